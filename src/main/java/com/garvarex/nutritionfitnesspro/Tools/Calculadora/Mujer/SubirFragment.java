/*
 * Builds a calorie calculator screen, restores its saved state, and on each valid button press
 * computes and saves new results. onCreateView binds every view field, then refills the inputs and
 * result views from private preference files, one file per key, and the four activity choices from
 * booleans in the default preferences. All keys end in "SubirM", unlike the "M" keys of
 * MantenerFragment, so the two screens keep separate saved state while sharing one layout. A press
 * runs validar, which checks the fields in order; only when all checks pass does it call calculate
 * and then saveResults. The view fields stay null until onCreateView has run, so the other methods
 * depend on it having run first.
 */
package com.garvarex.nutritionfitnesspro.Tools.Calculadora.Mujer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.garvarex.nutritionfitnesspro.Dietas.DietasActivity;
import com.garvarex.nutritionfitnesspro.R;

/**
 * Calorie calculator screen whose inputs, activity choice and last results are restored from
 * preferences each time its view is built.
 */
public class SubirFragment extends Fragment  {
    /**
     * Result views for the three shares and their gram amounts, written by calculate and read back
     * by saveResults.
     */
    private TextView caloriesATextView;
    private TextView caloriesBTextView;
    private TextView caloriesCTextView;
    private TextView gramsATextView;
    private TextView gramsBTextView;
    private TextView gramsCTextView;
    private EditText weightInput;
    private EditText heightInput;
    private EditText ageInput;
    private TextView resultText;
    private TextView kcalText;
    private RadioButton sedentaryRadio;
    private RadioButton lightActivityRadio;
    private RadioButton moderateActivityRadio;
    private RadioButton activeRadio;
    /**
     * Holds the default preferences; both activity-selection methods fetch and reassign it before
     * use.
     */
    private SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the layout inflated by MantenerFragment, so both screens look up the same view
        // ids.
        View view = inflater.inflate(R.layout.activity_calculadora, container, false);
        ((Button) view.findViewById(R.id.validar)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // validar saves the results once it has calculated them.
                validar();
            }
        });
        ((ImageView) view.findViewById(R.id.ImDietas)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens DietasActivity on top of the current screen; nothing is passed to it and
                // nothing is saved first.
                startActivity(new Intent(getContext(), DietasActivity.class));
            }
        });
        this.caloriesATextView = (TextView) view.findViewById(R.id.calorias_a);
        this.caloriesBTextView = (TextView) view.findViewById(R.id.calorias_b);
        this.caloriesCTextView = (TextView) view.findViewById(R.id.calorias_c);
        this.gramsATextView = (TextView) view.findViewById(R.id.gramos_a);
        this.gramsBTextView = (TextView) view.findViewById(R.id.gramos_b);
        this.gramsCTextView = (TextView) view.findViewById(R.id.gramos_c);
        // Only the four activity booleans live here; every other saved value uses its own named
        // file.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        this.weightInput = (EditText) view.findViewById(R.id.peso);
        this.heightInput = (EditText) view.findViewById(R.id.altura);
        this.ageInput = (EditText) view.findViewById(R.id.edad);
        this.resultText = (TextView) view.findViewById(R.id.resultado);
        this.kcalText = (TextView) view.findViewById(R.id.kcal);
        // The ids a to d select the factors 1.2, 1.375, 1.55 and 1.725 in calculate, in that
        // order.
        this.sedentaryRadio = (RadioButton) view.findViewById(R.id.a);
        this.lightActivityRadio = (RadioButton) view.findViewById(R.id.b);
        this.moderateActivityRadio = (RadioButton) view.findViewById(R.id.c);
        this.activeRadio = (RadioButton) view.findViewById(R.id.d);
        // Each value lives in its own preferences file named after its key. The "" default leaves
        // the field blank on first use.
        this.resultText.setText(getActivity().getSharedPreferences("resultadoSubirM", Context.MODE_PRIVATE).getString("resultadoSubirM", ""));
        // Inputs come back exactly as they were saved, so the last typed text appears again even
        // though calculate has not run.
        this.weightInput.setText(getActivity().getSharedPreferences("pesoSubirM", Context.MODE_PRIVATE).getString("pesoSubirM", ""));
        this.heightInput.setText(getActivity().getSharedPreferences("alturaSubirM", Context.MODE_PRIVATE).getString("alturaSubirM", ""));
        this.ageInput.setText(getActivity().getSharedPreferences("edadSubirM", Context.MODE_PRIVATE).getString("edadSubirM", ""));
        // This must run after the four radio lookups above, which it reads.
        restoreActivitySelection();
        // These views show the figures saved last time, not values computed from the restored
        // inputs.
        this.caloriesATextView.setText(getActivity().getSharedPreferences("calorias_aSubirM", Context.MODE_PRIVATE).getString("calorias_aSubirM", ""));
        this.caloriesBTextView.setText(getActivity().getSharedPreferences("calorias_bSubirM", Context.MODE_PRIVATE).getString("calorias_bSubirM", ""));
        this.caloriesCTextView.setText(getActivity().getSharedPreferences("calorias_cSubirM", Context.MODE_PRIVATE).getString("calorias_cSubirM", ""));
        this.gramsATextView.setText(getActivity().getSharedPreferences("gramos_aSubirM", Context.MODE_PRIVATE).getString("gramos_aSubirM", ""));
        this.gramsBTextView.setText(getActivity().getSharedPreferences("gramos_bSubirM", Context.MODE_PRIVATE).getString("gramos_bSubirM", ""));
        this.gramsCTextView.setText(getActivity().getSharedPreferences("gramos_cSubirM", Context.MODE_PRIVATE).getString("gramos_cSubirM", ""));
        return view;
    }

    /**
     * The activity choice goes to the default preferences as four booleans, apart from the
     * per-file strings saved in saveResults.
     */
    public void saveActivitySelection() {
        // Fetching the default preferences again makes the write target the activity the fragment
        // is attached to now.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("aSubirM", this.sedentaryRadio.isChecked());
        editor.putBoolean("bSubirM", this.lightActivityRadio.isChecked());
        editor.putBoolean("cSubirM", this.moderateActivityRadio.isChecked());
        editor.putBoolean("dSubirM", this.activeRadio.isChecked());
        // apply() queues the write and returns at once; the string files saved afterwards in
        // saveResults are written with commit().
        editor.apply();
    }

    /**
     * With nothing saved, all four are left unchecked.
     */
    public void restoreActivitySelection() {
        // Each button is set from its own key, so the saved pattern of checks is restored exactly
        // as isChecked() reported it.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        this.sedentaryRadio.setChecked(this.preferences.getBoolean("aSubirM", false));
        this.lightActivityRadio.setChecked(this.preferences.getBoolean("bSubirM", false));
        this.moderateActivityRadio.setChecked(this.preferences.getBoolean("cSubirM", false));
        this.activeRadio.setChecked(this.preferences.getBoolean("dSubirM", false));
    }

    /**
     * Reads the three inputs and the checked activity level, computes the base value, and from it
     * derives the total, three calorie shares and their gram amounts.
     */
    public void calculate() {
        double tmb;
        String strPeso = this.weightInput.getText().toString();
        String strAltura = this.heightInput.getText().toString();
        String strEdad = this.ageInput.getText().toString();
        int peso = 0;
        // A blank field counts as 0, so the formula still runs with that term dropped.
        if (this.weightInput != null && !strPeso.trim().equals("")) {
            peso = Integer.parseInt(strPeso.trim());
        }
        int altura = 0;
        if (this.heightInput != null && !strAltura.trim().equals("")) {
            altura = Integer.parseInt(strAltura.trim());
        }
        int edad = 0;
        if (this.ageInput != null && !strEdad.trim().equals("")) {
            edad = Integer.parseInt(strEdad.trim());
        }
        // Base value scaled by the factor of the selected activity level
        if (this.sedentaryRadio.isChecked()) {
            // For 60 kg, 165, 30 with the first level: 600 + 1031.25 - 150 - 161 = 1320.25, times
            // 1.2 = 1584.3.
            tmb = (((double) (peso * 10)) + (6.25d * ((double) altura))) - ((double) (edad * 5));
            // The constant 161 is subtracted once, after the weight, height and age terms are
            // combined.
            tmb -= 161.0d;
            tmb *= 1.2d;
        } else if (this.lightActivityRadio.isChecked()) {
            // Same base expression as the first branch; only the factor differs (1.375 here).
            tmb = (((double) (peso * 10)) + (6.25d * ((double) altura))) - ((double) (edad * 5));
            tmb -= 161.0d;
            tmb *= 1.375d;
        } else if (this.moderateActivityRadio.isChecked()) {
            tmb = (((double) (peso * 10)) + (6.25d * ((double) altura))) - ((double) (edad * 5));
            tmb -= 161.0d;
            tmb *= 1.55d;
        } else {
            // The fourth level is checked inside the final else, so it is tested only after the
            // first three have failed.
            if (this.activeRadio.isChecked()) {
                tmb = (((double) (peso * 10)) + (6.25d * ((double) altura))) - ((double) (edad * 5));
                tmb -= 161.0d;
                tmb *= 1.725d;
            } else {
                // With no level checked, nothing is written and any earlier results stay on
                // screen.
                return;
            }
        }
        // The cast truncates rather than rounds, so 1584.3 + 350 = 1934.3 shows as 1934.
        int kcal = (int) (tmb + 350.0d);
        // The total adds 350 to tmb, while the shares below start again from tmb and add their own
        // offsets.
        this.resultText.setText(String.valueOf(kcal));
        // Each share adds its own offset before scaling, so the three shares do not sum to kcal.
        // With tmb 1584.3 they are 607, 757 and 326.
        double caloriasA = tmb + 150.0d;
        caloriasA *= 0.35d;
        this.caloriesATextView.setText(String.valueOf((int) caloriasA));
        // Share B adds 100 and keeps 45%: (1584.3 + 100) × 0.45 = 757.935, shown as 757.
        double caloriasB = 100.0d + tmb;
        caloriasB *= 0.45d;
        this.caloriesBTextView.setText(String.valueOf((int) caloriasB));
        // Share C adds 50 and keeps 20%: (1584.3 + 50) × 0.2 = 326.86, shown as 326.
        double caloriasC = tmb + 50.0d;
        caloriasC *= 0.2d;
        this.caloriesCTextView.setText(String.valueOf((int) caloriasC));
        // Grams come from the unrounded shares, so 607.005 / 4 shows 151, and share C uses 9
        // (326.86 / 9 = 36).
        this.gramsATextView.setText(String.valueOf((int) (caloriasA / 4.0d)));
        // Share B is divided by 4, like share A: 757.935 / 4 = 189.48, shown as 189.
        this.gramsBTextView.setText(String.valueOf((int) (caloriasB / 4.0d)));
        this.gramsCTextView.setText(String.valueOf((int) (caloriasC / 9.0d)));
    }

    /**
     * Each commit writes synchronously, one file per value, and the keys match those read back
     * when the view is built. The toast appears before any write happens.
     */
    public void saveResults() {
        // Runs first, but because it uses apply() its write can finish after the commits below.
        saveActivitySelection();
        Toast.makeText(getActivity(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();
        // Saves whatever the views show right now, so if calculate returned early the earlier
        // results are saved again.
        String resultado = this.resultText.getText().toString();
        // One editor variable is reused; each commit() completes before the next file is opened.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("resultadoSubirM", Context.MODE_PRIVATE).edit();
        editor.putString("resultadoSubirM", resultado);
        editor.commit();
        // Inputs are saved as raw text, including any surrounding spaces, and onCreateView
        // restores them unchanged.
        String peso = this.weightInput.getText().toString();
        editor = getActivity().getSharedPreferences("pesoSubirM", Context.MODE_PRIVATE).edit();
        editor.putString("pesoSubirM", peso);
        editor.commit();
        String altura = this.heightInput.getText().toString();
        editor = getActivity().getSharedPreferences("alturaSubirM", Context.MODE_PRIVATE).edit();
        editor.putString("alturaSubirM", altura);
        editor.commit();
        String edad = this.ageInput.getText().toString();
        editor = getActivity().getSharedPreferences("edadSubirM", Context.MODE_PRIVATE).edit();
        editor.putString("edadSubirM", edad);
        editor.commit();
        // The share and gram texts are saved in the same order in which calculate writes them.
        String calorias_a = this.caloriesATextView.getText().toString();
        editor = getActivity().getSharedPreferences("calorias_aSubirM", Context.MODE_PRIVATE).edit();
        editor.putString("calorias_aSubirM", calorias_a);
        editor.commit();
        String calorias_b = this.caloriesBTextView.getText().toString();
        editor = getActivity().getSharedPreferences("calorias_bSubirM", Context.MODE_PRIVATE).edit();
        editor.putString("calorias_bSubirM", calorias_b);
        editor.commit();
        String calorias_c = this.caloriesCTextView.getText().toString();
        editor = getActivity().getSharedPreferences("calorias_cSubirM", Context.MODE_PRIVATE).edit();
        editor.putString("calorias_cSubirM", calorias_c);
        editor.commit();
        String gramos_a = this.gramsATextView.getText().toString();
        editor = getActivity().getSharedPreferences("gramos_aSubirM", Context.MODE_PRIVATE).edit();
        editor.putString("gramos_aSubirM", gramos_a);
        editor.commit();
        String gramos_b = this.gramsBTextView.getText().toString();
        editor = getActivity().getSharedPreferences("gramos_bSubirM", Context.MODE_PRIVATE).edit();
        editor.putString("gramos_bSubirM", gramos_b);
        editor.commit();
        String gramos_c = this.gramsCTextView.getText().toString();
        editor = getActivity().getSharedPreferences("gramos_cSubirM", Context.MODE_PRIVATE).edit();
        editor.putString("gramos_cSubirM", gramos_c);
        editor.commit();
    }

    /**
     * Clears old errors, then flags only the first empty input and stops there. The first radio check
     * asks for a level when none is selected; the others check for empty label text. Results are
     * saved after calculate.
     */
    public void validar() {
        // Clearing all seven errors first means only the field that fails on this press shows a
        // message.
        this.weightInput.setError(null);
        this.heightInput.setError(null);
        this.ageInput.setError(null);
        this.sedentaryRadio.setError(null);
        this.lightActivityRadio.setError(null);
        this.moderateActivityRadio.setError(null);
        this.activeRadio.setError(null);
        String peso = this.weightInput.getText().toString();
        String altura = this.heightInput.getText().toString();
        String edad = this.ageInput.getText().toString();
        // Reads the button labels, not their checked state, for the last three checks.
        String lightActivityLabel = this.lightActivityRadio.getText().toString();
        String moderateActivityLabel = this.moderateActivityRadio.getText().toString();
        String activeLabel = this.activeRadio.getText().toString();
        // The order of these checks decides which field gets the error and the focus when several
        // are empty.
        if (TextUtils.isEmpty(peso)) {
            this.weightInput.setError(getString(R.string.complete));
            this.weightInput.requestFocus();
        } else if (TextUtils.isEmpty(altura)) {
            this.heightInput.setError(getString(R.string.complete));
            this.heightInput.requestFocus();
        } else if (TextUtils.isEmpty(edad)) {
            this.ageInput.setError(getString(R.string.complete));
            this.ageInput.requestFocus();
        } else if (!this.sedentaryRadio.isChecked() && !this.lightActivityRadio.isChecked() && !this.moderateActivityRadio.isChecked() && !this.activeRadio.isChecked()) {
            this.sedentaryRadio.setError(getString(R.string.complete));
            this.sedentaryRadio.requestFocus();
            Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(lightActivityLabel)) {
            this.lightActivityRadio.setError(getString(R.string.complete));
            this.lightActivityRadio.requestFocus();
            Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(moderateActivityLabel)) {
            this.moderateActivityRadio.setError(getString(R.string.complete));
            this.moderateActivityRadio.requestFocus();
            Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activeLabel)) {
            this.activeRadio.setError(getString(R.string.complete));
            this.activeRadio.requestFocus();
            Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT).show();
        } else {
            // calculate must run before saveResults, because saving reads the views that calculate
            // has just filled; in reverse order the previous results would be saved.
            calculate();
            saveResults();
        }
    }
}
