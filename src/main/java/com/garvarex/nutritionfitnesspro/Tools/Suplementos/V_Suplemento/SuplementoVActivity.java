/*
 * Gives SuplementoTabsActivity the suv drawable, the suplemento22 string and three heading/text
 * string pairs for this supplement.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.V_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoVActivity extends SuplementoTabsActivity {

    public SuplementoVActivity() {
        // Headings quees, comofunciona and efectossecundarios match the sibling screens; only the
        // drawable and suplemento22 strings differ.
        super(R.drawable.suv, R.string.suplemento22,
                R.string.quees, R.string.suplemento22_1,
                R.string.comofunciona, R.string.suplemento22_2,
                R.string.efectossecundarios, R.string.suplemento22_3);
    }
}
