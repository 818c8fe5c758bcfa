/*
 * Fills SuplementoTabsActivity with drawable suo and title suplemento15; the six ids after the
 * title form three (tab title, text) pairs shown as three pager tabs.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.O_Suplemento;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementoTabsActivity;

public class SuplementoOActivity extends SuplementoTabsActivity {

    public SuplementoOActivity() {
        super(R.drawable.suo, R.string.suplemento15,
                R.string.quees, R.string.suplemento15_1,
                R.string.comofunciona, R.string.suplemento15_2,
                R.string.efectossecundarios, R.string.suplemento15_3);
    }
}
