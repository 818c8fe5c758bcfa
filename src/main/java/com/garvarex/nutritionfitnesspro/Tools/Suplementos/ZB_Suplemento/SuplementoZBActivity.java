/*
 * Gives SuplementoTabsActivity the suzb drawable, the suplemento28 string and three heading/text
 * string pairs for this supplement.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.ZB_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoZBActivity extends SuplementoTabsActivity {

    /**
     * Android creates activities through this public no-argument constructor, so the resources are
     * fixed here.
     */
    public SuplementoZBActivity() {
        super(R.drawable.suzb, R.string.suplemento28,
                R.string.quees, R.string.suplemento28_1,
                R.string.comofunciona, R.string.suplemento28_2,
                R.string.efectossecundarios, R.string.suplemento28_3);
    }
}
