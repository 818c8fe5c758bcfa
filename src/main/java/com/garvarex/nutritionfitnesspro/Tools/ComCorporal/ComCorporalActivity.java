/*
 * Collects nine numeric inputs, derives four results from them and hands those results to
 * ResultadosActivity. The inputs persist between visits: saveAndShowResults writes each field's
 * text to its own SharedPreferences file, and onCreate reads the same file and key back into that
 * field. validar is the gate. It clears old errors, flags the first empty field and gives it
 * focus, and calls saveAndShowResults only when all nine fields hold text. The options menu shares
 * a store link, opens PliegueActivity or opens store pages.
 */
package com.garvarex.nutritionfitnesspro.Tools.ComCorporal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.ComCorporal.Pliegue.PliegueActivity;

public class ComCorporalActivity extends AppCompatActivity {

    /**
     * The nine inputs map in order to the local values a through i in saveAndShowResults and to
     * preference files "a" through "i".
     */
    private EditText firstInput;
    private EditText secondInput;
    private EditText thirdInput;
    private EditText fourthInput;
    private EditText fifthInput;
    private EditText sixthInput;
    private EditText seventhInput;
    private EditText eighthInput;
    private EditText ninthInput;

    private TextInputLayout firstLayout;
    private TextInputLayout secondLayout;
    private TextInputLayout thirdLayout;
    private TextInputLayout fourthLayout;
    private TextInputLayout fifthLayout;
    private TextInputLayout sixthLayout;
    private TextInputLayout seventhLayout;
    private TextInputLayout eighthLayout;
    private TextInputLayout ninthLayout;


    // calcula los resultados, los muestra y guarda las entradas
    public void saveAndShowResults(){

        //recogemos los datos de los input y los pasamos a string
        String amount_a = firstInput.getText().toString();
        String amount_b = secondInput.getText().toString();
        String amount_c = thirdInput.getText().toString();
        String amount_d = fourthInput.getText().toString();
        String amount_e = fifthInput.getText().toString();
        String amount_f = sixthInput.getText().toString();
        String amount_g = seventhInput.getText().toString();
        String amount_h = eighthInput.getText().toString();
        String amount_i = ninthInput.getText().toString();

        //parse al string la entrada de texto
        double a = firstInput != null && !amount_a.trim().equals("") ? Integer.parseInt(amount_a) : 0;
        double b = firstInput != null && !amount_b.trim().equals("") ? Integer.parseInt(amount_b) : 0;
        double c = firstInput != null && !amount_c.trim().equals("") ? Integer.parseInt(amount_c) : 0;
        double d = firstInput != null && !amount_d.trim().equals("") ? Integer.parseInt(amount_d) : 0;
        double e = firstInput != null && !amount_e.trim().equals("") ? Integer.parseInt(amount_e) : 0;
        double f = firstInput != null && !amount_f.trim().equals("") ? Integer.parseInt(amount_f) : 0;
        double g = firstInput != null && !amount_g.trim().equals("") ? Integer.parseInt(amount_g) : 0;
        double h = firstInput != null && !amount_h.trim().equals("") ? Integer.parseInt(amount_h) : 0;
        double i = firstInput != null && !amount_i.trim().equals("") ? Integer.parseInt(amount_i) : 0;

        // A plain quotient of the first two inputs; for a = 180 and b = 90 it is 2.0, and b = 0
        // gives Infinity, or NaN when a is also 0.
        double textView__a = a / b;
        String textView_a = String.valueOf(textView__a);

        // The fourth through ninth inputs are summed, scaled by 0.097 and offset by 3.64; a sum of
        // 60 gives 5.82 + 3.64 = 9.46.
        double textView__b = ((d + e + f + g + h + i)*0.097)+3.64;
        String textView_b = String.valueOf(textView__b);

        // Takes textView__b percent of the third input; with c = 70 and 9.46 this is 70 × 9.46 ×
        // 0.01 = 6.622.
        double textView__c = ((c * textView__b) * 0.01);
        String textView_c = String.valueOf(textView__c);

        // The remainder of the third input; continuing the example, 70 - 6.622 = 63.378.
        double textView__d = c - textView__c;
        String textView_d = String.valueOf(textView__d);
        //enviamos los datos a la actividad de resultados

        Intent act = new Intent(this, ResultadosActivity.class);
        act.putExtra("textView_a", textView_a);
        act.putExtra("textView_b", textView_b);
        act.putExtra("textView_c", textView_c);
        act.putExtra("textView_d", textView_d);
        // startActivity returns at once, so the saves below still run after the results screen is
        // requested.
        startActivity(act);

        String firstname = firstInput.getText().toString();
        // Each field gets its own preferences file whose name equals its key, and onCreate reads
        // exactly these pairs. commit writes synchronously, and its boolean result is not checked.
        SharedPreferences.Editor editor = getSharedPreferences("a", MODE_PRIVATE).edit();
        editor.putString("a", firstname);
        editor.commit();

        String secondname = secondInput.getText().toString();
        SharedPreferences.Editor editor3 = getSharedPreferences("b", MODE_PRIVATE).edit();
        editor3.putString("b", secondname);
        editor3.commit();

        String thirdname = thirdInput.getText().toString();
        SharedPreferences.Editor editor1 = getSharedPreferences("c", MODE_PRIVATE).edit();
        editor1.putString("c", thirdname);
        editor1.commit();

        String fourthname = fourthInput.getText().toString();
        SharedPreferences.Editor editor2 = getSharedPreferences("d", MODE_PRIVATE).edit();
        editor2.putString("d", fourthname);
        editor2.commit();

        String fifthname = fifthInput.getText().toString();
        SharedPreferences.Editor editor4 = getSharedPreferences("e", MODE_PRIVATE).edit();
        editor4.putString("e", fifthname);
        editor4.commit();

        String sixthname = sixthInput.getText().toString();
        SharedPreferences.Editor editor5 = getSharedPreferences("f", MODE_PRIVATE).edit();
        editor5.putString("f", sixthname);
        editor5.commit();

        String seventhname = seventhInput.getText().toString();
        SharedPreferences.Editor editor6 = getSharedPreferences("g", MODE_PRIVATE).edit();
        editor6.putString("g", seventhname);
        editor6.commit();

        String eighthname = eighthInput.getText().toString();
        SharedPreferences.Editor editor7 = getSharedPreferences("h", MODE_PRIVATE).edit();
        editor7.putString("h", eighthname);
        editor7.commit();

        String ninthname = ninthInput.getText().toString();
        SharedPreferences.Editor editor8 = getSharedPreferences("i", MODE_PRIVATE).edit();
        editor8.putString("i", ninthname);
        editor8.commit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comcorporal);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        firstInput = (EditText) findViewById(R.id.a);
        secondInput = (EditText) findViewById(R.id.b);
        thirdInput = (EditText) findViewById(R.id.c);
        fourthInput = (EditText) findViewById(R.id.d);
        fifthInput = (EditText) findViewById(R.id.e);
        sixthInput = (EditText) findViewById(R.id.f);
        seventhInput = (EditText) findViewById(R.id.g);
        eighthInput = (EditText) findViewById(R.id.h);
        ninthInput = (EditText) findViewById(R.id.i);


        firstLayout = (TextInputLayout) findViewById(R.id.input_layout_a);
        secondLayout = (TextInputLayout) findViewById(R.id.input_layout_b);
        thirdLayout = (TextInputLayout) findViewById(R.id.input_layout_c);
        fourthLayout = (TextInputLayout) findViewById(R.id.input_layout_d);
        fifthLayout = (TextInputLayout) findViewById(R.id.input_layout_e);
        sixthLayout = (TextInputLayout) findViewById(R.id.input_layout_f);
        seventhLayout = (TextInputLayout) findViewById(R.id.input_layout_g);
        eighthLayout = (TextInputLayout) findViewById(R.id.input_layout_h);
        ninthLayout = (TextInputLayout) findViewById(R.id.input_layout_i);

        // Restores the last saved text; the empty default leaves the field blank before anything
        // has been saved.
        SharedPreferences ref = getSharedPreferences("a", MODE_PRIVATE);
        String savedString = ref.getString("a", "");
        firstInput.setText(savedString);

        SharedPreferences ref1 = getSharedPreferences("b", MODE_PRIVATE);
        String savedString1 = ref1.getString("b", "");
        secondInput.setText(savedString1);

        SharedPreferences ref2 = getSharedPreferences("c", MODE_PRIVATE);
        String savedString2 = ref2.getString("c", "");
        thirdInput.setText(savedString2);

        SharedPreferences ref3 = getSharedPreferences("d", MODE_PRIVATE);
        String savedString3 = ref3.getString("d", "");
        fourthInput.setText(savedString3);

        SharedPreferences ref4 = getSharedPreferences("e", MODE_PRIVATE);
        String savedString4 = ref4.getString("e", "");
        fifthInput.setText(savedString4);

        SharedPreferences ref5 = getSharedPreferences("f", MODE_PRIVATE);
        String savedString5 = ref5.getString("f", "");
        sixthInput.setText(savedString5);

        SharedPreferences ref6 = getSharedPreferences("g", MODE_PRIVATE);
        String savedString6 = ref6.getString("g", "");
        seventhInput.setText(savedString6);

        SharedPreferences ref7 = getSharedPreferences("h", MODE_PRIVATE);
        String savedString7 = ref7.getString("h", "");
        eighthInput.setText(savedString7);

        SharedPreferences ref8 = getSharedPreferences("i", MODE_PRIVATE);
        String savedString8 = ref8.getString("i", "");
        ninthInput.setText(savedString8);


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share sends this store link as plain text through a chooser and consumes the event.
        if (id == R.id.action_share) {
            //aquí cargamos el link de la tienda y lo enviamos al insent
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.example.nutritionpro";
            sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));

            return true;
        }
        // Opens PliegueActivity but does not return, so control continues through the later checks
        // to super.
        if (id == R.id.action_info) {

            Intent i = new Intent(this, PliegueActivity.class);
            startActivity(i);

        }
        // These store-page branches also fall through to super after starting their intents.
        if (id == R.id.action_versiongold) {
            //aquí cargamos el link de la tienda y lo enviamos al insent
            Intent act = new Intent(Intent.ACTION_VIEW);
            //aquí cargamos el link de la tienda y lo enviamos al insent
            act.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.nutritionpro"));
            startActivity(act);

        }

        if (id == R.id.otrasapps) {
            //aquí cargamos el link de la tienda y lo enviamos al insent
            Intent act = new Intent(Intent.ACTION_VIEW);
            //aquí cargamos el link de la tienda y lo enviamos al insent
            act.setData(Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(act);

        }

        return super.onOptionsItemSelected(item);
    }
    //------------------> validaciones del input <------\\
    public void validar(View view) {

        // Earlier error marks are cleared first, so only the field found empty in this pass shows
        // an error.
        firstInput.setError(null);
        secondInput.setError(null);
        thirdInput.setError(null);
        fourthInput.setError(null);
        fifthInput.setError(null);
        sixthInput.setError(null);
        seventhInput.setError(null);
        eighthInput.setError(null);
        ninthInput.setError(null);

        String a = firstInput.getText().toString();
        String b = secondInput.getText().toString();
        String c = thirdInput.getText().toString();
        String d = fourthInput.getText().toString();
        String e = fifthInput.getText().toString();
        String f = sixthInput.getText().toString();
        String g = seventhInput.getText().toString();
        String h = eighthInput.getText().toString();
        String j = ninthInput.getText().toString();

        // Stays null only when none of the nine texts is empty.
        EditText focusView = null;


        // The else-if chain stops at the first empty field in order, so just one field is flagged
        // per call even when several are blank.
        if (TextUtils.isEmpty(a)) {
            firstInput.setError(getString(R.string.app_name));
            focusView = firstInput;

        } else if (TextUtils.isEmpty(b)) {
            secondInput.setError(getString(R.string.app_name));
            focusView = secondInput;

        } else if (TextUtils.isEmpty(c)) {
            thirdInput.setError(getString(R.string.app_name));
            focusView = thirdInput;

        } else if (TextUtils.isEmpty(d)) {
            fourthInput.setError(getString(R.string.app_name));
            focusView = fourthInput;

        } else if (TextUtils.isEmpty(e)) {
            fifthInput.setError(getString(R.string.app_name));
            focusView = fifthInput;

        } else if (TextUtils.isEmpty(f)) {
            sixthInput.setError(getString(R.string.app_name));
            focusView = sixthInput;

        } else if (TextUtils.isEmpty(g)) {
            seventhInput.setError(getString(R.string.app_name));
            focusView = seventhInput;

        } else if (TextUtils.isEmpty(h)) {
            eighthInput.setError(getString(R.string.app_name));
            focusView = eighthInput;

        } else if (TextUtils.isEmpty(j)) {
            ninthInput.setError(getString(R.string.app_name));
            focusView = ninthInput;

        }

        // Any flagged field receives focus and nothing is computed or saved; only a full set of
        // inputs reaches saveAndShowResults.
        if (focusView != null) {

            focusView.requestFocus();
        } else {
            saveAndShowResults();

        }
    }
    }
