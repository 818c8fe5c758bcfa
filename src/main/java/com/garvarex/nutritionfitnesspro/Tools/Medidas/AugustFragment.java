package com.garvarex.nutritionfitnesspro.Tools.Medidas;

/** The Agosto tab of the measurements form. */
public class AugustFragment extends MonthFragment {

    public AugustFragment() {
        super("Agosto");
    }
}
