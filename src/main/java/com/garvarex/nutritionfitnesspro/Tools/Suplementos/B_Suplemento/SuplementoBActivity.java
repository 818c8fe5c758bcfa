/*
 * Configures SuplementoTabsActivity entirely through its constructor: a drawable, the suplemento2
 * string, then quees, comofunciona and efectossecundarios, each followed by its suplemento2_
 * string.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.B_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoBActivity extends SuplementoTabsActivity {

    /**
     * A public no-argument constructor lets Android instantiate the activity, so these ids are
     * fixed here.
     */
    public SuplementoBActivity() {
        super(R.drawable.sub, R.string.suplemento2,
                R.string.quees, R.string.suplemento2_1,
                R.string.comofunciona, R.string.suplemento2_2,
                R.string.efectossecundarios, R.string.suplemento2_3);
    }
}
