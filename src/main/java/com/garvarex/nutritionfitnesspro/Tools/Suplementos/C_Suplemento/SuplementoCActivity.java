/*
 * Configures SuplementoTabsActivity entirely through its constructor: a drawable, the suplemento3
 * string, then quees, comofunciona and efectossecundarios, each followed by its suplemento3_
 * string.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.C_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoCActivity extends SuplementoTabsActivity {

    /**
     * A public no-argument constructor lets Android instantiate the activity, so these ids are
     * fixed here.
     */
    public SuplementoCActivity() {
        super(R.drawable.suc, R.string.suplemento3,
                R.string.quees, R.string.suplemento3_1,
                R.string.comofunciona, R.string.suplemento3_2,
                R.string.efectossecundarios, R.string.suplemento3_3);
    }
}
