/*
 * Configures SuplementoTabsActivity entirely through its constructor: a drawable, the suplemento4
 * string, then quees, comofunciona and efectossecundarios, each followed by its suplemento4_
 * string.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.D_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoDActivity extends SuplementoTabsActivity {

    /**
     * A public no-argument constructor lets Android instantiate the activity, so these ids are
     * fixed here.
     */
    public SuplementoDActivity() {
        super(R.drawable.sud, R.string.suplemento4,
                R.string.quees, R.string.suplemento4_1,
                R.string.comofunciona, R.string.suplemento4_2,
                R.string.efectossecundarios, R.string.suplemento4_3);
    }
}
