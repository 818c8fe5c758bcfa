/*
 * Shows six fixed tips in a one-column list and opens a detail screen for the one tapped. The list
 * object is created in onCreate and handed to PliegueAdapter by reference, then filled by
 * loadTips, so both classes read the same entries in the same order. A tap comes back through
 * onItemClick with a position. The tapped tip's three resource ids reach DetailActivityTip through
 * the "spWords" preferences file rather than Intent extras. The options menu offers sharing, two
 * browser links and the Up arrow, which closes the screen.
 */
package com.garvarex.nutritionfitnesspro.Tools.ComCorporal.Pliegue;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Tools.Tips.DetailActivityTip;
import com.garvarex.nutritionfitnesspro.Tools.Tips.TipItem;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class PliegueActivity extends AppCompatActivity implements PliegueAdapter.ItemClickListener {

    private Toolbar toolbar;
    /**
     * This is the same list object the adapter reads, so an index here equals the row position
     * passed to onItemClick.
     */
    private List<TipItem> tips;
    private RecyclerView recyclerView;
    PliegueAdapter adapter;
    /**
     * Opened in onCreate; onItemClick depends on it being set, which holds because rows exist only
     * after onCreate has run.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Appends six entries, each holding a title string id, a text string id and a drawable id, in
     * the order the rows appear; a second call would append the same six again and double the
     * rows.
     */
    private void loadTips() {

        TipItem fill = new TipItem(R.string.medida1, R.string.medida1text, R.drawable.medida1);
        tips.add(fill);
        fill = new TipItem(R.string.medida2, R.string.medida2text, R.drawable.medida2);
        tips.add(fill);
        fill = new TipItem(R.string.medida3, R.string.medida3text, R.drawable.medida3);
        tips.add(fill);
        fill = new TipItem(R.string.medida4, R.string.medida4text, R.drawable.medida4);
        tips.add(fill);
        fill = new TipItem(R.string.medida5, R.string.medida5text, R.drawable.medida5);
        tips.add(fill);
        fill = new TipItem(R.string.medida6, R.string.medida6text, R.drawable.medida6);
        tips.add(fill);

    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the holder's getAdapterPosition; a value of -1 (no position)
        // would make get throw IndexOutOfBoundsException.
        TipItem tip = tips.get(position);
        int name = tip.getName();
        int descripcion = tip.getDescription();
        int image = tip.getImage();

        // Stores the three ids as ints under "name", "desc" and "image", and each tap overwrites
        // the previous tap's values. commit() writes synchronously, so the values are stored
        // before the detail screen is started.
        editor = preferences.edit();
        editor.putInt("name", name);
        editor.putInt("desc", descripcion);
        editor.putInt("image", image);

        editor.commit();
        startActivity(new Intent(getApplication(), DetailActivityTip.class));
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        // Settings preferences

        preferences = getSharedPreferences("spWords", MODE_PRIVATE);

        //Create attributes

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because setSupportActionBar has just installed
        // the toolbar; the Up arrow it shows arrives as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Assign them

        tips = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.reciclador);
        // The adapter keeps this exact list rather than a copy, and does not use the context
        // argument.
        adapter = new PliegueAdapter(getApplicationContext(), tips);
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(PliegueActivity.this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
        // No notifyDataSetChanged follows this call, so any tips added outside onCreate would need
        // one before the list shows them.
        loadTips();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement

        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // This branch and the next one do not return, so they fall through to the home check and
        // then to super, which decides the return value.
        if (id == R.id.action_versiongold) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro"));
            startActivity(browserIntent);

        }
        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(browserIntent);

        }

        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");

            // finish() closes this screen and returns to the previous one on the back stack.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Only defers to the superclass; nothing is reloaded when the user returns from the detail
        // screen.
        super.onResume();

    }


}
