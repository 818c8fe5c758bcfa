package com.garvarex.nutritionfitnesspro.Tools.Medidas;

/** The Enero tab of the measurements form. */
public class JanuaryFragment extends MonthFragment {

    public JanuaryFragment() {
        super("Enero");
    }
}
