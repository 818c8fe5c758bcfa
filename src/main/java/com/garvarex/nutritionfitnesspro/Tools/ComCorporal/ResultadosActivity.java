/*
 * Displays four computed results: the layout's toolbar becomes the action bar with an up arrow,
 * each TextView gets the launching intent's string extra named like its id, and the up arrow
 * closes the screen.
 */
package com.garvarex.nutritionfitnesspro.Tools.ComCorporal;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.R;

/**
 * Shows the four results that ComCorporalActivity computes and sends as the string extras
 * textView_a to textView_d.
 */
public class ResultadosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultados);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must run after setSupportActionBar so that there is an action bar to configure; the
        // arrow it shows reports its clicks as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.textView_a)).setText(getIntent().getStringExtra("textView_a"));
        ((TextView) findViewById(R.id.textView_b)).setText(getIntent().getStringExtra("textView_b"));
        ((TextView) findViewById(R.id.textView_c)).setText(getIntent().getStringExtra("textView_c"));
        ((TextView) findViewById(R.id.textView_d)).setText(getIntent().getStringExtra("textView_d"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing returns to the activity below on the back stack; every other item goes to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
