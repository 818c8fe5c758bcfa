/*
 * Lists ten fixed meat recipes in one column and passes the tapped one to a detail screen. The
 * flow is the same as the sandwich screen: onCreate wires toolbar, adapter and listener,
 * loadRecipes fills the shared list, and onItemClick writes the chosen recipe's fields into
 * "spWords" before starting DetailRecetasActivity. Both screens use the same preference keys, so
 * whichever screen saw the last tap decides what the file holds. Menu items share or open store
 * pages, and the up arrow finishes the activity.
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

@SuppressLint("NewApi")
public class R2_CarnesActivity extends AppCompatActivity
        implements RecipeAdapter.OnRecipeClickListener {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    RecipeAdapter adapter;
    /**
     * Indexed directly by adapter position in onItemClick, so its order must match what the
     * adapter shows.
     */
    private List<Recipe> recipes;
    private SharedPreferences preferences;
    /**
     * Recreated from preferences.edit() on every tap; nothing is kept in it between clicks.
     */
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recetas);

        // Same private file and keys as the sandwich screen, so writes here overwrite that
        // screen's last selection.
        preferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);



        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enables the up arrow handled by the android.R.id.home branch of onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recipes = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.reciclador);

        adapter = new RecipeAdapter(getApplicationContext(), recipes);
        recyclerView.setHasFixedSize(true);
        // Must happen before any tap, otherwise the adapter would have no listener to call.
        adapter.setOnRecipeClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives one column, laid out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);

        // Adds the ten recipes to the list the adapter was built over; no change notification
        // follows.
        loadRecipes();
    }

    private void loadRecipes() {

        Recipe recipe1 = new Recipe("carnes1", R.drawable.r2_1, R.string.carnes1, "90"+" Min", "366 kcal", "10",R.string.dificil,R.string.carnes1_ing,R.string.carnes1_ins,"366"+" kcal","32"+"g","23"+"g","16"+"g");
        recipes.add(recipe1);

        Recipe recipe2 = new Recipe("carnes2", R.drawable.r2_2, R.string.carnes2, "13"+" Min", "201 kcal", "6",R.string.facil,R.string.carnes2_ing,R.string.carnes2_ins,"201"+" kcal","17"+"g","19"+"g","6"+"g");
        recipes.add(recipe2);

        Recipe recipe3 = new Recipe("carnes3", R.drawable.r2_3, R.string.carnes3, "70"+" Min", "253 kcal", "6",R.string.dificil,R.string.carnes3_ing,R.string.carnes3_ins,"253"+" kcal"," 28"+"g","8"+"g","11"+"g");
        recipes.add(recipe3);

        Recipe recipe4 = new Recipe("carnes4", R.drawable.r2_4, R.string.carnes4, "27"+" Min", "155\u00a0kcal", "4",R.string.facil,R.string.carnes4_ing,R.string.carnes4_ins,"155"+" kcal","24"+"g","0"+"g","5"+"g");
        recipes.add(recipe4);

        Recipe recipe5 = new Recipe("carnes5", R.drawable.r2_5, R.string.carnes5, "22"+" Min", "358 kcal", "6",R.string.medio,R.string.carnes5_ing,R.string.carnes5_ins,"358"+" kcal","23"+"g","37"+"g","12"+"g");
        recipes.add(recipe5);

        Recipe recipe6 = new Recipe("carnes6", R.drawable.r2_6, R.string.carnes6, "30"+" Min", "394 kcal", "8",R.string.dificil,R.string.carnes6_ing,R.string.carnes6_ins,"394"+" kcal","20"+"g","52"+"g","11"+"g");
        recipes.add(recipe6);

        Recipe recipe7 = new Recipe("carnes7", R.drawable.r2_7, R.string.carnes7, "70"+" Min", "473 kcal", "8",R.string.dificil,R.string.carnes7_ing,R.string.carnes7_ins,"473"+" kcal","67"+"g","1"+"g","16"+"g");
        recipes.add(recipe7);

        Recipe recipe8 = new Recipe("carnes8", R.drawable.r2_8, R.string.carnes8, "35"+" Min", "188 kcal", "6",R.string.medio,R.string.carnes8_ing,R.string.carnes8_ins,"188"+" kcal","18"+"g","5"+"g","8"+"g");
        recipes.add(recipe8);

        Recipe recipe9 = new Recipe("carnes9", R.drawable.r2_9, R.string.carnes9, "50"+" Min", "195 kcal", "6",R.string.medio,R.string.carnes9_ing,R.string.carnes9_ins,"195"+" kcal","5"+"g","39"+"g","2"+"g");
        recipes.add(recipe9);

        Recipe recipe10 = new Recipe("carnes10", R.drawable.r2_10, R.string.carnes10, "60"+" Min", "401 kcal", "8",R.string.medio,R.string.carnes10_ing,R.string.carnes10_ins,"401"+" kcal","18"+"g","29"+"g","24"+"g");
        recipes.add(recipe10);


    }

    // Hands the selected recipe to the detail screen through shared preferences.
    @Override
    public void onItemClick(View view, int position) {

        // Valid positions are 0 to 9 for these ten recipes; a larger one throws
        // IndexOutOfBoundsException.
        Recipe recipe = recipes.get(position);

        // Getters returning int are stored with putInt and the rest with putString, so the reader
        // must ask for each key with the matching type.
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



        // Each tap starts a new edit; keys written here replace the previous values.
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
        // Synchronous commit: the write finishes before startActivity below, so the detail screen
        // is launched only after the data is saved.
        editor.commit();


        // The Intent carries no extras; all recipe data goes through the preferences file.
        Intent intent = new Intent(getApplication(), DetailRecetasActivity.class);
        startActivity(intent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same menu resource as the sandwich screen; returning true lets it be displayed.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Shares a store link as plain text; createChooser shows the app picker every time, even
        // if a default exists.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.nutritionfitnesspro");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // Opens a store page but does not return true, so execution falls through to the later
        // checks and the superclass result is returned.
        if (id == R.id.action_versiongold) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.nutritionfitnesspro"));
            startActivity(i);

        }

        // Also lacks a return, ending at the superclass call like the branch above.
        if (id == R.id.otrasapps) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(i);

        }

        if (item.getItemId() == android.R.id.home) {
            // Logs the back press, then finishing pops this screen off the back stack.
            Log.i("ActionBar", "Atrás!");

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        // Only calls the superclass; the recipe list is built once in onCreate and not refreshed
        // here.
        super.onResume();

    }

//////////////FINAL DE CLASSE


}
