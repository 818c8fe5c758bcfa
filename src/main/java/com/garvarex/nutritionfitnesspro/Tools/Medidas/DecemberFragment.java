package com.garvarex.nutritionfitnesspro.Tools.Medidas;

/** The Diciembre tab of the measurements form. */
public class DecemberFragment extends MonthFragment {

    public DecemberFragment() {
        super("Diciembre");
    }
}
