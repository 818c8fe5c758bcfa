/*
 * Fills SuplementoTabsActivity for suplemento16 with drawable sup; each (tab title, text) pair
 * becomes one tab, so these six ids give three tabs, suplemento16_1 to _3.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.P_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoPActivity extends SuplementoTabsActivity {

    public SuplementoPActivity() {
        super(R.drawable.sup, R.string.suplemento16,
                R.string.quees, R.string.suplemento16_1,
                R.string.comofunciona, R.string.suplemento16_2,
                R.string.efectossecundarios, R.string.suplemento16_3);
    }
}
