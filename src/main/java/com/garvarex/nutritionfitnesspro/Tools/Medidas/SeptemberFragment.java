/*
 * Keeps the Septiembre measurements form with the same naming scheme MonthFragment builds from its
 * tables: each file name is a field word followed by "Septiembre", and each key is "dato" followed
 * by that file name. onCreateView first looks up all thirteen inputs by id, then copies each
 * stored string into its input, and only then installs the click listener. The listener reads the
 * input fields assigned earlier in that same call, so the lookups must come before it can fire.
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
 * Form with thirteen text fields. Each field's text is kept in its own SharedPreferences file
 * under a single key. It is restored when the view is built and written back when the save button
 * is tapped.
 */
public class SeptemberFragment extends android.support.v4.app.Fragment{

    /**
     * Set in onCreateView and read later by the save listener, so they hold the views of the most
     * recently built layout.
     */
    FloatingActionButton saveButton;
    EditText weightInput;
    EditText heightInput;
    EditText bodyMassInput;
    EditText bodyFatInput;
    EditText neckInput;
    EditText chestInput;
    EditText waistInput;
    EditText hipInput;
    EditText backWidthInput;
    EditText bicepsInput;
    EditText legInput;
    EditText calfInput;
    EditText notesInput;

    private TextInputLayout weightLayout;
    private TextInputLayout heightLayout;
    private TextInputLayout bodyMassLayout;
    private TextInputLayout bodyFatLayout;
    private TextInputLayout neckLayout;
    private TextInputLayout chestLayout;
    private TextInputLayout waistLayout;
    private TextInputLayout hipLayout;
    private TextInputLayout backWidthLayout;
    private TextInputLayout bicepsLayout;
    private TextInputLayout legLayout;
    private TextInputLayout calfLayout;
    private TextInputLayout notesLayout;

    /**
     * Inflates the form, fills every field from storage and wires the save button, then returns
     * the inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached and the container only
        // supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_medidas, container, false);

        // Every id looked up here must exist in fragment_medidas. If one is missing, the cast
        // passes on null and the later setText on that field throws.
        saveButton = (FloatingActionButton) view.findViewById(R.id.guardar);
        // These are the same ids MonthFragment lists in IDS, so one fragment_medidas layout serves
        // this tab and the tabs built from MonthFragment.
        weightInput = (EditText) view.findViewById(R.id.peso);
        heightInput = (EditText) view.findViewById(R.id.estatura);
        bodyMassInput = (EditText) view.findViewById(R.id.masacorporal);
        bodyFatInput = (EditText) view.findViewById(R.id.grasacorporal);
        neckInput = (EditText) view.findViewById(R.id.cuello);
        chestInput = (EditText) view.findViewById(R.id.circunferenciadepecho);
        waistInput = (EditText) view.findViewById(R.id.circunferenciadecintura);
        hipInput = (EditText) view.findViewById(R.id.circunferenciadecadera);
        backWidthInput = (EditText) view.findViewById(R.id.anchuradeespalda);
        bicepsInput = (EditText) view.findViewById(R.id.circunferenciabiceps);
        legInput = (EditText) view.findViewById(R.id.circunferenciapierna);
        calfInput = (EditText) view.findViewById(R.id.circunferenciagemelo);
        notesInput = (EditText) view.findViewById(R.id.anotaciones);

        // Each restore block pairs a file name with a key. Both strings must match the pair used
        // in the save listener below character for character, or the field comes back empty. The
        // "" default gives an empty field on first launch or after the app's data is cleared.
        SharedPreferences prefs = getActivity().getSharedPreferences("pesoSeptiembre",
                Context.MODE_PRIVATE);
        // Only putString ever writes this key, so getString finds a String; a value stored under
        // the key as another type would make getString throw ClassCastException.
        String restoredText = prefs.getString("datopesoSeptiembre", "");
        weightInput.setText(restoredText);

        // Same pattern as the weight field: one file and one key per field, read in MODE_PRIVATE
        // so only this app can read it.
        SharedPreferences prefe = getActivity().getSharedPreferences("estaturaSeptiembre",
                Context.MODE_PRIVATE);
        // setText runs in onCreateView, before the framework restores saved view state, so after a
        // rotation an EditText with an id can show its unsaved typed text instead of this stored
        // value.
        String restoredTexte = prefe.getString("datoestaturaSeptiembre", "");
        heightInput.setText(restoredTexte);

        // getSharedPreferences returns the instance the process already holds for a name, so after
        // the first load each file is read from memory.
        SharedPreferences prefem = getActivity().getSharedPreferences("masacorporalSeptiembre",
                Context.MODE_PRIVATE);
        String restoredTextem = prefem.getString("datomasacorporalSeptiembre", "");
        bodyMassInput.setText(restoredTextem);

        // The text is put back exactly as stored, with no parsing, so a value such as "18,5 %"
        // returns with its comma and sign intact.
        SharedPreferences prefema = getActivity().getSharedPreferences("grasacorporalSeptiembre",
                Context.MODE_PRIVATE);
        String restoredTextema = prefema.getString("datograsacorporalSeptiembre", "");
        bodyFatInput.setText(restoredTextema);

        // Worked example: if "38" was saved for the neck, the file "cuelloSeptiembre" maps
        // "datocuelloSeptiembre" to "38", and this line shows "38" in the neck field.
        SharedPreferences prefemar = getActivity().getSharedPreferences("cuelloSeptiembre",
                Context.MODE_PRIVATE);
        String restoredTextemar = prefemar.getString("datocuelloSeptiembre", "");
        neckInput.setText(restoredTextemar);

        // The key repeats the whole file name after "dato", so renaming a field means changing
        // both strings here and both in the matching save block.
        SharedPreferences prefemarta = getActivity().getSharedPreferences("circunferenciadepechoSeptiembre",
                Context.MODE_PRIVATE);
        String restoredTextemarta = prefemarta.getString("datocircunferenciadepechoSeptiembre", "");
        chestInput.setText(restoredTextemarta);

        // onCreateView only runs while the fragment is attached, so getActivity() is non-null for
        // each of these reads.
        SharedPreferences prefemartar = getActivity().getSharedPreferences("circunferenciadecinturaSeptiembre",
                Context.MODE_PRIVATE);
        String restoredTextemartar = prefemartar.getString("datocircunferenciadecinturaSeptiembre", "");
        waistInput.setText(restoredTextemartar);

        // Each distinct name is its own XML file under the app's shared_prefs directory, so this
        // form occupies thirteen files for the month.
        SharedPreferences prefemartare = getActivity().getSharedPreferences("circunferenciadecaderaSeptiembre",
                Context.MODE_PRIVATE);
        String restoredTextemartare = prefemartare.getString("datocircunferenciadecaderaSeptiembre", "");
        hipInput.setText(restoredTextemartare);

        // The MonthFragment tabs use the same field words with their own month, so this tab reads
        // only the files ending in "Septiembre".
        SharedPreferences prefemartared = getActivity().getSharedPreferences("anchuradeespaldaSeptiembre",
                Context.MODE_PRIVATE);
        String restoredTextemartared = prefemartared.getString("datoanchuradeespaldaSeptiembre", "");
        backWidthInput.setText(restoredTextemartared);

        // The biceps, leg and calf names follow the same word-plus-month pattern as
        // MonthFragment's NAMES, which keeps this tab's files alongside the other months' files.
        SharedPreferences prefemartaredi = getActivity().getSharedPreferences("circunferenciabicepsSeptiembre",
                Context.MODE_PRIVATE);
        String restoredTextemartaredi = prefemartaredi.getString("datocircunferenciabicepsSeptiembre", "");
        bicepsInput.setText(restoredTextemartaredi);

        // A missing file and a missing key both produce the "" default, so the field is simply
        // left empty.
        SharedPreferences prefmartare = getActivity().getSharedPreferences("circunferenciapiernaSeptiembre",
                Context.MODE_PRIVATE);
        String restoredTextmartare = prefmartare.getString("datocircunferenciapiernaSeptiembre", "");
        legInput.setText(restoredTextmartare);

        // Worked example: after saving "36" for the calf, "circunferenciagemeloSeptiembre" maps
        // "datocircunferenciagemeloSeptiembre" to "36", and this line shows it again.
        SharedPreferences prefmartared = getActivity().getSharedPreferences("circunferenciagemeloSeptiembre",
                Context.MODE_PRIVATE);
        String restoredTextmartared = prefmartared.getString("datocircunferenciagemeloSeptiembre", "");
        calfInput.setText(restoredTextmartared);

        // Notes are stored exactly like the measurements, as plain text with no length limit
        // imposed here.
        SharedPreferences prefmartaredio = getActivity().getSharedPreferences("anotacionesSeptiembre",
                Context.MODE_PRIVATE);
        String restoredTextmartaredio = prefmartaredio.getString("datoanotacionesSeptiembre", "");
        notesInput.setText(restoredTextmartaredio);

        // Each tap saves all thirteen fields, one after another, whether or not they changed.
        // Nothing checks the content, so non-numeric text is stored as typed and restored
        // verbatim.
        saveButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The confirmation is queued before any write, so it appears regardless of the
                // boolean each commit below returns.
                Toast.makeText(getContext(), R.string.Datosguardados,
                        Toast.LENGTH_SHORT)
                        .show();

                // An empty field yields "", which overwrites any value stored earlier for that
                // field.
                String stringValue = weightInput.getText()
                        .toString();
                // The listener fires only while the view is on screen, so the fragment is attached
                // and getContext() gives the same host as getActivity() above.
                SharedPreferences prefs = getContext().getSharedPreferences("pesoSeptiembre",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("datopesoSeptiembre", stringValue);
                // commit() blocks until the file is written, so every write finishes before
                // onClick returns.
                editor.commit();

                // getText().toString() takes a copy of the current text, so the stored value is
                // what was shown at the moment of the tap.
                String stringValuee = heightInput.getText()
                        .toString();
                // Uses the same file and key as the height restore above; renaming either side
                // breaks the round trip.
                SharedPreferences prefe = getContext().getSharedPreferences("estaturaSeptiembre",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editore = prefe.edit();
                editore.putString("datoestaturaSeptiembre", stringValuee);
                editore.commit();

                // One tap performs thirteen separate blocking commits on the main thread, one per
                // file.
                String stringValuem = bodyMassInput.getText()
                        .toString();
                SharedPreferences prefem = getContext().getSharedPreferences("masacorporalSeptiembre",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorem = prefem.edit();
                editorem.putString("datomasacorporalSeptiembre", stringValuem);
                editorem.commit();

                // The writes are independent: if one commit fails, the fields written before it
                // keep their new values and the rest keep their old ones.
                String stringValuema = bodyFatInput.getText()
                        .toString();
                SharedPreferences prefema = getContext().getSharedPreferences("grasacorporalSeptiembre",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorema = prefema.edit();
                editorema.putString("datograsacorporalSeptiembre", stringValuema);
                editorema.commit();

                // Worked example: typing "38,5" in the neck field and tapping save stores "38,5"
                // under "datocuelloSeptiembre" in "cuelloSeptiembre", and the next onCreateView
                // shows it unchanged.
                String stringValuemar = neckInput.getText()
                        .toString();
                SharedPreferences prefemar = getContext().getSharedPreferences("cuelloSeptiembre",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editoremar = prefemar.edit();
                editoremar.putString("datocuelloSeptiembre", stringValuemar);
                editoremar.commit();

                // The chest block, like every save block, must use the exact file and key that its
                // restore block in onCreateView reads.
                String stringValuemarta = chestInput.getText()
                        .toString();
                SharedPreferences prefemarta = getContext().getSharedPreferences("circunferenciadepechoSeptiembre",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editoremarta = prefemarta.edit();
                editoremarta.putString("datocircunferenciadepechoSeptiembre", stringValuemarta);
                editoremarta.commit();

                // Text is stored as typed, so trailing spaces or a unit such as "cm" become part
                // of the saved waist value.
                String stringValuemartar = waistInput.getText()
                        .toString();
                SharedPreferences prefemartar = getContext().getSharedPreferences("circunferenciadecinturaSeptiembre",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editoremartar = prefemartar.edit();
                editoremartar.putString("datocircunferenciadecinturaSeptiembre", stringValuemartar);
                editoremartar.commit();

                // The hip value is written to its own file, so it is stored even if another
                // field's commit fails.
                String stringValuemartare = hipInput.getText()
                        .toString();
                SharedPreferences prefemartare = getContext().getSharedPreferences("circunferenciadecaderaSeptiembre",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editoremartare = prefemartare.edit();
                editoremartare.putString("datocircunferenciadecaderaSeptiembre", stringValuemartare);
                editoremartare.commit();

                // Clearing the back-width field and saving stores "", which restores as an empty
                // field rather than as the previous value.
                String stringValuemartared = backWidthInput.getText()
                        .toString();
                SharedPreferences prefemartared = getContext().getSharedPreferences("anchuradeespaldaSeptiembre",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editoremartared = prefemartared.edit();
                editoremartared.putString("datoanchuradeespaldaSeptiembre", stringValuemartared);
                editoremartared.commit();

                // The biceps key ends in "Septiembre", so saving here leaves the other months'
                // biceps values untouched.
                String stringValuemartaredi = bicepsInput.getText()
                        .toString();
                SharedPreferences prefemartaredi = getContext().getSharedPreferences("circunferenciabicepsSeptiembre",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editoremartaredi = prefemartaredi.edit();
                editoremartaredi.putString("datocircunferenciabicepsSeptiembre", stringValuemartaredi);
                editoremartaredi.commit();

                // The leg block pairs legInput with the "circunferenciapierna" names, the same
                // pairing as the restore block, so each value returns to the field it came from.
                String stringValumartare = legInput.getText()
                        .toString();
                SharedPreferences prefmartare = getContext().getSharedPreferences("circunferenciapiernaSeptiembre",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editormartare = prefmartare.edit();
                editormartare.putString("datocircunferenciapiernaSeptiembre", stringValumartare);
                editormartare.commit();

                // The calf save is the last measurement, just before the notes, in the same order
                // the restore blocks use.
                String stringValueme = calfInput.getText()
                        .toString();
                SharedPreferences prefmartareed = getContext().getSharedPreferences("circunferenciagemeloSeptiembre",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editorme = prefmartareed.edit();
                editorme.putString("datocircunferenciagemeloSeptiembre", stringValueme);
                editorme.commit();

                String stringValuemartaredio = notesInput.getText()
                        .toString();
                // The notes pair must stay identical to the one read when the view is built.
                SharedPreferences prefmartaredio = getContext().getSharedPreferences("anotacionesSeptiembre",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editmartaredio = prefmartaredio.edit();
                editmartaredio.putString("datoanotacionesSeptiembre", stringValuemartaredio);
                editmartaredio.commit();


                weightLayout = view.findViewById(R.id.input_layout_peso);
                heightLayout = view.findViewById(R.id.input_layout_estatura);
                bodyMassLayout = view.findViewById(R.id.input_layout_masacorporal);
                bodyFatLayout = view.findViewById(R.id.input_layout_grasacorporal);
                neckLayout = view.findViewById(R.id.input_layout_cuello);
                chestLayout = view.findViewById(R.id.input_layout_circunferenciadepecho);
                waistLayout = view.findViewById(R.id.input_layout_circunferenciadecintura);
                hipLayout = view.findViewById(R.id.input_layout_circunferenciadecadera);
                backWidthLayout = view.findViewById(R.id.input_layout_anchuradeespalda);
                bicepsLayout = view.findViewById(R.id.input_layout_circunferenciabiceps);
                legLayout = view.findViewById(R.id.input_layout_circunferenciapierna);
                calfLayout = view.findViewById(R.id.input_layout_circunferenciagemelo);
                notesLayout = view.findViewById(R.id.input_layout_anotaciones);
            }
        });
        // Returned unattached, as inflated; the container the fragment is placed in is what shows
        // it.
        return view;
    }
}
