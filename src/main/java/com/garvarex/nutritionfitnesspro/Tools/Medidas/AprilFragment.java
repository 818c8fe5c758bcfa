/*
 * Form for one month's body measurements: weight, height, body mass, body fat, eight tape
 * measurements and free notes. onCreateView binds thirteen text fields, fills each one from its
 * own preferences file, and wires up the save button. The button's handler writes every field back
 * as text to the same file and key. File and key names must match between the load half and the
 * save half, because a value saved under one pair is only shown again if the load uses that same
 * pair. Values are kept as raw strings, so nothing is parsed, checked or converted.
 */
package com.garvarex.nutritionfitnesspro.Tools.Medidas;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.garvarex.nutritionfitnesspro.R;

/**
 * Shown as the April page of the tabbed pager in MedidasActivity.
 */
public class AprilFragment extends android.support.v4.app.Fragment {

    /**
     * Bound in onCreateView and read again in the save handler, which can only run after that
     * binding.
     */
    EditText weightField;
    EditText heightField;
    EditText bodyMassField;
    EditText bodyFatField;
    EditText neckField;
    EditText chestField;
    EditText waistField;
    EditText hipField;
    EditText backField;
    EditText bicepsField;
    EditText legField;
    EditText calfField;
    EditText notesField;
    /**
     * Its click listener is the only place where values are saved; editing a field without tapping
     * the button changes nothing stored.
     */
    FloatingActionButton saveButton;
    private TextInputLayout weightLayout;
    private TextInputLayout heightLayout;
    private TextInputLayout bodyMassLayout;
    private TextInputLayout bodyFatLayout;
    private TextInputLayout neckLayout;
    private TextInputLayout chestLayout;
    private TextInputLayout waistLayout;
    private TextInputLayout hipLayout;
    private TextInputLayout backLayout;
    private TextInputLayout bicepsLayout;
    private TextInputLayout legLayout;
    private TextInputLayout calfLayout;
    private TextInputLayout notesLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container.
        View rootview = inflater.inflate(R.layout.fragment_medidas, container, false);

        // Each id must exist in fragment_medidas; a missing id leaves its field null, and the
        // setText calls below then throw NullPointerException.
        saveButton = (FloatingActionButton) rootview.findViewById(R.id.guardar);
        weightField = (EditText) rootview.findViewById(R.id.peso);
        heightField = (EditText) rootview.findViewById(R.id.estatura);
        bodyMassField = (EditText) rootview.findViewById(R.id.masacorporal);
        bodyFatField = (EditText) rootview.findViewById(R.id.grasacorporal);
        neckField = (EditText) rootview.findViewById(R.id.cuello);
        chestField = (EditText) rootview.findViewById(R.id.circunferenciadepecho);
        waistField = (EditText) rootview.findViewById(R.id.circunferenciadecintura);
        hipField = (EditText) rootview.findViewById(R.id.circunferenciadecadera);
        backField = (EditText) rootview.findViewById(R.id.anchuradeespalda);
        bicepsField = (EditText) rootview.findViewById(R.id.circunferenciabiceps);
        legField = (EditText) rootview.findViewById(R.id.circunferenciapierna);
        calfField = (EditText) rootview.findViewById(R.id.circunferenciagemelo);
        notesField = (EditText) rootview.findViewById(R.id.anotaciones);

        // Every field follows one naming pattern: file "<name>Abril" with key "dato<name>Abril".
        // For example, weight uses file "pesoAbril" and key "datopesoAbril". The "" default leaves
        // a never-saved field empty.
        SharedPreferences preferenceWeight = getActivity().getSharedPreferences("pesoAbril", Context.MODE_PRIVATE);
        weightField.setText(preferenceWeight.getString("datopesoAbril", ""));
        SharedPreferences preferenceHeight = getActivity().getSharedPreferences("estaturaAbril", Context.MODE_PRIVATE);
        heightField.setText(preferenceHeight.getString("datoestaturaAbril", ""));
        // Body mass and body fat are stored as typed text too; nothing here computes them from
        // weight and height.
        SharedPreferences preferenceBodyMass = getActivity().getSharedPreferences("masacorporalAbril", Context.MODE_PRIVATE);
        bodyMassField.setText(preferenceBodyMass.getString("datomasacorporalAbril", ""));
        SharedPreferences preferenceBodyFat = getActivity().getSharedPreferences("grasacorporalAbril", Context.MODE_PRIVATE);
        bodyFatField.setText(preferenceBodyFat.getString("datograsacorporalAbril", ""));
        SharedPreferences preferenceNeck = getActivity().getSharedPreferences("cuelloAbril", Context.MODE_PRIVATE);
        neckField.setText(preferenceNeck.getString("datocuelloAbril", ""));
        // The circumference fields follow the same pattern: chest, for example, reads file
        // "circunferenciadepechoAbril" with key "datocircunferenciadepechoAbril".
        SharedPreferences preferenceChest = getActivity().getSharedPreferences("circunferenciadepechoAbril", Context.MODE_PRIVATE);
        chestField.setText(preferenceChest.getString("datocircunferenciadepechoAbril", ""));
        SharedPreferences preferenceWaist = getActivity().getSharedPreferences("circunferenciadecinturaAbril", Context.MODE_PRIVATE);
        waistField.setText(preferenceWaist.getString("datocircunferenciadecinturaAbril", ""));
        SharedPreferences preferenceHip = getActivity().getSharedPreferences("circunferenciadecaderaAbril", Context.MODE_PRIVATE);
        hipField.setText(preferenceHip.getString("datocircunferenciadecaderaAbril", ""));
        SharedPreferences preferenceBack = getActivity().getSharedPreferences("anchuradeespaldaAbril", Context.MODE_PRIVATE);
        backField.setText(preferenceBack.getString("datoanchuradeespaldaAbril", ""));
        SharedPreferences preferenceBiceps = getActivity().getSharedPreferences("circunferenciabicepsAbril", Context.MODE_PRIVATE);
        bicepsField.setText(preferenceBiceps.getString("datocircunferenciabicepsAbril", ""));
        SharedPreferences preferenceLegs = getActivity().getSharedPreferences("circunferenciapiernaAbril", Context.MODE_PRIVATE);
        legField.setText(preferenceLegs.getString("datocircunferenciapiernaAbril", ""));
        SharedPreferences preferenceCalf = getActivity().getSharedPreferences("circunferenciagemeloAbril", Context.MODE_PRIVATE);
        calfField.setText(preferenceCalf.getString("datocircunferenciagemeloAbril", ""));
        // Notes are free text; whatever characters are typed are stored and restored unchanged.
        SharedPreferences preferenceNotes = getActivity().getSharedPreferences("anotacionesAbril", Context.MODE_PRIVATE);
        notesField.setText(preferenceNotes.getString("datoanotacionesAbril", ""));

        // Runs on each tap of the button and rewrites all thirteen values, not only the ones that
        // changed.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is shown first, independent of the writes that follow it.
                Toast.makeText(getContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();

                // Text is copied exactly as typed: "72.5" is stored as "72.5", and an emptied
                // field stores "" over the earlier value, so it loads back empty.
                String pesovariable = weightField.getText().toString();
                // getContext() and getActivity() belong to the same app, so this opens the same
                // "pesoAbril" file that onCreateView read.
                SharedPreferences settings = getContext().getSharedPreferences("pesoAbril", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("datopesoAbril", pesovariable);
                // commit() writes synchronously on the UI thread, and one tap performs thirteen
                // such writes, one per file.
                editor.commit();

                // Height is paired with its load at the top through "estaturaAbril" and
                // "datoestaturaAbril"; renaming only one side would hide the saved value the next
                // time the page opens.
                String estaturavariable = heightField.getText().toString();
                SharedPreferences settings2 = getContext().getSharedPreferences("estaturaAbril", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = settings2.edit();
                editor2.putString("datoestaturaAbril", estaturavariable);
                editor2.commit();

                // Body mass and body fat use the same file and key pairs as their loads,
                // "masacorporalAbril" and "grasacorporalAbril" with the "dato" prefix on the key.
                String masacorporalvariable = bodyMassField.getText().toString();
                SharedPreferences settings3 = getContext().getSharedPreferences("masacorporalAbril", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor3 = settings3.edit();
                editor3.putString("datomasacorporalAbril", masacorporalvariable);
                editor3.commit();

                String grasacorporalvariable = bodyFatField.getText().toString();
                SharedPreferences settings4 = getContext().getSharedPreferences("grasacorporalAbril", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor4 = settings4.edit();
                editor4.putString("datograsacorporalAbril", grasacorporalvariable);
                editor4.commit();

                // From here each block mirrors one load line, in the same order: neck, chest,
                // waist, hip, back width, biceps, leg, calf.
                String cuellovariable = neckField.getText().toString();
                SharedPreferences settings5 = getContext().getSharedPreferences("cuelloAbril", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor5 = settings5.edit();
                editor5.putString("datocuelloAbril", cuellovariable);
                editor5.commit();

                String circunferenciadepechovariable = chestField.getText().toString();
                SharedPreferences settings6 = getContext().getSharedPreferences("circunferenciadepechoAbril", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor6 = settings6.edit();
                editor6.putString("datocircunferenciadepechoAbril", circunferenciadepechovariable);
                editor6.commit();

                // Each block uses its own settings and editor pair, so each commit covers exactly
                // one value.
                String circunferenciadecinturavariable = waistField.getText().toString();
                SharedPreferences settings7 = getContext().getSharedPreferences("circunferenciadecinturaAbril", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor7 = settings7.edit();
                editor7.putString("datocircunferenciadecinturaAbril", circunferenciadecinturavariable);
                editor7.commit();

                String circunferenciadecaderavariable = hipField.getText().toString();
                SharedPreferences settings8 = getContext().getSharedPreferences("circunferenciadecaderaAbril", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor8 = settings8.edit();
                editor8.putString("datocircunferenciadecaderaAbril", circunferenciadecaderavariable);
                editor8.commit();

                String anchuradeespaldavariable = backField.getText().toString();
                SharedPreferences settings9 = getContext().getSharedPreferences("anchuradeespaldaAbril", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor9 = settings9.edit();
                editor9.putString("datoanchuradeespaldaAbril", anchuradeespaldavariable);
                editor9.commit();

                String circunferenciabicepsvariable = bicepsField.getText().toString();
                SharedPreferences settings10 = getContext().getSharedPreferences("circunferenciabicepsAbril", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor10 = settings10.edit();
                editor10.putString("datocircunferenciabicepsAbril", circunferenciabicepsvariable);
                editor10.commit();

                String circunferenciapiernavariable = legField.getText().toString();
                SharedPreferences settings11 = getContext().getSharedPreferences("circunferenciapiernaAbril", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor11 = settings11.edit();
                editor11.putString("datocircunferenciapiernaAbril", circunferenciapiernavariable);
                editor11.commit();

                String circunferenciagemelovariable = calfField.getText().toString();
                SharedPreferences settings12 = getContext().getSharedPreferences("circunferenciagemeloAbril", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor12 = settings12.edit();
                editor12.putString("datocircunferenciagemeloAbril", circunferenciagemelovariable);
                editor12.commit();

                // Notes use file "anotacionesAbril" and key "datoanotacionesAbril", matching the
                // read in onCreateView.
                String anotacionesvariable = notesField.getText().toString();
                SharedPreferences settings13 = getContext().getSharedPreferences("anotacionesAbril", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor13 = settings13.edit();
                editor13.putString("datoanotacionesAbril", anotacionesvariable);
                editor13.commit();

                //Layout data

                weightLayout = (TextInputLayout) v.findViewById(R.id.input_layout_peso);
                heightLayout = (TextInputLayout) v.findViewById(R.id.input_layout_estatura);
                bodyMassLayout = (TextInputLayout) v.findViewById(R.id.input_layout_masacorporal);
                bodyFatLayout = (TextInputLayout) v.findViewById(R.id.input_layout_grasacorporal);
                neckLayout = (TextInputLayout) v.findViewById(R.id.input_layout_cuello);
                chestLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciadepecho);
                waistLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciadecintura);
                hipLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciadecadera);
                backLayout = (TextInputLayout) v.findViewById(R.id.input_layout_anchuradeespalda);
                bicepsLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciabiceps);
                legLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciapierna);
                calfLayout = (TextInputLayout) v.findViewById(R.id.input_layout_circunferenciagemelo);
                notesLayout = (TextInputLayout) v.findViewById(R.id.input_layout_anotaciones);

            }
        });
        // The view is returned with its fields already filled, so saved values are visible on
        // first display.
        return rootview;
    }

}
