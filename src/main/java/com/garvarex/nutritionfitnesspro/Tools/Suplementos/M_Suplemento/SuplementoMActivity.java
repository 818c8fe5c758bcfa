/*
 * Fills SuplementoTabsActivity with drawable sum, title suplemento13 and three (tab title, text)
 * pairs; changing the order of the pairs changes the order of the three tabs.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.M_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoMActivity extends SuplementoTabsActivity {

    public SuplementoMActivity() {
        super(R.drawable.sum, R.string.suplemento13,
                R.string.quees, R.string.suplemento13_1,
                R.string.comofunciona, R.string.suplemento13_2,
                R.string.efectossecundarios, R.string.suplemento13_3);
    }
}
