/*
 * Gives SuplementoTabsActivity the sux drawable, the suplemento24 string and three heading/text
 * string pairs for this supplement.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.X_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoXActivity extends SuplementoTabsActivity {

    public SuplementoXActivity() {
        // Each heading is followed by its text, in the order suplemento24_1, _2, _3.
        super(R.drawable.sux, R.string.suplemento24,
                R.string.quees, R.string.suplemento24_1,
                R.string.comofunciona, R.string.suplemento24_2,
                R.string.efectossecundarios, R.string.suplemento24_3);
    }
}
