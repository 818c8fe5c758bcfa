/*
 * Gives SuplementoTabsActivity the suzc drawable, the suplemento29 string and three heading/text
 * string pairs for this supplement.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.ZC_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoZCActivity extends SuplementoTabsActivity {

    public SuplementoZCActivity() {
        // Each heading is followed by its text, in the order suplemento29_1, _2, _3.
        super(R.drawable.suzc, R.string.suplemento29,
                R.string.quees, R.string.suplemento29_1,
                R.string.comofunciona, R.string.suplemento29_2,
                R.string.efectossecundarios, R.string.suplemento29_3);
    }
}
