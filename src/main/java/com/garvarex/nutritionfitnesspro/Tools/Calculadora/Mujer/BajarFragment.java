/*
 * Works out a daily calorie target for weight loss from weight, height, age and a checked activity
 * level, then splits it into three calorie figures with gram amounts. onCreateView binds the views
 * and restores the last saved inputs and results, so the screen reopens as it was left. The
 * calculate button goes through validar, which marks the first missing input or, when all are
 * present, runs calculate to fill the output views and then saveResults to persist them. Text
 * values each live in their own private preferences file, while the four radio states share the
 * default preferences; both are read back under the same key names they are written with.
 */
package com.garvarex.nutritionfitnesspro.Tools.Calculadora.Mujer;

import android.annotation.SuppressLint;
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
 * All state lives in the views and in SharedPreferences; no field holds a computed number between
 * calls.
 */
public class BajarFragment extends Fragment {

    /**
     * Inputs read as whole numbers by calculate and checked only for emptiness by validar.
     */
    private EditText peso, altura, edad;
    private TextView resultado, kcal;
    /**
     * Activity-level choices; calculate tests them in a, b, c, d order, so the first checked one
     * picks the multiplier.
     */
    private RadioButton a, b, c, d;
    /**
     * Output views for the three calorie splits and their gram amounts, filled by calculate and
     * saved as text by saveResults.
     */
    private TextView calorias_a, calorias_b, calorias_c, gramos_a, gramos_b, gramos_c;
    /**
     * Default shared preferences, used only for the radio states; saveRadioStates and
     * restoreRadioStates each fetch it again before use.
     */
    private SharedPreferences prefs;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment system adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.activity_calculadora, container, false);

        Button calcular = (Button) root.findViewById(R.id.validar);
        calcular.setOnClickListener(new View.OnClickListener() {

            @SuppressLint ("ApplySharedPref")
            @Override
            public void onClick (View view) {
                // All checking, calculating and saving goes through validar, so calculate never
                // runs while an input field is empty.
                validar();
            }
        });

        ImageView dietas = (ImageView) root.findViewById(R.id.ImDietas);
        dietas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts DietasActivity without extras; nothing from this screen is passed on.
                Intent dietas = new Intent(getActivity(), DietasActivity.class);
                startActivity(dietas);
            }
        });

        calorias_a = (TextView) root.findViewById(R.id.calorias_a);
        calorias_b = (TextView) root.findViewById(R.id.calorias_b);
        calorias_c = (TextView) root.findViewById(R.id.calorias_c);
        gramos_a = (TextView) root.findViewById(R.id.gramos_a);
        gramos_b = (TextView) root.findViewById(R.id.gramos_b);
        gramos_c = (TextView) root.findViewById(R.id.gramos_c);
        prefs = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
        peso = (EditText) root.findViewById(R.id.peso);
        altura = (EditText) root.findViewById(R.id.altura);
        edad = (EditText) root.findViewById(R.id.edad);
        resultado = (TextView) root.findViewById(R.id.resultado);
        kcal = (TextView) root.findViewById(R.id.kcal);
        a = (RadioButton) root.findViewById(R.id.a);
        b = (RadioButton) root.findViewById(R.id.b);
        c = (RadioButton) root.findViewById(R.id.c);
        d = (RadioButton) root.findViewById(R.id.d);

        // Each value lives in its own private preferences file whose name matches its
        // key. saveResults writes the same file and key pairs. A value that was never saved
        // restores as an empty string.
        SharedPreferences results_bajar_w = this.getActivity().getSharedPreferences("resultadoBajarM", Context.MODE_PRIVATE);
        resultado.setText(results_bajar_w.getString("resultadoBajarM", ""));

        SharedPreferences results_peso_w = this.getActivity().getSharedPreferences("pesoBajarM", Context.MODE_PRIVATE);
        peso.setText(results_peso_w.getString("pesoBajarM", ""));

        SharedPreferences results_altura_w = this.getActivity().getSharedPreferences("alturaBajarM", Context.MODE_PRIVATE);
        altura.setText(results_altura_w.getString("alturaBajarM", ""));

        SharedPreferences results_edad_w = this.getActivity().getSharedPreferences("edadBajarM", Context.MODE_PRIVATE);
        edad.setText(results_edad_w.getString("edadBajarM", ""));

        // Must run after a to d are bound above, because it calls setChecked on each of them.
        restoreRadioStates();

        SharedPreferences results_calorias_a = this.getActivity().getSharedPreferences("calorias_aBajarM", Context.MODE_PRIVATE);
        calorias_a.setText(results_calorias_a.getString("calorias_aBajarM", ""));

        SharedPreferences results_calorias_b = this.getActivity().getSharedPreferences("calorias_bBajarM", Context.MODE_PRIVATE);
        calorias_b.setText(results_calorias_b.getString("calorias_bBajarM", ""));

        SharedPreferences results_calorias_c = this.getActivity().getSharedPreferences("calorias_cBajarM", Context.MODE_PRIVATE);
        calorias_c.setText(results_calorias_c.getString("calorias_cBajarM", ""));

        SharedPreferences results_gramos_a = this.getActivity().getSharedPreferences("gramos_aBajarM", Context.MODE_PRIVATE);
        gramos_a.setText(results_gramos_a.getString("gramos_aBajarM", ""));

        SharedPreferences results_gramos_b = this.getActivity().getSharedPreferences("gramos_bBajarM", Context.MODE_PRIVATE);
        gramos_b.setText(results_gramos_b.getString("gramos_bBajarM", ""));

        SharedPreferences results_gramos_c = this.getActivity().getSharedPreferences("gramos_cBajarM", Context.MODE_PRIVATE);
        gramos_c.setText(results_gramos_c.getString("gramos_cBajarM", ""));

        return root;
    }

    /**
     * Stores each radio's checked flag in the default preferences; apply writes in the background,
     * unlike the synchronous commit calls in saveResults.
     */
    public void saveRadioStates() {
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("aBajarM", a.isChecked());
        editor.putBoolean("bBajarM", b.isChecked());
        editor.putBoolean("cBajarM", c.isChecked());
        editor.putBoolean("dBajarM", d.isChecked());
        editor.apply();
    }

    /**
     * Any flag never saved reads as false, so on first launch no level is checked and validar will
     * ask for one before calculating.
     */
    public void restoreRadioStates() {
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        a.setChecked(prefs.getBoolean("aBajarM", false));
        b.setChecked(prefs.getBoolean("bBajarM", false));
        c.setChecked(prefs.getBoolean("cBajarM",false));
        d.setChecked(prefs.getBoolean("dBajarM", false));
    }

    /**
     * Parses the three inputs, picks the multiplier from the first checked radio and writes the
     * reduced target, three splits and three gram values into the output views. Nothing is
     * returned, and if no radio is checked it returns before touching any view, so earlier results
     * stay on screen.
     */
    public void calculate () {
        double p, res, kcal_a, kcal_b, kcal_c;
        int pes, alt, ed;

        String n1, n2, n3;
        n1 = peso.getText().toString();
        n2 = altura.getText().toString();
        n3 = edad.getText().toString();
        pes = 0;
        alt = 0;
        ed = 0;
        p = 0;
        // Blank or whitespace-only text counts as 0; validar only rejects truly empty text, so a
        // field holding spaces reaches here and adds nothing. Text that is not a whole number,
        // such as 60.5, makes Integer.parseInt throw NumberFormatException.
        if (peso != null && !n1.trim().equals(""))
            pes = Integer.parseInt(n1.trim());
        if (altura != null && !n2.trim().equals(""))
            alt = Integer.parseInt(n2.trim());
        if (edad != null && !n3.trim().equals(""))
            ed = Integer.parseInt(n3.trim());
        // base rate from weight, height and age, times the factor of the checked activity level
        if (a.isChecked()) {
            // Example: 60 kg, 165 cm, 30 years with a checked gives 600 + 1031.25 - 150 - 161 =
            // 1320.25, and times 1.2 that is 1584.3.
            p = (10 * pes) + (6.25 * alt) - (5 * ed) - 161;
            p = (p * 1.2);
        } else {
            if (b.isChecked()) {
                // Same base as branch a with factor 1.375; the 60 kg, 165 cm, 30 year example
                // gives 1320.25 * 1.375 = 1815.34.
                p = (10 * pes) + (6.25 * alt) - (5 * ed) - 161;
                p = (p * 1.375);
            } else {
                if (c.isChecked()) {
                    // Factor 1.55: the example base of 1320.25 becomes 2046.39.
                    p = (10 * pes) + (6.25 * alt) - (5 * ed) - 161;
                    p = (p * 1.55);
                } else {
                    if (d.isChecked()) {
                        // Factor 1.725: the example base of 1320.25 becomes 2277.43.
                        p = (10 * pes) + (6.25 * alt) - (5 * ed) - 161;
                        p = (p * 1.725);
                    } else {
                        return;
                    }
                }
            }
        }
        res = p;
        // The shown result is p minus 400, truncated, so 1584.3 becomes 1184.
        res = (int)(res - 400);
        // res already holds a whole number, so this cast only drops the trailing .0 that
        // String.valueOf would print for a double.
        resultado.setText(String.valueOf((int)(res)));

        // All three splits come from p, not from the reduced result. With p = 1584.3, truncation
        // gives 1584.3 * 0.35 = 554, (1584.3 - 300) * 0.45 = 577 and (1584.3 - 100) * 0.20 = 296.
        calorias_a.setText(String.valueOf((int)(kcal_a = (p * 0.35))));
        calorias_b.setText(String.valueOf((int)(kcal_b = ((p - 300) * 0.45))));
        calorias_c.setText(String.valueOf((int)(kcal_c = ((p - 100) * 0.20))));

        // Grams are taken from the unrounded kcal values: 554.505 / 4 = 138, 577.935 / 4 = 144,
        // 296.86 / 9 = 32.
        gramos_a.setText(String.valueOf((int)(kcal_a / 4)));
        gramos_b.setText(String.valueOf((int)(kcal_b / 4)));
        gramos_c.setText(String.valueOf((int)(kcal_c / 9)));
    }

    /**
     * Each of the ten values is written with its own synchronous commit, which is what the lint
     * suppression covers. The toast appears before any write; validar calls this after calculate.
     */
    @SuppressLint ("ApplySharedPref")
    public void saveResults () {
        // Radio flags go to the default preferences first; the text values below each go to a file
        // named after their own key.
        saveRadioStates();
        Toast.makeText(getActivity(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();

        // Reads the text calculate just set, so what is saved is exactly what is shown, not a
        // recomputed number.
        String resultadoString = resultado.getText().toString();
        SharedPreferences resultadoBajarM = this.getActivity().getSharedPreferences("resultadoBajarM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorResultado = resultadoBajarM.edit();
        editorResultado.putString("resultadoBajarM", resultadoString);
        editorResultado.commit();

        // Inputs are saved as typed text, so restoring puts back exactly what the user entered,
        // spaces included.
        String pesoString = peso.getText().toString();
        SharedPreferences pesoBajarM = this.getActivity().getSharedPreferences("pesoBajarM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorPeso = pesoBajarM.edit();
        editorPeso.putString("pesoBajarM", pesoString);
        editorPeso.commit();

        String alturaString = altura.getText().toString();
        SharedPreferences alturaBajarM = this.getActivity().getSharedPreferences("alturaBajarM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorAltura = alturaBajarM.edit();
        editorAltura.putString("alturaBajarM", alturaString);
        editorAltura.commit();

        String edadString = edad.getText().toString();
        SharedPreferences edadBajarM = this.getActivity().getSharedPreferences("edadBajarM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorEdad = edadBajarM.edit();
        editorEdad.putString("edadBajarM", edadString);
        editorEdad.commit();

        // Outputs are saved as displayed strings; onCreateView restores them without
        // recalculating.
        String calorias_aString = calorias_a.getText().toString();
        SharedPreferences calorias_aBajarM = this.getActivity().getSharedPreferences("calorias_aBajarM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorCalorias_a = calorias_aBajarM.edit();
        editorCalorias_a.putString("calorias_aBajarM", calorias_aString);
        editorCalorias_a.commit();

        String calorias_bString = calorias_b.getText().toString();
        SharedPreferences calorias_bBajarM = this.getActivity().getSharedPreferences("calorias_bBajarM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorCalorias_b = calorias_bBajarM.edit();
        editorCalorias_b.putString("calorias_bBajarM", calorias_bString);
        editorCalorias_b.commit();

        String calorias_cString = calorias_c.getText().toString();
        SharedPreferences calorias_cBajarM = this.getActivity().getSharedPreferences("calorias_cBajarM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorCalorias_c = calorias_cBajarM.edit();
        editorCalorias_c.putString("calorias_cBajarM", calorias_cString);
        editorCalorias_c.commit();

        String gramos_aString = gramos_a.getText().toString();
        SharedPreferences gramos_aBajarM = this.getActivity().getSharedPreferences("gramos_aBajarM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorGramos_a = gramos_aBajarM.edit();
        editorGramos_a.putString("gramos_aBajarM", gramos_aString);
        editorGramos_a.commit();

        String gramos_bString = gramos_b.getText().toString();
        SharedPreferences gramos_bBajarM = this.getActivity().getSharedPreferences("gramos_bBajarM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorGramos_b = gramos_bBajarM.edit();
        editorGramos_b.putString("gramos_bBajarM", gramos_bString);
        editorGramos_b.commit();

        String gramos_cString = gramos_c.getText().toString();
        SharedPreferences gramos_cBajarM = this.getActivity().getSharedPreferences("gramos_cBajarM", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorGramos_c = gramos_cBajarM.edit();
        editorGramos_c.putString("gramos_cBajarM", gramos_cString);
        editorGramos_c.commit();
    }

    /**
     * Clears old errors first so only the current problem is marked. Checking stops at the first
     * empty field, which gets the error and focus. The first radio check asks for a level when none
     * of a to d is checked; the others test the label text. Results are saved after calculate.
     */
    public void validar () {
        peso.setError(null);
        altura.setError(null);
        edad.setError(null);
        a.setError(null);
        b.setError(null);
        c.setError(null);
        d.setError(null);

        String peso2 = peso.getText().toString();
        String altura2 = altura.getText().toString();
        String edad2 = edad.getText().toString();
        // Label texts of b, c and d are read for the emptiness checks further down; the label of a
        // is not read.
        String actividad2 = b.getText().toString();
        String actividad3 = c.getText().toString();
        String actividad4 = d.getText().toString();

        // TextUtils.isEmpty is true only for null or zero-length text, so whitespace passes here
        // and calculate then treats it as 0.
        if (TextUtils.isEmpty(peso2)) {
            peso.setError(getString(R.string.complete));
            peso.requestFocus();
        } else if (TextUtils.isEmpty(altura2)) {
            altura.setError(getString(R.string.complete));
            altura.requestFocus();
        } else if (TextUtils.isEmpty(edad2)) {
            edad.setError(getString(R.string.complete));
            edad.requestFocus();
        } else if (!a.isChecked() && !b.isChecked() && !c.isChecked() && !d.isChecked()) {
            a.setError(getString(R.string.complete));
            a.requestFocus();
            Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(actividad2)) {
            b.setError(getString(R.string.complete));
            b.requestFocus();
            Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(actividad3)) {
            c.setError(getString(R.string.complete));
            c.requestFocus();
            Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(actividad4)) {
            d.setError(getString(R.string.complete));
            d.requestFocus();
            Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT).show();
        } else {
            // calculate must run first, because saveResults reads the output views' text; in the
            // other order the previous results would be saved.
            calculate();
            saveResults();
        }
    }
}
