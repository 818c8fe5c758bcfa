/*
 * Collects weight, height, age and an activity level, works out a reduced daily calorie total plus
 * three calorie splits with gram amounts, and keeps both inputs and results across visits. A click
 * on the validate button runs validar, which checks the inputs, then calls calculateCalories to
 * fill the result views and saveResults to store them. onCreateView reads the same preference keys
 * back into the views. The four radio flags live in the default preferences, while each text value
 * has its own named preferences file whose key matches the file name.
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

public class BajarFragment extends Fragment {
    /**
     * Default shared preferences holding the four activity-level flags; saveRadioState and
     * restoreRadioState both reassign it before use.
     */
    private SharedPreferences prefs;
    private EditText weightInput ;
    private EditText heightInput ;
    private EditText ageInput;
    private TextView resultView;
    private TextView kcalView;
    private RadioButton sedentaryRadio;
    private RadioButton lightRadio;
    private RadioButton moderateRadio;
    private RadioButton activeRadio;
    private TextView caloriesAView;
    private TextView caloriesBView;
    private TextView caloriesCView;
    private TextView gramsAView;
    private TextView gramsBView;
    private TextView gramsCView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The shared calculator layout supplies every view looked up below, so each id must exist
        // in it.
        View layout = inflater.inflate(R.layout.activity_calculadora, container, false);


        Button mValidar = layout.findViewById(R.id.validar);
        // validar saves the results once it has calculated them.
        mValidar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               
                validar();
    
            }
        });
        // Tapping the diet image opens DietasActivity; this does not depend on any calculation
        // having run.
        ImageView mDietas = layout.findViewById(R.id.ImDietas);
        mDietas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              
                Intent ImDietasIntent = new Intent(getContext(), DietasActivity.class);
                startActivity(ImDietasIntent);
            }
        });


        caloriesAView = (TextView) layout.findViewById(R.id.calorias_a);
        caloriesBView = (TextView) layout.findViewById(R.id.calorias_b);
        caloriesCView = (TextView) layout.findViewById(R.id.calorias_c);
        gramsAView = (TextView) layout.findViewById(R.id.gramos_a);
        gramsBView = (TextView) layout.findViewById(R.id.gramos_b);
        gramsCView = (TextView) layout.findViewById(R.id.gramos_c);

        // Assigned again inside restoreRadioState and saveRadioState, so this value is not relied
        // on elsewhere.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        weightInput = (EditText)layout.findViewById(R.id.peso);
        heightInput = (EditText)layout.findViewById(R.id.altura);
        ageInput = (EditText)layout.findViewById(R.id.edad);
        resultView = (TextView)layout.findViewById(R.id.resultado);
        kcalView = (TextView)layout.findViewById(R.id.kcal);
        sedentaryRadio = (RadioButton)layout.findViewById(R.id.a);
        lightRadio = (RadioButton)layout.findViewById(R.id.b);
        moderateRadio = (RadioButton)layout.findViewById(R.id.c);
        activeRadio = (RadioButton)layout.findViewById(R.id.d);

        // Each read uses the file and key that saveResults writes. The empty-string default leaves
        // the view blank when nothing has been saved yet.
        SharedPreferences prefs_results_text = getActivity().getSharedPreferences("resultadoBajar", Context.MODE_PRIVATE);
        resultView.setText(prefs_results_text.getString("resultadoBajar", ""));

        SharedPreferences prefs_weight_text = getActivity().getSharedPreferences("pesoBajar", Context.MODE_PRIVATE);
        weightInput.setText(prefs_weight_text.getString("pesoBajar", ""));

        SharedPreferences prefs_height_text = getActivity().getSharedPreferences("alturaBajar", Context.MODE_PRIVATE);
        heightInput.setText(prefs_height_text.getString("alturaBajar", ""));

        SharedPreferences prefs_age_text = getActivity().getSharedPreferences("edadBajar", Context.MODE_PRIVATE);
        ageInput.setText(prefs_age_text.getString("edadBajar", ""));

        // Must run after the four radio fields are assigned above, since it calls setChecked on
        // each of them.
        restoreRadioState();

        SharedPreferences prefs_caloriesA_text = getActivity().getSharedPreferences("calorias_aBajar", Context.MODE_PRIVATE);
        caloriesAView.setText(prefs_caloriesA_text.getString("calorias_aBajar", ""));
    
        SharedPreferences prefs_caloriesB_text = getActivity().getSharedPreferences("calorias_bBajar", Context.MODE_PRIVATE);
        caloriesBView.setText(prefs_caloriesB_text.getString("calorias_bBajar", ""));
    
        SharedPreferences prefs_caloriesC_text = getActivity().getSharedPreferences("calorias_cBajar", Context.MODE_PRIVATE);
        caloriesCView.setText(prefs_caloriesC_text.getString("calorias_cBajar", ""));
    
        SharedPreferences prefs_gramsA_text = getActivity().getSharedPreferences("gramos_aBajar", Context.MODE_PRIVATE);
        gramsAView.setText(prefs_gramsA_text.getString("gramos_aBajar", ""));
    
        SharedPreferences prefs_gramsB_text = getActivity().getSharedPreferences("gramos_bBajar", Context.MODE_PRIVATE);
        gramsBView.setText(prefs_gramsB_text.getString("gramos_bBajar", ""));
    
        SharedPreferences prefs_gramsC_text = getActivity().getSharedPreferences("gramos_cBajar", Context.MODE_PRIVATE);
        gramsCView.setText(prefs_gramsC_text.getString("gramos_cBajar", ""));


        return layout;
    }





    /**
     * Writes the checked state of each activity button under aBajar to dBajar. apply() writes
     * asynchronously, unlike the commit() calls in saveResults.
     */
    public void saveRadioState() {
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("aBajar", sedentaryRadio.isChecked());
        e.putBoolean("bBajar", lightRadio.isChecked());
        e.putBoolean("cBajar", moderateRadio.isChecked());
        e.putBoolean("dBajar", activeRadio.isChecked());
        e.apply();
    }

    /**
     * Each flag defaults to false, so before any save no button is checked and validar will ask
     * for an activity level.
     */
    public void restoreRadioState() {
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        boolean chkSedentary = prefs.getBoolean("aBajar", false);
        sedentaryRadio.setChecked(chkSedentary);
        boolean chkLight = prefs.getBoolean("bBajar", false);
        lightRadio.setChecked(chkLight);
        boolean chkModerate = prefs.getBoolean("cBajar", false);
        moderateRadio.setChecked(chkModerate);
        boolean chkActive = prefs.getBoolean("dBajar", false);
        activeRadio.setChecked(chkActive);
    }

    /**
     * The base is 10*weight + 6.25*height - 5*age + 5, scaled by 1.2, 1.375, 1.55 or 1.725 for the
     * checked activity level. Example: 80, 180 and 30 with sedentary give 1780 * 1.2 = 2136.
     */
    public void calculateCalories() {
         String weightString = weightInput.getText().toString();
        String heightString = heightInput.getText().toString();
        String ageString = ageInput.getText().toString();

        // Blank or whitespace-only text leaves the value at 0. Text that is not a plain integer,
        // such as 80.5, makes parseInt throw NumberFormatException.
        int weight = 0;
        if ((weightInput != null) && (!weightString.trim().equals(""))) {
            weight = Integer.parseInt(weightString.trim());
        }
        // Same rule as weight: trimmed text is parsed and blank text stays 0.
        int height = 0;
        if ((heightInput != null) &&
                (!heightString.trim().equals(""))) {
            height = Integer.parseInt(heightString.trim());
        }
        // Same rule again; an age of 0 removes the age term from the formula.
        int age = 0;
        if ((ageInput != null) &&
                (!ageString.trim().equals(""))) {
            age = Integer.parseInt(ageString.trim());
        }

        // Buttons are tested from sedentary to active, and the first checked one sets the factor.
        double calories = 0.0;
        if (sedentaryRadio.isChecked()) {
            calories = ((10 * weight) + (6.25 * height) - (5 * age) + 5) * 1.2;
        } else if (lightRadio.isChecked()) {
            calories = ((10 * weight) + (6.25 * height) - (5 * age) + 5) * 1.375;
        } else if (moderateRadio.isChecked()) {
            calories = ((10 * weight) + (6.25 * height) - (5 * age) + 5) * 1.55;
        } else if (activeRadio.isChecked()) {
            calories = ((10 * weight) + (6.25 * height) - (5 * age) + 5) * 1.725;
        } else {
            // With no level checked the method returns early and no view changes; validar normally
            // stops before reaching this case.
            return;
        }

        // The shown total is the scaled figure minus 400. With 2136 that gives 1736. Every int
        // cast truncates toward zero.
        String caloriesText = String.valueOf((int) (calories - 400.0)); // baja peso
        // resultView shows the reduced total, and saveResults later stores this text as
        // resultadoBajar.
        resultView.setText(caloriesText);
        // The three splits use the scaled figure, not the reduced total: 2136*0.35 = 747,
        // (2136-300)*0.45 = 826 and (2136-100)*0.2 = 407.
        double caloriesA = calories * .35;
        String caloriesAText = String.valueOf((int)caloriesA);
        caloriesAView.setText(caloriesAText);
        double caloriesB = (calories - 300.0) * 0.45;
        String caloriesBText = String.valueOf((int) caloriesB);
        caloriesBView.setText(caloriesBText);
        double caloriesC = (calories - 100.0) * 0.2;
        String caloriesCText = String.valueOf((int) caloriesC);
        caloriesCView.setText(caloriesCText);

        // Grams divide the unrounded kcal values by 4, 4 and 9: 747.6/4 = 186, 826.2/4 = 206 and
        // 407.2/9 = 45.
        double gramsA = caloriesA / 4;
        String gramsAText = String.valueOf((int) gramsA);
        gramsAView.setText(gramsAText);

        double gramsB = caloriesB / 4;
        String gramsBText = String.valueOf((int) gramsB);
        gramsBView.setText(gramsBText);

        double gramsC = caloriesC / 9;
        String gramsCText = String.valueOf((int) gramsC);
        gramsCView.setText(gramsCText);
    }

    /**
     * Stores whatever the views currently show, so it must run after calculateCalories for the
     * saved values to match the inputs. The radio flags go through saveRadioState first. The toast
     * appears before the writes. Each of the nine strings is written with commit(), which blocks
     * until that write finishes.
     */
    public void saveResults()
    {
        saveRadioState();

        Context context = getActivity();
        int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context, R.string.Datosguardados, duration);
        toast.show();

        // Pairs with the read in onCreateView; changing a file name or key here without changing
        // it there loses the restored value.
        String resultado_text = resultView.getText().toString();
        SharedPreferences prefs_results_text = getActivity().getSharedPreferences("resultadoBajar",Context.MODE_PRIVATE);
        SharedPreferences.Editor prefs_results_text_editor = prefs_results_text.edit();
        prefs_results_text_editor.putString("resultadoBajar",resultado_text);
        prefs_results_text_editor.commit();

        String peso_text = weightInput.getText().toString();
        SharedPreferences prefs_weight_text = getActivity().getSharedPreferences("pesoBajar", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefs_weight_text_editor = prefs_weight_text.edit();
        prefs_weight_text_editor.putString("pesoBajar", peso_text);
        prefs_weight_text_editor.commit();

        String altura_text = heightInput.getText().toString();
        SharedPreferences prefs_height_text = getActivity().getSharedPreferences("alturaBajar",Context.MODE_PRIVATE);
        SharedPreferences.Editor prefs_height_text_editor = prefs_height_text.edit();
        prefs_height_text_editor.putString("alturaBajar",altura_text);
        prefs_height_text_editor.commit();

        String edad_text = ageInput.getText().toString();
        SharedPreferences prefs_age_text = getActivity().getSharedPreferences("edadBajar",Context.MODE_PRIVATE);
        SharedPreferences.Editor prefs_age_text_editor = prefs_age_text.edit();
        prefs_age_text_editor.putString("edadBajar",edad_text);
        prefs_age_text_editor.commit();

        String caloriasa_text = caloriesAView.getText().toString();
        SharedPreferences prefs_caloriesa_text = getActivity().getSharedPreferences("calorias_aBajar",Context.MODE_PRIVATE);
        SharedPreferences.Editor prefs_caloriesa_text_editor = prefs_caloriesa_text.edit();
        prefs_caloriesa_text_editor.putString("calorias_aBajar",caloriasa_text);
        prefs_caloriesa_text_editor.commit();

        String caloriasb_text = caloriesBView.getText().toString();
        SharedPreferences prefs_caloriesb_text = getActivity().getSharedPreferences("calorias_bBajar",Context.MODE_PRIVATE);
        SharedPreferences.Editor prefs_caloriesb_text_editor = prefs_caloriesb_text.edit();
        prefs_caloriesb_text_editor.putString("calorias_bBajar",caloriasb_text);
        prefs_caloriesb_text_editor.commit();

        String caloriasc_text = caloriesCView.getText().toString();
        SharedPreferences prefs_caloriesc_text = getActivity().getSharedPreferences("calorias_cBajar",Context.MODE_PRIVATE);
        SharedPreferences.Editor prefs_caloriesc_text_editor = prefs_caloriesc_text.edit();
        prefs_caloriesc_text_editor.putString("calorias_cBajar",caloriasc_text);
        prefs_caloriesc_text_editor.commit();

        String gramosa_text = gramsAView.getText().toString();
        SharedPreferences prefs_gramsa_text = getActivity().getSharedPreferences("gramos_aBajar",Context.MODE_PRIVATE);
        SharedPreferences.Editor prefs_gramsa_text_editor = prefs_gramsa_text.edit();
        prefs_gramsa_text_editor.putString("gramos_aBajar",gramosa_text);
        prefs_gramsa_text_editor.commit();

        String gramosb_text = gramsBView.getText().toString();
        SharedPreferences prefs_gramsb_text = getActivity().getSharedPreferences("gramos_bBajar",Context.MODE_PRIVATE);
        SharedPreferences.Editor prefs_gramsb_text_editor = prefs_gramsb_text.edit();
        prefs_gramsb_text_editor.putString("gramos_bBajar",gramosb_text);
        prefs_gramsb_text_editor.commit();

        String gramosc_text = gramsCView.getText().toString();
        SharedPreferences prefs_gramsc_text = getActivity().getSharedPreferences("gramos_cBajar",Context.MODE_PRIVATE);
        SharedPreferences.Editor prefs_gramsc_text_editor = prefs_gramsc_text.edit();
        prefs_gramsc_text_editor.putString("gramos_cBajar",gramosc_text);
        prefs_gramsc_text_editor.commit();
    }

    /**
     * Clears old errors, then checks weight, height and age in that order and stops at the first
     * empty field, marking it and giving it focus. After that it checks the activity level.
     * Calculation and saving run only when every check passes.
     */
    public void validar() {
//        clear previous errors
        weightInput.setError( null );
        heightInput.setError( null );
        ageInput.setError( null );
        sedentaryRadio.setError( null );
        lightRadio.setError( null);
        moderateRadio.setError( null );
        activeRadio.setError( null );

// Get data from text view
        String weightStr = weightInput.getText().toString();
        String heightStr = heightInput.getText().toString();
        String ageStr = ageInput.getText().toString();

        // The first radio check asks for an activity level when none is checked; the others read
        // each button's label.
        String lightStr = lightRadio.getText().toString();
        String moderateStr = moderateRadio.getText().toString();
        String activeStr = activeRadio.getText().toString();

// check for required edit text views
        if (TextUtils.isEmpty(weightStr)) {
            weightInput.setError( getString( R.string.complete ) );
            weightInput.requestFocus();
            return;
        }

        if(TextUtils.isEmpty(heightStr)){
            heightInput.setError( getString( R.string.complete ) );
            heightInput.requestFocus();
            return;
        }

        if(TextUtils.isEmpty(ageStr)){
            ageInput.setError( getString( R.string.complete ) );
            ageInput.requestFocus();
            return;
        }


//   validation for radio buttons

            if (!sedentaryRadio.isChecked() && !lightRadio.isChecked() && !moderateRadio.isChecked() && !activeRadio.isChecked()){
                // The error goes on the first button only, and the toast makes the message visible
                // while that button holds focus.
                sedentaryRadio.setError( getString( R.string.complete ) );
                sedentaryRadio.requestFocus();

                Toast toast = Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT);
                toast.show();
                return;
            }if(TextUtils.isEmpty( lightStr )){
                lightRadio.setError( getString( R.string.complete ) );
                lightRadio.requestFocus();

                Toast toast = Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT);
                toast.show();
            return ;
        } if(TextUtils.isEmpty(moderateStr)){
            moderateRadio.setError( getString( R.string.complete ) );
            moderateRadio.requestFocus();

                Toast toast = Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT);
                toast.show();
            return;
        }if(TextUtils.isEmpty( activeStr) ){
            activeRadio.setError( getString( R.string.complete ) );
            activeRadio.requestFocus();

                Toast toast = Toast.makeText(getActivity(), R.string.complete, Toast.LENGTH_SHORT);
                toast.show();
return ;
        } else
         {
        // Reached only when all three fields are filled and an activity level is checked.
        calculateCalories();
        // Comes after calculateCalories because saveResults reads the text that calculateCalories
        // has just written into the views.
        saveResults();
        }


    }
}
