package com.garvarex.nutritionfitnesspro.Tools.Medidas;

/** The Junio tab of the measurements form. */
public class JuneFragment extends MonthFragment {

    public JuneFragment() {
        super("Junio");
    }
}
