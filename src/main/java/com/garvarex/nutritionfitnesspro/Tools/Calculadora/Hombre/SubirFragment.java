/*
 * Takes weight, height and age as whole numbers plus one of four activity levels, and derives a
 * daily calorie figure and three calorie/gram pairs, all shown as text views. onCreateView
 * inflates the layout, wires the two clickable views and refills every input and output from
 * values saved before. A click on the validar button runs validar, which stops at the first empty
 * field or when no level is checked; otherwise it calls computeCalories and then saveResults.
 * saveResults reads its values back out of the views, so it has to run after computeCalories. The
 * four level flags live in the default SharedPreferences; each text value has its own named
 * preferences file whose name equals its key.
 */
package com.garvarex.nutritionfitnesspro.Tools.Calculadora.Hombre;

import static android.content.Context.MODE_PRIVATE;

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

public class SubirFragment extends Fragment {
    /**
     * Inputs stay as text until computeCalories parses them, and that raw text is also what
     * saveResults stores.
     */
    private EditText weightInput, heightInput, ageInput;
    private TextView resultView;
    private TextView kcalView;
    private RadioButton sedentaryRadio, lightRadio, moderateRadio, activeRadio;
    /**
     * The computed figures exist only as integer text in these views; saveResults and the restore
     * in onCreateView both go through them.
     */
    private TextView caloriesAView, caloriesBView, caloriesCView;
    private TextView gramsAView, gramsBView, gramsCView;
    /**
     * Reassigned to the default shared preferences in onCreateView, saveActivityLevel and
     * loadActivityLevel; only the four level booleans are kept there.
     */
    private SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view lookups below must run before the restore code further down, which writes into
        // these fields; loadActivityLevel also reads the radio fields, so it has to follow their
        // lookups.
        View rootView = inflater.inflate(R.layout.activity_calculadora, container, false);

        // Validar, calcular y guardar los datos
        final Button button = rootView.findViewById(R.id.validar);
        // validar saves the results once it has calculated them.
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                validar();
            }
        });

        //IR A LA PANTALLA DE VISUALIZACIÓN DIETAS
        ImageView ImDieta = rootView.findViewById(R.id.ImDietas);
        // The Intent carries no extras, so none of the computed figures reach DietasActivity
        // through it.
        ImDieta.setOnClickListener(new View.OnClickListener() {
            public void onClick (View view){
                Intent i = new Intent(getContext(), DietasActivity.class);// Elegimos a qué Actividad
                startActivity( i);  // Envía la instrucción a Android
            }
        });
        caloriesAView = (TextView) rootView.findViewById(R.id.calorias_a);
        caloriesBView = (TextView) rootView.findViewById(R.id.calorias_b);
        caloriesCView = (TextView) rootView.findViewById(R.id.calorias_c);
        gramsAView = (TextView) rootView.findViewById((R.id.gramos_a));
        gramsBView = (TextView) rootView.findViewById((R.id.gramos_b));
        gramsCView =(TextView) rootView.findViewById((R.id.gramos_c));


        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        weightInput =(EditText) rootView.findViewById(R.id.peso);
        heightInput = (EditText) rootView.findViewById(R.id.altura);
        ageInput = (EditText) rootView.findViewById(R.id.edad);
        resultView = (TextView) rootView.findViewById(R.id.resultado);


        kcalView = (TextView) rootView.findViewById(R.id.kcal);
        sedentaryRadio = (RadioButton) rootView.findViewById(R.id.a);
        lightRadio = (RadioButton) rootView.findViewById(R.id.b);
        moderateRadio = (RadioButton) rootView.findViewById(R.id.c);
        activeRadio = (RadioButton) rootView.findViewById(R.id.d);

        //daily_kcal
        SharedPreferences prefs = getActivity().getSharedPreferences("resultadoSubir", MODE_PRIVATE);
        // The empty default means a first launch leaves the field blank rather than showing a
        // zero.
        String resultadoGuardado = prefs.getString("resultadoSubir", "");
        resultView.setText(resultadoGuardado);
        //peso
        SharedPreferences pref_weight = getActivity().getSharedPreferences("pesoSubir", MODE_PRIVATE);
        String pesoguardado = pref_weight.getString("pesoSubir", "");
        // The restored text is whatever was in the field at the last save, so it may be blank or
        // any string the user typed.
        weightInput.setText(pesoguardado);
        //altura
        SharedPreferences pref_height = getActivity().getSharedPreferences("alturaSubir", MODE_PRIVATE);
        String alturaguardado = pref_height.getString("alturaSubir", "");
        heightInput.setText(alturaguardado);
        //años
        SharedPreferences pref_age = getActivity().getSharedPreferences("edadSubir", MODE_PRIVATE);
        String edadguardado = pref_age.getString("edadSubir", "");
        ageInput.setText(edadguardado);
        //activity
        loadActivityLevel();
        //calorias y gramos a, b y c
        SharedPreferences pref_calorias_a = getActivity().getSharedPreferences("calorias_aSubir", MODE_PRIVATE);
        String calorias_aguardado = pref_calorias_a.getString("calorias_aSubir", "");
        caloriesAView.setText(calorias_aguardado);

        SharedPreferences pref_calorias_b = getActivity().getSharedPreferences("calorias_bSubir", MODE_PRIVATE);
        String calorias_bguardado = pref_calorias_b.getString("calorias_bSubir", "");
        caloriesBView.setText(calorias_bguardado);

        SharedPreferences pref_calorias_c = getActivity().getSharedPreferences("calorias_cSubir", MODE_PRIVATE);
        String calorias_cguardado = pref_calorias_c.getString("calorias_cSubir", "");
        caloriesCView.setText(calorias_cguardado);


        SharedPreferences pref_gramos_a = getActivity().getSharedPreferences("gramos_aSubir", MODE_PRIVATE);
        String gramos_aguardado = pref_gramos_a.getString("gramos_aSubir", "");
        gramsAView.setText(gramos_aguardado);

        SharedPreferences pref_gramos_b = getActivity().getSharedPreferences("gramos_bSubir", MODE_PRIVATE);
        String gramos_bguardado = pref_gramos_b.getString("gramos_bSubir", "");
        gramsBView.setText(gramos_bguardado);

        SharedPreferences pref_gramos_c = getActivity().getSharedPreferences("gramos_cSubir", MODE_PRIVATE);
        String gramos_cguardado = pref_gramos_c.getString("gramos_cSubir", "");
        gramsCView.setText(gramos_cguardado);

        return rootView;
    }

    /**
     * Stores one boolean per radio button, so a later load reproduces exactly which levels were
     * checked; apply writes in the background, unlike the blocking commit calls in saveResults.
     */
    public void saveActivityLevel() {
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("aSubir", sedentaryRadio.isChecked());
        editor.putBoolean("bSubir", lightRadio.isChecked());
        editor.putBoolean("cSubir", moderateRadio.isChecked());
        editor.putBoolean("dSubir", activeRadio.isChecked());
        editor.apply();
    }
    /**
     * A missing key defaults to false, so before any save no level is checked and computeCalories
     * would return without output.
     */
    public void loadActivityLevel() {
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        sedentaryRadio.setChecked(preferences.getBoolean("aSubir",false));
        lightRadio.setChecked(preferences.getBoolean("bSubir",false));
        moderateRadio.setChecked(preferences.getBoolean("cSubir",false));
        activeRadio.setChecked(preferences.getBoolean("dSubir",false));

    }


    /**
     * Parses the three inputs and takes the factor of the first checked level in the chain below.
     * It writes six integer strings into the result views. With no level checked it returns before
     * touching any view, leaving earlier figures in place.
     */
    public void computeCalories() {
        int daily_kcal;
        double result2;
        String weightStr = weightInput.getText().toString();
        String heightStr = heightInput.getText().toString();
        String ageStr = ageInput.getText().toString();
        int weight = 0;
        int height = 0;
        int age = 0;
        // A blank field counts as 0 rather than an error. A non-integer entry such as 80.5 makes
        // Integer.parseInt throw NumberFormatException.
        if (weightInput != null && !weightStr.trim().equals(""))
            weight = Integer.parseInt(weightStr.trim());
        if (heightInput != null && !heightStr.trim().equals(""))
            height = Integer.parseInt(heightStr.trim());
        if (ageInput != null && !ageStr.trim().equals(""))
            age = Integer.parseInt(ageStr.trim());
        // Base value scaled by the level factor. Example: weight 80, height 180, age 30 gives 800
        // + 1125 - 150 + 5 = 1780, times 1.2 = 2136.0 when sedentary.
        if (sedentaryRadio.isChecked()) {
            result2 = ((10 * weight) + (6.25 * height) - (5 * age) + 5) * 1.2;
        } else if (lightRadio.isChecked()) {
            result2 = ((10 * weight) + (6.25 * height) - (5 * age) + 5) * 1.375;
        } else if (moderateRadio.isChecked()) {
            result2 = ((10 * weight) + (6.25 * height) - (5 * age) + 5) * 1.55;
        } else if (activeRadio.isChecked()) {
            // If more than one radio reads as checked, for instance after loading several true
            // flags, the earliest branch in this chain decides the factor.
            result2 = ((10 * weight) + (6.25 * height) - (5 * age) + 5) * 1.725;
        } else {
            return;
        }
        // The cast truncates toward zero: 2136.0 + 350 shows 2486.
        daily_kcal = (int) (result2 + 350);
        // Figures A, B and C below start from result2, not from daily_kcal with its 350 added.
        String transtext = String.valueOf(daily_kcal);
        resultView.setText(transtext);
        // Figure A: (2136 + 150) * 0.35 = 800.1, shown as 800.
        double result3 = (result2 + 150) * 0.35;
        transtext = String.valueOf((int) (result3));
        caloriesAView.setText(transtext);
        // Grams come from the untruncated double: 800.1 / 4 = 200.025, shown as 200.
        result3 = result3 / 4;
        transtext = String.valueOf((int) (result3));
        gramsAView.setText(transtext);
        // Figure B: (100 + 2136) * 0.45 = 1006.2, shown as 1006; divided by 4 it is 251.55, shown
        // as 251.
        double result4 = (100 + result2) * 0.45;
        transtext = String.valueOf((int) (result4));
        caloriesBView.setText(transtext);
        result4 = result4 / 4;
        transtext= String.valueOf((int) (result4));
        gramsBView.setText(transtext);
        // Figure C: (2136 + 50) * 0.20 = 437.2, shown as 437; divided by 9 it is 48.6, shown as
        // 48.
        double result5 = (result2 + 50) * 0.20;
        transtext = String.valueOf((int) (result5));
        caloriesCView.setText(transtext);
        // C divides by 9 where A and B divide by 4; as with the others, the cast comes after the
        // division.
        result5 = result5 / 9;
        transtext = String.valueOf((int) (result5));
        gramsCView.setText(transtext);
    }

    /**
     * Copies the text the views show at this moment, not freshly computed values, into ten
     * separate preference files. Each commit blocks until its file is written. The toast appears
     * before any write happens.
     */
    public void saveResults(){
        saveActivityLevel();
        Toast.makeText(getActivity(),R.string.Datosguardados, Toast.LENGTH_SHORT).show();
        // If computeCalories returned early, the text already in the view is saved again as it
        // was.
        String resultadoFloat = resultView.getText().toString();
        SharedPreferences preferences_kcal = getActivity().getSharedPreferences("resultadoSubir", MODE_PRIVATE);
        SharedPreferences.Editor editor_kcal = preferences_kcal.edit();
        editor_kcal.putString("resultadoSubir",resultadoFloat);
        editor_kcal.commit();
        String pesoFloat = weightInput.getText().toString();
        SharedPreferences preferences_peso = getActivity().getSharedPreferences("pesoSubir", MODE_PRIVATE);
        SharedPreferences.Editor editor_peso = preferences_peso.edit();
        editor_peso.putString("pesoSubir",pesoFloat);
        editor_peso.commit();
        String alturaFloat = heightInput.getText().toString();
        SharedPreferences preferences_altura = getActivity().getSharedPreferences("alturaSubir", MODE_PRIVATE);
        SharedPreferences.Editor editor_altura = preferences_altura.edit();
        editor_altura.putString("alturaSubir",alturaFloat);
        editor_altura.commit();
        String edadFloat = ageInput.getText().toString();
        SharedPreferences preferences_edad = getActivity().getSharedPreferences("edadSubir", MODE_PRIVATE);
        SharedPreferences.Editor editor_edad = preferences_edad.edit();
        editor_edad.putString("edadSubir",edadFloat);
        editor_edad.commit();
        String caloriasaFloat = caloriesAView.getText().toString();
        SharedPreferences preferences_calorias_a = getActivity().getSharedPreferences("calorias_aSubir", MODE_PRIVATE);
        SharedPreferences.Editor editor_calorias_a = preferences_calorias_a.edit();
        editor_calorias_a.putString("calorias_aSubir",caloriasaFloat);
        editor_calorias_a.commit();
        String caloriasbFloat = caloriesBView.getText().toString();
        SharedPreferences preferences_calorias_b = getActivity().getSharedPreferences("calorias_bSubir", MODE_PRIVATE);
        SharedPreferences.Editor editor_calorias_b = preferences_calorias_b.edit();
        editor_calorias_b.putString("calorias_bSubir",caloriasbFloat);
        editor_calorias_b.commit();
        String caloriascFloat = caloriesCView.getText().toString();
        SharedPreferences preferences_calorias_c = getActivity().getSharedPreferences("calorias_cSubir", MODE_PRIVATE);
        SharedPreferences.Editor editor_calorias_c = preferences_calorias_c.edit();
        editor_calorias_c.putString("calorias_cSubir",caloriascFloat);
        editor_calorias_c.commit();
        String gramosaFloat = gramsAView.getText().toString();
        SharedPreferences preferences_gramos_a = getActivity().getSharedPreferences("gramos_aSubir", MODE_PRIVATE);
        SharedPreferences.Editor editor_gramos_a = preferences_gramos_a.edit();
        editor_gramos_a.putString("gramos_aSubir",gramosaFloat);
        editor_gramos_a.commit();
        String gramosbFloat = gramsBView.getText().toString();
        SharedPreferences preferences_gramos_b = getActivity().getSharedPreferences("gramos_bSubir", MODE_PRIVATE);
        SharedPreferences.Editor editor_gramos_b = preferences_gramos_b.edit();
        editor_gramos_b.putString("gramos_bSubir",gramosbFloat);
        editor_gramos_b.commit();
        String gramoscFloat = gramsCView.getText().toString();
        SharedPreferences preferences_gramos_c = getActivity().getSharedPreferences("gramos_cSubir", MODE_PRIVATE);
        SharedPreferences.Editor editor_gramos_c = preferences_gramos_c.edit();
        editor_gramos_c.putString("gramos_cSubir",gramoscFloat);
        editor_gramos_c.commit();
    }


    /**
     * Checks run in the order weight, height, age, then activity level. The first failure marks
     * that view with an error, moves focus to it and returns, so only one error shows at a time.
     */
    public void validar() {

        // Reset errors.
        weightInput.setError(null);
        heightInput.setError(null);
        ageInput.setError(null);
        sedentaryRadio.setError(null);
        lightRadio.setError(null);
        moderateRadio.setError(null);
        activeRadio.setError(null);

        // Read the current values.
        String weightStr = weightInput.getText().toString();
        String heightStr = heightInput.getText().toString();
        String ageStr = ageInput.getText().toString();
        String br =lightRadio.getText().toString();
        String cr =moderateRadio.getText().toString();
        String dr =activeRadio.getText().toString();

        // Check that the weight was entered.
        if (TextUtils.isEmpty(weightStr)) {
            weightInput.setError(getString(R.string.complete));
            weightInput.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(heightStr)) {
            heightInput.setError(getString(R.string.complete));
            heightInput.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(ageStr)) {
            ageInput.setError(getString(R.string.complete));
            ageInput.requestFocus();
            return;
        }

        // The first radio check asks for an activity level when none is checked; the others look at
        // each radio button's label text.
        if (!sedentaryRadio.isChecked() && !lightRadio.isChecked() && !moderateRadio.isChecked() && !activeRadio.isChecked()) {
            // The error always goes on the first radio, whichever level the user meant to pick.
            sedentaryRadio.setError(getString(R.string.complete));
            sedentaryRadio.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(br)) {
            lightRadio.setError(getString(R.string.complete));
            lightRadio.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(cr)) {
            moderateRadio.setError(getString(R.string.complete));
            moderateRadio.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(dr)) {
            activeRadio.setError(getString(R.string.complete));
            activeRadio.requestFocus();
            return;
        }
        else {
            // Reached only when every check passes. At least one level is checked by then, so
            // computeCalories fills all result views before saveResults copies them.
            computeCalories();
            saveResults();
        }
    }
}
