package com.garvarex.nutritionfitnesspro.Tools.Medidas;

/** The Marzo tab of the measurements form. */
public class MarchFragment extends MonthFragment {

    public MarchFragment() {
        super("Marzo");
    }
}
