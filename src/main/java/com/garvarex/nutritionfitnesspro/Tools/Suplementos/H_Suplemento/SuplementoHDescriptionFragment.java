/*
 * Supplies the first tab of SuplementoHActivity by inflating the shared text layout and filling
 * its TextView with one string resource.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.H_Suplemento;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.R;

/*Fragmento de una pestaña; se vincula con el adaptador en setupViewPager*/
public class SuplementoHDescriptionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager's FragmentManager adds the returned view to the
        // container itself; attaching here would add it twice.
        View view = inflater.inflate(R.layout.fragmento_proteina, container, false);
        TextView texto = view.findViewById(R.id.Texto);
        texto.setText(R.string.suplemento8_1);
        return view;
    }
}
