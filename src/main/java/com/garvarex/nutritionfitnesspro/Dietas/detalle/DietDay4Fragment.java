/*
 * Shows the meal list for day 4 as seven tappable rows, each opening a popup, and seven round
 * check boxes whose ticked state is kept in the "spWords" preferences file. onCreateView wires
 * every row to onClick and, for each box, finds its preference key indirectly: the string stored
 * under "Cdia4_N" names the boolean entry that holds the tick. The saved state is applied before
 * the listener is attached, and every later toggle writes it back. Tapping row N builds
 * DayNDialog, whose constructor reads the int "dia4_N" from the same file and shows it in a popup.
 */
package com.garvarex.nutritionfitnesspro.Dietas.detalle;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.R;
import com.uniquestudio.library.CircleCheckBox;

/**
 * The fragment is the single click listener for all seven rows, and onClick tells them apart by
 * view ID.
 */
public class DietDay4Fragment extends android.support.v4.app.Fragment implements View.OnClickListener {

    /**
     * Rows Button1 to Button7 of the layout. They are only registered for clicks, so their sole
     * role is to route taps into onClick.
     */
    LinearLayout dayButton1;
    LinearLayout dayButton2;
    LinearLayout dayButton3;
    LinearLayout dayButton4;
    LinearLayout dayButton5;
    LinearLayout dayButton6;
    LinearLayout dayButton7;
    /**
     * Boxes circle_check_box and circle_check_box_2 to _7. Each listener reads its own field back,
     * so the field is assigned before the listener that uses it is set.
     */
    CircleCheckBox dietCheckBox1;
    CircleCheckBox dietCheckBox2;
    CircleCheckBox dietCheckBox3;
    CircleCheckBox dietCheckBox4;
    CircleCheckBox dietCheckBox5;
    CircleCheckBox dietCheckBox6;
    CircleCheckBox dietCheckBox7;
    /**
     * Shared handle on "spWords". Every listener uses it to look up its indirect key again at the
     * moment of the toggle, so if "Cdia4_N" is changed elsewhere, the next toggle writes under the
     * new name.
     */
    SharedPreferences preferences;

    /**
     * The framework rebuilds fragments through this constructor, so this fragment takes no
     * arguments through it.
     */
    public DietDay4Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragmento_detalle_comidas, container, false);

        dayButton1 = view.findViewById(R.id.Button1);
        dayButton1.setOnClickListener(this);

        dayButton2 = view.findViewById(R.id.Button2);
        dayButton2.setOnClickListener(this);

        dayButton3 = view.findViewById(R.id.Button3);
        dayButton3.setOnClickListener(this);

        dayButton4 = view.findViewById(R.id.Button4);
        dayButton4.setOnClickListener(this);

        dayButton5 = view.findViewById(R.id.Button5);
        dayButton5.setOnClickListener(this);

        dayButton6 = view.findViewById(R.id.Button6);
        dayButton6.setOnClickListener(this);

        dayButton7 = view.findViewById(R.id.Button7);
        dayButton7.setOnClickListener(this);

        // getActivity() is usable here because onCreateView runs only while the fragment is
        // attached.
        preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        dietCheckBox1 = view.findViewById(R.id.circle_check_box);
        // Asking for the same file name returns the same SharedPreferences instance inside the
        // process, so sharedPreferences and preferences are one object. Only the Editor is
        // separate for each box.
        final SharedPreferences sharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        boolean dia1 = false;
        // Two lookups give the tick's key. If "Cdia4_1" holds "Avena", the tick is stored as a
        // boolean under "Avena". If "Cdia4_1" is absent, the key falls back to "Data N/A", and
        // every box whose name is absent shares that one key. If the resolved key is missing, dia1
        // stays false.
        if (sharedPreferences.contains(String.valueOf(preferences.getString("Cdia4_1", "Data N/A"))))
            dia1 = sharedPreferences.getBoolean(String.valueOf(preferences.getString("Cdia4_1", "Data N/A")), false);
        if (dia1) {
            dietCheckBox1.setChecked(true);
        } else {
            dietCheckBox1.setChecked(false);
        }
        // The listener is attached only after setChecked, so restoring the saved state cannot
        // write back to the file.
        dietCheckBox1.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // The box's current state is read from the field, not from the isChecked argument,
                // and stored as true or false. apply() updates the in-memory map at once and
                // writes to disk in the background.
                if (dietCheckBox1.isChecked()) {
                    editor.putBoolean(String.valueOf(preferences.getString("Cdia4_1", "Data N/A")), true);
                    editor.apply();
                } else {
                    editor.putBoolean(String.valueOf(preferences.getString("Cdia4_1", "Data N/A")), false);
                    editor.apply();
                }
            }
        });

        // Box 2 follows the same restore, listen and write steps as box 1, using "Cdia4_2" to find
        // its key.
        dietCheckBox2 = view.findViewById(R.id.circle_check_box_2);
        final SharedPreferences sharedPreferences2 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        boolean dia2 = false;
        // A missing "Cdia4_2" also falls back to "Data N/A", so this box would share its tick with
        // any other box that lacks a name.
        if (sharedPreferences2.contains(String.valueOf(preferences.getString("Cdia4_2", "Data N/A"))))
            dia2 = sharedPreferences2.getBoolean(String.valueOf(preferences.getString("Cdia4_2", "Data N/A")), false);
        if (dia2) {
            dietCheckBox2.setChecked(true);
        } else {
            dietCheckBox2.setChecked(false);
        }
        dietCheckBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (dietCheckBox2.isChecked()) {
                    editor2.putBoolean(String.valueOf(preferences.getString("Cdia4_2", "Data N/A")), true);
                    editor2.apply();
                } else {
                    editor2.putBoolean(String.valueOf(preferences.getString("Cdia4_2", "Data N/A")), false);
                    editor2.apply();
                }
            }
        });

        // Box 3 uses the same steps, with its key named by "Cdia4_3".
        dietCheckBox3 = view.findViewById(R.id.circle_check_box_3);
        final SharedPreferences sharedPreferences3 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor3 = sharedPreferences3.edit();
        boolean dia3 = false;
        if (sharedPreferences3.contains(String.valueOf(preferences.getString("Cdia4_3", "Data N/A"))))
            dia3 = sharedPreferences3.getBoolean(String.valueOf(preferences.getString("Cdia4_3", "Data N/A")), false);
        if (dia3) {
            dietCheckBox3.setChecked(true);
        } else {
            dietCheckBox3.setChecked(false);
        }
        dietCheckBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (dietCheckBox3.isChecked()) {
                    editor3.putBoolean(String.valueOf(preferences.getString("Cdia4_3", "Data N/A")), true);
                    editor3.apply();
                } else {
                    editor3.putBoolean(String.valueOf(preferences.getString("Cdia4_3", "Data N/A")), false);
                    editor3.apply();
                }
            }
        });

        // Box 4 uses the same steps, with its key named by "Cdia4_4".
        dietCheckBox4 = view.findViewById(R.id.circle_check_box_4);
        final SharedPreferences sharedPreferences4 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
        boolean dia4 = false;
        if (sharedPreferences4.contains(String.valueOf(preferences.getString("Cdia4_4", "Data N/A"))))
            dia4 = sharedPreferences4.getBoolean(String.valueOf(preferences.getString("Cdia4_4", "Data N/A")), false);
        if (dia4) {
            dietCheckBox4.setChecked(true);
        } else {
            dietCheckBox4.setChecked(false);
        }
        dietCheckBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (dietCheckBox4.isChecked()) {
                    editor4.putBoolean(String.valueOf(preferences.getString("Cdia4_4", "Data N/A")), true);
                    editor4.apply();
                } else {
                    editor4.putBoolean(String.valueOf(preferences.getString("Cdia4_4", "Data N/A")), false);
                    editor4.apply();
                }
            }
        });

        // Box 5 uses the same steps, with its key named by "Cdia4_5".
        dietCheckBox5 = view.findViewById(R.id.circle_check_box_5);
        final SharedPreferences sharedPreferences5 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor5 = sharedPreferences5.edit();
        boolean dia5 = false;
        if (sharedPreferences5.contains(String.valueOf(preferences.getString("Cdia4_5", "Data N/A"))))
            dia5 = sharedPreferences5.getBoolean(String.valueOf(preferences.getString("Cdia4_5", "Data N/A")), false);
        if (dia5) {
            dietCheckBox5.setChecked(true);
        } else {
            dietCheckBox5.setChecked(false);
        }
        dietCheckBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (dietCheckBox5.isChecked()) {
                    editor5.putBoolean(String.valueOf(preferences.getString("Cdia4_5", "Data N/A")), true);
                    editor5.apply();
                } else {
                    editor5.putBoolean(String.valueOf(preferences.getString("Cdia4_5", "Data N/A")), false);
                    editor5.apply();
                }
            }
        });

        // Box 6 uses the same steps, with its key named by "Cdia4_6".
        dietCheckBox6 = view.findViewById(R.id.circle_check_box_6);
        final SharedPreferences sharedPreferences6 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor6 = sharedPreferences6.edit();
        boolean dia6 = false;
        if (sharedPreferences6.contains(String.valueOf(preferences.getString("Cdia4_6", "Data N/A"))))
            dia6 = sharedPreferences6.getBoolean(String.valueOf(preferences.getString("Cdia4_6", "Data N/A")), false);
        if (dia6) {
            dietCheckBox6.setChecked(true);
        } else {
            dietCheckBox6.setChecked(false);
        }
        dietCheckBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (dietCheckBox6.isChecked()) {
                    editor6.putBoolean(String.valueOf(preferences.getString("Cdia4_6", "Data N/A")), true);
                    editor6.apply();
                } else {
                    editor6.putBoolean(String.valueOf(preferences.getString("Cdia4_6", "Data N/A")), false);
                    editor6.apply();
                }
            }
        });

        // Box 7 uses the same steps, with its key named by "Cdia4_7".
        dietCheckBox7 = view.findViewById(R.id.circle_check_box_7);
        final SharedPreferences sharedPreferences7 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor7 = sharedPreferences7.edit();
        boolean dia7 = false;
        if (sharedPreferences7.contains(String.valueOf(preferences.getString("Cdia4_7", "Data N/A"))))
            dia7 = sharedPreferences7.getBoolean(String.valueOf(preferences.getString("Cdia4_7", "Data N/A")), false);
        if (dia7) {
            dietCheckBox7.setChecked(true);
        } else {
            dietCheckBox7.setChecked(false);
        }
        dietCheckBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (dietCheckBox7.isChecked()) {
                    editor7.putBoolean(String.valueOf(preferences.getString("Cdia4_7", "Data N/A")), true);
                    editor7.apply();
                } else {
                    editor7.putBoolean(String.valueOf(preferences.getString("Cdia4_7", "Data N/A")), false);
                    editor7.apply();
                }
            }
        });

        // All seven listeners hold their own Editor and the shared preferences field, so they keep
        // writing for as long as the view is alive.
        return view;

    }

    @Override
    public void onClick(View view) {
        // Each case builds an inner dialog object whose constructor shows the popup. The object is
        // not stored, and the Dialog stays on screen until the user dismisses it.
        switch (view.getId()) {
            case R.id.Button1:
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
     * Popup for row 1. It is an inner, non-static class, so it is created through this fragment
     * instance, as onClick does, and all of its work happens in the constructor.
     */
    public class Day1Dialog {

        TextView dayText;
        SharedPreferences preferences;

        public Day1Dialog(Context context) {
            final Dialog dialog = new Dialog(context);
            // The title bar has to be removed before setContentView. Android rejects feature
            // requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Cancelable means the back key closes the popup.
            dialog.setCancelable(true);
            // A transparent window background means only what the layout draws is visible, without
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            // All seven dialogs share this layout and the dia1 text view. Only the key differs:
            // "dia4_1" through "dia4_7" for meals 1 to 7 of day 4.
            preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            preferences.getInt("dia4_1", 0);
            // dialog.findViewById works only after setContentView has inflated the layout.
            dayText = dialog.findViewById(R.id.dia1);
            // setText(int) treats the value as a string resource ID, not as a number to print, so
            // "dia4_1" must hold an ID from the app's resources.
            dayText.setText(preferences.getInt("dia4_1", 0));
            dialog.show();
        }

    }

    /**
     * Same popup as Day1Dialog, reading "dia4_2".
     */
    public class Day2Dialog {

        /**
         * The view and the preferences field are set once in the constructor and read nowhere
         * else.
         */
        TextView dayText;
        SharedPreferences preferences;

        public Day2Dialog(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            // The context passed in by onClick is the fragment's context, so this opens the same
            // "spWords" file that the fragment uses.
            preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            preferences.getInt("dia4_2", 0);
            dayText = dialog.findViewById(R.id.dia1);
            // As in Day1Dialog, the stored int is resolved as a string resource ID.
            dayText.setText(preferences.getInt("dia4_2", 0));
            dialog.show();
        }

    }

    /**
     * Same popup as Day1Dialog, reading "dia4_3".
     */
    public class Day3Dialog {

        TextView dayText;
        SharedPreferences preferences;

        /**
         * The steps match Day1Dialog: remove the title, make the window transparent, inflate, look
         * up the value, then show.
         */
        public Day3Dialog(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            preferences.getInt("dia4_3", 0);
            dayText = dialog.findViewById(R.id.dia1);
            // The popup's text comes from the resource whose ID is stored under "dia4_3".
            dayText.setText(preferences.getInt("dia4_3", 0));
            dialog.show();
        }

    }

    /**
     * Same popup as Day1Dialog, reading "dia4_4".
     */
    public class Day4Dialog {

        TextView dayText;
        SharedPreferences preferences;

        /**
         * This popup opens for row 4 and reads the fourth meal entry.
         */
        public Day4Dialog(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            preferences.getInt("dia4_4", 0);
            dayText = dialog.findViewById(R.id.dia1);
            // The int under "dia4_4" must be a valid resource ID for setText to resolve it.
            dayText.setText(preferences.getInt("dia4_4", 0));
            dialog.show();
        }

    }

    /**
     * Same popup as Day1Dialog, reading "dia4_5".
     */
    public class Day5Dialog {

        TextView dayText;
        SharedPreferences preferences;

        /**
         * This popup opens for row 5, with the same window setup as the others.
         */
        public Day5Dialog(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            preferences.getInt("dia4_5", 0);
            dayText = dialog.findViewById(R.id.dia1);
            // The resource whose ID is stored under "dia4_5" is shown in the shared dia1 text
            // view.
            dayText.setText(preferences.getInt("dia4_5", 0));
            dialog.show();
        }

    }

    /**
     * Same popup as Day1Dialog, reading "dia4_6".
     */
    public class Day6Dialog {

        TextView dayText;
        SharedPreferences preferences;

        /**
         * This popup opens for row 6, with the same window setup as the others.
         */
        public Day6Dialog(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            preferences.getInt("dia4_6", 0);
            dayText = dialog.findViewById(R.id.dia1);
            // The int under "dia4_6" is resolved as a string resource ID.
            dayText.setText(preferences.getInt("dia4_6", 0));
            dialog.show();
        }

    }

    /**
     * Same popup as Day1Dialog, reading "dia4_7".
     */
    public class Day7Dialog {

        TextView dayText;
        SharedPreferences preferences;

        /**
         * This popup opens for row 7, the last case in onClick.
         */
        public Day7Dialog(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            preferences.getInt("dia4_7", 0);
            dayText = dialog.findViewById(R.id.dia1);
            // The resource whose ID is stored under "dia4_7" fills the text view, and
            // dialog.show() then puts the popup on screen.
            dayText.setText(preferences.getInt("dia4_7", 0));
            dialog.show();
        }

    }

}
