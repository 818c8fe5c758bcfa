/*
 * Lists the supplements: onCreate sets up the toolbar with an up arrow, then shows a vertical
 * RecyclerView filled by SupplementAdapter, which receives this activity.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.garvarex.nutritionfitnesspro.R;

/*Lista de suplementos; cada fila abre su propia pantalla*/
public class SuplementosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Must happen before getSupportActionBar() on the next line, which reads the toolbar set
        // here.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RecyclerView recyclerView = findViewById(R.id.reciclador);
        // A LinearLayoutManager gives a single vertical column of rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SupplementAdapter(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this list, going back to the screen that opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
