/*
 * Shows one diet day as seven tappable rows, each paired with a circle check box whose state is
 * saved in the "spWords" preference file. onCreateView must run first: it wires the rows to this
 * fragment's onClick and restores each box from storage. A box's state is stored by indirection.
 * "Cdia2_N" holds a name, and the boolean lives under that name. Tapping row N builds a
 * DayNDialog, whose constructor alone creates, fills and shows a dialog with the text resource
 * whose id is stored as an int under "dia2_N". No state is shared between the fragment and the
 * dialogs except that preference file.
 */
package com.garvarex.nutritionfitnesspro.Dietas.detalle;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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
 * One onClick serves all seven rows and tells them apart by view id, so each row only needs this
 * fragment registered as its listener.
 */
public class DietDay2Fragment extends android.support.v4.app.Fragment implements View.OnClickListener{

    /**
     * Button N opens DayNDialog, which reads "dia2_N". Check box N is tied to the name stored
     * under "Cdia2_N".
     */
    LinearLayout button1, button2, button3, button4, button5, button6, button7;

        /**
         * Check box N is matched to row N only by its position in the layout. Nothing in the code
         * links the two.
         */
        CircleCheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7;

        /**
         * The same handle is read again inside every check box listener, so it must be assigned
         * before any box can be toggled.
         */
        SharedPreferences preferences;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            View view = inflater.inflate(R.layout.fragmento_detalle_comidas, container, false);

            // Each id must exist in fragmento_detalle_comidas. Otherwise findViewById returns null
            // and the setOnClickListener call that follows throws.
            button1 = (LinearLayout)view.findViewById(R.id.Button1);
            button1.setOnClickListener(this);
            button2 = (LinearLayout)view.findViewById(R.id.Button2);
            button2.setOnClickListener(this);
            button3 = (LinearLayout)view.findViewById(R.id.Button3);
            button3.setOnClickListener(this);
            button4 = (LinearLayout)view.findViewById(R.id.Button4);
            button4.setOnClickListener(this);
            button5 = (LinearLayout)view.findViewById(R.id.Button5);
            button5.setOnClickListener(this);
            button6 = (LinearLayout)view.findViewById(R.id.Button6);
            button6.setOnClickListener(this);
            button7 = (LinearLayout)view.findViewById(R.id.Button7);
            button7.setOnClickListener(this);

            // Assigned before the check box blocks below, because their restore conditions read it
            // immediately.
            preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

            // From here on, each of the seven blocks follows the same order: find the box, restore
            // its state, then attach a listener that writes changes back.
            checkBox1 = (CircleCheckBox)view.findViewById(R.id.circle_check_box);
            // This asks for the same "spWords" file as preferences, so names and booleans are read
            // from one store.
            SharedPreferences sp1 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor1 = sp1.edit();
            // The name is looked up first, then the boolean stored under it. For example, if
            // "Cdia2_1" holds "breakfast", the box shows the boolean at key "breakfast". If
            // "Cdia2_1" is absent, the key becomes the literal default "Data N/A". A box is
            // checked only when that key exists and holds true.
            if (sp1.contains(String.valueOf(preferences.getString("Cdia2_1", "Data N/A"))) && sp1.getBoolean(String.valueOf(preferences.getString("Cdia2_1", "Data N/A")), false)) {
                checkBox1.setChecked(true);
            } else {
                checkBox1.setChecked(false);
            }
            // The listener is attached only after the restored state is set. Restoring therefore
            // cannot fire a write back into the file.
            checkBox1.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    // The state comes from the box itself, and the name under "Cdia2_1" is looked
                    // up again at toggle time. If that name changed after the view was built, the
                    // write goes to the new key.
                    if (checkBox1.isChecked()) {

                        editor1.putBoolean(String.valueOf(preferences.getString("Cdia2_1", "Data N/A")), true);
                        // apply() saves in the background, so a read made straight after a toggle
                        // still sees the new value in memory. The single editor made above is
                        // reused on every toggle.
                        editor1.apply();

                    } else {
                        editor1.putBoolean(String.valueOf(preferences.getString("Cdia2_1", "Data N/A")), false);
                        editor1.apply();
                    }
                }
            });

            // Same pattern, keyed through "Cdia2_2". Any boxes whose names are missing all fall
            // back to "Data N/A", so toggling one changes what the others restore next time.
            checkBox2 = (CircleCheckBox)view.findViewById(R.id.circle_check_box_2);
            SharedPreferences sp2 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor2 = sp2.edit();
            if (sp2.contains(String.valueOf(preferences.getString("Cdia2_2", "Data N/A"))) && sp2.getBoolean(String.valueOf(preferences.getString("Cdia2_2", "Data N/A")), false)) {
                checkBox2.setChecked(true);
            } else {
                checkBox2.setChecked(false);
            }
            checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    // The write again uses the name under "Cdia2_2" as it is at the moment of the
                    // toggle.
                    if (checkBox2.isChecked()) {

                        editor2.putBoolean(String.valueOf(preferences.getString("Cdia2_2", "Data N/A")), true);
                        editor2.apply();

                    } else {
                        editor2.putBoolean(String.valueOf(preferences.getString("Cdia2_2", "Data N/A")), false);
                        editor2.apply();
                    }
                }
            });


            // Third box, resolved through "Cdia2_3".
            checkBox3 = (CircleCheckBox)view.findViewById(R.id.circle_check_box_3);
            SharedPreferences sp3 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor3 = sp3.edit();
            if (sp3.contains(String.valueOf(preferences.getString("Cdia2_3", "Data N/A"))) && sp3.getBoolean(String.valueOf(preferences.getString("Cdia2_3", "Data N/A")), false)) {
                checkBox3.setChecked(true);
            } else {
                checkBox3.setChecked(false);
            }
            checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    // Writes true or false under the current name from "Cdia2_3", following the
                    // box's state.
                    if (checkBox3.isChecked()) {

                        editor3.putBoolean(String.valueOf(preferences.getString("Cdia2_3", "Data N/A")), true);
                        editor3.apply();

                    } else {
                        editor3.putBoolean(String.valueOf(preferences.getString("Cdia2_3", "Data N/A")), false);
                        editor3.apply();
                    }
                }
            });

            // Fourth box, resolved through "Cdia2_4".
            checkBox4 = (CircleCheckBox)view.findViewById(R.id.circle_check_box_4);
            SharedPreferences sp4 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor4 = sp4.edit();
            if (sp4.contains(String.valueOf(preferences.getString("Cdia2_4", "Data N/A"))) && sp4.getBoolean(String.valueOf(preferences.getString("Cdia2_4", "Data N/A")), false)) {
                checkBox4.setChecked(true);
            } else {
                checkBox4.setChecked(false);
            }
            checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    if (checkBox4.isChecked()) {

                        editor4.putBoolean(String.valueOf(preferences.getString("Cdia2_4", "Data N/A")), true);
                        editor4.apply();

                    } else {
                        editor4.putBoolean(String.valueOf(preferences.getString("Cdia2_4", "Data N/A")), false);
                        editor4.apply();
                    }
                }
            });

            // Fifth box, resolved through "Cdia2_5".
            checkBox5 = (CircleCheckBox)view.findViewById(R.id.circle_check_box_5);
            SharedPreferences sp5 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor5 = sp5.edit();
            if (sp5.contains(String.valueOf(preferences.getString("Cdia2_5", "Data N/A"))) && sp5.getBoolean(String.valueOf(preferences.getString("Cdia2_5", "Data N/A")), false)) {
                checkBox5.setChecked(true);
            } else {
                checkBox5.setChecked(false);
            }
            checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    if (checkBox5.isChecked()) {

                        editor5.putBoolean(String.valueOf(preferences.getString("Cdia2_5", "Data N/A")), true);
                        editor5.apply();

                    } else {
                        editor5.putBoolean(String.valueOf(preferences.getString("Cdia2_5", "Data N/A")), false);
                        editor5.apply();
                    }
                }
            });

            // Sixth box, resolved through "Cdia2_6".
            checkBox6 = (CircleCheckBox)view.findViewById(R.id.circle_check_box_6);
            SharedPreferences sp6 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor6 = sp6.edit();

            // As in every block, contains() short-circuits, so getBoolean runs only on an existing
            // key. An absent name leaves the box unchecked.
            if (sp6.contains(String.valueOf(preferences.getString("Cdia2_6", "Data N/A"))) && sp6.getBoolean(String.valueOf(preferences.getString("Cdia2_6", "Data N/A")), false)) {
                checkBox6.setChecked(true);
            } else {
                checkBox6.setChecked(false);
            }
            checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    if (checkBox6.isChecked()) {

                        editor6.putBoolean(String.valueOf(preferences.getString("Cdia2_6", "Data N/A")), true);
                        editor6.apply();

                    } else {
                        editor6.putBoolean(String.valueOf(preferences.getString("Cdia2_6", "Data N/A")), false);
                        editor6.apply();
                    }
                }
            });

            // Seventh and last box, resolved through "Cdia2_7".
            checkBox7 = (CircleCheckBox)view.findViewById(R.id.circle_check_box_7);
            SharedPreferences sp7 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor7 = sp7.edit();

            if (sp7.contains(String.valueOf(preferences.getString("Cdia2_7", "Data N/A"))) && sp7.getBoolean(String.valueOf(preferences.getString("Cdia2_7", "Data N/A")), false)) {
                checkBox7.setChecked(true);
            } else {
                checkBox7.setChecked(false);
            }
            checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    // The last listener. Like the others, it only writes to the file and never
                    // touches the rows or dialogs.
                    if (checkBox7.isChecked()) {

                        editor7.putBoolean(String.valueOf(preferences.getString("Cdia2_7", "Data N/A")), true);
                        editor7.apply();

                    } else {
                        editor7.putBoolean(String.valueOf(preferences.getString("Cdia2_7", "Data N/A")), false);
                        editor7.apply();
                    }
                }
            });

            // The returned view holds all the listeners set above. The fragment keeps only the
            // field references.
            return view;
        }

    @Override
    public void onClick(View v) {
        // An id not listed here does nothing. Only the seven rows registered in onCreateView reach
        // this method.
        switch(v.getId()) {
            case R.id.Button1:
                // Building the object is enough, because its constructor shows the dialog. The
                // local variable is never used after that.
                Day1Dialog cd1 = new Day1Dialog(getContext());
                break;
            case R.id.Button2:
                // Each tap creates a new dialog. Nothing is cached, so it always shows the current
                // "dia2_2" value.
                Day2Dialog cd2 = new Day2Dialog(getContext());
                break;
            case R.id.Button3:
                Day3Dialog cd3 = new Day3Dialog(getContext());
                break;
            case R.id.Button4:
                Day4Dialog cd4 = new Day4Dialog(getContext());
                break;
            case R.id.Button5:
                Day5Dialog cd5 = new Day5Dialog(getContext());
                break;
            case R.id.Button6:
                Day6Dialog cd6 = new Day6Dialog(getContext());
                break;
            case R.id.Button7:
                // Row 7 opens the last dialog, the one reading "dia2_7".
                Day7Dialog cd7 = new Day7Dialog(getContext());
                break;
        }
    }

    /**
     * This is the dialog for day 1, and all its work happens in the constructor. Days 2 to 7
     * differ only in the key they read, "dia2_2" to "dia2_7".
     */
    public class Day1Dialog{
        /**
         * These fields are set only inside the constructor and are not read elsewhere in this
         * class.
         */
        SharedPreferences prefs;
        TextView dayText;

        public Day1Dialog(Context context) {
            // custom dialog
            final Dialog dialog = new Dialog(context);
            // The title feature has to be requested before setContentView. The window refuses
            // feature requests once content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            // The transparent window background lets the layout's own background and shape show
            // instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            // All seven dialogs share this layout. They differ only in the preference key they
            // show.
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            //Recogida de datos
            prefs = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);

            // Every dialog fills the same view, dia1, whatever day it is for.
            dayText = (TextView) dialog.findViewById(R.id.dia1);
            // setText(int) treats the stored value as a string resource id, not as a number to
            // print. Whatever is saved under "dia2_1" must be such an id.
            dayText.setText(prefs.getInt("dia2_1", 0));

            // show() is called last, once the text is set, so the dialog never appears empty.
            dialog.show();

        }
    }

    /**
     * This is the day 2 dialog; it reads "dia2_2".
     */
    public class Day2Dialog{
        /**
         * These fields are filled in the constructor, as in Day1Dialog.
         */
        SharedPreferences prefs;
        TextView dayText;

        public Day2Dialog(Context context) {
            // custom dialog
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            //Recogida de datos
            prefs = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            // With no "dia2_2" entry the default 0 is passed, and 0 names no resource. The key
            // must therefore be written before this row is tapped.
            dayText.setText(prefs.getInt("dia2_2", 0));

            dialog.show();

        }
    }

    /**
     * This is the day 3 dialog; it reads "dia2_3".
     */
    public class Day3Dialog{
        SharedPreferences prefs;
        TextView dayText;

        public Day3Dialog(Context context) {
            // custom dialog
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            //Recogida de datos
            prefs = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            // The value for day 3 is read at construction time, so each tap shows whatever is
            // stored at that moment.
            dayText.setText(prefs.getInt("dia2_3", 0));

            dialog.show();

        }
    }

    /**
     * This is the day 4 dialog; it reads "dia2_4".
     */
    public class Day4Dialog{
        SharedPreferences prefs;
        TextView dayText;

        public Day4Dialog(Context context) {
            // custom dialog
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            //Recogida de datos
            prefs = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            // Same rule as the other days: the int under "dia2_4" must be a string resource id.
            dayText.setText(prefs.getInt("dia2_4", 0));

            dialog.show();

        }
    }

    /**
     * This is the day 5 dialog; it reads "dia2_5".
     */
    public class Day5Dialog{
        SharedPreferences prefs;
        TextView dayText;

        public Day5Dialog(Context context) {
            // custom dialog
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            //Recogida de datos
            prefs = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            // Reads "dia2_5" from the same "spWords" file the fragment uses for its check boxes.
            dayText.setText(prefs.getInt("dia2_5", 0));

            dialog.show();

        }
    }

    /**
     * This is the day 6 dialog; it reads "dia2_6".
     */
    public class Day6Dialog{
        SharedPreferences prefs;
        TextView dayText;

        public Day6Dialog(Context context) {
            // custom dialog
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            //Recogida de datos
            prefs = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            // The dialog text for day 6 comes only from "dia2_6". The check box for row 6 has no
            // effect on it.
            dayText.setText(prefs.getInt("dia2_6", 0));

            dialog.show();

        }
    }

    /**
     * This is the day 7 dialog; it reads "dia2_7".
     */
    public class Day7Dialog{
        SharedPreferences prefs;
        TextView dayText;

        public Day7Dialog(Context context) {
            // custom dialog
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            //Recogida de datos
            prefs = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);

            dayText = (TextView) dialog.findViewById(R.id.dia1);
            // The last of the seven keys, "dia2_7". Its value is passed to setText as a resource
            // id.
            dayText.setText(prefs.getInt("dia2_7", 0));

            // setCancelable(true) was set above, so back or an outside tap closes this dialog. No
            // dismiss handling is attached.
            dialog.show();

        }
    }
}
