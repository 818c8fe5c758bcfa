/*
 * Fragment for day 6 of the diet detail screen. It inflates one layout with seven tappable rows
 * and seven circular check boxes, restores and saves each box's state in the "spWords" preferences
 * file, and opens a popup for each row. Each box's flag sits under an indirect key: the string
 * stored under "Cdia6_N" names the boolean entry, so the tick is saved wherever that string
 * points. Taps reach onClick, which picks one of seven inner dialog classes by view id; each one
 * builds and shows its popup in its constructor and is then dropped.
 */
package com.garvarex.nutritionfitnesspro.Dietas.detalle;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.R;
import com.uniquestudio.library.CircleCheckBox;

public class DietDay6Fragment extends Fragment implements View.OnClickListener {

    /**
     * Seven row containers from the layout. All of them share this fragment as their click
     * listener, and onClick tells them apart by view id, not by field.
     */
    LinearLayout button1;
    LinearLayout button2;
    LinearLayout button3;
    LinearLayout button4;
    LinearLayout button5;
    LinearLayout button6;
    LinearLayout button7;
    /**
     * Check boxes paired by number with the keys "Cdia6_1" to "Cdia6_7". Each listener reads its
     * box here to decide which value to write.
     */
    CircleCheckBox checkBox1;
    CircleCheckBox checkBox2;
    CircleCheckBox checkBox3;
    CircleCheckBox checkBox4;
    CircleCheckBox checkBox5;
    CircleCheckBox checkBox6;
    CircleCheckBox checkBox7;
    /**
     * Handle on the "spWords" file, used to resolve each box's indirect key both at setup and on
     * every toggle.
     */
    SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view two parents.
        View v = inflater.inflate(R.layout.fragmento_detalle_comidas, container, false);

        // The casts assume Button1 to Button7 are LinearLayouts in this layout; any other view
        // type there fails with ClassCastException while the view is built.
        button1 = (LinearLayout) v.findViewById(R.id.Button1);
        button1.setOnClickListener(this);
        button2 = (LinearLayout) v.findViewById(R.id.Button2);
        button2.setOnClickListener(this);
        button3 = (LinearLayout) v.findViewById(R.id.Button3);
        button3.setOnClickListener(this);
        button4 = (LinearLayout) v.findViewById(R.id.Button4);
        button4.setOnClickListener(this);
        button5 = (LinearLayout) v.findViewById(R.id.Button5);
        button5.setOnClickListener(this);
        button6 = (LinearLayout) v.findViewById(R.id.Button6);
        button6.setOnClickListener(this);
        button7 = (LinearLayout) v.findViewById(R.id.Button7);
        button7.setOnClickListener(this);


        // getActivity() is available during onCreateView because the fragment is attached. The
        // same file name is opened again below for each box, and Android returns one shared
        // instance per name within a process, so every handle sees the same data.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Declaring the CircleCheckBox
        checkBox1 = (CircleCheckBox) v.findViewById(R.id.circle_check_box);
        // The state lookup takes two steps: first read the string under "Cdia6_1", then use that
        // string as the boolean key. For example, if "Cdia6_1" holds "avena", the box is ticked
        // only when the entry "avena" exists and is true. If "Cdia6_1" is absent the key falls
        // back to "Data N/A", and every box whose own key is absent shares that one flag.
        final SharedPreferences prefs1 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor1 = prefs1.edit();
        // With the contains check, a missing entry and a stored false both leave the box
        // unchecked. setChecked runs before setListener, so restoring the state does not write it
        // back to preferences.
        if (prefs1.contains(String.valueOf(preferences.getString("Cdia6_1", "Data N/A"))) && prefs1.getBoolean(String.valueOf(preferences.getString("Cdia6_1", "Data N/A")), false)) {
            checkBox1.setChecked(true);
        } else {
            checkBox1.setChecked(false);
        }
        // The listener ignores its isChecked argument and asks the box directly. The key is
        // resolved again on each toggle, so if "Cdia6_1" changes after setup, later writes go to
        // the new key. apply() updates memory at once and writes to disk in the background, and
        // one editor is reused for every toggle of this box.
        checkBox1.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox1.isChecked()) {
                    editor1.putBoolean(String.valueOf(preferences.getString("Cdia6_1", "Data N/A")), true).apply();

                } else {
                    editor1.putBoolean(String.valueOf(preferences.getString("Cdia6_1", "Data N/A")), false).apply();
                }
            }
        });


        // Declaring the CircleCheckBox
        checkBox2 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_2);
        // Boxes 2 to 7 repeat the box 1 steps with keys "Cdia6_2" to "Cdia6_7"; each box gets its
        // own editor, captured by its listener.
        final SharedPreferences prefs2 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor2 = prefs2.edit();
        if (prefs2.contains(String.valueOf(preferences.getString("Cdia6_2", "Data N/A"))) && prefs2.getBoolean(String.valueOf(preferences.getString("Cdia6_2", "Data N/A")), false)) {
            checkBox2.setChecked(true);
        } else {
            checkBox2.setChecked(false);
        }
        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox2.isChecked()) {
                    editor2.putBoolean(String.valueOf(preferences.getString("Cdia6_2", "Data N/A")), true).apply();

                } else {
                    editor2.putBoolean(String.valueOf(preferences.getString("Cdia6_2", "Data N/A")), false).apply();
                }
            }
        });


        // Declaring the CircleCheckBox
        checkBox3 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_3);
        final SharedPreferences prefs3 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor3 = prefs3.edit();
        // As with box 1, the box is ticked only if the entry named by the "Cdia6_3" string exists
        // and is true.
        if (prefs3.contains(String.valueOf(preferences.getString("Cdia6_3", "Data N/A"))) && prefs3.getBoolean(String.valueOf(preferences.getString("Cdia6_3", "Data N/A")), false)) {
            checkBox3.setChecked(true);
        } else {
            checkBox3.setChecked(false);
        }
        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox3.isChecked()) {
                    editor3.putBoolean(String.valueOf(preferences.getString("Cdia6_3", "Data N/A")), true).apply();

                } else {
                    editor3.putBoolean(String.valueOf(preferences.getString("Cdia6_3", "Data N/A")), false).apply();
                }
            }
        });


        // Declaring the CircleCheckBox
        checkBox4 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_4);
        final SharedPreferences prefs4 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor4 = prefs4.edit();
        if (prefs4.contains(String.valueOf(preferences.getString("Cdia6_4", "Data N/A"))) && prefs4.getBoolean(String.valueOf(preferences.getString("Cdia6_4", "Data N/A")), false)) {
            checkBox4.setChecked(true);
        } else {
            checkBox4.setChecked(false);
        }
        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox4.isChecked()) {
                    editor4.putBoolean(String.valueOf(preferences.getString("Cdia6_4", "Data N/A")), true).apply();

                } else {
                    editor4.putBoolean(String.valueOf(preferences.getString("Cdia6_4", "Data N/A")), false).apply();
                }
            }
        });


        // Declaring the CircleCheckBox
        checkBox5 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_5);
        final SharedPreferences prefs5 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor5 = prefs5.edit();
        // The same two-step lookup, through "Cdia6_5".
        if (prefs5.contains(String.valueOf(preferences.getString("Cdia6_5", "Data N/A"))) && prefs5.getBoolean(String.valueOf(preferences.getString("Cdia6_5", "Data N/A")), false)) {
            checkBox5.setChecked(true);
        } else {
            checkBox5.setChecked(false);
        }
        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox5.isChecked()) {
                    editor5.putBoolean(String.valueOf(preferences.getString("Cdia6_5", "Data N/A")), true).apply();

                } else {
                    editor5.putBoolean(String.valueOf(preferences.getString("Cdia6_5", "Data N/A")), false).apply();
                }
            }
        });


        // Declaring the CircleCheckBox
        checkBox6 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_6);
        final SharedPreferences prefs6 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor6 = prefs6.edit();
        if (prefs6.contains(String.valueOf(preferences.getString("Cdia6_6", "Data N/A"))) && prefs6.getBoolean(String.valueOf(preferences.getString("Cdia6_6", "Data N/A")), false)) {
            checkBox6.setChecked(true);
        } else {
            checkBox6.setChecked(false);
        }
        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox6.isChecked()) {
                    editor6.putBoolean(String.valueOf(preferences.getString("Cdia6_6", "Data N/A")), true).apply();

                } else {
                    editor6.putBoolean(String.valueOf(preferences.getString("Cdia6_6", "Data N/A")), false).apply();
                }
            }
        });


        // Declaring the CircleCheckBox
        checkBox7 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_7);
        final SharedPreferences prefs7 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor7 = prefs7.edit();
        // Last box; once its listener is set, all seven boxes show their restored state and save
        // their changes.
        if (prefs7.contains(String.valueOf(preferences.getString("Cdia6_7", "Data N/A"))) && prefs7.getBoolean(String.valueOf(preferences.getString("Cdia6_7", "Data N/A")), false)) {
            checkBox7.setChecked(true);
        } else {
            checkBox7.setChecked(false);
        }
        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox7.isChecked()) {
                    editor7.putBoolean(String.valueOf(preferences.getString("Cdia6_7", "Data N/A")), true).apply();

                } else {
                    editor7.putBoolean(String.valueOf(preferences.getString("Cdia6_7", "Data N/A")), false).apply();
                }
            }
        });

        // The listeners stay active for as long as this view lives; each new view built by
        // onCreateView restores the boxes again from preferences.
        return v;
    }

    @Override
    public void onClick(View view) {
        // Each row id maps to the dialog class with the same number. Only the seven rows register
        // this listener, so no other id reaches the switch.
        switch (view.getId()) {
            case R.id.Button1:
                // The new object is not stored, because constructing it is what shows the popup;
                // the Dialog stays on screen until it is dismissed. These are inner classes, so
                // creating one needs this fragment instance.
                new Day1Dialog(getContext());
                break;
            case R.id.Button2:
                new Day2Dialog(getContext());
                break;
            case R.id.Button3:
                new Day3Dialog(getContext());
                break;
            case R.id.Button4:
                new Day4Dialog(getContext());
                break;
            case R.id.Button5:
                new Day5Dialog(getContext());
                break;
            case R.id.Button6:
                new Day6Dialog(getContext());
                break;
            case R.id.Button7:
                new Day7Dialog(getContext());
                break;

        }
    }

    /**
     * Popup for row 1, built and shown entirely in the constructor. It shows the int stored under
     * "dia6_1", with 0 when that key is absent. Days 2 to 7 repeat this with keys "dia6_2" to
     * "dia6_7".
     */
    public class Day1Dialog {

        /**
         * Set in the constructor and then only held by this object, which nothing keeps after
         * construction.
         */
        SharedPreferences preferences;
        TextView dayText;

        /**
         * The whole lifecycle runs here. The context must be able to host a window, such as the
         * activity context that onClick passes.
         */
        public Day1Dialog(final Context context) {
            final Dialog dialog = new Dialog(context);
            // Android rejects window feature requests once content has been added, so the no-title
            // request must come before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Cancelable means the back key closes the popup.
            dialog.setCancelable(true);
            // A transparent window background lets the layout's own shapes show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int dia1_1 = preferences.getInt("dia6_1", 0);

            // R.id.dia1 is looked up in the dialog's content, so it must exist in
            // fragmento_detalle_dieta; if it is missing, dayText is null and the next line throws.
            dayText = (TextView) dialog.findViewById(R.id.dia1);
            dayText.setText(preferences.getInt("dia6_1", 0));

            // show() comes last so the text is in place before the window appears.
            dialog.show();
        }
    }

    /**
     * Same as Day1Dialog, reading "dia6_2".
     */
    public class Day2Dialog {

        SharedPreferences preferences;
        TextView dayText;

        /**
         * Runs the Day1Dialog steps with the key "dia6_2". The layout and the dia1 text view are
         * the same for every day; only the key changes.
         */
        public Day2Dialog(final Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int dia1_2 = preferences.getInt("dia6_2", 0);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            dayText.setText(preferences.getInt("dia6_2", 0));

            dialog.show();
        }
    }

    /**
     * Same as Day1Dialog, reading "dia6_3".
     */
    public class Day3Dialog {

        SharedPreferences preferences;
        TextView dayText;

        public Day3Dialog(final Context context) {
            final Dialog dialog = new Dialog(context);
            // The title request again precedes setContentView, for the same reason as in
            // Day1Dialog.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int dia1_3 = preferences.getInt("dia6_3", 0);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            dayText.setText(preferences.getInt("dia6_3", 0));

            dialog.show();
        }
    }

    /**
     * Same as Day1Dialog, reading "dia6_4".
     */
    public class Day4Dialog {

        SharedPreferences preferences;
        TextView dayText;

        /**
         * Same construction as the other day dialogs, with the key "dia6_4".
         */
        public Day4Dialog(final Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int dia1_4 = preferences.getInt("dia6_4", 0);

            dayText = (TextView) dialog.findViewById(R.id.dia1);

            dayText.setText(preferences.getInt("dia6_4", 0));

            dialog.show();
        }
    }



    /**
     * Same as Day1Dialog, reading "dia6_5".
     */
    public class Day5Dialog {

        SharedPreferences preferences;
        TextView dayText;

        /**
         * Key "dia6_5"; the popup again reuses the shared layout and its single dia1 text view.
         */
        public Day5Dialog(final Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int dia1_5 = preferences.getInt("dia6_5", 0);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            dayText.setText(preferences.getInt("dia6_5", 0));

            dialog.show();
        }
    }

    /**
     * Same as Day1Dialog, reading "dia6_6".
     */
    public class Day6Dialog {

        SharedPreferences preferences;
        TextView dayText;

        /**
         * Reached from the Button6 row; it reads "dia6_6" from the same "spWords" file the check
         * boxes use.
         */
        public Day6Dialog(final Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int dia1_6 = preferences.getInt("dia6_6", 0);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            dayText.setText(preferences.getInt("dia6_6", 0));

            dialog.show();
        }
    }


    /**
     * Same as Day1Dialog, reading "dia6_7".
     */
    public class Day7Dialog {

        SharedPreferences preferences;
        TextView dayText;

        /**
         * Last of the seven dialogs, reached from Button7 and reading "dia6_7".
         */
        public Day7Dialog(final Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int dia1_7 = preferences.getInt("dia6_7", 0);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            dayText.setText(preferences.getInt("dia6_7", 0));

            // As in the other six dialogs, nothing keeps a reference to this Dialog once it is
            // shown.
            dialog.show();
        }
    }


}
