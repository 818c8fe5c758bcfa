/*
 * Shows one diet day's meal list, where seven rows each open a detail dialog and seven circle
 * checkboxes record which meals were done. All values come from the private "spWords" preferences.
 * Each checkbox first reads a name stored under "Cdia5_1" to "Cdia5_7" and keeps its boolean under
 * that name, while each dialog reads an int under "dia5_1" to "dia5_7". onCreateView wires the
 * views and restores the boxes, then onClick maps a row's id to one of the nested dialog classes,
 * whose constructors build and show the dialog at once.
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
 * The fragment itself is the one click listener for all seven rows, so onClick must tell the rows
 * apart by view id rather than by listener instance.
 */
public class DietDay5Fragment extends android.support.v4.app.Fragment implements View.OnClickListener {
    /**
     * Row views from fragmento_detalle_comidas, where buttonN is bound to ButtonN and opens the
     * matching day dialog in onClick.
     */
    LinearLayout button1;
    LinearLayout button2;
    LinearLayout button3;
    LinearLayout button4;
    LinearLayout button5;
    LinearLayout button6;
    LinearLayout button7;

    /**
     * Checkboxes whose state is saved per meal name; checkBox1 is bound to circle_check_box and
     * checkBoxN to circle_check_box_N for the rest.
     */
    CircleCheckBox checkBox1;
    CircleCheckBox checkBox2;
    CircleCheckBox checkBox3;
    CircleCheckBox checkBox4;
    CircleCheckBox checkBox5;
    CircleCheckBox checkBox6;
    CircleCheckBox checkBox7;

    /**
     * Handle on "spWords" used to resolve each "Cdia5_N" name key, both when restoring boxes and
     * again on every toggle.
     */
    SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.fragmento_detalle_comidas, container, false);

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

        // Must be set before the checkbox blocks below, since their restore checks and their
        // listeners both read names through this field.
        prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        checkBox1 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box);
        // prefs1 to prefs7 open the same "spWords" file as prefs, so the meal names and their
        // checked states live side by side in one store.
        final SharedPreferences prefs1 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // One editor per box is made here and reused for every toggle of that box; each apply
        // commits whatever the editor holds at that moment.
        final SharedPreferences.Editor editor1 = prefs1.edit();
        // Two-step lookup: the value stored under "Cdia5_1" is the key of the boolean. For
        // example, if "Cdia5_1" holds "Oats" and "Oats" is true, the box starts checked. If
        // "Cdia5_1" is missing, the key becomes "Data N/A". A missing or false boolean leaves the
        // box unchecked.
        if(prefs1.contains(String.valueOf(prefs.getString("Cdia5_1", "Data N/A"))) && prefs1.getBoolean(String.valueOf(prefs.getString("Cdia5_1", "Data N/A")), false)) {
            checkBox1.setChecked(true);
        }
        else {
            checkBox1.setChecked(false);
        }
        // The state is restored before this listener is attached, so the restore cannot reach the
        // save code. On a toggle the listener reads isChecked() from the box and resolves the name
        // again, so a name changed after the view was built receives the new state.
        checkBox1.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox1.isChecked()) {
                    editor1.putBoolean(String.valueOf(prefs.getString("Cdia5_1", "Data N/A")), true);
                } else {
                    editor1.putBoolean(String.valueOf(prefs.getString("Cdia5_1", "Data N/A")), false);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a later restore in the same process already sees the new value.
                editor1.apply();
            }
        });

        // Same pattern as the first box with the "Cdia5_2" name key. When several "Cdia5_N" keys
        // are absent, those boxes all share the single "Data N/A" entry, so checking one shows the
        // others checked the next time the view is created.
        checkBox2 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_2);
        final SharedPreferences prefs2 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor2 = prefs2.edit();
        if(prefs2.contains(String.valueOf(prefs.getString("Cdia5_2", "Data N/A"))) && prefs2.getBoolean(String.valueOf(prefs.getString("Cdia5_2", "Data N/A")), false)) {
            checkBox2.setChecked(true);
        }
        else {
            checkBox2.setChecked(false);
        }
        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox2.isChecked()) {
                    editor2.putBoolean(String.valueOf(prefs.getString("Cdia5_2", "Data N/A")), true);
                } else {
                    editor2.putBoolean(String.valueOf(prefs.getString("Cdia5_2", "Data N/A")), false);
                }
                editor2.apply();
            }
        });

        // Third box, keyed through the name stored under "Cdia5_3"; restore and save follow the
        // first box.
        checkBox3 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_3);
        final SharedPreferences prefs3 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor3 = prefs3.edit();
        if(prefs3.contains(String.valueOf(prefs.getString("Cdia5_3", "Data N/A"))) && prefs3.getBoolean(String.valueOf(prefs.getString("Cdia5_3", "Data N/A")), false)) {
            checkBox3.setChecked(true);
        }
        else {
            checkBox3.setChecked(false);
        }
        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox3.isChecked()) {
                    editor3.putBoolean(String.valueOf(prefs.getString("Cdia5_3", "Data N/A")), true);
                } else {
                    editor3.putBoolean(String.valueOf(prefs.getString("Cdia5_3", "Data N/A")), false);
                }
                editor3.apply();
            }
        });

        // Fourth box, keyed through the name stored under "Cdia5_4".
        checkBox4 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_4);
        final SharedPreferences prefs4 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor4 = prefs4.edit();
        if(prefs4.contains(String.valueOf(prefs.getString("Cdia5_4", "Data N/A"))) && prefs4.getBoolean(String.valueOf(prefs.getString("Cdia5_4", "Data N/A")), false)) {
            checkBox4.setChecked(true);
        }
        else {
            checkBox4.setChecked(false);
        }
        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox4.isChecked()) {
                    editor4.putBoolean(String.valueOf(prefs.getString("Cdia5_4", "Data N/A")), true);
                } else {
                    editor4.putBoolean(String.valueOf(prefs.getString("Cdia5_4", "Data N/A")), false);
                }
                editor4.apply();
            }
        });

        // Fifth box, keyed through the name stored under "Cdia5_5".
        checkBox5 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_5);
        final SharedPreferences prefs5 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor5 = prefs5.edit();
        if(prefs5.contains(String.valueOf(prefs.getString("Cdia5_5", "Data N/A"))) && prefs5.getBoolean(String.valueOf(prefs.getString("Cdia5_5", "Data N/A")), false)) {
            checkBox5.setChecked(true);
        }
        else {
            checkBox5.setChecked(false);
        }
        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox5.isChecked()) {
                    editor5.putBoolean(String.valueOf(prefs.getString("Cdia5_5", "Data N/A")), true);
                } else {
                    editor5.putBoolean(String.valueOf(prefs.getString("Cdia5_5", "Data N/A")), false);
                }
                editor5.apply();
            }
        });

        // Sixth box, keyed through the name stored under "Cdia5_6".
        checkBox6 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_6);
        final SharedPreferences prefs6 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor6 = prefs6.edit();
        if(prefs6.contains(String.valueOf(prefs.getString("Cdia5_6", "Data N/A"))) && prefs6.getBoolean(String.valueOf(prefs.getString("Cdia5_6", "Data N/A")), false)) {
            checkBox6.setChecked(true);
        }
        else {
            checkBox6.setChecked(false);
        }
        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox6.isChecked()) {
                    editor6.putBoolean(String.valueOf(prefs.getString("Cdia5_6", "Data N/A")), true);
                } else {
                    editor6.putBoolean(String.valueOf(prefs.getString("Cdia5_6", "Data N/A")), false);
                }
                editor6.apply();
            }
        });

        // Seventh and last box, keyed through the name stored under "Cdia5_7"; after this block
        // every box has been restored and has its own save listener.
        checkBox7 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_7);
        final SharedPreferences prefs7 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor7 = prefs7.edit();
        if(prefs7.contains(String.valueOf(prefs.getString("Cdia5_7", "Data N/A"))) && prefs7.getBoolean(String.valueOf(prefs.getString("Cdia5_7", "Data N/A")), false)) {
            checkBox7.setChecked(true);
        }
        else {
            checkBox7.setChecked(false);
        }
        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox7.isChecked()) {
                    editor7.putBoolean(String.valueOf(prefs.getString("Cdia5_7", "Data N/A")), true);
                } else {
                    editor7.putBoolean(String.valueOf(prefs.getString("Cdia5_7", "Data N/A")), false);
                }
                editor7.apply();
            }
        });

        // Returned with all listeners wired; nothing else is kept beyond the fields and the stored
        // preferences.
        return rootView;
    }
    @Override
    public void onClick(View v) {
        // Switching on R.id values works because they are constants in the app module; a click
        // from any view that is not one of the seven rows falls to default and does nothing.
        switch (v.getId()) {

            case R.id.Button1:

                // The new object is not kept, because its constructor already shows the dialog;
                // getContext() is the host activity while the fragment is attached.
                new DayOneDialog(getContext());

                break;

            case R.id.Button2:

                new DayTwoDialog(getContext());

                break;

            case R.id.Button3:

                new DayThreeDialog(getContext());

                break;

            case R.id.Button4:

                new DayFourDialog(getContext());

                break;

            case R.id.Button5:

                new DayFiveDialog(getContext());

                break;

            case R.id.Button6:

                new DaySixDialog(getContext());

                break;

            case R.id.Button7:

                new DaySevenDialog(getContext());

                break;

            default:

                break;
        }

    }

    /**
     * Dialog for day 1, built and shown entirely in its constructor. It reads the int stored under
     * "dia5_1". The other day dialogs differ only in that key ("dia5_2" to "dia5_7"), and all of
     * them share the fragmento_detalle_dieta layout and its dia1 view.
     */
    public class DayOneDialog{

        /**
         * Non-static inner class, so each dialog object also holds a reference to the enclosing
         * fragment; this field keeps the preferences opened in the constructor.
         */
        SharedPreferences prefs;

        TextView dayText;

        public DayOneDialog(final Context mContext){
            // The Dialog takes its theme and window from mContext, which onClick passes in as the
            // fragment's context.
            final Dialog dialog = new Dialog(mContext);
            // requestWindowFeature must run before setContentView, because Android rejects window
            // features once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The back key may dismiss the dialog; no dismiss listener is set, so closing it
            // changes no stored value.
            dialog.setCancelable(true);
            // The transparent window background replaces the default dialog frame, so only the
            // views of the layout are painted.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            prefs = mContext.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            prefs.getInt("dia5_1", 0);

            // findViewById on the dialog only finds views after setContentView, since it searches
            // the dialog's content; every day dialog reuses this same dia1 view.
            dayText = (TextView) dialog.findViewById(R.id.dia1);
            dayText.setText(prefs.getInt("dia5_1", 0));

            // show is the last step so the window appears already filled in; onClick drops the
            // object right after.
            dialog.show();
        }
    }

    /**
     * Same as DayOneDialog, but it reads the key "dia5_2".
     */
    public class DayTwoDialog{

        SharedPreferences prefs;

        TextView dayText;

        /**
         * Opened by Button2 in onClick; setup order follows DayOneDialog, with
         * requestWindowFeature before setContentView.
         */
        public DayTwoDialog(final Context mContext){
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            prefs = mContext.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            prefs.getInt("dia5_2", 0);

            // Looked up after setContentView, as in the first dialog, or the search would find no
            // content.
            dayText = (TextView) dialog.findViewById(R.id.dia1);
            dayText.setText(prefs.getInt("dia5_2", 0));

            dialog.show();
        }
    }

    /**
     * Same as DayOneDialog, but it reads the key "dia5_3".
     */
    public class DayThreeDialog{

        SharedPreferences prefs;

        TextView dayText;

        /**
         * Opened by Button3 in onClick.
         */
        public DayThreeDialog(final Context mContext){
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            prefs = mContext.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            prefs.getInt("dia5_3", 0);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            dayText.setText(prefs.getInt("dia5_3", 0));

            dialog.show();
        }
    }

    /**
     * Same as DayOneDialog, but it reads the key "dia5_4".
     */
    public class DayFourDialog{

        SharedPreferences prefs;

        TextView dayText;

        /**
         * Opened by Button4 in onClick.
         */
        public DayFourDialog(final Context mContext){
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            prefs = mContext.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            prefs.getInt("dia5_4", 0);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            dayText.setText(prefs.getInt("dia5_4", 0));

            dialog.show();
        }
    }

    /**
     * Same as DayOneDialog, but it reads the key "dia5_5".
     */
    public class DayFiveDialog{

        SharedPreferences prefs;

        TextView dayText;

        /**
         * Opened by Button5 in onClick.
         */
        public DayFiveDialog(final Context mContext){
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            prefs = mContext.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            prefs.getInt("dia5_5", 0);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            dayText.setText(prefs.getInt("dia5_5", 0));

            dialog.show();
        }
    }

    /**
     * Same as DayOneDialog, but it reads the key "dia5_6".
     */
    public class DaySixDialog{

        SharedPreferences prefs;

        TextView dayText;

        /**
         * Opened by Button6 in onClick.
         */
        public DaySixDialog(final Context mContext){
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            prefs = mContext.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            prefs.getInt("dia5_6", 0);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            dayText.setText(prefs.getInt("dia5_6", 0));

            dialog.show();
        }
    }

    /**
     * Same as DayOneDialog, but it reads the key "dia5_7".
     */
    public class DaySevenDialog{

        SharedPreferences prefs;

        TextView dayText;

        /**
         * Opened by Button7 in onClick, the last of the seven rows.
         */
        public DaySevenDialog(final Context mContext){
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            prefs = mContext.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            prefs.getInt("dia5_7", 0);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            dayText.setText(prefs.getInt("dia5_7", 0));

            // Shown straight from the constructor like the others, so creating the object is the
            // whole call onClick needs.
            dialog.show();
        }
    }
}
