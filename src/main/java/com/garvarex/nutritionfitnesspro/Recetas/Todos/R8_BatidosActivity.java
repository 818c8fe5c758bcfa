/*
 * Shows a two-column grid of 77 smoothie recipes and passes the tapped one to a detail screen.
 * onCreate sets up the toolbar, opens a private preferences file and wires a RecyclerView to a
 * RecipeAdapter over the recipes list. It then calls loadRecipes, which fills that list in a fixed
 * order. onItemClick is registered as the adapter's click listener, and the position it receives
 * is read as an index into that same list. The chosen recipe's fields are written to preferences
 * under fixed keys, and the detail activity is then started with an intent that carries no extras.
 * The options menu adds sharing, two store links and an Up button that closes the screen.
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
import android.view.MenuItem;
import android.view.View;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.adapter.RecipeAdapter;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.model.Recipe;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.wordActivity.DetailRecetasActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences lint's newer-API warnings for every member of the class, so calls above the minimum SDK
 * level are not flagged anywhere in this activity.
 */
@SuppressLint("NewApi")
public class R8_BatidosActivity extends AppCompatActivity implements RecipeAdapter.OnRecipeClickListener {

    /**
     * Found in onCreate after setContentView. It displays the adapter's items and never holds
     * recipe data itself.
     */
    private RecyclerView recyclerView;
    /**
     * Created once in onCreate over the recipes list, with this activity set as its click listener
     * so taps come back to onItemClick.
     */
    RecipeAdapter adapter;
    /**
     * The single list instance shared by the adapter, loadRecipes and onItemClick. All three must
     * agree on its order, because a grid position is used directly as an index into it.
     */
    private List<Recipe> recipes;
    /**
     * Opened in onCreate and read again on every tap, so onItemClick relies on onCreate having run
     * first, which the activity lifecycle ensures.
     */
    private SharedPreferences prefs;
    /**
     * Replaced with a fresh editor on each tap. It is never reused across taps.
     */
    private SharedPreferences.Editor editor;
    /**
     * Kept as a field only so onCreate can hand it to setSupportActionBar.
     */
    private Toolbar toolbar;



    // Guarda la receta pulsada en las preferencias y abre la pantalla de detalle
    @Override
    public void onItemClick(View view, int position) {


        // position must lie between 0 and recipes.size()-1; get throws IndexOutOfBoundsException
        // otherwise. With loadRecipes' order, position 0 is smoothie1 and position 76 is
        // smoothie77.
        Recipe r = recipes.get(position);
        // The int values are generated resource ids (a drawable, plus string ids for title,
        // difficulty, ingredients and instructions), not text. They are therefore stored with
        // putInt and have to be resolved against this app's resources wherever they are read.
        int image = r.getImage();
        int titulo = r.getTitulo();
        // Time, calories, servings and the four nutrition values are preformatted display text
        // such as "15 Min" or "1,5g". Nothing is parsed here, so mixed forms like "400kcal" or a
        // non-breaking space before kcal pass through unchanged.
        String tiempo = r.getTiempo();
        String calorias = r.getCalorias();
        String porciones = r.getPorciones();
        int nivel = r.getNivel();
        int ingredientes = r.getIngredientes();
        int instrucciones = r.getInstrucciones();
        String ccalorias = r.getCcalorias();
        String proteinas = r.getProteinas();
        String carbohidratos = r.getCarbohidratos();
        String grasas = r.getGrasas();
        // datos is the recipe's label string, for example "Smoothie1" for the first grid cell, and
        // it is stored alongside the display fields.
        String datos = r.getDatos();


        // All thirteen keys are written on every tap, so the file only ever holds the latest
        // selection. For recipes from smoothie44 on, the empty calorie and nutrition strings
        // overwrite whatever the previous tap stored under those keys.
        editor = prefs.edit();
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
        // commit writes synchronously and only returns once the write is done, unlike apply. The
        // values are therefore in the file before the next activity is started; the boolean result
        // is ignored.
        editor.commit();
        Intent intent;

        // The intent has no extras, so the selection reaches the next screen only through the
        // spWords preferences. The application context only names the target class. The launch
        // goes through this activity's startActivity, so the new screen opens in this task and
        // Back returns to the grid.
        intent = new Intent(getApplication(), DetailRecetasActivity.class);

        startActivity(intent);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so the activity's framework state is restored before any views are
        // touched.
        super.onCreate(savedInstanceState);


        // The layout has to be inflated before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.activity_recetas);
        // The file name spWords is what any screen reading the selection must open. MODE_PRIVATE
        // limits the file to this app. It is opened once here and reused on every tap.
        prefs = getSharedPreferences("spWords", MODE_PRIVATE);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must come before getSupportActionBar, or the next line would get no
        // action bar to configure.
        setSupportActionBar(toolbar);
        // Showing the Up arrow is what makes taps on it arrive in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //lista
        recipes = new ArrayList<>();

        //recycler view
        recyclerView = (RecyclerView) findViewById(R.id.reciclador);

        // The adapter receives the same list instance that loadRecipes fills afterwards and
        // onItemClick reads, so positions mean the same recipe in all three places.
        adapter = new RecipeAdapter(getApplicationContext(), recipes);
        // Tells RecyclerView its own size does not depend on the adapter's contents, so item
        // changes need not trigger a relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        // Registers this activity, which implements OnRecipeClickListener, as the receiver of item
        // taps.
        adapter.setOnRecipeClickListener(this);

        // DefaultItemAnimator supplies the standard add, remove and move animations for items.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With two columns, list index i sits in row i/2, column i%2. The 77 recipes therefore
        // fill 39 rows, and the last row holds only smoothie77 at index 76.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Attaching the adapter connects the list to the grid. The list is still empty at this
        // point and is filled by the next call.
        recyclerView.setAdapter(adapter);

        // Runs last in onCreate, after the adapter is attached, so the list is complete before the
        // screen is first laid out.
        loadRecipes();

    }

    //añadir items
    private void loadRecipes() {

      	// Each Recipe takes positional arguments in this order: a label string, a drawable id, the
      	// title string id, time text, total calories text, servings text, a difficulty string id,
      	// ingredient and instruction string ids, then four nutrition texts. Grid order is the
      	// order of the add calls here.
      	Recipe smoothie1 = new Recipe("Smoothie1", R.drawable.batido1, R.string.batido1,"15 Min","407 Kcal","4",R.string.facil,R.string.batido1Ing,R.string.batido1Ins, "133 Kcal", "4g", "33g", "0g");
        recipes.add(smoothie1);
      	Recipe smoothie2 = new Recipe("Smoothie2", R.drawable.batido3, R.string.batido3,"10 Min","220 Kcal","4",R.string.facil,R.string.batido3Ing,R.string.batido3Ins, "220 Kcal", "20 g", "19g", "0");
        recipes.add(smoothie2);
        Recipe smoothie3 = new Recipe("Smoothie3", R.drawable.batido4, R.string.batido4,"10 Min","100 kcal","1",R.string.facil,R.string.batido4Ing,R.string.batido4Ins, "100 kcal", "8 g", "13 g", "1 g");
        recipes.add(smoothie3);
        Recipe smoothie4 = new Recipe("Smoothie4", R.drawable.batido5, R.string.batido5,"15 Min","96 kcal","1",R.string.facil,R.string.batido5Ing,R.string.batido5Ins, "96 kcal", "13 g", "5 g", "2 g");
        recipes.add(smoothie4);
        Recipe smoothie5 = new Recipe("Smoothie5", R.drawable.r8_1, R.string.Smoothie1,"5 Min","663 kcal","1",R.string.facil,R.string.Smoothie1_ing,R.string.Smoothie1_ins, "663 kcal", "31g", "56g", "37g");
        recipes.add(smoothie5);
        Recipe smoothie6 = new Recipe("Smoothie6", R.drawable.r8_2, R.string.Smoothie2,"2 Min","171\u00a0kcal","1",R.string.facil,R.string.Smoothie2_ing,R.string.Smoothie2_ins, "171\u00a0kcal", "6g", "22g", "7g");
        recipes.add(smoothie6);
	    Recipe smoothie7 = new Recipe("Smoothie7", R.drawable.r8_3, R.string.Smoothie3,"5 Min","223 kcal","1",R.string.facil,R.string.Smoothie3_ing,R.string.Smoothie3_ins, "223\u00a0kcal", "15g", "38g", "1g");
        recipes.add(smoothie7);
       	Recipe smoothie8 = new Recipe("Smoothie8", R.drawable.r8_4, R.string.Smoothie4,"3 Min","161 kcal","2",R.string.facil,R.string.Smoothie4_ing,R.string.Smoothie4_ins, "161 kcal", "2g", "38g", "0g");
        recipes.add(smoothie8);
 		Recipe smoothie9 = new Recipe("Smoothie9", R.drawable.r8_5, R.string.Smoothie5,"5 Min","183 kcal","2",R.string.facil,R.string.Smoothie5_ing,R.string.Smoothie5_ins, "183 kcal", "1g", "23g", "7g");
        recipes.add(smoothie9);
 		Recipe smoothie10 = new Recipe("Smoothie10", R.drawable.r8_6, R.string.Smoothie6,"5 Min","245 kcal","1",R.string.facil,R.string.Smoothie6_ing,R.string.Smoothie6_ins, "245 kcal", "2g", "47g", "6g");
        recipes.add(smoothie10);
        Recipe smoothie11 = new Recipe("Smoothie11", R.drawable.r8_7, R.string.Smoothie7,"5 Min","233\u00a0kcal","4",R.string.facil,R.string.Smoothie7_ing,R.string.Smoothie7_ins, "233 kcal", "2g", "30g", "12g");
        recipes.add(smoothie11);
        // smoothie12 and smoothie15 are the only entries passing the medio difficulty string;
        // every other entry passes facil.
        Recipe smoothie12 = new Recipe("Smoothie12", R.drawable.r8_8, R.string.Smoothie8,"10 Min","133 kcal","4",R.string.medio,R.string.Smoothie8_ing,R.string.Smoothie8_ins, "133 kcal", "1g", "33g", "0g");
        recipes.add(smoothie12);
       	Recipe smoothie13 = new Recipe("Smoothie13", R.drawable.r8_9, R.string.Smoothie9,"2 Min","221 kcal","2",R.string.facil,R.string.Smoothie9_ing,R.string.Smoothie9_ins, "221 kcal", "3g", "54g", "1g");
        recipes.add(smoothie13);
       	Recipe smoothie14 = new Recipe("Smoothie14", R.drawable.r8_10, R.string.Smoothie10,"2 Min","245 kcal","1",R.string.facil,R.string.Smoothie10_ing,R.string.Smoothie10_ins, "245 kcal", "5g", "15g", "0g");
        recipes.add(smoothie14);
      	Recipe smoothie15 = new Recipe("Smoothie15", R.drawable.r8_11, R.string.Smoothie11,"10 Min","421 kcal","4",R.string.medio,R.string.Smoothie11_ing,R.string.Smoothie11_ins, "421 kcal", "13g", "82g", "14g");
        recipes.add(smoothie15);
        Recipe smoothie16 = new Recipe("Smoothie16", R.drawable.r8_12, R.string.Smoothie12,"3 Min","250 kcal","1",R.string.facil,R.string.Smoothie12_ing,R.string.Smoothie12_ins, "250 kcal", "21g", "41g", "0g");
        recipes.add(smoothie16);
        Recipe smoothie17 = new Recipe("Smoothie17", R.drawable.r8_13, R.string.Smoothie13,"3 Min","340 kcal","1",R.string.facil,R.string.Smoothie13_ing,R.string.Smoothie13_ins, "340 kcal", "5g", "82g", "0g");
        recipes.add(smoothie17);
       	// The Smoothie string ids step by one per entry here (Smoothie14 for smoothie18), so the
       	// label number and the resource number differ by four from smoothie5 onward.
       	Recipe smoothie18 = new Recipe("Smoothie18", R.drawable.r8_5, R.string.Smoothie14,"3 Min","310 kcal","1",R.string.facil,R.string.Smoothie14_ing,R.string.Smoothie14_ins, "310 kcal", "7g", "73g", "1,5g");
        recipes.add(smoothie18);
       	Recipe smoothie19 = new Recipe("Smoothie19", R.drawable.r8_1, R.string.Smoothie15,"3 Min","400kcal","1",R.string.facil,R.string.Smoothie15_ing,R.string.Smoothie15_ins, "400kcal", "10g", "89g", "5g");
        recipes.add(smoothie19);
       	Recipe smoothie20 = new Recipe("Smoothie20", R.drawable.r8_16, R.string.Smoothie16,"3 Min","280 kcal","1",R.string.facil,R.string.Smoothie16_ing,R.string.Smoothie16_ins, "280 kcal", "1g", "76g", "0g");
        recipes.add(smoothie20);
       	Recipe smoothie21 = new Recipe("Smoothie21", R.drawable.r8_70, R.string.Smoothie17,"3 Min","360 kcal","1",R.string.facil,R.string.Smoothie17_ing,R.string.Smoothie17_ins, "360 kcal", "1g", "90g", "0g");
        recipes.add(smoothie21);
       	Recipe smoothie22 = new Recipe("Smoothie22", R.drawable.r8_18, R.string.Smoothie18,"3 Min","290 kcal","1",R.string.facil,R.string.Smoothie18_ing,R.string.Smoothie18_ins, "290 kcal", "1g", "78g", "0g");
        recipes.add(smoothie22);
       	Recipe smoothie23 = new Recipe("Smoothie23", R.drawable.r8_19, R.string.Smoothie19,"3 Min","260 kcal","1",R.string.facil,R.string.Smoothie19_ing,R.string.Smoothie19_ins, "260 kcal", "6g", "64g", "0,5g");
        recipes.add(smoothie23);
        Recipe smoothie24 = new Recipe("Smoothie24", R.drawable.r8_20, R.string.Smoothie20,"3 Min","410 kcal","1",R.string.facil,R.string.Smoothie20_ing,R.string.Smoothie20_ins, "410 kcal", "1g", "102g", "0g");
        recipes.add(smoothie24);
        Recipe smoothie25 = new Recipe("Smoothie25", R.drawable.r8_21, R.string.Smoothie21,"3 Min","390 kcal","1",R.string.facil,R.string.Smoothie21_ing,R.string.Smoothie21_ins, "390 kcal", "5g", "92g", "0,5g");
        recipes.add(smoothie25);
    	Recipe smoothie26 = new Recipe("Smoothie26", R.drawable.r8_22, R.string.Smoothie22,"3 Min","190 kcal","1",R.string.facil,R.string.Smoothie22_ing,R.string.Smoothie22_ins, "190 kcal", "5g", "38g", "3,5g");
        recipes.add(smoothie26);
      	Recipe smoothie27 = new Recipe("Smoothie27", R.drawable.r8_63, R.string.Smoothie23,"3 Min","430 kcal","1",R.string.facil,R.string.Smoothie23_ing,R.string.Smoothie23_ins, "430 kcal", "7g", "100g", "1,5g");
        recipes.add(smoothie27);
      	Recipe smoothie28 = new Recipe("Smoothie28", R.drawable.r8_24, R.string.Smoothie24,"3 Min","310 kcal","1",R.string.facil,R.string.Smoothie24_ing,R.string.Smoothie24_ins, "310 kcal", "3g", "72g", "0,5g");
        recipes.add(smoothie28);
      	Recipe smoothie29 = new Recipe("Smoothie29", R.drawable.r8_53, R.string.Smoothie25,"3 Min","250 kcal","1",R.string.facil,R.string.Smoothie25_ing,R.string.Smoothie25_ins, "250 kcal", "11g", "46g", "4g");
        recipes.add(smoothie29);
      	Recipe smoothie30 = new Recipe("Smoothie30", R.drawable.r8_38, R.string.Smoothie26,"3 Min","330 kcal","1",R.string.facil,R.string.Smoothie26_ing,R.string.Smoothie26_ins, "330 kcal", "12g", "65g", "4,5g");
        recipes.add(smoothie30);
        Recipe smoothie31 = new Recipe("Smoothie31", R.drawable.r8_8, R.string.Smoothie27,"3 Min","270 kcal","1",R.string.facil,R.string.Smoothie27_ing,R.string.Smoothie27_ins, "270 kcal", "1g", "68g", "0g");
        recipes.add(smoothie31);
      	Recipe smoothie32 = new Recipe("Smoothie32", R.drawable.r8_28, R.string.Smoothie28,"3 Min","331 kcal","1",R.string.facil,R.string.Smoothie28_ing,R.string.Smoothie28_ins, "331 kcal", "29g", "46g", "4g");
        recipes.add(smoothie32);
      	Recipe smoothie33 = new Recipe("Smoothie33", R.drawable.r8_29, R.string.Smoothie29,"2 Min","235 kcal","1",R.string.facil,R.string.Smoothie29_ing,R.string.Smoothie29_ins, "235 kcal", "7g", "29g", "11g");
        recipes.add(smoothie33);
      	Recipe smoothie34 = new Recipe("Smoothie34", R.drawable.r8_30, R.string.Smoothie30,"2 Min","332 kcal","1",R.string.facil,R.string.Smoothie30_ing,R.string.Smoothie30_ins, "332 kcal", "4g", "77g", "3g");
        recipes.add(smoothie34);
        Recipe smoothie35 = new Recipe("Smoothie35", R.drawable.r8_31, R.string.Smoothie31,"3 Min","129 kcal","1",R.string.facil,R.string.Smoothie31_ing,R.string.Smoothie31_ins, "129 kcal", "10g", "25g", "0g");
        recipes.add(smoothie35);
      	Recipe smoothie36 = new Recipe("Smoothie36", R.drawable.r8_32, R.string.Smoothie32,"2 Min","289 kcal","1",R.string.facil,R.string.Smoothie32_ing,R.string.Smoothie32_ins, "289 kcal", "16g", "24g", "15g");
        recipes.add(smoothie36);
      	Recipe smoothie37 = new Recipe("Smoothie37", R.drawable.r8_33, R.string.Smoothie33,"2 Min","151 kcal","1",R.string.facil,R.string.Smoothie33_ing,R.string.Smoothie33_ins, "151 kcal", "3g", "24g", "5g");
        recipes.add(smoothie37);
      	Recipe smoothie38 = new Recipe("Smoothie38", R.drawable.r8_34, R.string.Smoothie34,"3 Min","279 kcal","1",R.string.facil,R.string.Smoothie34_ing,R.string.Smoothie34_ins, "279 kcal", "17g", "49g", "3g");
        recipes.add(smoothie38);
      	Recipe smoothie39 = new Recipe("Smoothie39", R.drawable.r8_35, R.string.Smoothie35,"2 Min","165 kcal","1",R.string.facil,R.string.Smoothie35_ing,R.string.Smoothie35_ins, "165 kcal", "3g", "37g", "2g");
        recipes.add(smoothie39);
        Recipe smoothie40 = new Recipe("Smoothie40", R.drawable.r8_36, R.string.Smoothie36,"2 Min","368 kcal","1",R.string.facil,R.string.Smoothie36_ing,R.string.Smoothie36_ins, "368 kcal", "29g", "46g", "8g");
        recipes.add(smoothie40);
      	Recipe smoothie41 = new Recipe("Smoothie41", R.drawable.r8_37, R.string.Smoothie37,"3 Min","90 kcal","1",R.string.facil,R.string.Smoothie37_ing,R.string.Smoothie37_ins, "90 kcal", "3g", "22g", "0g");
        recipes.add(smoothie41);
      	Recipe smoothie42 = new Recipe("Smoothie42", R.drawable.r8_38, R.string.Smoothie38,"3 Min","402 kcal","2",R.string.facil,R.string.Smoothie38_ing,R.string.Smoothie38_ins, "402 kcal", "26g", "41g", "16g");
        recipes.add(smoothie42);
      	Recipe smoothie43 = new Recipe("Smoothie43", R.drawable.r8_39, R.string.Smoothie39,"5 Min","317 kcal","3",R.string.facil,R.string.Smoothie39_ing,R.string.Smoothie39_ins, "317 kcal", "8g", "25g", "19g");
        recipes.add(smoothie43);
      	// From smoothie44 through smoothie77, total calories and all four nutrition values are
      	// empty strings. These entries supply only time and servings as text; everything else
      	// comes from their string resources.
      	Recipe smoothie44 = new Recipe("Smoothie44", R.drawable.r8_40, R.string.Smoothie40,"10 Min","","1",R.string.facil,R.string.Smoothie40_ing,R.string.Smoothie40_ins, "", "", "", "");
        recipes.add(smoothie44);
      	Recipe smoothie45 = new Recipe("Smoothie45", R.drawable.r8_41, R.string.Smoothie41,"10 Min","","1",R.string.facil,R.string.Smoothie41_ing,R.string.Smoothie41_ins, "", "", "", "");
        recipes.add(smoothie45);
      	Recipe smoothie46 = new Recipe("Smoothie46", R.drawable.r8_42, R.string.Smoothie42,"10 Min","","1",R.string.facil,R.string.Smoothie42_ing,R.string.Smoothie42_ins, "", "", "", "");
        recipes.add(smoothie46);
      	Recipe smoothie47 = new Recipe("Smoothie47", R.drawable.r8_43, R.string.Smoothie43,"10 Min","","1",R.string.facil,R.string.Smoothie43_ing,R.string.Smoothie43_ins, "", "", "", "");
        recipes.add(smoothie47);
      	Recipe smoothie48 = new Recipe("Smoothie48", R.drawable.r8_44, R.string.Smoothie44,"10 Min","","1",R.string.facil,R.string.Smoothie44_ing,R.string.Smoothie44_ins, "", "", "", "");
        recipes.add(smoothie48);
      	Recipe smoothie49 = new Recipe("Smoothie49", R.drawable.r8_45, R.string.Smoothie45,"10 Min","","1",R.string.facil,R.string.Smoothie45_ing,R.string.Smoothie45_ins, "", "", "", "");
        recipes.add(smoothie49);
      	Recipe smoothie50 = new Recipe("Smoothie50", R.drawable.r8_46, R.string.Smoothie46,"10 Min","","1",R.string.facil,R.string.Smoothie46_ing,R.string.Smoothie46_ins, "", "", "", "");
        recipes.add(smoothie50);
      	Recipe smoothie51 = new Recipe("Smoothie51", R.drawable.r8_47, R.string.Smoothie47,"10 Min","","1",R.string.facil,R.string.Smoothie47_ing,R.string.Smoothie47_ins, "", "", "", "");
        recipes.add(smoothie51);
      	Recipe smoothie52 = new Recipe("Smoothie52", R.drawable.r8_48, R.string.Smoothie48,"10 Min","","1",R.string.facil,R.string.Smoothie48_ing,R.string.Smoothie48_ins, "", "", "", "");
        recipes.add(smoothie52);
      	Recipe smoothie53 = new Recipe("Smoothie53", R.drawable.r8_49, R.string.Smoothie49,"10 Min","","1",R.string.facil,R.string.Smoothie49_ing,R.string.Smoothie49_ins, "", "", "", "");
        recipes.add(smoothie53);
      	Recipe smoothie54 = new Recipe("Smoothie54", R.drawable.r8_50, R.string.Smoothie50,"10 Min","","1",R.string.facil,R.string.Smoothie50_ing,R.string.Smoothie50_ins, "", "", "", "");
        recipes.add(smoothie54);
      	Recipe smoothie55 = new Recipe("Smoothie55", R.drawable.r8_51, R.string.Smoothie51,"10 Min","","1",R.string.facil,R.string.Smoothie51_ing,R.string.Smoothie51_ins, "", "", "", "");
        recipes.add(smoothie55);
      	Recipe smoothie56 = new Recipe("Smoothie56", R.drawable.r8_52, R.string.Smoothie52,"10 Min","","1",R.string.facil,R.string.Smoothie52_ing,R.string.Smoothie52_ins, "", "", "", "");
        recipes.add(smoothie56);
      	Recipe smoothie57 = new Recipe("Smoothie57", R.drawable.r8_53, R.string.Smoothie53,"10 Min","","1",R.string.facil,R.string.Smoothie53_ing,R.string.Smoothie53_ins, "", "", "", "");
        recipes.add(smoothie57);
      	Recipe smoothie58 = new Recipe("Smoothie58", R.drawable.r8_54, R.string.Smoothie54,"10 Min","","1",R.string.facil,R.string.Smoothie54_ing,R.string.Smoothie54_ins, "", "", "", "");
        recipes.add(smoothie58);
      	Recipe smoothie59 = new Recipe("Smoothie59", R.drawable.r8_55, R.string.Smoothie55,"10 Min","","1",R.string.facil,R.string.Smoothie55_ing,R.string.Smoothie55_ins, "", "", "", "");
        recipes.add(smoothie59);
      	Recipe smoothie60 = new Recipe("Smoothie60", R.drawable.r8_56, R.string.Smoothie56,"10 Min","","1",R.string.facil,R.string.Smoothie56_ing,R.string.Smoothie56_ins, "", "", "", "");
        recipes.add(smoothie60);
      	Recipe smoothie61 = new Recipe("Smoothie61", R.drawable.r8_57, R.string.Smoothie57,"10 Min","","1",R.string.facil,R.string.Smoothie57_ing,R.string.Smoothie57_ins, "", "", "", "");
        recipes.add(smoothie61);
      	Recipe smoothie62 = new Recipe("Smoothie62", R.drawable.r8_58, R.string.Smoothie58,"10 Min","","1",R.string.facil,R.string.Smoothie58_ing,R.string.Smoothie58_ins, "", "", "", "");
        recipes.add(smoothie62);
      	Recipe smoothie63 = new Recipe("Smoothie63", R.drawable.r8_59, R.string.Smoothie59,"15 Min","","2",R.string.facil,R.string.Smoothie59_ing,R.string.Smoothie59_ins, "", "", "", "");
        recipes.add(smoothie63);
      	Recipe smoothie64 = new Recipe("Smoothie64", R.drawable.r8_60, R.string.Smoothie60,"15 Min","","2",R.string.facil,R.string.Smoothie60_ing,R.string.Smoothie60_ins, "", "", "", "");
        recipes.add(smoothie64);
      	Recipe smoothie65 = new Recipe("Smoothie65", R.drawable.r8_61, R.string.Smoothie61,"15 Min","","1",R.string.facil,R.string.Smoothie61_ing,R.string.Smoothie61_ins, "", "", "", "");
        recipes.add(smoothie65);
      	// smoothie66 is the only entry with a preparation time of 30 Min; nearby entries use 10 or
      	// 15 Min.
      	Recipe smoothie66 = new Recipe("Smoothie66", R.drawable.r8_62, R.string.Smoothie62,"30 Min","","1",R.string.facil,R.string.Smoothie62_ing,R.string.Smoothie62_ins, "", "", "", "");
        recipes.add(smoothie66);
      	Recipe smoothie67 = new Recipe("Smoothie67", R.drawable.r8_63, R.string.Smoothie63,"15 Min","","2",R.string.facil,R.string.Smoothie63_ing,R.string.Smoothie63_ins, "", "", "", "");
        recipes.add(smoothie67);
      	Recipe smoothie68 = new Recipe("Smoothie68", R.drawable.r8_64, R.string.Smoothie64,"15 Min","","2",R.string.facil,R.string.Smoothie64_ing,R.string.Smoothie64_ins, "", "", "", "");
        recipes.add(smoothie68);
      	Recipe smoothie69 = new Recipe("Smoothie69", R.drawable.r8_65, R.string.Smoothie65,"15 Min","","2",R.string.facil,R.string.Smoothie65_ing,R.string.Smoothie65_ins, "", "", "", "");
        recipes.add(smoothie69);
      	Recipe smoothie70 = new Recipe("Smoothie70", R.drawable.r8_66, R.string.Smoothie66,"15 Min","","1",R.string.facil,R.string.Smoothie66_ing,R.string.Smoothie66_ins, "", "", "", "");
        recipes.add(smoothie70);
      	Recipe smoothie71 = new Recipe("Smoothie71", R.drawable.r8_67, R.string.Smoothie67,"15 Min","","2",R.string.facil,R.string.Smoothie67_ing,R.string.Smoothie67_ins, "", "", "", "");
        recipes.add(smoothie71);
      	Recipe smoothie72 = new Recipe("Smoothie72", R.drawable.r8_68, R.string.Smoothie68,"10 Min","","4",R.string.facil,R.string.Smoothie68_ing,R.string.Smoothie68_ins, "", "", "", "");
        recipes.add(smoothie72);
      	Recipe smoothie73 = new Recipe("Smoothie73", R.drawable.r8_69, R.string.Smoothie69,"15 Min","","1",R.string.facil,R.string.Smoothie69_ing,R.string.Smoothie69_ins, "", "", "", "");
        recipes.add(smoothie73);
      	Recipe smoothie74 = new Recipe("Smoothie74", R.drawable.r8_70, R.string.Smoothie70,"15 Min","","1",R.string.facil,R.string.Smoothie70_ing,R.string.Smoothie70_ins, "", "", "", "");
        recipes.add(smoothie74);
      	Recipe smoothie75 = new Recipe("Smoothie75", R.drawable.r8_71, R.string.Smoothie71,"15 Min","","2",R.string.facil,R.string.Smoothie71_ing,R.string.Smoothie71_ins, "", "", "", "");
        recipes.add(smoothie75);
      	Recipe smoothie76 = new Recipe("Smoothie76", R.drawable.r8_72, R.string.Smoothie72,"15 Min","","1",R.string.facil,R.string.Smoothie72_ing,R.string.Smoothie72_ins, "", "", "", "");
        recipes.add(smoothie76);
      	Recipe smoothie77 = new Recipe("Smoothie77", R.drawable.r8_73, R.string.Smoothie73,"15 Min","","1",R.string.facil,R.string.Smoothie73_ing,R.string.Smoothie73_ins, "", "", "", "");
        // This is the last of 77 additions, so recipes.size() is 77 afterwards and valid click
        // positions run from 0 to 76.
        recipes.add(smoothie77);



    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share menu into the action bar. Returning true is what makes the menu
        // appear at all.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        {
            // The id is read once and compared against each menu entry in turn. The separate
            // checks are not chained with else, so every check after a matching branch is still
            // evaluated.
            int id = item.getItemId();
            if (id == R.id.action_share) {
                // ACTION_SEND with a text/plain type lets any app that accepts shared text receive
                // the store link, passed as EXTRA_TEXT.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                String shareBody = "https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser shows a picker titled "Share with" each time instead of sending
                // straight to a default app. Returning true marks the item as handled.
                startActivity(Intent.createChooser(sharingIntent, "Share with"));
                return true;
            }

            // This branch and the next start their activity but do not return. Control goes on to
            // the Up check, which fails for these ids, and then to the superclass call, whose
            // result is returned.
            if (id == R.id.action_versiongold) {
                // ACTION_VIEW on an https URI opens whichever installed app handles that link,
                // such as a browser.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro"));
                startActivity(i);
            }
            if (id == R.id.otrasapps) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Opens the store's developer page given in this URI the same way as the previous
                // branch.
                i.setData(Uri.parse("http://play.google.com/store/apps/dev?id=8259563491158815907"));
                startActivity(i);
            }


            // android.R.id.home is the Up arrow enabled in onCreate. finish removes this activity,
            // so the previous screen shows again.
            if (item.getItemId() == android.R.id.home) {
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
            }

            // Ids not handled above, including the two link branches, get the default handling,
            // whose boolean result is returned.
            return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onResume() {
        // Only delegates to the superclass. The grid is built once in onCreate and is not reloaded
        // when the screen returns from the detail view.
        super.onResume();
    }

}
