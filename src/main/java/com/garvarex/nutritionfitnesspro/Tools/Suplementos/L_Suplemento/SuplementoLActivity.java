/*
 * Fills SuplementoTabsActivity for suplemento12 with drawable sul; the trailing ids must stay in
 * (title, text) pairs, because the adapter reads titles at even and texts at odd positions.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.L_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoLActivity extends SuplementoTabsActivity {

    public SuplementoLActivity() {
        super(R.drawable.sul, R.string.suplemento12,
                R.string.quees, R.string.suplemento12_1,
                R.string.comofunciona, R.string.suplemento12_2,
                R.string.efectossecundarios, R.string.suplemento12_3);
    }
}
