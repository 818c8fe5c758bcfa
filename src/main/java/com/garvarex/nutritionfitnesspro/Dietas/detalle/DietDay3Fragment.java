/*
 * A fragment that shows seven tappable rows and seven round checkboxes, keeps each checkbox's
 * state in the private "spWords" preferences file, and opens a detail dialog when a row is tapped.
 * onCreateView sends row taps to onClick and restores each checkbox from a boolean flag whose key
 * is found indirectly through "Cdia3_1" to "Cdia3_7". It then attaches a listener that writes that
 * flag back on every toggle. onClick maps Button1 to Button7 onto seven inner classes whose
 * constructors build and show a dialog with the text resource whose id is stored under "dia3_1" to
 * "dia3_7". All persistent state lives in SharedPreferences, so nothing is saved in the fragment
 * itself across view recreation.
 */
package com.garvarex.nutritionfitnesspro.Dietas.detalle;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
 * Row taps arrive through the View.OnClickListener it implements, and checkbox toggles arrive
 * through anonymous listeners created in onCreateView.
 */
public class DietDay3Fragment extends android.support.v4.app.Fragment implements
        View.OnClickListener {

    /**
     * Row containers from fragmento_detalle_comidas; ButtonN opens DayNDetailDialog through
     * onClick.
     */
    LinearLayout button1, button2, button3, button4, button5, button6, button7;
    /**
     * CheckboxN is paired with the preference key named by the value under "Cdia3_N"; the fields
     * are read back inside their own listeners.
     */
    CircleCheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7;
    /**
     * Assigned in onCreateView and read lazily by every checkbox listener each time it fires, so a
     * toggle always resolves its key against the current "Cdia3_N" value.
     */
    SharedPreferences prefs;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this must
     * stay even though it is empty.
     */
    public DietDay3Fragment() {

    }


    /**
     * Runs each time the view is built, so checkbox states are re-read from preferences on every
     * recreation rather than kept in the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View rootView = inflater.inflate(R.layout.fragmento_detalle_comidas, container, false);

        // The casts throw ClassCastException if the layout puts another view type under these ids,
        // and setOnClickListener throws NullPointerException if an id is missing.
        button1 = (LinearLayout) rootView.findViewById(R.id.Button1);
        button1.setOnClickListener(this);

        button2 = (LinearLayout) rootView.findViewById(R.id.Button2);
        button2.setOnClickListener(this);

        button3 = (LinearLayout) rootView.findViewById(R.id.Button3);
        button3.setOnClickListener(this);

        button4 = (LinearLayout) rootView.findViewById(R.id.Button4);
        button4.setOnClickListener(this);

        button5 = (LinearLayout) rootView.findViewById(R.id.Button5);
        button5.setOnClickListener(this);

        button6 = (LinearLayout) rootView.findViewById(R.id.Button6);
        button6.setOnClickListener(this);

        button7 = (LinearLayout) rootView.findViewById(R.id.Button7);
        button7.setOnClickListener(this);

        // This field must be set before any listener fires, because the
        // listeners read their keys through DietDay3Fragment.this.prefs.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The value stored under "Cdia3_N" is itself the key of the checked flag
        checkBox1 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box);
        // This local shadows the field, but both resolve to the same "spWords" file, so reads
        // through either name see the same data.
        final SharedPreferences prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A single Editor is created here and reused by every later toggle of checkbox 1.
        final Editor editor1 = prefs.edit();
        // Two-step lookup: say "Cdia3_1" holds the string k; the box is checked only if k exists
        // and its boolean is true. If "Cdia3_1" is absent, k becomes the literal "Data N/A", and
        // the same happens for every box whose "Cdia3_N" is absent, so those boxes share one flag.
        if (prefs.contains(String.valueOf(this.prefs.getString("Cdia3_1", "Data N/A"))) && prefs.getBoolean(String.valueOf(this.prefs.getString("Cdia3_1", "Data N/A")), false)) {
            checkBox1.setChecked(true);
        } else {
            checkBox1.setChecked(false);
        }
        // The listener is attached only after the restored state is set, so restoring cannot write
        // back through it.
        checkBox1.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // The new state is read from the widget rather than from isChecked; either branch
                // stores a boolean equal to that state under the indirect key.
                if (checkBox1.isChecked()) {
                    editor1.putBoolean(String.valueOf(DietDay3Fragment.this.prefs.getString("Cdia3_1", "Data N/A")), true);
                } else {
                    editor1.putBoolean(String.valueOf(DietDay3Fragment.this.prefs.getString("Cdia3_1", "Data N/A")), false);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next onCreateView already sees the new value.
                editor1.apply();
            }
        });

        // Same pattern as checkbox 1, using "Cdia3_2" to find the flag's key.
        checkBox2 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_2);
        final SharedPreferences prefs2 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final Editor editor2 = prefs2.edit();
        if (prefs2.contains(String.valueOf(this.prefs.getString("Cdia3_2", "Data N/A"))) && prefs2.getBoolean(String.valueOf(this.prefs.getString("Cdia3_2", "Data N/A")), false)) {
            checkBox2.setChecked(true);
        } else {
            checkBox2.setChecked(false);
        }
        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox2.isChecked()) {
                    editor2.putBoolean(String.valueOf(DietDay3Fragment.this.prefs.getString("Cdia3_2", "Data N/A")), true);
                } else {
                    editor2.putBoolean(String.valueOf(DietDay3Fragment.this.prefs.getString("Cdia3_2", "Data N/A")), false);
                }
                editor2.apply();
            }
        });

        // Same pattern, keyed through "Cdia3_3".
        checkBox3 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_3);
        final SharedPreferences prefs3 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final Editor editor3 = prefs3.edit();
        if (prefs3.contains(String.valueOf(this.prefs.getString("Cdia3_3", "Data N/A"))) && prefs3.getBoolean(String.valueOf(this.prefs.getString("Cdia3_3", "Data N/A")), false)) {
            checkBox3.setChecked(true);
        } else {
            checkBox3.setChecked(false);
        }
        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox3.isChecked()) {
                    editor3.putBoolean(String.valueOf(DietDay3Fragment.this.prefs.getString("Cdia3_3", "Data N/A")), true);
                } else {
                    editor3.putBoolean(String.valueOf(DietDay3Fragment.this.prefs.getString("Cdia3_3", "Data N/A")), false);
                }
                editor3.apply();
            }
        });

        // Same pattern, keyed through "Cdia3_4".
        checkBox4 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_4);
        final SharedPreferences prefs4 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final Editor editor4 = prefs4.edit();
        if (prefs4.contains(String.valueOf(this.prefs.getString("Cdia3_4", "Data N/A"))) && prefs4.getBoolean(String.valueOf(this.prefs.getString("Cdia3_4", "Data N/A")), false)) {
            checkBox4.setChecked(true);
        } else {
            checkBox4.setChecked(false);
        }
        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox4.isChecked()) {
                    editor4.putBoolean(String.valueOf(DietDay3Fragment.this.prefs.getString("Cdia3_4", "Data N/A")), true);
                } else {
                    editor4.putBoolean(String.valueOf(DietDay3Fragment.this.prefs.getString("Cdia3_4", "Data N/A")), false);
                }
                editor4.apply();
            }
        });

        // Same pattern, keyed through "Cdia3_5".
        checkBox5 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_5);
        final SharedPreferences prefs5 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final Editor editor5 = prefs5.edit();
        if (prefs5.contains(String.valueOf(this.prefs.getString("Cdia3_5", "Data N/A"))) && prefs5.getBoolean(String.valueOf(this.prefs.getString("Cdia3_5", "Data N/A")), false)) {
            checkBox5.setChecked(true);
        } else {
            checkBox5.setChecked(false);
        }
        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox5.isChecked()) {
                    editor5.putBoolean(String.valueOf(DietDay3Fragment.this.prefs.getString("Cdia3_5", "Data N/A")), true);
                } else {
                    editor5.putBoolean(String.valueOf(DietDay3Fragment.this.prefs.getString("Cdia3_5", "Data N/A")), false);
                }
                editor5.apply();
            }
        });

        // Same pattern, keyed through "Cdia3_6".
        checkBox6 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_6);
        final SharedPreferences prefs6 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final Editor editor6 = prefs6.edit();
        if (prefs6.contains(String.valueOf(this.prefs.getString("Cdia3_6", "Data N/A"))) && prefs6.getBoolean(String.valueOf(this.prefs.getString("Cdia3_6", "Data N/A")), false)) {
            checkBox6.setChecked(true);
        } else {
            checkBox6.setChecked(false);
        }
        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox6.isChecked()) {
                    editor6.putBoolean(String.valueOf(DietDay3Fragment.this.prefs.getString("Cdia3_6", "Data N/A")), true);
                } else {
                    editor6.putBoolean(String.valueOf(DietDay3Fragment.this.prefs.getString("Cdia3_6", "Data N/A")), false);
                }
                editor6.apply();
            }
        });

        // Same pattern, keyed through "Cdia3_7"; if this key and others are unset, they all
        // resolve to "Data N/A" and toggle together.
        checkBox7 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_7);
        final SharedPreferences prefs7 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final Editor editor7 = prefs7.edit();
        if (prefs7.contains(String.valueOf(this.prefs.getString("Cdia3_7", "Data N/A"))) && prefs7.getBoolean(String.valueOf(this.prefs.getString("Cdia3_7", "Data N/A")), false)) {
            checkBox7.setChecked(true);
        } else {
            checkBox7.setChecked(false);
        }
        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox7.isChecked()) {
                    editor7.putBoolean(String.valueOf(DietDay3Fragment.this.prefs.getString("Cdia3_7", "Data N/A")), true);
                } else {
                    editor7.putBoolean(String.valueOf(DietDay3Fragment.this.prefs.getString("Cdia3_7", "Data N/A")), false);
                }
                editor7.apply();
            }
        });

        // Returned unattached; the framework inserts it into the container.
        return rootView;
    }


    /**
     * Dispatches on the tapped view's id. Each dialog's constructor builds and shows the dialog,
     * so the created object is not kept.
     */
    @Override
    public void onClick(View v) {
        // For example, tapping Button4 creates Day4DetailDialog, which reads "dia3_4".
        switch (v.getId()) {
            case R.id.Button1:
                new Day1DetailDialog(getContext());
                break;

            case R.id.Button2:
                new Day2DetailDialog(getContext());
                break;

            case R.id.Button3:
                new Day3DetailDialog(getContext());
                break;

            case R.id.Button4:
                new Day4DetailDialog(getContext());
                break;

            case R.id.Button5:
                new Day5DetailDialog(getContext());
                break;

            case R.id.Button6:
                new Day6DetailDialog(getContext());
                break;

            case R.id.Button7:
                new Day7DetailDialog(getContext());
                break;
            // Ids other than the seven rows fall through and do nothing.
            default:
                break;
        }
    }

    /**
     * Builds and shows a cancelable, untitled dialog for day 1 with the int stored under "dia3_1".
     * Day2 to Day7 differ only in the key, "dia3_2" to "dia3_7".
     */
    public class Day1DetailDialog {
        /**
         * Shadows the outer fragment's prefs field; it is filled from the dialog's own Context
         * instead.
         */
        SharedPreferences prefs;
        TextView dayText;

        /**
         * All the work happens in the constructor: build the dialog, fill its text, then show it.
         */
        public Day1DetailDialog(Context c) {
            Dialog dialog = new Dialog(c);

            // Window features must be requested before setContentView, or Android throws an
            // exception.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            // With a transparent window background, only the layout's own drawables are visible
            // around the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            // This is the same "spWords" file the checkboxes use, opened through the Context
            // passed in.
            prefs = c.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            prefs.getInt("dia3_1", 0); //0 is the default value

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            // The int overload of setText treats its argument as a string resource id, so "dia3_1"
            // must hold one. getInt throws ClassCastException if the key holds another type.
            dayText.setText(prefs.getInt("dia3_1", 0));

            // Showing last ensures the text is already set when the dialog first draws.
            dialog.show();
        }
    }

    /**
     * Same as Day1DetailDialog, reading "dia3_2".
     */
    public class Day2DetailDialog {
        SharedPreferences prefs;
        TextView dayText;

        /**
         * Opened from Button2 and built the same way as Day1DetailDialog.
         */
        public Day2DetailDialog(Context c) {
            Dialog dialog = new Dialog(c);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            prefs = c.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            prefs.getInt("dia3_2", 0); //0 is the default value

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            // Like every day's dialog, this fills the same dia1 view, so only the preference key
            // tells the days apart.
            dayText.setText(prefs.getInt("dia3_2", 0));

            dialog.show();
        }
    }

    /**
     * Same as Day1DetailDialog, reading "dia3_3".
     */
    public class Day3DetailDialog {
        SharedPreferences prefs;
        TextView dayText;

        /**
         * Opened from Button3; the key read is "dia3_3".
         */
        public Day3DetailDialog(Context c) {
            Dialog dialog = new Dialog(c);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            prefs = c.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            prefs.getInt("dia3_3", 0); //0 is the default value

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            // If "dia3_3" is missing, the value is 0, which is passed on as a resource id.
            dayText.setText(prefs.getInt("dia3_3", 0));

            dialog.show();
        }
    }

    /**
     * Same as Day1DetailDialog, reading "dia3_4".
     */
    public class Day4DetailDialog {
        SharedPreferences prefs;
        TextView dayText;

        /**
         * Opened from Button4; the key read is "dia3_4".
         */
        public Day4DetailDialog(Context c) {
            Dialog dialog = new Dialog(c);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            prefs = c.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            prefs.getInt("dia3_4", 0); //0 is the default value

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            // Fills R.id.dia1 using the id stored under "dia3_4".
            dayText.setText(prefs.getInt("dia3_4", 0));

            dialog.show();
        }
    }

    /**
     * Same as Day1DetailDialog, reading "dia3_5".
     */
    public class Day5DetailDialog {
        SharedPreferences prefs;
        TextView dayText;

        /**
         * Opened from Button5; the key read is "dia3_5".
         */
        public Day5DetailDialog(Context c) {
            Dialog dialog = new Dialog(c);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            prefs = c.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            prefs.getInt("dia3_5", 0); //0 is the default value

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            // Fills R.id.dia1 using the id stored under "dia3_5".
            dayText.setText(prefs.getInt("dia3_5", 0));

            dialog.show();
        }
    }

    /**
     * Same as Day1DetailDialog, reading "dia3_6".
     */
    public class Day6DetailDialog {
        SharedPreferences prefs;
        TextView dayText;

        /**
         * Opened from Button6; the key read is "dia3_6".
         */
        public Day6DetailDialog(Context c) {
            Dialog dialog = new Dialog(c);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            prefs = c.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            prefs.getInt("dia3_6", 0); //0 is the default value

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            // Fills R.id.dia1 using the id stored under "dia3_6".
            dayText.setText(prefs.getInt("dia3_6", 0));

            dialog.show();
        }
    }

    /**
     * Same as Day1DetailDialog, reading "dia3_7".
     */
    public class Day7DetailDialog {
        SharedPreferences prefs;
        TextView dayText;

        /**
         * Opened from Button7; the key read is "dia3_7".
         */
        public Day7DetailDialog(Context c) {
            Dialog dialog = new Dialog(c);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            prefs = c.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            prefs.getInt("dia3_7", 0); //0 is the default value

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            // Fills R.id.dia1 using the id stored under "dia3_7".
            dayText.setText(prefs.getInt("dia3_7", 0));

            // Tapping back cancels the dialog because setCancelable(true) was set.
            dialog.show();
        }
    }


}
