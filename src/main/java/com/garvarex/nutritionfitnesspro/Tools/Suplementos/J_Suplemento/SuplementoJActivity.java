/*
 * Fills SuplementoTabsActivity for suplemento10: header drawable suj, then six ids read as three
 * (tab title, text) pairs, one tab per pair in the order given here.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.J_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoJActivity extends SuplementoTabsActivity {

    public SuplementoJActivity() {
        super(R.drawable.suj, R.string.suplemento10,
                R.string.quees, R.string.suplemento10_1,
                R.string.comofunciona, R.string.suplemento10_2,
                R.string.efectossecundarios, R.string.suplemento10_3);
    }
}
