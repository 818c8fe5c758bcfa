/*
 * Fills SuplementoTabsActivity with drawable suk and title suplemento11; the six trailing ids pair
 * up as tab title and tab text, giving three tabs with texts suplemento11_1 to _3.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.K_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoKActivity extends SuplementoTabsActivity {

    public SuplementoKActivity() {
        super(R.drawable.suk, R.string.suplemento11,
                R.string.quees, R.string.suplemento11_1,
                R.string.comofunciona, R.string.suplemento11_2,
                R.string.efectossecundarios, R.string.suplemento11_3);
    }
}
