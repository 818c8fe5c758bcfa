package com.garvarex.nutritionfitnesspro.Tools.Medidas;

/** The Julio tab of the measurements form. */
public class JulyFragment extends MonthFragment {

    public JulyFragment() {
        super("Julio");
    }
}
