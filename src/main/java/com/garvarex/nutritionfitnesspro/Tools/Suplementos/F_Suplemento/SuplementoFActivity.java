/*
 * Fills SuplementoTabsActivity for the suplemento6 screen: drawable suf on top, and three pairs
 * whose even ids name the tabs and whose odd ids hold each tab's text.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.F_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoFActivity extends SuplementoTabsActivity {

    public SuplementoFActivity() {
        super(R.drawable.suf, R.string.suplemento6,
                R.string.quees, R.string.suplemento6_1,
                R.string.comofunciona, R.string.suplemento6_2,
                R.string.efectossecundarios, R.string.suplemento6_3);
    }
}
