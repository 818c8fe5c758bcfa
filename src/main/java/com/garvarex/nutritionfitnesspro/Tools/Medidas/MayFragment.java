package com.garvarex.nutritionfitnesspro.Tools.Medidas;

/** The Mayo tab of the measurements form. */
public class MayFragment extends MonthFragment {

    public MayFragment() {
        super("Mayo");
    }
}
