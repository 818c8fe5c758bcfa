/*
 * Shows a fixed set of ten sandwich recipes in a single-column RecyclerView and opens a detail
 * screen for the one tapped. onCreate builds the toolbar, list and adapter, registers this
 * activity as the adapter's click listener, then fills the list through loadRecipes. A tap in
 * onItemClick copies every field of the chosen Recipe into the "spWords" preferences file and only
 * then starts DetailRecetasActivity, so the file holds the fields of the most recent tap. The
 * options menu shares a store link, opens store pages or closes the screen.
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
 * Lint's NewApi check is silenced for the whole class, so calls above the minimum SDK are not
 * flagged here.
 */
@SuppressLint("NewApi")
public class R1_SandwichActivity extends AppCompatActivity
        implements RecipeAdapter.OnRecipeClickListener {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    RecipeAdapter adapter;
    /**
     * Backing list for the adapter and the lookup table for onItemClick, where an adapter position
     * indexes straight into it.
     */
    private List<Recipe> recipes;
    /**
     * Opened on the private "spWords" file; the meat-recipe screen opens the same file and writes
     * the same keys, so a tap on either screen overwrites the other's values.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recetas);
        // Must be set before any click reaches onItemClick, which calls edit on it.
        preferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recipes = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.reciclador);

        adapter = new RecipeAdapter(getApplicationContext(), recipes);
        // Tells RecyclerView its own size does not depend on adapter content, so item changes need
        // not relayout the view itself.
        recyclerView.setHasFixedSize(true);
        adapter.setOnRecipeClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single full-width column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);

        // Fills the list object already handed to the adapter; the order of the adds is the order
        // of the positions seen in onItemClick.
        loadRecipes();
    }

    private void loadRecipes() {

        // Each Recipe gets a text key, a drawable id, string resource ids and ready-made display
        // strings; "5"+" Min" is joined at compile time into "5 Min", and texts such as " 162
        // kcal" keep their leading space as written.
        Recipe recipe1 = new Recipe("sandwich1", R.drawable.r1_1, R.string.sandwich1, "5"+" Min", "367 kcal", "4",R.string.facil,R.string.sandwich1_ing,R.string.sandwich1_ins,"367"+" kcal","25"+"g","39"+"g","12"+"g");
        recipes.add(recipe1);

        Recipe recipe2 = new Recipe("sandwich2", R.drawable.r1_2, R.string.sandwich2, "10"+" Min", "368 kcal", "4",R.string.facil,R.string.sandwich2_ing,R.string.sandwich2_ins,"368"+" kcal","16"+"g","31"+"g","20"+"g");
        recipes.add(recipe2);

        Recipe recipe3 = new Recipe("sandwich3", R.drawable.r1_3, R.string.sandwich3, "5"+" Min", " 162 kcal", "2",R.string.facil,R.string.sandwich3_ing,R.string.sandwich3_ins," 162"+" kcal","2"+"g","8"+"g","14"+"g");
        recipes.add(recipe3);

        Recipe recipe4 = new Recipe("sandwich4", R.drawable.r1_4, R.string.sandwich4, "17"+" Min", "266 kcal", "6",R.string.facil,R.string.sandwich4_ing,R.string.sandwich4_ins,"266"+" kcal","17"+"g","23"+"g","11"+"g");
        recipes.add(recipe4);

        Recipe recipe5 = new Recipe("sandwich5", R.drawable.r1_5, R.string.sandwich5, "25"+" Min", "478 kcal", "4",R.string.medio,R.string.sandwich5_ing,R.string.sandwich5_ins,"478"+" kcal","43"+"g","42"+"g","20"+"g");
        recipes.add(recipe5);

        Recipe recipe6 = new Recipe("sandwich6", R.drawable.r1_6, R.string.sandwich6, "4 hours 10"+" Min", " 350 kcal", "4",R.string.dificil,R.string.sandwich6_ing,R.string.sandwich6_ins," 350"+" kcal","35"+"g","51"+"g","12"+"g");
        recipes.add(recipe6);

        Recipe recipe7 = new Recipe("sandwich7", R.drawable.r1_7, R.string.sandwich7, "10"+" Min", "403 kcal", "4",R.string.facil,R.string.sandwich7_ing,R.string.sandwich7_ins,"403"+" kcal","51"+"g","15"+"g","14"+"g");
        recipes.add(recipe7);

        Recipe recipe8 = new Recipe("sandwich8", R.drawable.r1_8, R.string.sandwich8, "25"+" Min", "379 kcal", "4",R.string.medio,R.string.sandwich8_ing,R.string.sandwich8_ins,"379"+" kcal","32"+"g","32"+"g","12"+"g");
        recipes.add(recipe8);

        Recipe recipe9 = new Recipe("sandwich9", R.drawable.r1_9, R.string.sandwich9, "25"+" Min", " 173 kcal", "4",R.string.medio,R.string.sandwich9_ing,R.string.sandwich9_ins," 173"+" kcal","9"+"g","28"+"g","2"+"g");
        recipes.add(recipe9);

        Recipe recipe10 = new Recipe("sandwich10", R.drawable.r1_10, R.string.sandwich10, "40"+" Min", "326 kcal", "4",R.string.medio,R.string.sandwich10_ing,R.string.sandwich10_ins,"326"+" kcal","17"+"g","37"+"g","12"+"g");
        recipes.add(recipe10);


    }

    // Hands the selected recipe to the detail screen through shared preferences.
    @Override
    public void onItemClick(View view, int position) {

        // The list holds ten entries, so position must be 0 to 9; anything else makes get throw
        // IndexOutOfBoundsException.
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



        // A fresh editor per tap; its writes replace the previous tap's values under the same
        // keys.
        editor=preferences.edit();

        editor.putString("datos", datos);
        editor.putInt("image", image);
        editor.putInt("titulo", titulo);
        editor.putString("tiempo", tiempo);
        editor.putString("calorias", calorias);
        editor.putString("porciones", porciones);
        editor.putInt("nivel", nivel);
        editor.putInt("ingredientes", ingredientes);
        editor.putInt("instrucciones", instrucciones);
        editor.putString("ccalorias", ccalorias);
        editor.putString("proteinas", proteinas);
        editor.putString("carbohidratos", carbohidratos);
        editor.putString("grasas", grasas);
        // commit writes synchronously and returns before startActivity, so the values are saved
        // before the detail screen is launched.
        editor.commit();


        // No extras are attached; the recipe travels only through the preferences written above.
        Intent intent = new Intent(getApplication(), DetailRecetasActivity.class);
        startActivity(intent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sends a plain-text store link through ACTION_SEND; the chooser lets the user pick the
        // receiving app each time.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.nutritionfitnesspro");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // This branch and the next open a store page with ACTION_VIEW but do not return, so
        // control goes on to the home check and ends at the superclass call.
        if (id == R.id.action_versiongold) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.nutritionfitnesspro"));
            startActivity(i);

        }

        if (id == R.id.otrasapps) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(i);

        }

        // Finishing closes this screen and returns to the activity below it on the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

//////////////FINAL DE CLASSE


}
