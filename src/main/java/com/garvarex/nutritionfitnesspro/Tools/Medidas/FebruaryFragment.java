package com.garvarex.nutritionfitnesspro.Tools.Medidas;

/** The Febrero tab of the measurements form. */
public class FebruaryFragment extends MonthFragment {

    public FebruaryFragment() {
        super("Febrero");
    }
}
