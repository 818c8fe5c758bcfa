/*
 * Builds a one-column scrolling list of tips and opens the detail screen for the one tapped.
 * onCreate wires the toolbar, preferences and RecyclerView to a TipsAdapter that shares this
 * activity's tips list, then fills that list. A row tap comes back through onItemClick, which
 * stores the chosen tip's three resource ids in the "spWords" preferences and only then starts
 * DetailActivityTip, which reads them back. The action bar offers sharing, two store pages and Up.
 */
package com.garvarex.nutritionfitnesspro.Tools.Tips;

import android.annotation.SuppressLint;
import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class TipsActivity extends AppCompatActivity implements TipsAdapter.OnItemClickListener {

    TipsAdapter adapter;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private SharedPreferences prefs;
    private List<TipItem> tips ;
    private SharedPreferences.Editor editor;

    /**
     * Adds 23 tips in a fixed order; each pairs a title string with its body string, and the
     * images cycle diet, recipes, tools, so tips 1, 4, 7 and so on share the diet image.
     */
    private void populateTips() {

        int dietImage,toolsImage,recipesImage;
        dietImage=R.drawable.home_dietas;
        toolsImage=R.drawable.home_tools;
        recipesImage=R.drawable.home_recipes;

        TipItem article1=new TipItem(R.string.articulo1, R.string.articulo1texto, dietImage);
        tips.add(article1);
        TipItem article2 =new TipItem(R.string.articulo2, R.string.articulo2texto, recipesImage);
        tips.add(article2);
        TipItem article3 =new TipItem(R.string.articulo3, R.string.articulo3texto, toolsImage);
        tips.add(article3);
        TipItem article4 =new TipItem(R.string.articulo4, R.string.articulo4texto, dietImage);
        tips.add(article4);
        TipItem article5 =new TipItem(R.string.articulo5, R.string.articulo5texto, recipesImage);
        tips.add(article5);
        TipItem article6 =new TipItem(R.string.articulo6, R.string.articulo6texto, toolsImage);
        tips.add(article6);
        TipItem article7=new TipItem(R.string.articulo7, R.string.articulo7texto, dietImage);
        tips.add(article7);
        TipItem article8 =new TipItem(R.string.articulo8, R.string.articulo8texto, recipesImage);
        tips.add(article8);
        TipItem article9 =new TipItem(R.string.articulo9, R.string.articulo9texto, toolsImage);
        tips.add(article9);
        TipItem article10 =new TipItem(R.string.articulo10, R.string.articulo10texto, dietImage);
        tips.add(article10);
        TipItem article11 =new TipItem(R.string.articulo11, R.string.articulo11texto, recipesImage);
        tips.add(article11);
        TipItem article12 =new TipItem(R.string.articulo12, R.string.articulo12texto, toolsImage);
        tips.add(article12);
        TipItem article13 =new TipItem(R.string.articulo13, R.string.articulo13texto, dietImage);
        tips.add(article13);
        TipItem article14 =new TipItem(R.string.articulo14, R.string.articulo14texto, recipesImage);
        tips.add(article14);
        TipItem article15 =new TipItem(R.string.articulo15, R.string.articulo15texto, toolsImage);
        tips.add(article15);
        TipItem article16 =new TipItem(R.string.articulo16, R.string.articulo16texto, dietImage);
        tips.add(article16);
        TipItem article17 =new TipItem(R.string.articulo17, R.string.articulo17texto, recipesImage);
        tips.add(article17);
        TipItem article18 =new TipItem(R.string.articulo18, R.string.articulo18texto, toolsImage);
        tips.add(article18);
        TipItem article19 =new TipItem(R.string.articulo19, R.string.articulo19texto, dietImage);
        tips.add(article19);
        TipItem article20 =new TipItem(R.string.articulo20, R.string.articulo20texto, recipesImage);
        tips.add(article20);
        TipItem article21 =new TipItem(R.string.articulo21, R.string.articulo21texto, toolsImage);
        tips.add(article21);
        TipItem article22 =new TipItem(R.string.articulo22, R.string.articulo22texto, dietImage);
        tips.add(article22);
        TipItem article23 =new TipItem(R.string.articulo23, R.string.articulo23texto, recipesImage);
        tips.add(article23);

    }

    @Override
    public void onItemClick(View view, int position) {

        // The position is the adapter position of the tapped row, which indexes this same list
        // because the adapter holds a reference to it.
        TipItem article = tips.get(position);
        int name=article.getName();
        int desc=  article.getDescription();
        int image =article.getImage();
        // Data goes to the detail screen through preferences rather than intent extras; for
        // example, tapping the first row stores the ids of articulo1, articulo1texto and
        // home_dietas.
        editor=prefs.edit();
        editor.putInt("name", name);
        editor.putInt("desc", desc);
        editor.putInt("image",image);
        // commit writes synchronously, so the three values are in place before the detail screen's
        // onResume reads them.
        editor.commit();
        // The intent carries no extras; the detail screen depends only on the preference keys just
        // written.
        Intent detailIntent = new Intent(getApplication(), DetailActivityTip.class);
        startActivity(detailIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // The file name must match the one DetailActivityTip reads in its onCreate and onResume.
        prefs = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The list must exist before the adapter is constructed, because the adapter keeps this
        // reference and reports its size.
        tips = new ArrayList();
        recyclerView=(RecyclerView)findViewById(R.id.reciclador);
        // The adapter stores the list reference, so later additions to tips are what it displays.
        adapter =new TipsAdapter(getApplicationContext(), tips);
        // setHasFixedSize only says item changes will not alter the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        // This activity is the listener, so a row tap calls onItemClick above.
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
        // Filling the list after setAdapter needs no notify call because the adapter reads this
        // same list and the first layout pass happens after onCreate returns.
        populateTips();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch tests the item id in turn; only share and Up return true directly.
        if (item.getItemId() == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share
                    .putExtra(
                            Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=APP_ID");

            startActivity(Intent.createChooser(share, "Share with"));

            return true;
        }
        // With no return, the two store-page items continue into the switch, whose default passes
        // them to the superclass after the viewer has been started.
        if (item.getItemId() == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=APP_ID"));
            startActivity(intent);
        }
        if (item.getItemId() == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(intent);
        }
        switch (item.getItemId()) {
            // Up finishes this activity instead of navigating to a declared parent.
            case android.R.id.home: //Up Button
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
