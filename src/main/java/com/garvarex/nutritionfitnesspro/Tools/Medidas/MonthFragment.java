/*
 * Builds one month's measurements form and keeps it in SharedPreferences. onCreateView inflates
 * the shared layout and fills the thirteen EditTexts by position from parallel tables of view ids
 * and storage names. It then attaches a save button that writes every field back. Subclasses
 * supply only the month word, which is appended to every file name and key, so different months
 * never share stored values.
 */
package com.garvarex.nutritionfitnesspro.Tools.Medidas;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.garvarex.nutritionfitnesspro.R;

/**
 * The same month form as AprilFragment, for the month whose word the subclass passes in: each of
 * the thirteen fields is stored in its own preferences file, named after the field with the month
 * appended, under the key "dato" plus that same name.
 */
public abstract class MonthFragment extends android.support.v4.app.Fragment {

    /**
     * Parallel to IDS: index i gives both the storage name and the view for one field, so the two
     * arrays must keep the same order and length or a field is saved under another field's name.
     */
    private static final String[] NAMES = {"peso", "estatura", "masacorporal", "grasacorporal", "cuello",
            "circunferenciadepecho", "circunferenciadecintura", "circunferenciadecadera", "anchuradeespalda",
            "circunferenciabiceps", "circunferenciapierna", "circunferenciagemelo", "anotaciones"};
    private static final int[] IDS = {R.id.peso, R.id.estatura, R.id.masacorporal, R.id.grasacorporal, R.id.cuello,
            R.id.circunferenciadepecho, R.id.circunferenciadecintura, R.id.circunferenciadecadera, R.id.anchuradeespalda,
            R.id.circunferenciabiceps, R.id.circunferenciapierna, R.id.circunferenciagemelo, R.id.anotaciones};

    private final String month;
    /**
     * Refilled by position in each onCreateView and read by the save listener, so a tap writes the
     * views of the layout that listener belongs to.
     */
    private final EditText[] fields = new EditText[IDS.length];

    /**
     * Package-private, so only classes in this package choose a month; each subclass's public
     * no-argument constructor lets the framework recreate it with the same month.
     */
    MonthFragment(String month) {
        this.month = month;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_medidas, container, false);

        FloatingActionButton saveButton = (FloatingActionButton) rootview.findViewById(R.id.guardar);
        for (int i = 0; i < IDS.length; i++) {
            fields[i] = (EditText) rootview.findViewById(IDS[i]);
            // For month "Agosto" and i = 0 this reads the file "pesoAgosto" under the key
            // "datopesoAgosto"; an absent key gives an empty field.
            SharedPreferences preferences = getActivity().getSharedPreferences(NAMES[i] + month, Context.MODE_PRIVATE);
            fields[i].setText(preferences.getString("dato" + NAMES[i] + month, ""));
        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), R.string.Datosguardados, Toast.LENGTH_SHORT).show();

                // Each field has its own file, so each gets its own editor and a blocking commit,
                // whether or not its text changed.
                for (int i = 0; i < IDS.length; i++) {
                    SharedPreferences.Editor editor = getContext().getSharedPreferences(NAMES[i] + month, Context.MODE_PRIVATE).edit();
                    editor.putString("dato" + NAMES[i] + month, fields[i].getText().toString());
                    editor.commit();
                }
            }
        });
        return rootview;
    }
}
