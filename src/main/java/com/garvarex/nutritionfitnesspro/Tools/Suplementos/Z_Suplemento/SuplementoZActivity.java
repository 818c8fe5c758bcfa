/*
 * Gives SuplementoTabsActivity the suz drawable, the suplemento26 string and three heading/text
 * string pairs for this supplement.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.Z_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoZActivity extends SuplementoTabsActivity {

    /**
     * Android creates activities through this public no-argument constructor, so the resources are
     * fixed here.
     */
    public SuplementoZActivity() {
        super(R.drawable.suz, R.string.suplemento26,
                R.string.quees, R.string.suplemento26_1,
                R.string.comofunciona, R.string.suplemento26_2,
                R.string.efectossecundarios, R.string.suplemento26_3);
    }
}
