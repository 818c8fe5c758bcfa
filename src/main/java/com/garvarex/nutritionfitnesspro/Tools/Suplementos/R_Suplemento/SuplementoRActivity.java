/*
 * Fills SuplementoTabsActivity for suplemento18: header drawable sur, then six ids the adapter
 * splits into three tabs, titles at even and texts at odd positions.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.R_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoRActivity extends SuplementoTabsActivity {

    public SuplementoRActivity() {
        super(R.drawable.sur, R.string.suplemento18,
                R.string.quees, R.string.suplemento18_1,
                R.string.comofunciona, R.string.suplemento18_2,
                R.string.efectossecundarios, R.string.suplemento18_3);
    }
}
