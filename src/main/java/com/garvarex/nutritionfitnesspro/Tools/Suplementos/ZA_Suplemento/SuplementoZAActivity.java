/*
 * Gives SuplementoTabsActivity the suza drawable, the suplemento27 string and three heading/text
 * string pairs for this supplement.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.ZA_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoZAActivity extends SuplementoTabsActivity {

    public SuplementoZAActivity() {
        // This screen uses the suplemento27 strings, while SuplementoZActivity uses the
        // suplemento26 set.
        super(R.drawable.suza, R.string.suplemento27,
                R.string.quees, R.string.suplemento27_1,
                R.string.comofunciona, R.string.suplemento27_2,
                R.string.efectossecundarios, R.string.suplemento27_3);
    }
}
