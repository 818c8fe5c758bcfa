/*
 * Configures SuplementoTabsActivity entirely through its constructor: a drawable, the suplemento1
 * string, then quees, comofunciona and efectossecundarios, each followed by its suplemento1_
 * string.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.A_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoAActivity extends SuplementoTabsActivity {

    /**
     * A public no-argument constructor lets Android instantiate the activity, so these ids are
     * fixed here.
     */
    public SuplementoAActivity() {
        super(R.drawable.sua, R.string.suplemento1,
                R.string.quees, R.string.suplemento1_1,
                R.string.comofunciona, R.string.suplemento1_2,
                R.string.efectossecundarios, R.string.suplemento1_3);
    }
}
