/*
 * Gives SuplementoTabsActivity the suw drawable, the suplemento23 string and three heading/text
 * string pairs for this supplement.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.W_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoWActivity extends SuplementoTabsActivity {

    /**
     * Android creates activities through this public no-argument constructor, so the resources are
     * fixed here.
     */
    public SuplementoWActivity() {
        super(R.drawable.suw, R.string.suplemento23,
                R.string.quees, R.string.suplemento23_1,
                R.string.comofunciona, R.string.suplemento23_2,
                R.string.efectossecundarios, R.string.suplemento23_3);
    }
}
