/*
 * Shows a fixed catalogue of 23 recipes in a single-column RecyclerView and opens a detail screen
 * for the one tapped. onCreate builds an empty list, gives it to a RecipeAdapter that reports taps
 * back to this activity, and then fills the list with loadRecipes. On a tap, onItemClick reads
 * every field of the chosen Recipe, writes them to the "spWords" shared preferences and starts
 * DetailRecetasActivity with an intent that has no extras. The toolbar menu offers sharing a text
 * link, opening two store pages and going back.
 */
package com.garvarex.nutritionfitnesspro.Recetas.Todos;

import android.annotation.SuppressLint;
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.adapter.RecipeAdapter;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.model.Recipe;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.wordActivity.DetailRecetasActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class R9_RecetasActivity extends AppCompatActivity implements RecipeAdapter.OnRecipeClickListener {

    /**
     * Installed as the support action bar in onCreate; its up arrow arrives in
     * onOptionsItemSelected as android.R.id.home.
     */
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    /**
     * The same list object is passed to the adapter and indexed in onItemClick, so list order is
     * what decides which recipe a tapped position refers to.
     */
    private List<Recipe> recipes;
    RecipeAdapter adapter;

    /**
     * Opened in onCreate under the name "spWords"; onItemClick uses it to hold the fields of the
     * most recently tapped recipe.
     */
    private SharedPreferences preferences;
    /**
     * Replaced with a fresh editor on every tap rather than kept open between clicks.
     */
    private SharedPreferences.Editor editor;

    /**
     * Appends the recipes in a fixed order, so "receta1" ends up at index 0 and "receta23" at
     * index 22. Each entry mixes display text (time, calories, servings and gram amounts, written
     * with their units) with resource ids for image, title, difficulty, ingredients and
     * instructions. The calorie text is passed twice, once beside time and servings and once
     * beside the three gram amounts.
     */
    private void loadRecipes() {
        Recipe listaRecetas1 = new Recipe("receta1", R.drawable.receta1,
                R.string.receta1, "60 Min",
                "230 Kcal", "6", R.string.medio, R.string.receta1Ing,
                R.string.receta1Ins, "230 Kcal", "20 g", "26 g", "5 g");
        recipes.add(listaRecetas1);

        Recipe listaRecetas2 = new Recipe("receta2", R.drawable.receta2,
                R.string.receta2, "10 Min",
                "534 Kcal", "1", R.string.medio, R.string.receta2Ing,
                R.string.receta2Ins, "534 Kcal", " 47 g", "16 g", "17 g");
        recipes.add(listaRecetas2);

        Recipe listaRecetas3 = new Recipe("receta3", R.drawable.receta3,
                R.string.receta3, "10 Min",
                "384 Kcal", "4", R.string.facil, R.string.receta3Ing,
                R.string.receta3Ins, "384 Kcal", "25 g", "40 g", "13 g");
        recipes.add(listaRecetas3);

        Recipe listaRecetas4 = new Recipe("receta4", R.drawable.receta4,
                R.string.receta4, "10 Min",
                "403 Kcal", "4", R.string.medio, R.string.receta4Ing,
                R.string.receta4Ins, "403 Kcal", "34 g", "3 g", " 28 g");
        recipes.add(listaRecetas4);

        Recipe listaRecetas5 = new Recipe("receta5", R.drawable.receta5,
                R.string.receta5, "10 Min",
                "651 Kcal", "4", R.string.facil, R.string.receta5Ing,
                R.string.receta5Ins, "651 Kcal", "25 g", "53 g", "37 g");
        recipes.add(listaRecetas5);

        Recipe listaRecetas6 = new Recipe("receta6", R.drawable.receta6,
                R.string.receta6, "15 Min",
                "482 Kcal", "4", R.string.medio, R.string.receta6Ing,
                R.string.receta6Ins, "482 Kcal", "16 g", "52 g", "22 g");
        recipes.add(listaRecetas6);

        Recipe listaRecetas7 = new Recipe("receta7", R.drawable.receta7,
                R.string.receta7, "15 Min",
                "408 Kcal", "4", R.string.facil, R.string.receta7Ing,
                R.string.receta7Ins, "408 Kcal", "20 g", "41 g", "17 g");
        recipes.add(listaRecetas7);

        Recipe listaRecetas8 = new Recipe("receta8", R.drawable.receta8,
                R.string.receta8, "60 Min",
                "516 Kcal", "4", R.string.facil, R.string.receta8Ing,
                R.string.receta8Ins, "516 Kcal", "14 g", "39 g", " 33 g");
        recipes.add(listaRecetas8);

        Recipe listaRecetas9 = new Recipe("receta9", R.drawable.receta9,
                R.string.receta9, "20 Min",
                "293 Kcal", "4", R.string.facil, R.string.receta9Ing,
                R.string.receta9Ins, "293 Kcal", "16 g", "3 g", "15 g");
        recipes.add(listaRecetas9);

        Recipe listaRecetas10 = new Recipe("receta10", R.drawable.receta10,
                R.string.receta10, "20 Min",
                "191 Kcal", "4", R.string.dificil, R.string.receta10Ing,
                R.string.receta10Ins, "191 Kcal", "18 g", "3 g", "12 g");
        recipes.add(listaRecetas10);

        Recipe listaRecetas11 = new Recipe("receta11", R.drawable.receta11,
                R.string.receta11, "20 Min",
                "401 Kcal", "4", R.string.medio, R.string.receta11Ing,
                R.string.receta11Ins, "401 Kcal", "28 g", "34 g", "18 g");
        recipes.add(listaRecetas11);

        Recipe listaRecetas12 = new Recipe("receta12", R.drawable.receta12,
                R.string.receta12, "25 Min",
                "347 Kcal", "4", R.string.facil, R.string.receta12Ing,
                R.string.receta12Ins, "347 Kcal", "7 g", "66 g", "6 g");
        recipes.add(listaRecetas12);

        Recipe listaRecetas13 = new Recipe("receta13", R.drawable.receta13,
                R.string.receta13, "20 Min",
                "282 Kcal", "1", R.string.medio, R.string.receta13Ing,
                R.string.receta13Ins, "282 Kcal", "18 g", "17 g", "14 g");
        recipes.add(listaRecetas13);

        Recipe listaRecetas14 = new Recipe("receta14", R.drawable.receta14,
                R.string.receta14, "50 Min",
                "250 Kca", "1", R.string.facil, R.string.receta14Ing,
                R.string.receta14Ins, "250 Kca", "27g", "5g", "13g");
        recipes.add(listaRecetas14);

        Recipe listaRecetas15 = new Recipe("receta15", R.drawable.receta15,
                R.string.receta15, "20 Min",
                "400 kcal ", "2", R.string.facil, R.string.receta15Ing,
                R.string.receta15Ins, "400 kcal ", "26g", "40 g", "14g");
        recipes.add(listaRecetas15);

        Recipe listaRecetas16 = new Recipe("receta16", R.drawable.receta16,
                R.string.receta16, "15 Min",
                "441 kcal ", "4", R.string.facil, R.string.receta16Ing,
                R.string.receta16Ins, "441 kcal ", "19 g", "65 g", "11 g");
        recipes.add(listaRecetas16);

        Recipe listaRecetas17 = new Recipe("receta17", R.drawable.receta17,
                R.string.receta17, "20 Min",
                "196 Kcal", "4", R.string.facil, R.string.receta17Ing,
                R.string.receta17Ins, "196 Kcal", "7 g", "14 g", "12 g");
        recipes.add(listaRecetas17);

        Recipe listaRecetas18 = new Recipe("receta18", R.drawable.receta18,
                R.string.receta18, "15 Min",
                "141 Kcal", "8", R.string.facil, R.string.receta18Ing,
                R.string.receta18Ins, "141 Kcal", "9 g", "8 g", "8 g");
        recipes.add(listaRecetas18);

        Recipe listaRecetas19 = new Recipe("receta19", R.drawable.receta19,
                R.string.receta19, "30 Min",
                "220 kcal", "4", R.string.facil, R.string.receta19Ing,
                R.string.receta19Ins, "220 kcal", "13 g", "33 g", "4 g");
        recipes.add(listaRecetas19);
        Recipe listaRecetas20 = new Recipe("receta20", R.drawable.receta20,
                R.string.receta20, "20 Min",
                "164 kcal", "6", R.string.facil, R.string.receta20Ing,
                R.string.receta20Ins, "164 kcal", "24 g", "6 g", "5 g");
        recipes.add(listaRecetas20);
        Recipe listaRecetas21 = new Recipe("receta21", R.drawable.receta21,
                R.string.receta21, "30 Min",
                "145 kcal", "4", R.string.facil, R.string.receta21Ing,
                R.string.receta21Ins, "145 kcal", "3 g", "1 g", "3 g");
        recipes.add(listaRecetas21);
        Recipe listaRecetas22 = new Recipe("receta22", R.drawable.receta22,
                R.string.receta22, "25 Min",
                "206 kcal", "1", R.string.facil, R.string.receta22Ing,
                R.string.receta22Ins, "206 kcal", "9 g", "4 g", "17 g");
        recipes.add(listaRecetas22);
        Recipe listaRecetas23 = new Recipe("receta23", R.drawable.receta23,
                R.string.receta23, "5 Min",
                "190 kcal", "1", R.string.facil, R.string.receta23Ing,
                R.string.receta23Ins, "190 kcal", "12 g", "25 g", "7 g");
        recipes.add(listaRecetas23);
    }

    @Override
    public void onItemClick(View view, int position) {

        // position must lie between 0 and recipes.size() - 1. For example, a tap on the third row
        // gives 2 and selects "receta3"; an index outside that range makes get throw.
        Recipe recetaSeleccionada = recipes.get(position);
        // Image, title, level, ingredients and instructions are int resource ids, not text, so
        // they are stored with putInt below.
        int imagen = recetaSeleccionada.getImage();
        int nombre = recetaSeleccionada.getTitle();
        String tiempoCoccion = recetaSeleccionada.getTime();
        String calorias = recetaSeleccionada.getCalories();
        String porciones = recetaSeleccionada.getServings();
        int nivel = recetaSeleccionada.getLevel();
        int ingredientes = recetaSeleccionada.getIngredients();
        int instrucciones = recetaSeleccionada.getInstructions();
        String ncalorias = recetaSeleccionada.getNutritionCalories();
        String proteinas = recetaSeleccionada.getProteins();
        String carbohidratos = recetaSeleccionada.getCarbohydrates();
        String grasas = recetaSeleccionada.getFats();
        String datos = recetaSeleccionada.getData();

        // Every key is overwritten on each tap, so the preferences only ever describe the last
        // recipe chosen, not a history.
        editor = preferences.edit();
        editor.putString("datos", datos);
        editor.putInt("image", imagen);
        editor.putInt("titulo", nombre);
        editor.putString("tiempo", tiempoCoccion);
        editor.putString("calorias", calorias);
        editor.putString("porciones", porciones);
        editor.putInt("nivel", nivel);
        editor.putInt("ingredientes", ingredientes);
        editor.putInt("instrucciones", instrucciones);
        // "ccalorias" holds the nutrition-panel calories, kept under a separate key from the
        // "calorias" value stored above.
        editor.putString("ccalorias", ncalorias);
        editor.putString("proteinas", proteinas);
        editor.putString("carbohidratos", carbohidratos);
        editor.putString("grasas", grasas);
        // commit writes synchronously and returns only after the values are stored, so they are in
        // place before the next screen is started below. Its boolean result is not checked.
        editor.commit();

        // The intent carries no extras; the chosen recipe is passed only through the preferences
        // written above.
        Intent intent = new Intent(getApplication(), DetailRecetasActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recetas);
        preferences = getSharedPreferences("spWords", MODE_PRIVATE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar ran on the line before.
        // Enabling the up arrow is what produces the android.R.id.home item that is handled later.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recipes = new ArrayList<>();
        recyclerView = findViewById(R.id.reciclador);
        adapter = new RecipeAdapter(getApplicationContext(), recipes);
        // Tells the RecyclerView that content changes do not alter its own size, which lets it
        // skip some layout passes.
        recyclerView.setHasFixedSize(true);
        // Registers this activity as the tap callback, which is why it implements
        // RecipeAdapter.OnRecipeClickListener.
        adapter.setOnRecipeClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with a span count of 1 places one item per row, so it behaves like a
        // vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
        loadRecipes();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Sends a plain-text share through a chooser titled "Share with", then returns true so no
        // later branch runs.
        if (id == R.id.action_share) {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.nutritionfitnesspro");
            startActivity(Intent.createChooser(i, "Share with"));
            return true;
        }
        // This branch and the next start a view intent but do not return. Execution continues to
        // the home check, which does not match, and the method ends with the superclass result.
        if (id == R.id.action_versiongold) {

            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.nutritionfitnesspro"));
            startActivity(viewIntent);
        }

        if (id == R.id.otrasapps) {

            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(viewIntent);
        }
        // This is the up arrow enabled in onCreate. finish closes this screen and returns to
        // whatever activity is below it on the back stack.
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

}
