/*
 * Shows one text tab: newInstance stores a string resource id in the fragment arguments, and
 * onCreateView inflates fragmento_proteina and puts that string in its Texto view.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.R;

/*Pestaña que muestra un texto en fragmento_proteina; el texto llega en los argumentos*/
public class SuplementoTextoFragment extends Fragment {

    private static final String TEXTO = "texto";

    /**
     * Passing the id through arguments, not a field, keeps it available when the system recreates
     * the fragment.
     */
    public static SuplementoTextoFragment newInstance(int textRes) {
        Bundle args = new Bundle();
        args.putInt(TEXTO, textRes);
        SuplementoTextoFragment fragment = new SuplementoTextoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_proteina, container, false);
        TextView texto = view.findViewById(R.id.Texto);
        // The int overload of setText loads the string resource with that id.
        texto.setText(getArguments().getInt(TEXTO));
        return view;
    }
}
