/*
 * Callback through which a tapped list row reports its view and position.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos;

import android.view.View;

interface ItemClickListener {
    void onItemClick(View view, int position);
}
