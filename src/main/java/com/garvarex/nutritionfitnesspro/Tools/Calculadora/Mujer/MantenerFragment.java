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

//Este fragmento es para calcular las calorías de la mujer en función de su peso, altura, edad y nivel de actividad física
public class MantenerFragment extends Fragment {

    private TextView resultView;
    private EditText weightInput;
    private EditText heightInput;
    private EditText ageInput;
    private TextView kcalView;
    private RadioButton sedentaryRadio;
    private RadioButton lightActivityRadio;
    private RadioButton moderateActivityRadio;
    private RadioButton activeRadio;

    private TextView caloriesViewA;
    private TextView caloriesViewB;
    private TextView caloriesViewC;

    private TextView gramsViewA;
    private TextView gramsViewB;
    private TextView gramsViewC;

    private SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_calculadora, container, false);


        // Obtención de vistas
        Button validateButton = rootView.findViewById(R.id.validar);
        //Aquí estoy llamando a la función validar cuando hago click en el botón
        validateButton.setOnClickListener(new View.OnClickListener() {
            // validar() fills the views and saves them only when every field passes.
            @Override
            public void onClick(View view) {
                //Valido los campos requeridos y calculo el resultado
                validar();

            }

        });

        ImageView dietasImage = rootView.findViewById(R.id.ImDietas);
        dietasImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent dietasIntent = new Intent(getContext(), DietasActivity.class);
                startActivity(dietasIntent);
            }

        });

        caloriesViewA = rootView.findViewById(R.id.calorias_a);
        caloriesViewB = rootView.findViewById(R.id.calorias_b);
        caloriesViewC = rootView.findViewById(R.id.calorias_c);

        gramsViewA = rootView.findViewById(R.id.gramos_a);
        gramsViewB = rootView.findViewById(R.id.gramos_b);
        gramsViewC = rootView.findViewById(R.id.gramos_c);

        // Obtención del SharedPreferences
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Obtención de los editText
        weightInput = rootView.findViewById(R.id.peso);
        heightInput = rootView.findViewById(R.id.altura);
        ageInput = rootView.findViewById(R.id.edad);

        //Vista del resultado
        resultView = rootView.findViewById(R.id.resultado);

        //Certificado al Resultado en calorías
        kcalView = rootView.findViewById(R.id.kcal);

        //Certificado a opciones de radioButtom
        sedentaryRadio = rootView.findViewById(R.id.a);
        lightActivityRadio= rootView.findViewById(R.id.b);
        moderateActivityRadio= rootView.findViewById(R.id.c);
        activeRadio= rootView.findViewById(R.id.d);

        //Aquí recupero el texto del resultado guardado en memoria compartida
        SharedPreferences result = getActivity().getSharedPreferences(
                "resultadoM", Context.MODE_PRIVATE);
        // Each value lives in its own private preferences file whose name equals its key. These
        // names must match the ones written in saveResults(). The empty default leaves the view
        // blank on first use.
        String savedResult = result.getString("resultadoM", "");
        resultView.setText(savedResult);

        //Aquí obtengo el ultimo valor de peso introducido
        SharedPreferences pesoPrefs = getActivity().getSharedPreferences(
                "pesoM", Context.MODE_PRIVATE);
        String pesoM = pesoPrefs.getString("pesoM", "");
        weightInput.setText(pesoM);

        //Aquí obtengo el ultimo valor de altura introducida
        SharedPreferences alturaPrefs = getActivity().getSharedPreferences(
                "alturaM", Context.MODE_PRIVATE);
        String alturaM = alturaPrefs.getString("alturaM", "");
        heightInput.setText(alturaM);

        //Aquí obtengo el ultimo valor de edad introducido
        SharedPreferences edadPrefs = getActivity().getSharedPreferences(
                "edadM", Context.MODE_PRIVATE);
        String edadM = edadPrefs.getString("edadM", "");
        ageInput.setText(edadM);

        // This must come after the four radio buttons are bound above, since it calls setChecked
        // on each of them.
        restoreRadioState();

        //1.Recupero el valor de calorías de carbohidratos
        SharedPreferences caloriasAPrefs = getActivity().getSharedPreferences(
                "calorias_aM", Context.MODE_PRIVATE);
        String calorias_aM = caloriasAPrefs.getString("calorias_aM", "");
        caloriesViewA.setText(calorias_aM);

        //2.Recupero el valor de calorías de proteinas
        SharedPreferences caloriasBPrefs = getActivity().getSharedPreferences(
                "calorias_bM", Context.MODE_PRIVATE);
        String calorias_bM = caloriasBPrefs.getString("calorias_bM", "");
        caloriesViewB.setText(calorias_bM);

        //3.Recupero el valor de calorías de grasas
        SharedPreferences caloriasCPrefs = getActivity().getSharedPreferences(
                "calorias_cM", Context.MODE_PRIVATE);
        String calorias_cM = caloriasCPrefs.getString("calorias_cM", "");
        caloriesViewC.setText(calorias_cM);

        //1.Recupero el valor de gramos de carbohidratos
        SharedPreferences gramosAPrefs = getActivity().getSharedPreferences(
                "gramos_aM", Context.MODE_PRIVATE);
        String gramos_aM = gramosAPrefs.getString("gramos_aM", "");
        gramsViewA.setText(gramos_aM);

        //2.Recupero el valor de gramos de proteinas
        SharedPreferences gramosBPrefs = getActivity().getSharedPreferences(
                "gramos_bM", Context.MODE_PRIVATE);
        String gramos_bM = gramosBPrefs.getString("gramos_bM", "");
        gramsViewB.setText(gramos_bM);

        //3.Recupero el valor de gramos de grasas
        SharedPreferences gramosCPrefs = getActivity().getSharedPreferences(
                "gramos_cM", Context.MODE_PRIVATE);
        String gramos_cM = gramosCPrefs.getString("gramos_cM", "");
        gramsViewC.setText(gramos_cM);

        return rootView;
    }

    /**
     * Saves the four radio states under the keys "aM" to "dM" in the default preferences. apply()
     * writes in the background, unlike the commit() calls in saveResults().
     */
    public void saveRadioState() {

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("aM", sedentaryRadio.isChecked());
        editor.putBoolean("bM", lightActivityRadio.isChecked());
        editor.putBoolean("cM", moderateActivityRadio.isChecked());
        editor.putBoolean("dM", activeRadio.isChecked());
        editor.apply();

    }

    /**
     * With nothing saved, every key reads false and no option is checked, so calculate() returns
     * early until one is chosen.
     */
    public void restoreRadioState() {

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        sedentaryRadio.setChecked(preferences.getBoolean("aM", false));
        lightActivityRadio.setChecked(preferences.getBoolean("bM", false));
        moderateActivityRadio.setChecked(preferences.getBoolean("cM", false));
        activeRadio.setChecked(preferences.getBoolean("dM", false));

    }

    /**
     * Reads the three inputs, applies the factor for the checked activity level and fills the
     * total, the calories per macronutrient and the grams views.
     */
    public void calculate() {
        // Obtención de valores de los campos de dispositivo
        String peso = weightInput.getText().toString();
        String alturat = heightInput.getText().toString();
        String edadt = ageInput.getText().toString();

        // A blank or whitespace-only field counts as 0 instead of being parsed.
        int pesof = 0;
        if(weightInput != null && !peso.trim().equals("")) {
            pesof = Integer.parseInt(peso.trim());
        }

        int alturaf = 0;
        if(heightInput != null && !alturat.trim().equals("")) {
            alturaf = Integer.parseInt(alturat.trim());
        }

        int edadf = 0;
        if(ageInput != null && !edadt.trim().equals("")) {
            edadf = Integer.parseInt(edadt.trim());
        }

        double value = 0;

        // SEDENTARIA
        if (sedentaryRadio.isChecked()) {
            // Example: weight 60, height 165, age 30 gives 600 + 1031.25 - 150 - 161 = 1320.25, and
            // with factor 1.2 the value is 1584.3. The other branches differ only in the factor:
            // 1.375, 1.55 or 1.725.
            value =(pesof*10+alturaf*6.25-edadf*5-161.0)*(double)1.2;
                    }
           // LIGERA
           else if (lightActivityRadio.isChecked()) {
            value =(pesof*10+alturaf*6.25-edadf*5-161.0)*(double)1.375;

        }
        // MODERADA
        else if (moderateActivityRadio.isChecked()) {
            value = (pesof*10+alturaf*6.25-edadf*5-161.0)*(double)1.55;
                    }
           //ACTIVA
           else if (activeRadio.isChecked()) {

            value =(pesof*10+alturaf*6.25-edadf*5-161.0)*(double)1.725;
                    }

        else {
            // With no option checked, nothing is updated, so the views keep their earlier values.
            return;
        }

        // The (int) cast drops the decimals, so 1584.3 shows as 1584.
        resultView.setText(String.valueOf((int) value));
        //35% CARBOS, 45% PROTEINA, 20% GRASAS
        String calorias_a=String.valueOf((int)(value*0.35));
        caloriesViewA.setText(calorias_a);
        String calorias_b=String.valueOf((int)(value*0.45));
        caloriesViewB.setText(calorias_b);
        String calorias_c=String.valueOf((int)(value*0.20));
        caloriesViewC.setText(calorias_c);

        //CONVIERTO EL VALOR EN CALORÍAS PARA CARBOHIDRATO
        String gramos_a=String.valueOf((int)(value*0.35/4));
        gramsViewA.setText(gramos_a);
        //CONVIERTO EL VALOR EN CALORÍAS PARA PROTEINAS
        String gramos_b=String.valueOf((int)(value*0.45/4));
        gramsViewB.setText(gramos_b);
        //CONVIERTO EL VALOR EN CALORÍAS PARA GRASAS
        String gramos_c=String.valueOf((int)(value*0.20/9));
        gramsViewC.setText(gramos_c);


    }

    /**
     * Saves the radio states, then the inputs and every result view as text, so onCreateView can
     * show them again.
     */
    public void saveResults() {

        saveRadioState();

        // The toast is shown before anything is written.
        Toast.makeText(getActivity(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();

        //MANDO GUARDAR EL RESULTADO EN MEMORIA COMPARTIDA
        String resultadoMasa = resultView.getText().toString();
        SharedPreferences resultadoLat = getActivity().getSharedPreferences(
                "resultadoM", Context.MODE_PRIVATE);

        SharedPreferences.Editor editorResult = resultadoLat.edit();
        editorResult.putString("resultadoM", resultadoMasa);
        // commit() writes synchronously on the calling thread and returns whether the write
        // succeeded. The returned value is not checked.
        editorResult.commit();

        //MANDO GUARDAR EL PESO INTRODUCIDO EN MEMORIA COMPARTIDA
        String pesoMasa = weightInput.getText().toString();
        SharedPreferences pesoLat = getActivity().getSharedPreferences(
                "pesoM", Context.MODE_PRIVATE);

        SharedPreferences.Editor editorPeso = pesoLat.edit();
        editorPeso.putString("pesoM", pesoMasa);
        editorPeso.commit();

        //MANDO GUARDAR EL ALTURA INTRODUCIDA EN MEMORIA COMPARTIDA
        String alturaMasa = heightInput.getText().toString();
        SharedPreferences alturaLat = getActivity().getSharedPreferences(
                "alturaM", Context.MODE_PRIVATE);

        SharedPreferences.Editor editorAltura = alturaLat.edit();
        editorAltura.putString("alturaM", alturaMasa);
        editorAltura.commit();

        //MANDO GUARDAR LA EDAD INTRODUCIDA EN MEMORIA COMPARTIDA
        String edadMasa = ageInput.getText().toString();
        SharedPreferences edadLat = getActivity().getSharedPreferences(
                "edadM", Context.MODE_PRIVATE);

        SharedPreferences.Editor editorEdad = edadLat.edit();
        editorEdad.putString("edadM", edadMasa);
        editorEdad.commit();

        //MANDO GUARDAR EL RESULTADO DE CALORÍAS DE CARBOHIDRATOS
        String aMasa = caloriesViewA.getText().toString();
        SharedPreferences aLat = getActivity().getSharedPreferences(
                "calorias_aM", Context.MODE_PRIVATE);

        SharedPreferences.Editor editorA = aLat.edit();
        editorA.putString("calorias_aM", aMasa);
        editorA.commit();

        //MANDO GUARDAR EL RESULTADO DE CALORÍAS DE PROTEINAS
        String bMasa = caloriesViewB.getText().toString();
        SharedPreferences bLat = getActivity().getSharedPreferences(
                "calorias_bM", Context.MODE_PRIVATE);

        SharedPreferences.Editor editorB = bLat.edit();
        editorB.putString("calorias_bM", bMasa);
        editorB.commit();

        //MANDO GUARDAR EL RESULTADO DE CALORÍAS DE GRASAS
        String cMasa = caloriesViewC.getText().toString();
        SharedPreferences cLat = getActivity().getSharedPreferences(
                "calorias_cM", Context.MODE_PRIVATE);

        SharedPreferences.Editor editorC = cLat.edit();
        editorC.putString("calorias_cM", cMasa);
        editorC.commit();

        //MANDO GUARDAR EL RESULTADO DE GRAMOS DE CARBOHIDRATOS
        String aMaas = gramsViewA.getText().toString();

        SharedPreferences aLatt = getActivity().getSharedPreferences(
                "gramos_aM", Context.MODE_PRIVATE);

        SharedPreferences.Editor editorAa = aLatt.edit();
        editorAa.putString("gramos_aM", aMaas);
        editorAa.commit();

        //MANDO GUARDAR EL RESULTADO DE GRAMOS DE PROTEINAS
        String bMaas = gramsViewB.getText().toString();

        SharedPreferences bLatt = getActivity().getSharedPreferences(
                "gramos_bM", Context.MODE_PRIVATE);

        SharedPreferences.Editor editorBb = bLatt.edit();
        editorBb.putString("gramos_bM", bMaas);
        editorBb.commit();

        //MANDO GUARDAR EL RESULTADO DE GRAMOS DE GRASAS
        String cMaas = gramsViewC.getText().toString();

        SharedPreferences cLatt = getActivity().getSharedPreferences(
                "gramos_cM", Context.MODE_PRIVATE);

        SharedPreferences.Editor editorCc = cLatt.edit();
        editorCc.putString("gramos_cM", cMaas);
        editorCc.commit();
    }

    /**
     * Clears old errors, then checks the fields in order and stops at the first empty one, marking
     * it and giving it focus. calculate() and saveResults() run only when every check passes.
     */
    public void validar() {

        // se resetean los errores
        weightInput.setError(null);
        heightInput.setError(null);
        ageInput.setError(null);
        sedentaryRadio.setError(null);
        lightActivityRadio.setError(null);
        moderateActivityRadio.setError(null);
        activeRadio.setError(null);

        // Se almacenan los valores ingresados
        String weight = weightInput.getText().toString();
        String height = heightInput.getText().toString();
        String age = ageInput.getText().toString();
        String ligera = lightActivityRadio.getText().toString();
        String moderada = moderateActivityRadio.getText().toString();
        String activa = activeRadio.getText().toString();

        // validamos el llenado de los campos de entrada
        if (TextUtils.isEmpty(weight)) {
            weightInput.setError(getString(R.string.complete));
            weightInput.requestFocus();

        } else if (TextUtils.isEmpty(height)){
            heightInput.setError(getString(R.string.complete));
            heightInput.requestFocus();

        } else if (TextUtils.isEmpty(age)){
            ageInput.setError(getString(R.string.complete));
            ageInput.requestFocus();

        } else if (!sedentaryRadio.isChecked() && !lightActivityRadio.isChecked() && !moderateActivityRadio.isChecked() && !activeRadio.isChecked()){
            sedentaryRadio.setError(getString(R.string.complete));
            sedentaryRadio.requestFocus();
            Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(ligera)){
            lightActivityRadio.setError(getString(R.string.complete));
            lightActivityRadio.requestFocus();
            Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(moderada)){
            moderateActivityRadio.setError(getString(R.string.complete));
            moderateActivityRadio.requestFocus();
            Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(activa)){
            activeRadio.setError(getString(R.string.complete));
            activeRadio.requestFocus();
            Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT).show();

        }

        else {

            //ACÁ ES DONDE DEBE EJECUTARSE EL CALCULO CUANDO SE HAYA
            // COMPLETADO TODOS LOS CAMPOS DEL FORMULARIO

            calculate();
            //Esto guarda el resultado final en memoria compartida
            saveResults();
        }

    }
}
