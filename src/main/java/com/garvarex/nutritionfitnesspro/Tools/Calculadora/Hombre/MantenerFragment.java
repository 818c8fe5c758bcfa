/*
 * Estimates daily maintenance calories with the Mifflin-St Jeor formula (the variant with the +5
 * term), scaled by one of four activity factors, then splits the total into three calorie shares
 * and gram amounts. onCreateView binds the views and refills them from stored values, so the
 * screen reopens with the last saved state. The validate button runs validar, which checks the
 * inputs and, if they pass, calls calculate and then saveResults. Each text value lives in its own
 * SharedPreferences file named after its key, while the four radio states live in the default
 * preferences under keys "a" to "d", so the save and restore code must keep the same names.
 */
package com.garvarex.nutritionfitnesspro.Tools.Calculadora.Hombre;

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
 * Keeps no computed numbers in fields: the results exist only as text in the TextViews, and
 * saveResults reads that text back to store it.
 */
public class MantenerFragment extends Fragment {

    /**
     * Shows the whole-number daily total, stored and restored under the key "resultado".
     */
    private TextView resultText;
    /**
     * The A, B and C calorie views pair by letter with the gram views below; calculate fills all
     * six from the same total.
     */
    private TextView caloriesViewA;
    private TextView caloriesViewB;
    private TextView caloriesViewC;
    private TextView gramsViewA;
    private TextView gramsViewB;
    private TextView gramsViewC;
    /**
     * Inputs are read as text; calculate parses them as whole numbers, while saveResults and
     * onCreateView store and restore the raw text unchanged.
     */
    private EditText weightInput;//Define objetos editextos
    private EditText heightInput;
    private EditText ageInput;
    private RadioButton sedentaryRadio;
    private RadioButton lightActivityRadio;
    private RadioButton moderateActivityRadio;
    private RadioButton intenseActivityRadio;
    /**
     * Reassigned to the default preferences in onCreateView and in both radio-state methods; only
     * the radio states are kept in it.
     */
    private SharedPreferences preferences;
    private TextView kcalText;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.activity_calculadora, container, false);

        Button btbValidate = (Button) view.findViewById(R.id.validar);
        // validar saves the results once it has calculated them.
        btbValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validar();
            }
        });
        // Tapping the image opens DietasActivity and leaves this fragment's data as it is.
        ImageView ImageDietas = (ImageView) view.findViewById(R.id.ImDietas);
        ImageDietas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), DietasActivity.class));
            }
        });
        caloriesViewA=(TextView) view.findViewById(R.id.calorias_a);
        caloriesViewB=(TextView) view.findViewById(R.id.calorias_b);
        caloriesViewC=(TextView) view.findViewById(R.id.calorias_c);
        gramsViewA=(TextView) view.findViewById(R.id.gramos_a);
        gramsViewB=(TextView) view.findViewById(R.id.gramos_b);
        gramsViewC=(TextView) view.findViewById(R.id.gramos_c);
        // Must be the default preferences, since saveRadioStates and restoreRadioStates read and
        // write the keys "a" to "d" there.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        weightInput=(EditText) view.findViewById(R.id.peso);//Asigna a objetos creados
        heightInput=(EditText) view.findViewById(R.id.altura);
        ageInput=(EditText) view.findViewById(R.id.edad);
        resultText=(TextView) view.findViewById(R.id.resultado);
        kcalText =(TextView) view.findViewById(R.id.kcal);
        sedentaryRadio=(RadioButton) view.findViewById(R.id.a);
        lightActivityRadio=(RadioButton) view.findViewById(R.id.b);
        moderateActivityRadio=(RadioButton) view.findViewById(R.id.c);
        intenseActivityRadio=(RadioButton) view.findViewById(R.id.d);
        // Each value is read from a file named after its own key; the "" default makes every field
        // blank on first use, before anything has been saved.
        SharedPreferences settings = getActivity().getSharedPreferences("resultado", Context.MODE_PRIVATE);//Al iniciar recupera los datos de sharedpreferences
        String resultado = settings.getString("resultado", "");
        resultText.setText(resultado);
        SharedPreferences settings2 = getActivity().getSharedPreferences("peso", Context.MODE_PRIVATE);
        String peso = settings2.getString("peso", "");
        weightInput.setText(peso);
        SharedPreferences settings3 = getActivity().getSharedPreferences("altura", Context.MODE_PRIVATE);
        String altura = settings3.getString("altura", "");
        heightInput.setText(altura);
        SharedPreferences settings4 = getActivity().getSharedPreferences("edad", Context.MODE_PRIVATE);
        String edad = settings4.getString("edad", "");
        ageInput.setText(edad);
        // Must run after the radio buttons are bound above; earlier, the fields would still be
        // null and setChecked would throw.
        restoreRadioStates();
        SharedPreferences settings9 = getActivity().getSharedPreferences("calorias_a", Context.MODE_PRIVATE);
        String calorias_a = settings9.getString("calorias_a", "");
        caloriesViewA.setText(calorias_a);
        SharedPreferences settings10 = getActivity().getSharedPreferences("calorias_b", Context.MODE_PRIVATE);
        String calorias_b = settings10.getString("calorias_b", "");
        caloriesViewB.setText(calorias_b);
        SharedPreferences settings11 = getActivity().getSharedPreferences("calorias_c", Context.MODE_PRIVATE);
        String calorias_c = settings11.getString("calorias_c", "");
        caloriesViewC.setText(calorias_c);
        SharedPreferences settings12 = getActivity().getSharedPreferences("gramos_a", Context.MODE_PRIVATE);
        String gramosA = settings12.getString("gramos_a", "");
        gramsViewA.setText(gramosA);
        SharedPreferences settings13 = getActivity().getSharedPreferences("gramos_b", Context.MODE_PRIVATE);
        String gramosB = settings13.getString("gramos_b", "");
        gramsViewB.setText(gramosB);
        SharedPreferences settings14 = getActivity().getSharedPreferences("gramos_c", Context.MODE_PRIVATE);
        String gramosC = settings14.getString("gramos_c", "");
        gramsViewC.setText(gramosC);

        return view;
    }
    /**
     * Called from saveResults so that the chosen activity level is stored along with the numbers.
     */
    public void saveRadioStates() {//Función que guarda el estado de los radiobuttons
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("a", sedentaryRadio.isChecked());//Mapea los valores de los RB
        editor.putBoolean("b", lightActivityRadio.isChecked());
        editor.putBoolean("c", moderateActivityRadio.isChecked());
        editor.putBoolean("d", intenseActivityRadio.isChecked());
        // apply writes to disk in the background, unlike the commit calls in saveResults, which
        // block until the write finishes.
        editor.apply();
    }

    /**
     * With no saved state every key defaults to false, so no level is checked and validar asks for
     * one on the first run.
     */
    public void restoreRadioStates() {//Función que recupera el estado de los radiobuttons
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        sedentaryRadio.setChecked(preferences.getBoolean("a", false));//Asigna la elección almacenada a los RB
        lightActivityRadio.setChecked(preferences.getBoolean("b", false));
        moderateActivityRadio.setChecked(preferences.getBoolean("c", false));
        intenseActivityRadio.setChecked(preferences.getBoolean("d", false));
    }

    /**
     * Reads the current text of the three inputs, picks the factor from the first checked radio
     * button and writes seven result strings into the views.
     */
    public void calculate() {//Calcula el resultado
        String P = weightInput.getText().toString(); //define variables para calcular el resultado
        String A = heightInput.getText().toString();
        String E = ageInput.getText().toString();
        int peso;
        int edad;
        int altura;
        double resultado;
        // Fields must hold whole numbers; parseInt throws NumberFormatException on input such as
        // "70.5". Blank or whitespace-only text counts as 0, and surrounding spaces are trimmed
        // before parsing.
        if ((weightInput != null) && (!P.trim().equals(""))) {//comprueba valor introducido
            peso = Integer.parseInt(P.trim());
        } else {
            peso = 0;
        }
        if ((heightInput != null) && (!A.trim().equals(""))) {//comprueba valor introducido
            altura = Integer.parseInt(A.trim());
        } else {
            altura = 0;
        }
        if ((ageInput != null) && (!E.trim().equals(""))) {//comprueba valor introducido
            edad = Integer.parseInt(E.trim());
        } else {
            edad = 0;
        }
        // Example with peso 80, altura 180 and edad 30: 800 + 1125 - 150 + 5 = 1780, and 1780
        // times 1.2 (sedentary) gives 2136.
        if (sedentaryRadio.isChecked()) {//Decide fórmula a usar según RB elegido.
            //Formula sedentaria
            resultado = ((10 * peso) + 6.25 * altura - (5 * edad) + 5)*1.2;

        } else if (lightActivityRadio.isChecked()) {
            //Formula ejercicio ligero
            resultado = ((10 * peso) + 6.25 * altura - (5 * edad) + 5)*1.375;

        } else if (moderateActivityRadio.isChecked()) {
            //Formula ejercicio moderado
            resultado = ((10 * peso) + 6.25 * altura - (5 * edad) + 5)*1.55;

        } else if (intenseActivityRadio.isChecked()) {
            //Formula ejercicio intenso
            resultado = ((10 * peso) + 6.25 * altura - (5 * edad) + 5)*1.725;

        }else{
            // With no level checked the views keep their earlier results; validar prevents this
            // case by flagging the radios before calling here.
            return;
        }
        // The cast truncates toward zero, so 2136.9 shows as 2136.
        String numberAsString = String.valueOf((int) resultado);//Muestra el valor en resultText
        resultText.setText(numberAsString);
        // Splits the total 35/45/20 percent. For 2136 that is 747.6, 961.2 and 427.2, shown as
        // 747, 961 and 427.
        double kcalA = resultado*0.35;
        double kcalB = resultado*0.45;
        double kcalC = resultado*0.2;
        String carbAsString = String.valueOf((int) kcalA);
        caloriesViewA.setText(carbAsString);
        String proteAsString = String.valueOf((int) kcalB);
        caloriesViewB.setText(proteAsString);
        String fatAsString = String.valueOf((int) kcalC);
        caloriesViewC.setText(fatAsString);
        // Grams use the unrounded calories, at 4 kcal per gram for A and B and 9 for C. For 2136
        // that gives 186, 240 and 47.
        String gramosA = String.valueOf((int) ((kcalA)/4));
        gramsViewA.setText(gramosA);
        String gramosB = String.valueOf((int) ((kcalB)/4));
        gramsViewB.setText(gramosB);
        String gramosC = String.valueOf((int) ((kcalC)/9));
        gramsViewC.setText(gramosC);
    }

    /**
     * Stores whatever the views show; validar calls it after calculate.
     */
    public void saveResults() {//guarda los datos introducidos

        saveRadioStates();
        // The toast appears before the writes below run, since they happen afterwards on the same
        // thread.
        Toast.makeText(getActivity(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();

        // Stores the displayed text, not a number, so the restored screen shows exactly what was
        // shown when saved.
        String dato = resultText.getText().toString();
        SharedPreferences settings = getActivity().getSharedPreferences("resultado", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("resultado", dato);
        // commit writes synchronously, so each value is on disk by the time this method returns.
        editor.commit();
        String dato2 = weightInput.getText().toString();
        SharedPreferences settings2 = getActivity().getSharedPreferences("peso", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = settings2.edit();
        editor2.putString("peso", dato2);
        editor2.commit();
        String dato3 = heightInput.getText().toString();
        SharedPreferences settings3 = getActivity().getSharedPreferences("altura", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor3 = settings3.edit();
        editor3.putString("altura", dato3);
        editor3.commit();
        String dato4 = ageInput.getText().toString();
        SharedPreferences settings4 = getActivity().getSharedPreferences("edad", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor4 = settings4.edit();
        editor4.putString("edad", dato4);
        editor4.commit();
        String dato9 = caloriesViewA.getText().toString();
        SharedPreferences settings9 = getActivity().getSharedPreferences("calorias_a", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor9 = settings9.edit();
        editor9.putString("calorias_a", dato9);
        editor9.commit();
        String dato10 = caloriesViewB.getText().toString();
        SharedPreferences settings10 = getActivity().getSharedPreferences("calorias_b", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor10 = settings10.edit();
        editor10.putString("calorias_b", dato10);
        editor10.commit();
        String dato11 = caloriesViewC.getText().toString();
        SharedPreferences settings11 = getActivity().getSharedPreferences("calorias_c", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor11 = settings11.edit();
        editor11.putString("calorias_c", dato11);
        editor11.commit();
        String dato12 = gramsViewA.getText().toString();
        SharedPreferences settings12 = getActivity().getSharedPreferences("gramos_a", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor12 = settings12.edit();
        editor12.putString("gramos_a", dato12);
        editor12.commit();
        String dato13 = gramsViewB.getText().toString();
        SharedPreferences settings13 = getActivity().getSharedPreferences("gramos_b", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor13 = settings13.edit();
        editor13.putString("gramos_b", dato13);
        editor13.commit();
        String dato14 = gramsViewC.getText().toString();
        SharedPreferences settings14 = getActivity().getSharedPreferences("gramos_c", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor14 = settings14.edit();
        editor14.putString("gramos_c", dato14);
        editor14.commit();
    }


    /**
     * Runs the checks in order (weight, height, age, activity) and stops at the first failure,
     * marking only that view.
     */
    public void validar() {//función de validación
        // Clears errors left by an earlier failed attempt, so only the current first failure is
        // marked.
        weightInput.setError(null);
        heightInput.setError(null);
        ageInput.setError(null);
        sedentaryRadio.setError(null);
        lightActivityRadio.setError(null);
        moderateActivityRadio.setError(null);
        intenseActivityRadio.setError(null);
        //define variables y obtiene los valores
        String peso = weightInput.getText().toString();
        String altura = heightInput.getText().toString();
        String edad = ageInput.getText().toString();
        // The first radio check asks for an activity level when none is checked; the others test
        // the button labels.
        String lightActivityString = lightActivityRadio.getText().toString();
        String moderateActivityString = moderateActivityRadio.getText().toString();
        String intenseActivityString = intenseActivityRadio.getText().toString();
        // isEmpty fails only on zero-length text; a field holding only spaces passes here and
        // calculate then reads it as 0.
        if (TextUtils.isEmpty(peso)) {//Comprueba que cada campo no está vacio
            weightInput.setError(getString(R.string.complete));
            weightInput.requestFocus();
        }
        else if (TextUtils.isEmpty(altura)) {
            heightInput.setError(getString(R.string.complete));
            heightInput.requestFocus();
        }
        else if (TextUtils.isEmpty(edad)) {
            ageInput.setError(getString(R.string.complete));
            ageInput.requestFocus();
        }
        else if (!sedentaryRadio.isChecked() && !lightActivityRadio.isChecked() && !moderateActivityRadio.isChecked() && !intenseActivityRadio.isChecked()) {
            sedentaryRadio.setError(getString(R.string.complete));
            sedentaryRadio.requestFocus();
        }
        else  if (TextUtils.isEmpty(lightActivityString)) {
            lightActivityRadio.setError(getString(R.string.complete));
            lightActivityRadio.requestFocus();
        }
        else  if (TextUtils.isEmpty(moderateActivityString)) {
            moderateActivityRadio.setError(getString(R.string.complete));
            moderateActivityRadio.requestFocus();
        }
        else  if (TextUtils.isEmpty(intenseActivityString)) {
            intenseActivityRadio.setError(getString(R.string.complete));
            intenseActivityRadio.requestFocus();
        }
        else { //si todos los datos rellenos usa el metodo calculate() para mostrar en el resultado en TextView
            // calculate must run first so that saveResults stores the new values; if parsing
            // throws, nothing is saved.
            calculate();
            saveResults();
        }

    }
}
