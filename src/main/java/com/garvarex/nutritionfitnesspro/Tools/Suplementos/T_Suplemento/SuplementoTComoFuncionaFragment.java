/*
 * Tab page that inflates the shared text layout and puts one fixed string resource into its
 * TextView, holding no other state.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos.T_Suplemento;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.R;

public class SuplementoTComoFuncionaFragment  extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the ViewPager attaches the returned page view on its own.
        View rootView = inflater.inflate(R.layout.fragmento_proteina, container, false);
        TextView Texto = (TextView) rootView.findViewById(R.id.Texto);
        Texto.setText(R.string.suplemento20_2);

        return rootView;
    }

}
