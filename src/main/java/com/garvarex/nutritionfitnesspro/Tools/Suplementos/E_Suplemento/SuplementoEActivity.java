/*
 * Fills SuplementoTabsActivity with one supplement's resources: drawable sue as header,
 * suplemento5 as title, then three (tab title, text) pairs, giving three tabs in the listed order.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.E_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoEActivity extends SuplementoTabsActivity {

    public SuplementoEActivity() {
        super(R.drawable.sue, R.string.suplemento5,
                R.string.quees, R.string.suplemento5_1,
                R.string.comofunciona, R.string.suplemento5_2,
                R.string.efectossecundarios, R.string.suplemento5_3);
    }
}
