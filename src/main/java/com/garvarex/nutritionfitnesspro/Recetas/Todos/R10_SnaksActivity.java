/*
 * Shows a one-column list of eleven snack recipes and, when one is tapped, saves that recipe's
 * fields to a private preferences file and then opens the detail screen. onCreate opens the
 * "spWords" preferences, sets up the toolbar with an up button, and hands an empty list to
 * RecipeAdapter and the RecyclerView. It then fills that same list through populateSnacks.
 * onItemClick reads the tapped position from that list, so list order is display order. The Intent
 * it starts carries no extras, so the recipe's data travels only through the preferences written
 * just before it.
 */
package com.garvarex.nutritionfitnesspro.Recetas.Todos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.adapter.RecipeAdapter;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.model.Recipe;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.wordActivity.DetailRecetasActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences lint's API-level warnings for the whole class; it has no effect at runtime.
 */
@SuppressLint("NewApi")

public class R10_SnaksActivity extends AppCompatActivity implements RecipeAdapter.OnRecipeClickListener{
    private RecyclerView recyclerView;
    RecipeAdapter recipeAdapter;
    /**
     * The same list instance is given to the adapter and indexed by onItemClick, so it must be
     * filled in place; assigning a new list here would leave the adapter showing the old one.
     */
    private List<Recipe> recipes;
    /**
     * Recreated from preferences on every click; it is only used within that call.
     */
    private SharedPreferences.Editor editor;
    /**
     * Assigned in onCreate; onItemClick relies on it being set, which holds because clicks can
     * only come from the adapter created after it.
     */
    private SharedPreferences preferences;
    private Toolbar toolbar;

    @Override
    public void onItemClick(View view, int position){
        // Store the selected recipe so the detail screen can read it
        Recipe recipe = recipes.get(position);
        int image = recipe.getImage();
        int titulo = recipe.getTitulo();
        String tiempo = recipe.getTiempo();
        String calorias = recipe.getCalorias();
        String porciones = recipe.getPorciones();
        int nivel = recipe.getNivel();
        int ingredientes = recipe.getIngredientes();
        int instrucciones = recipe.getInstrucciones();
        String ccalorias = recipe.getCcalorias();
        String proteinas = recipe.getProteinas();
        String carbohidratos = recipe.getCarbohidratos();
        String grasas = recipe.getGrasas();
        String datos = recipe.getDatos();

        // Every key is overwritten on each click, so the file holds only the most recently tapped
        // recipe.
        editor = preferences.edit();
        editor.putString("datos",datos);
        editor.putInt("image",image);
        editor.putInt("titulo",titulo);
        editor.putString("tiempo",tiempo);
        editor.putString("calorias",calorias);
        editor.putString("porciones",porciones);
        editor.putInt("nivel",nivel);
        editor.putInt("ingredientes",ingredientes);
        editor.putInt("instrucciones",instrucciones);
        editor.putString("ccalorias",ccalorias);
        editor.putString("proteinas",proteinas);
        editor.putString("carbohidratos",carbohidratos);
        editor.putString("grasas",grasas);
        // commit writes synchronously, so all thirteen values are stored before the next line
        // starts the detail activity.
        editor.commit();
        // Uses the Application as the Context and attaches nothing to the Intent; the selection is
        // passed only through "spWords".
        startActivity(new Intent(this.getApplication(),DetailRecetasActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recetas);

        // Any screen that opens "spWords" sees the same stored values; this name is what connects
        // this list to the detail screen.
        preferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Not null here because setSupportActionBar was just called; the up arrow arrives as
        // android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recipes = new ArrayList<>();
        recyclerView = findViewById(R.id.reciclador);
        // The adapter receives the application context and the still-empty list; RecipeAdapter's
        // own code decides how each item is shown.
        recipeAdapter = new RecipeAdapter(getApplicationContext(),recipes);

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself on item changes.
        recyclerView.setHasFixedSize(true);
        recipeAdapter.setOnRecipeClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView.setAdapter(recipeAdapter);

        // Runs after setAdapter but still inside onCreate, before the first layout pass, so no
        // change notification is sent for the added items.
        populateSnacks();
    }

    /**
     * Appends snaks1 through snaks11 in order, so position 0 is snaks1 and position 10 is snaks11,
     * reusing one local variable for each new Recipe.
     */
    private void populateSnacks(){

        // Arguments are positional and their meaning is set by the Recipe constructor; each entry
        // passes its calorie text twice, here "549 Kcal" in both the fourth and tenth slots. Sizes
        // and macros are plain strings, so mixed forms such as "13g", "12 g" or "15 cuadritos" are
        // not normalised here.
        Recipe recipe = new Recipe("snaks1",
                R.drawable.snaks1,
                R.string.snak1,
                "5 Min",
                "549 Kcal",
                "8",
                R.string.facil,
                R.string.snak1Ing,
                R.string.snak1Ins,
                "549 Kcal",
                "59 g",
                "60 g",
                "13g"
                );
        // Adding stores the object itself, so reassigning the recipe variable afterwards does not
        // change entries already in the list.
        recipes.add(recipe);

        recipe = new Recipe("snaks2",
                R.drawable.snaks2,
                R.string.snak2,
                "10 Min",
                "218 Kcal",
                "1",
                R.string.facil,
                R.string.snak2Ing,
                R.string.snak2Ins,
                "218 Kcal",
                "8 g",
                "26 g",
                "12 g"
        );
        recipes.add(recipe);

        recipe = new Recipe("snaks3",
                R.drawable.snaks3,
                R.string.snak3,
                "10 Min",
                "263 Kcal",
                "4",
                R.string.facil,
                R.string.snak3Ing,
                R.string.snak3Ins,
                "263 Kcal",
                "5 g",
                "36 g",
                "10 g"
        );
        recipes.add(recipe);

        recipe = new Recipe("snaks4",
                R.drawable.snaks4,
                R.string.snak4,
                "18 Min",
                "238 Kcal",
                "1",
                R.string.medio,
                R.string.snak4Ing,
                R.string.snak4Ins,
                "238 Kcal",
                "11 g",
                "27 g",
                "8 g"
        );
        recipes.add(recipe);

        recipe = new Recipe("snaks5",
                R.drawable.snaks5,
                R.string.snak5,
                "10 Min",
                "136 Kcal",
                "15 cuadritos",
                R.string.facil,
                R.string.snak5Ing,
                R.string.snak5Ins,
                "136 Kcal",
                "5 g",
                "6 g",
                "17g"
        );
        recipes.add(recipe);

        recipe = new Recipe("snaks6",
                R.drawable.snaks6,
                R.string.snak6,
                "25 Min",
                "520 kcal",
                "10",
                R.string.facil,
                R.string.snak6Ing,
                R.string.snak6Ins,
                "520 kcal",
                "16 g",
                "23 g",
                "50 g"
        );
        recipes.add(recipe);

        recipe = new Recipe("snaks7",
                R.drawable.snaks7,
                R.string.snak7,
                "30 Min",
                "327 kcal",
                "2",
                R.string.facil,
                R.string.snak7Ing,
                R.string.snak7Ins,
                "327 kcal",
                "21 g",
                "25 g",
                "6 g"
        );
        recipes.add(recipe);

        recipe = new Recipe("snaks8",
                R.drawable.snaks8,
                R.string.snak8,
                "25 Min",
                "246 kcal",
                "6",
                R.string.facil,
                R.string.snak8Ing,
                R.string.snak8Ins,
                "246 kcal",
                "10 g",
                "30 g",
                "8 g"
        );
        recipes.add(recipe);

        recipe = new Recipe("snaks9",
                R.drawable.snaks9,
                R.string.snak9,
                "35 Min",
                "102 kcal",
                "1",
                R.string.facil,
                R.string.snak9Ing,
                R.string.snak9Ins,
                "102 kcal",
                "9 g",
                "14 g",
                "0 g"
        );
        recipes.add(recipe);

        recipe = new Recipe("snaks10",
                R.drawable.snaks10,
                R.string.snak10,
                "10 Min",
                "121 kcal",
                "1",
                R.string.facil,
                R.string.snak10Ing,
                R.string.snak10Ins,
                "121 kcal",
                "10 g",
                "12 g",
                "3 g"
        );
        recipes.add(recipe);

        recipe = new Recipe("snaks11",
                R.drawable.snaks11,
                R.string.snak11,
                "20 Min",
                "122 kcal",
                "1",
                R.string.facil,
                R.string.snak11Ing,
                R.string.snak11Ins,
                "122 kcal",
                "15 g",
                "10 g",
                "2 g"
        );
        recipes.add(recipe);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Returning true lets the inflated share menu be displayed.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();

        // Sends a fixed text through a chooser titled "Share with" and returns true to mark the
        // item as handled.
        if( id == R.id.action_share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.recipeapp");
            startActivity(Intent.createChooser(shareIntent,"Share with"));
            return true;
        }
        // Opens the fixed store address with ACTION_VIEW, so whichever installed app handles that
        // address shows it.
        if( id == R.id.action_versiongold){
            Intent goldversion = new Intent(Intent.ACTION_VIEW);
            goldversion.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.recipeapp"));
            startActivity(goldversion );
        }
        // Opens a fixed developer page with ACTION_VIEW.
        if( id == R.id.otrasapps){
            Intent otrasApps= new Intent(Intent.ACTION_VIEW);
            otrasApps.setData(Uri.parse("http://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(otrasApps);
        }
        // The toolbar's up arrow finishes this activity, so the user returns to the screen below
        // it in the back stack instead of a newly created parent.
        if (item.getItemId() == android.R.id.home ) {
            Log.i("ActionBar", "Atr\u00e1s!");
            finish();
            return true;

        }


        // Items not matched above are passed to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Only delegates; the list is built once in onCreate and is not rebuilt on resume.
        super.onResume();
    }
}
