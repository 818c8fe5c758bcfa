package com.garvarex.nutritionfitnesspro.Tools.Medidas;

/** The Noviembre tab of the measurements form. */
public class NovemberFragment extends MonthFragment {

    public NovemberFragment() {
        super("Noviembre");
    }
}
