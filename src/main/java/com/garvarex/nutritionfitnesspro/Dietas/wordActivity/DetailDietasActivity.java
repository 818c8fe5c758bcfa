/*
 * Shows one diet's details and its seven days in an activity backed by the private "spWords"
 * preferences file. onCreate binds the views, routes every clickable view to onClick and restores
 * each day's tick mark from a preference key whose name is itself read from that file. onResume
 * then fills the title, time and calorie texts from the same file each time the screen comes
 * forward. onClick opens a day fragment into that day's own container and pushes it on the back
 * stack, while the small images pop the latest entry. The options menu shares or opens store
 * pages, and the home arrow finishes the activity.
 */
package com.garvarex.nutritionfitnesspro.Dietas.wordActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.Dietas.detalle.DietDay1Fragment;
import com.garvarex.nutritionfitnesspro.Dietas.detalle.DietDay2Fragment;
import com.garvarex.nutritionfitnesspro.Dietas.detalle.DietDay3Fragment;
import com.garvarex.nutritionfitnesspro.Dietas.detalle.DietDay4Fragment;
import com.garvarex.nutritionfitnesspro.Dietas.detalle.DietDay5Fragment;
import com.garvarex.nutritionfitnesspro.Dietas.detalle.DietDay6Fragment;
import com.garvarex.nutritionfitnesspro.Dietas.detalle.DietDay7Fragment;
import com.garvarex.nutritionfitnesspro.R;
import com.uniquestudio.library.CircleCheckBox;

/**
 * Clase de detalles de la Dieta o sus Días de un Objetivo
 *
 * @see AppCompatActivity
 */
public class DetailDietasActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Declaración de otros componentes
     */
    SharedPreferences preferences;

    /**
     * Ejecución inicial de {@link DetailDietasActivity}
     *
     * @see Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, since every lookup searches
        // this inflated view tree.
        setContentView(R.layout.activity_detail_dieta);

        /**
         * Definición y Uso de la Barra de accion superior
         */
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // This makes the Toolbar the bar returned by getSupportActionBar, so the back arrow
        // enabled next is delivered to onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);

        // Incluir el botón hacia atrás
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        /**
         * UI components
         */
        preferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // These three texts are only bound here; their content is written in onResume so it
        // reflects the preferences at every return to the screen.
        titleText = (TextView) findViewById(R.id.t_titulo);
        timeText = (TextView) findViewById(R.id.TextView1);
        caloriesText = (TextView) findViewById(R.id.TextView2);

        // Each of the seven images and seven layouts registers this activity as its listener, and
        // onClick tells them apart by view id, so a new clickable view needs both a listener call
        // here and a case there.
        minimImage1 = (ImageView) findViewById(R.id.minim);
        minimImage1.setOnClickListener(this);
        minimImage2 = (ImageView) findViewById(R.id.minim_2);
        minimImage2.setOnClickListener(this);
        minimImage3 = (ImageView) findViewById(R.id.minim_3);
        minimImage3.setOnClickListener(this);
        minimImage4 = (ImageView) findViewById(R.id.minim_4);
        minimImage4.setOnClickListener(this);
        minimImage5 = (ImageView) findViewById(R.id.minim_5);
        minimImage5.setOnClickListener(this);
        minimImage6 = (ImageView) findViewById(R.id.minim_6);
        minimImage6.setOnClickListener(this);
        minimImage7 = (ImageView) findViewById(R.id.minim_7);
        minimImage7.setOnClickListener(this);

        buttonLayout1 = (LinearLayout) findViewById(R.id.Button1);
        buttonLayout1.setOnClickListener(this);
        buttonLayout2 = (LinearLayout) findViewById(R.id.Button2);
        buttonLayout2.setOnClickListener(this);
        buttonLayout3 = (LinearLayout) findViewById(R.id.Button3);
        buttonLayout3.setOnClickListener(this);
        buttonLayout4 = (LinearLayout) findViewById(R.id.Button4);
        buttonLayout4.setOnClickListener(this);
        buttonLayout5 = (LinearLayout) findViewById(R.id.Button5);
        buttonLayout5.setOnClickListener(this);
        buttonLayout6 = (LinearLayout) findViewById(R.id.Button6);
        buttonLayout6.setOnClickListener(this);
        buttonLayout7 = (LinearLayout) findViewById(R.id.Button7);
        buttonLayout7.setOnClickListener(this);

        // Each day's check box uses a two-step lookup: the string stored under "dia1" names the
        // key, and the boolean under that named key holds whether the day is ticked.
        dayCheckBox1 = (CircleCheckBox) findViewById(R.id.circle_check_box);
        {
            // Requesting "spWords" again yields the same file as the field preferences, so the
            // editor writes where the later reads look.
            SharedPreferences dia1 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = dia1.edit();
            // An absent key gives false through the ternary, and getBoolean also defaults to
            // false. For example, if "dia1" holds "lunes" and "lunes" holds true, the box starts
            // ticked; if "dia1" is missing, the key looked up is the literal "Data N/A".
            boolean McheckBoxState = dia1.contains(String.valueOf(preferences.getString("dia1", "Data N/A"))) ? dia1.getBoolean(String.valueOf(preferences.getString("dia1", "Data N/A")), false) : false;
            if (McheckBoxState) {
                dayCheckBox1.setChecked(true);
            } else {
                dayCheckBox1.setChecked(false);
            }
            // The editor is created once here and captured by the listener, so every toggle of
            // this box reuses it and commits through apply.
            dayCheckBox1.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked)
                {
                    // The state is read back from the widget rather than from the isChecked
                    // argument, and exactly one of true or false is written on every change.
                    if ((dayCheckBox1.isChecked())) {
                        // The key name is looked up again at change time, so if "dia1" was changed
                        // after onCreate the write goes to the new name, not the one used to
                        // restore the box.
                        editor.putBoolean(String.valueOf(preferences.getString("dia1", "Data N/A")), true);
                    } else {
                        editor.putBoolean(String.valueOf(preferences.getString("dia1", "Data N/A")), false);
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so a later read in this process already sees the new value.
                    editor.apply();
                }
            });
        }

        // Day 2 repeats day 1's restore-and-save pattern with "dia2" as the name key and its own
        // editor; days 3 to 7 follow with "dia3" to "dia7".
        dayCheckBox2 = (CircleCheckBox) findViewById(R.id.circle_check_box_2);
        {
            SharedPreferences dia2 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor1 = dia2.edit();
            // When several of the "diaN" name keys are missing, each of those days resolves to the
            // same "Data N/A" key, so their boxes start in the same state and a toggle on one
            // writes the value the others read at their next restore.
            boolean McheckBoxState1 = dia2.contains(String.valueOf(preferences.getString("dia2", "Data N/A"))) ? dia2.getBoolean(String.valueOf(preferences.getString("dia2", "Data N/A")), false) : false;
            if (McheckBoxState1) {
                dayCheckBox2.setChecked(true);
            } else {
                dayCheckBox2.setChecked(false);
            }
            dayCheckBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked)
                {
                    if ((dayCheckBox2.isChecked())) {
                        editor1.putBoolean(String.valueOf(preferences.getString("dia2", "Data N/A")), true);
                    } else {
                        editor1.putBoolean(String.valueOf(preferences.getString("dia2", "Data N/A")), false);
                    }
                    editor1.apply();
                }
            });
        }

        dayCheckBox3 = (CircleCheckBox) findViewById(R.id.circle_check_box_3);
        {
            SharedPreferences dia3 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor2 = dia3.edit();
            boolean McheckBoxState2 = dia3.contains(String.valueOf(preferences.getString("dia3", "Data N/A"))) ? dia3.getBoolean(String.valueOf(preferences.getString("dia3", "Data N/A")), false) : false;
            if (McheckBoxState2) {
                dayCheckBox3.setChecked(true);
            } else {
                dayCheckBox3.setChecked(false);
            }
            dayCheckBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked)
                {
                    if ((dayCheckBox3.isChecked())) {
                        editor2.putBoolean(String.valueOf(preferences.getString("dia3", "Data N/A")), true);
                    } else {
                        editor2.putBoolean(String.valueOf(preferences.getString("dia3", "Data N/A")), false);
                    }
                    editor2.apply();
                }
            });
        }

        dayCheckBox4 = (CircleCheckBox) findViewById(R.id.circle_check_box_4);
        {
            SharedPreferences dia4 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor3 = dia4.edit();
            boolean McheckBoxState3 = dia4.contains(String.valueOf(preferences.getString("dia4", "Data N/A"))) ? dia4.getBoolean(String.valueOf(preferences.getString("dia4", "Data N/A")), false) : false;
            if (McheckBoxState3) {
                dayCheckBox4.setChecked(true);
            } else {
                dayCheckBox4.setChecked(false);
            }
            dayCheckBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked)
                {
                    if ((dayCheckBox4.isChecked())) {
                        editor3.putBoolean(String.valueOf(preferences.getString("dia4", "Data N/A")), true);
                    } else {
                        editor3.putBoolean(String.valueOf(preferences.getString("dia4", "Data N/A")), false);
                    }
                    editor3.apply();
                }
            });
        }

        dayCheckBox5 = (CircleCheckBox) findViewById(R.id.circle_check_box_5);
        {
            SharedPreferences dia5 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor4 = dia5.edit();
            boolean McheckBoxState4 = dia5.contains(String.valueOf(preferences.getString("dia5", "Data N/A"))) ? dia5.getBoolean(String.valueOf(preferences.getString("dia5", "Data N/A")), false) : false;
            if (McheckBoxState4) {
                dayCheckBox5.setChecked(true);
            } else {
                dayCheckBox5.setChecked(false);
            }
            dayCheckBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked)
                {
                    if ((dayCheckBox5.isChecked())) {
                        editor4.putBoolean(String.valueOf(preferences.getString("dia5", "Data N/A")), true);
                    } else {
                        editor4.putBoolean(String.valueOf(preferences.getString("dia5", "Data N/A")), false);
                    }
                    editor4.apply();
                }
            });
        }

        dayCheckBox6 = (CircleCheckBox) findViewById(R.id.circle_check_box_6);
        {
            SharedPreferences dia6 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor5 = dia6.edit();
            boolean McheckBoxState5 = dia6.contains(String.valueOf(preferences.getString("dia6", "Data N/A"))) ? dia6.getBoolean(String.valueOf(preferences.getString("dia6", "Data N/A")), false) : false;
            if (McheckBoxState5) {
                dayCheckBox6.setChecked(true);
            } else {
                dayCheckBox6.setChecked(false);
            }
            dayCheckBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked)
                {
                    if ((dayCheckBox6.isChecked())) {
                        editor5.putBoolean(String.valueOf(preferences.getString("dia6", "Data N/A")), true);
                    } else {
                        editor5.putBoolean(String.valueOf(preferences.getString("dia6", "Data N/A")), false);
                    }
                    editor5.apply();
                }
            });
        }

        // The seventh box finishes the set; all seven listeners write to the same "spWords" file
        // through separate editors.
        dayCheckBox7 = (CircleCheckBox)findViewById(R.id.circle_check_box_7);
        {
            SharedPreferences dia7 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor6 = dia7.edit();
            boolean McheckBoxState6 = dia7.contains(String.valueOf(preferences.getString("dia7", "Data N/A"))) ? dia7.getBoolean(String.valueOf(preferences.getString("dia7", "Data N/A")), false) : false;
            if (McheckBoxState6) {
                dayCheckBox7.setChecked(true);
            } else {
                dayCheckBox7.setChecked(false);
            }
            dayCheckBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked)
                {
                    if ((dayCheckBox7.isChecked())) {
                        editor6.putBoolean(String.valueOf(preferences.getString("dia7", "Data N/A")), true);
                    } else {
                        editor6.putBoolean(String.valueOf(preferences.getString("dia7", "Data N/A")), false);
                    }
                    editor6.apply();
                }
            });
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // "titulo" is used as a string resource id by both setTitle and setText below, so it must
        // hold a valid id. The time and calorie values are shown as stored, or as "Data N/A" when
        // absent.
        int iconoID = preferences.getInt("titulo",0);
        String hourText = preferences.getString("tiempo", "Data N/A");
        String caloriesCount = preferences.getString("calorias", "Data N/A");

        // Títulos
        toolbar.setTitle(iconoID);
        // Because this runs in onResume, after onCreate has bound the views, values written to
        // "spWords" by another screen appear here as soon as the user comes back.
        titleText.setText(iconoID);
        timeText.setText(hourText);
        caloriesText.setText(caloriesCount);
    }

    /**
     * Edición de acciones al hacer click en {@link DetailDietasActivity}
     *
     * @see View
     */
    @Override
    public void onClick(View v)
    {
        // The clicked view's id chooses the case below; ids with no case leave the screen
        // unchanged.
        int id = v.getId();

        Fragment detail; //Creo el objeto Fragment
        // The transaction is begun on every click but only committed in the Button cases; for the
        // image cases and unknown ids it is simply dropped without effect.
        FragmentTransaction programa = getSupportFragmentManager().beginTransaction(); // Creo el objeto programa con la infraestructura necesaria para hacer la transaccion

        switch (id) {
            // All seven images do the same thing: they pop the most recent back stack entry,
            // whatever day it belongs to. For example, after opening day 2 and then day 5, tapping
            // minim_2 removes day 5's fragment first.
            case R.id.minim:
                getSupportFragmentManager().popBackStack();
                break;
            case R.id.minim_2:
                getSupportFragmentManager().popBackStack();
                break;
            case R.id.minim_3:
                getSupportFragmentManager().popBackStack();
                break;
            case R.id.minim_4:
                getSupportFragmentManager().popBackStack();
                break;
            case R.id.minim_5:
                getSupportFragmentManager().popBackStack();
                break;
            case R.id.minim_6:
                getSupportFragmentManager().popBackStack();
                break;
            case R.id.minim_7:
                getSupportFragmentManager().popBackStack();
                break;
            // Each day button places a fresh fragment in its own container (content_main,
            // content_main_2 to content_main_7), so several days can be open at once in separate
            // places.
            case R.id.Button1:
                detail = new DietDay1Fragment(); //Cremos el obejto fragment
                // Adding to the back stack with no name is what lets the images, or the system
                // back key, undo this replace and restore the container's previous content.
                programa.replace(R.id.content_main, detail).addToBackStack(null).commit();//Para hacer la transaccion
                break;
            case R.id.Button2:
                detail = new DietDay2Fragment(); //Cremos el obejto fragment
                programa.replace(R.id.content_main_2, detail).addToBackStack(null).commit();//Para hacer la transaccion
                break;
            case R.id.Button3:
                detail = new DietDay3Fragment(); //Cremos el obejto fragment
                programa.replace(R.id.content_main_3, detail).addToBackStack(null).commit();//Para hacer la transaccion
                break;
            case R.id.Button4:
                detail = new DietDay4Fragment(); //Cremos el obejto fragment
                programa.replace(R.id.content_main_4, detail).addToBackStack(null).commit();//Para hacer la transaccion
                break;
            case R.id.Button5:
                detail = new DietDay5Fragment(); //Cremos el obejto fragment
                programa.replace(R.id.content_main_5, detail).addToBackStack(null).commit();//Para hacer la transaccion
                break;
            case R.id.Button6:
                detail = new DietDay6Fragment(); //Cremos el obejto fragment
                programa.replace(R.id.content_main_6, detail).addToBackStack(null).commit();//Para hacer la transaccion
                break;
            case R.id.Button7:
                detail = new DietDay7Fragment(); //Cremos el obejto fragment
                programa.replace(R.id.content_main_7, detail).addToBackStack(null).commit();//Para hacer la transaccion
                break;
        }
    }

    /**
     * Inflación del menú superior desde {@link R.menu#menu_share}
     *
     * @return true para mostrar el menú
     * @see Menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflar el menú; esto agrega elementos a la acción de la barra si está presente.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true shows the inflated share menu in the toolbar.
        return true;
    }

    /**
     * Acciones de los elementos desde el menú superior
     *
     * @return true si la acción se ha gestionado aquí
     * @see MenuItem
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is compared against each menu entry in turn; the checks are independent ifs
        // rather than an else chain.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // A plain-text send intent with the app's store link is passed through a chooser, so
            // the user picks the target app every time.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            // Returning true here marks the share item as handled and skips the remaining checks.
            return true;
        }

        // This branch and the next start an activity but do not return, so control falls through
        // to the home check and then to the superclass call.
        if (id == R.id.action_versiongold){
            Intent goldIntent = new Intent(Intent.ACTION_VIEW);
            goldIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro"));
            startActivity(goldIntent);
        }
        if (id == R.id.otrasapps){
            Intent otrasIntent = new Intent(Intent.ACTION_VIEW);
            // A view intent opens a store page address, and the system picks which app handles it.
            otrasIntent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(otrasIntent);
        }

        // The back arrow enabled in onCreate arrives with this id; finishing the activity returns
        // to the previous screen instead of popping fragments.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Items not handled above go to the superclass so its default menu handling can run.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Declaración de otros componentes
     */
    Toolbar toolbar;

    /**
     * UI components
     */
    TextView titleText;
    /**
     * The time and calorie texts are filled from the "tiempo" and "calorias" preference strings in
     * onResume.
     */
    TextView timeText;
    TextView caloriesText;

    /**
     * The seven images each pop the fragment back stack when clicked; onClick handles them all the
     * same way.
     */
    ImageView minimImage1;
    ImageView minimImage2;
    ImageView minimImage3;
    ImageView minimImage4;
    ImageView minimImage5;
    ImageView minimImage6;
    ImageView minimImage7;

    /**
     * The seven layouts act as day buttons; layout N opens DietDayNFragment in that day's
     * container.
     */
    LinearLayout buttonLayout1;
    LinearLayout buttonLayout2;
    LinearLayout buttonLayout3;
    LinearLayout buttonLayout4;
    LinearLayout buttonLayout5;
    LinearLayout buttonLayout6;
    LinearLayout buttonLayout7;

    /**
     * The seven check boxes hold a ticked state per day, kept in "spWords" under keys named by the
     * "dia1" to "dia7" values.
     */
    CircleCheckBox dayCheckBox1;
    CircleCheckBox dayCheckBox2;
    CircleCheckBox dayCheckBox3;
    CircleCheckBox dayCheckBox4;
    CircleCheckBox dayCheckBox5;
    CircleCheckBox dayCheckBox6;
    CircleCheckBox dayCheckBox7;
}
