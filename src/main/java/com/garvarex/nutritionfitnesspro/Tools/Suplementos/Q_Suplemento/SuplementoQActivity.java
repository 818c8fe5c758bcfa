/*
 * Fills SuplementoTabsActivity with drawable suq and title suplemento17, followed by three (tab
 * title, text) pairs that become the screen's three tabs in the order listed.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.Q_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoQActivity extends SuplementoTabsActivity {

    public SuplementoQActivity() {
        super(R.drawable.suq, R.string.suplemento17,
                R.string.quees, R.string.suplemento17_1,
                R.string.comofunciona, R.string.suplemento17_2,
                R.string.efectossecundarios, R.string.suplemento17_3);
    }
}
