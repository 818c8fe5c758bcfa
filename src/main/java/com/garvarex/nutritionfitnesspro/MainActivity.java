/*
 * Builds the home screen and handles clicks on each section entry. onCreate registers this
 * activity as the listener for every id in ENTRIES, and onClick maps the clicked id to the screen
 * to start. The home screen never finishes itself, so it stays on the back stack beneath whatever
 * it opens.
 */
package com.garvarex.nutritionfitnesspro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.garvarex.nutritionfitnesspro.Tools.Calculadora.Hombre.HombreActivity;
import com.garvarex.nutritionfitnesspro.Tools.Calculadora.Mujer.MujerActivity;
import com.garvarex.nutritionfitnesspro.Tools.Cardio.CardioActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.SuplementosActivity;
import com.garvarex.nutritionfitnesspro.Recetas.RecetasActivity;
import com.garvarex.nutritionfitnesspro.Tools.ComCorporal.ComCorporalActivity;
import com.garvarex.nutritionfitnesspro.Tools.Medidas.MedidasActivity;
import com.garvarex.nutritionfitnesspro.Dietas.DietasActivity;
import com.garvarex.nutritionfitnesspro.Tools.Tips.TipsActivity;

/**
 * Home screen: one entry per section of the app.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Every id here must exist in activity_main, or findViewById returns null and onCreate throws.
     * An id added here also needs a case in onClick, or clicking it does nothing.
     */
    private static final int[] ENTRIES = {R.id.tips, R.id.suplementos, R.id.recetas, R.id.comcorporal, R.id.medidas, R.id.dietas, R.id.cardio, R.id.calculadoraHombre, R.id.calculadoraMujer};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the layout's toolbar act as the action bar, so the title and menu items appear
        // there.
        setSupportActionBar(toolbar);
        for (int id : ENTRIES) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Each case starts one screen. An id with no case skips every branch, and nothing happens.
        switch (view.getId()) {
            case R.id.tips:
                startActivity(new Intent(this, TipsActivity.class));
                break;
            case R.id.cardio:
                startActivity(new Intent(this, CardioActivity.class));
                break;
            case R.id.suplementos:
                startActivity(new Intent(this, SuplementosActivity.class));
                break;
            case R.id.recetas:
                startActivity(new Intent(this, RecetasActivity.class));
                break;
            case R.id.comcorporal:
                startActivity(new Intent(this, ComCorporalActivity.class));
                break;
            case R.id.medidas:
                startActivity(new Intent(this, MedidasActivity.class));
                break;
            case R.id.dietas:
                startActivity(new Intent(this, DietasActivity.class));
                break;
            case R.id.calculadoraHombre:
                startActivity(new Intent(this, HombreActivity.class));
                break;
            case R.id.calculadoraMujer:
                startActivity(new Intent(this, MujerActivity.class));
                break;
        }
    }
}
