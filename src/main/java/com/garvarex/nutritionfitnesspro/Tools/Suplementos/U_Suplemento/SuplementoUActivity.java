/*
 * Gives SuplementoTabsActivity this supplement's resources: the suu drawable, the suplemento21
 * string and three heading/text string pairs.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.U_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoUActivity extends SuplementoTabsActivity {

    /**
     * Android creates activities through this public no-argument constructor, so the resources are
     * fixed here.
     */
    public SuplementoUActivity() {
        super(R.drawable.suu, R.string.suplemento21,
                R.string.quees, R.string.suplemento21_1,
                R.string.comofunciona, R.string.suplemento21_2,
                R.string.efectossecundarios, R.string.suplemento21_3);
    }
}
