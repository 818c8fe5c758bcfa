/*
 * Gives SuplementoTabsActivity the suy drawable, the suplemento25 string and three heading/text
 * string pairs for this supplement.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.Y_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoYActivity extends SuplementoTabsActivity {

    /**
     * Android creates activities through this public no-argument constructor, so the resources are
     * fixed here.
     */
    public SuplementoYActivity() {
        super(R.drawable.suy, R.string.suplemento25,
                R.string.quees, R.string.suplemento25_1,
                R.string.comofunciona, R.string.suplemento25_2,
                R.string.efectossecundarios, R.string.suplemento25_3);
    }
}
