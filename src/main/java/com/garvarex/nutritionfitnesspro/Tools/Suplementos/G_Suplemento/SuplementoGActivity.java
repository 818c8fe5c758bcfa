/*
 * Fills SuplementoTabsActivity with drawable sug, title suplemento7 and three (tab title, text)
 * pairs, so the pager shows quees, comofunciona and efectossecundarios with texts suplemento7_1 to
 * _3.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.G_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoGActivity extends SuplementoTabsActivity {

    public SuplementoGActivity() {
        super(R.drawable.sug, R.string.suplemento7,
                R.string.quees, R.string.suplemento7_1,
                R.string.comofunciona, R.string.suplemento7_2,
                R.string.efectossecundarios, R.string.suplemento7_3);
    }
}
