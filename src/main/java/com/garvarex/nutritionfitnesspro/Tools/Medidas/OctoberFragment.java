package com.garvarex.nutritionfitnesspro.Tools.Medidas;

/** The Octubre tab of the measurements form. */
public class OctoberFragment extends MonthFragment {

    public OctoberFragment() {
        super("Octubre");
    }
}
