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
import com.garvarex.nutritionfitnesspro.Recetas.Todos.model.Recipe;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.wordActivity.DetailRecetasActivity;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.adapter.RecipeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the dessert recipes in a one-column grid and hands the tapped recipe to
 * DetailRecetasActivity through SharedPreferences. NewApi lint checks are suppressed for the whole
 * class.
 */
@SuppressLint("NewApi")
public class R7_PostresActivity extends AppCompatActivity implements RecipeAdapter.OnRecipeClickListener {
    RecipeAdapter adapter;
    private RecyclerView recyclerView;
    private List<Recipe> recipes;
    private Toolbar toolbar;
//Preferencias compartidas//////////////////////////////////////
    private SharedPreferences preferences;
    /**
     * Recreated on every click by preferences.edit(), so it never carries edits across clicks.
     */
    private SharedPreferences.Editor editor;
/* 0. public void onItemClick(View view, int position) - Carga y muestra detalle de la receta seleccionada.
* 1. (método) protected void onCreate(Bundle savedInstanceState) - Método principal.
* 2. (método) public boolean onCreateOptionsMenu(Menu menu) - Añade los items al Toolbar y/o Action Bar.
* 3. (método) public boolean onOptionsItemSelected(MenuItem item) - Controla las acciones a realizar según el botón pulsado.
* 4. (reemplazo) onResume - No implementado.
 */
    @Override                  // 0
    public void onItemClick(View view, int position) {
        // The position indexes the same list the adapter shows, so the insertion order in
        // populateDesserts is both the display order and the lookup order here.
        Recipe postres = recipes.get(position);
        //Rellena la parte superior de la activity con el siguiente modelo.
        int imagen = postres.getImageRes();
        int titulo = postres.getTitleRes();
        String tiempo = postres.getTime();
        String calorias = postres.getCalories();
        String porciones = postres.getServings();
        int nivel = postres.getLevel();
        int ingredientes = postres.getIngredientsRes();
        int pasos = postres.getInstructionsRes();

        //Rellena la parte inferior de la activity.
        String strngCalorias = postres.getCaloriesText();
        String proteinas = postres.getProtein();
        String carbohidratos = postres.getCarbs();
        String grasas = postres.getFat();
        String datos = postres.getData();
        //Mediante SP pasa los datos de la receta seleccionada al nuevo activity.
        editor = preferences.edit();
        editor.putString("datos", datos);
        editor.putInt("image",imagen);
        editor.putInt("titulo", titulo);
        editor.putString("tiempo", tiempo);
        editor.putString("calorias", calorias);
        editor.putString("porciones",porciones);
        editor.putInt("nivel",nivel);
        editor.putInt("ingredientes",ingredientes);
        editor.putInt("instrucciones",pasos);
        editor.putString("ccalorias",strngCalorias);
        editor.putString("proteinas",proteinas);
        editor.putString("carbohidratos",carbohidratos);
        editor.putString("grasas",grasas);
        // commit() writes synchronously and blocks until the values are stored, so they are in
        // place before the detail screen is started.
        editor.commit();

        Intent i = new Intent(getApplication(), DetailRecetasActivity.class);
        startActivity(i);
    }

    @Override                   // 1
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recetas);
        // This must run before any click, because onItemClick uses preferences with no null check.
        preferences = getSharedPreferences("spWords", Context.MODE_PRIVATE); //Entra en el sharedpreferences basado en modo privado.


                toolbar = (Toolbar) findViewById(R.id.toolbar);
                setSupportActionBar(toolbar);
                // The bar is non-null here because setSupportActionBar was called on the line
                // above. This enables the up arrow handled under android.R.id.home.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                recipes = new ArrayList<>();
                recyclerView = (RecyclerView) findViewById(R.id.reciclador);

                // The adapter keeps the same list object, so recipes added to it later in onCreate
                // still show on the first layout without a notify call.
                adapter = new RecipeAdapter(getApplicationContext(), recipes);

                // The RecyclerView's own size does not depend on how many recipes it holds.
                recyclerView.setHasFixedSize(true);
                adapter.setOnRecipeClickListener(this);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                // A span count of 1 gives one recipe per row.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                recyclerView.setAdapter(adapter);

// Bloque para rellenar el content con todos los datos de la/s receta/s. Cada receta se considera un objeto especificado en la clase Recipe
        populateDesserts();
            }
            //Método que carga los campos de cada receta, se constituye como una unidad en la clase Recipe. Este es el contenido que se muestra en esta activity.
             private void populateDesserts() {
         // Postres main, la siguiente comentación representa como se declaran los datos: (1)Nombre externo y general con el que identificaremos la opción de menú,(2)Imagen,(3)Nombre interno, (4)Time, (5)Kcal, (6)Servings, (7)Level(nivel de dificultad), (8)Recipe (ingredientes), (9)Preparation (pasos), (10)Datanutri (valor energético), (11)Proteinas, (12)Carbohidratos, (13)Lipidos.

        Recipe mpostres1 = new Recipe("postres1", R.drawable.r7_1, R.string.postres1, "25 Min", "62 kcal", "48",  R.string.medio, R.string.postres1_ing, R.string.postres1_ins, "62 kcal", "1g", "4g", "4g");
        // Arguments in order: for postres1, "25 Min" is the time, "62 kcal" the kcal, "48" the
        // servings, R.string.medio the level, and the last three are protein, carbs and fat ("1g",
        // "4g", "4g"). The kcal value appears twice, once for the header and once for the
        // nutrition block.
        recipes.add(mpostres1);
        Recipe mpostres2 = new Recipe("postres2", R.drawable.r7_2, R.string.postres2, "45 Min", "145 kcal", "12", R.string.medio, R.string.postres2_ing, R.string.postres2_ins, "145 kcal", "2g", "13g", "9g");
        recipes.add(mpostres2);
        Recipe mpostres3 = new Recipe("postres3", R.drawable.r7_3, R.string.postres3, "60 Min", "212 kcal", "12", R.string.dificil, R.string.postres3_ing, R.string.postres3_ins, "212 kcal", "3g", "33g", "8g");
        recipes.add(mpostres3);
        Recipe mpostres4 = new Recipe("postres4", R.drawable.r7_4, R.string.postres4, "10 Min", "143 kcal", "18", R.string.facil, R.string.postres4_ing, R.string.postres4_ins, "143 kcal", "2g", "12g", "10g");
        recipes.add(mpostres4);
        Recipe mpostres5 = new Recipe("postres5", R.drawable.r7_5, R.string.postres5, "60 Min", "219 kcal", "8", R.string.facil, R.string.postres5_ing, R.string.postres5_ins, "219 kcal", "4g", "27g", "10g");
        recipes.add(mpostres5);
        Recipe mpostres6 = new Recipe("postres6", R.drawable.r7_6, R.string.postres6, "90 Min", "257 kca", "6", R.string.medio, R.string.postres6_ing, R.string.postres6_ins, "257 kca", "11g", "42g", "16g");
        recipes.add(mpostres6);
        Recipe mpostres7 = new Recipe("postres7", R.drawable.r7_7, R.string.postres7, "25 Min", "199 kcal", "12", R.string.medio, R.string.postres7_ing, R.string.postres7_ins, "199 kcal", "5g", "25g", "9g");
        recipes.add(mpostres7);
        Recipe mpostres8 = new Recipe("postres8", R.drawable.r7_8, R.string.postres8, "65 Min", "273 kcal", "10", R.string.dificil, R.string.postres8_ing, R.string.postres8_ins, "273 kcal", "2g", "41g", "11g");
        recipes.add(mpostres8);
        Recipe mpostres9 = new Recipe("postres9", R.drawable.r7_9, R.string.postres9, "5 Min", "76 kcal", "12", R.string.facil, R.string.postres9_ing, R.string.postres9_ins, "76 kcal", "3g", "5g", "4g");
        recipes.add(mpostres9);
        Recipe mpostres10 = new Recipe("postres10", R.drawable.r7_10, R.string.postres10, "10 Min", "95 kcal", "8", R.string.facil, R.string.postres10_ing, R.string.postres10_ins, "95 kcal", "4g", "11g", "4g");
        recipes.add(mpostres10);
        Recipe mpostres11 = new Recipe("postres11", R.drawable.r7_11, R.string.postres11, "70 Min", "152 kcal", "16", R.string.dificil, R.string.postres11_ing, R.string.postres11_ins, "152 kcal", "2g", "19g", "7g");
        recipes.add(mpostres11);
        Recipe mpostres12 = new Recipe("postres12", R.drawable.r7_12, R.string.postres12, "15 Min", "53 kcal", "5", R.string.facil, R.string.postres12_ing, R.string.postres12_ins, " 53 kcal", "0g", "6g", "3g");
        recipes.add(mpostres12);
        Recipe mpostres13 = new Recipe("postres13", R.drawable.r7_13, R.string.postres13, "36 Min", "122 kcal", "72", R.string.medio, R.string.postres13_ing, R.string.postres13_ins, "122 kcal", "1g", "14g", "6g");
        recipes.add(mpostres13);
        Recipe mpostres14 = new Recipe("postres14", R.drawable.r7_14, R.string.postres14, "45 Min", "300 kcal", "8", R.string.medio, R.string.postres14_ing, R.string.postres14_ins, "300 kcal", "2g", "34g", "17g");
        recipes.add(mpostres14);
        Recipe mpostres15 = new Recipe("postres15", R.drawable.r7_15, R.string.postres15, "18 Min", "153 kcal", "36", R.string.medio, R.string.postres15_ing, R.string.postres15_ins, "153 kcal", "2g", "19g", "7g");
        recipes.add(mpostres15);
        Recipe mpostres16 = new Recipe("postres16", R.drawable.r7_16, R.string.postres16, "10 Min", "341 kcal", "4", R.string.facil, R.string.postres16_ing, R.string.postres16_ins, "341 kcal", "8g", "55g", "11g");
        recipes.add(mpostres16);


    }

            @Override                                                                  // 2
            public boolean onCreateOptionsMenu(Menu menu){
                // Inflate the menu; this adds items to the action bar if it is present.
                getMenuInflater().inflate(R.menu.menu_share, menu);
                // Returning true makes the inflated menu show.
                return true;
            }

            @Override
            public boolean onOptionsItemSelected(MenuItem item) {
                int id = item.getItemId();

                // Sends plain text through a chooser, so the user picks the receiving app.
                if (id == R.id.action_share) {
                    //share app
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro");
                    startActivity(Intent.createChooser(shareIntent, "Share with"));
                    return true;
                }
                if (id == R.id.action_versiongold) {
                    //Abrir app
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro"));
                    startActivity(intent2);
                }


                if (id == R.id.otrasapps) {
                    //Abrir otras apps del desarrollador
                    Intent intent3 = new Intent(Intent.ACTION_VIEW);
                    intent3.setData(Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                    startActivity(intent3);

                }
                // This handles the up arrow enabled in onCreate. finish() returns to whichever
                // activity is below in the back stack.
                switch (item.getItemId()) {
                    case android.R.id.home:
                        Log.i("ActionBar", "Atrás!");
                        finish();
                        return true;
                }
                // Ids not handled above go to the default handling.
                return super.onOptionsItemSelected(item);
            }
            @Override
            public void onResume() {
                super.onResume();

            }

        }
