/*
 * Fills SuplementoTabsActivity for suplemento14: header drawable sun, then three tabs whose titles
 * are the shared quees, comofunciona and efectossecundarios strings and whose texts are
 * suplemento14_1 to _3.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.N_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoNActivity extends SuplementoTabsActivity {

    public SuplementoNActivity() {
        super(R.drawable.sun, R.string.suplemento14,
                R.string.quees, R.string.suplemento14_1,
                R.string.comofunciona, R.string.suplemento14_2,
                R.string.efectossecundarios, R.string.suplemento14_3);
    }
}
