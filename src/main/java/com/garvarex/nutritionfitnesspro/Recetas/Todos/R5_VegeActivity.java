/*
 * Shows ten hard-coded recipes in a one-column RecyclerView and opens a detail screen when one is
 * tapped. onCreate opens the preferences file, sets up the toolbar and adapter, and then calls
 * loadRecipes, which fills the list in a fixed order. That order ties each list index to the
 * position the adapter reports on a click. onItemClick copies every field of the tapped recipe
 * into the private spWords file, and only then starts DetailRecetasActivity, so the data travels
 * through that file rather than through intent extras.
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
 * Stops lint from warning about calls that need a newer API level than the project's minimum.
 */
@SuppressLint("NewApi")
public class R5_VegeActivity extends AppCompatActivity implements RecipeAdapter.OnRecipeClickListener {

	/**
	 * Assigned in onCreate before the adapter gets its click listener, so it is ready by the time
	 * the first tap arrives.
	 */
	private SharedPreferences prefs;
	/**
	 * A fresh editor is taken on every click, so this field carries nothing from one click to the
	 * next.
	 */
	private SharedPreferences.Editor prefsEditor;
	private RecyclerView recyclerView;
	RecipeAdapter adapter;
	/**
	 * Only loadRecipes adds to this list, and the order of its add calls fixes each recipe's
	 * position; for example, the third add becomes position 2.
	 */
	private List<Recipe> recipes;
	private Toolbar toolbar;

	@Override
	public void onItemClick(View view, int position) {

		// The adapter position is used directly as the list index, so it must be between 0 and
		// recipes.size()-1; any other value makes get throw IndexOutOfBoundsException.
		Recipe Recipe = recipes.get(position);
		int imagen = Recipe.getImagen();
		int titulo = Recipe.getTitulo();
		String tiempo = Recipe.getTiempo();
		String calorias = Recipe.getCalorias();
		String porciones = Recipe.getPorciones();
		int nivel = Recipe.getNivel();
		int ingredientes = Recipe.getIngredientes();
		int instrucciones = Recipe.getInstrucciones();
		String ccalorias = Recipe.getCcalorias();
		String proteinas = Recipe.getProteinas();
		String carbohidratos = Recipe.getCarbohidratos();
		String grasas = Recipe.getGrasas();
		String datos = Recipe.getDatos();

		// Every click writes the same fixed keys, so each tap overwrites the previous recipe's
		// values instead of adding new entries. The int values stored here are resource ids, not
		// text.
		prefsEditor = prefs.edit();
		prefsEditor.putString("datos", datos);
		prefsEditor.putInt("image", imagen);
		prefsEditor.putInt("titulo", titulo);
		prefsEditor.putString("tiempo", tiempo);
		prefsEditor.putString("calorias", calorias);
		prefsEditor.putString("porciones", porciones);
		prefsEditor.putInt("nivel", nivel);
		prefsEditor.putInt("ingredientes", ingredientes);
		prefsEditor.putInt("instrucciones", instrucciones);
		prefsEditor.putString("ccalorias",ccalorias);
		prefsEditor.putString("proteinas",proteinas);
		prefsEditor.putString("carbohidratos",carbohidratos);
		prefsEditor.putString("grasas",grasas);
		// commit writes synchronously and returns once the file is updated, so the values are
		// stored before the next activity starts; apply would finish the write in the background.
		prefsEditor.commit();

		// The intent carries no extras, so the next screen learns about the recipe only through
		// what was just written to spWords.
		Intent intent = new Intent(getApplication(), DetailRecetasActivity.class);
		startActivity(intent);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recetas);

		// The file is private, readable only by this app.
		prefs = getSharedPreferences("spWords", MODE_PRIVATE);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// setSupportActionBar has just installed the toolbar, so this call does not return null
		// here. Enabling home-as-up makes the toolbar send android.R.id.home, which
		// onOptionsItemSelected handles.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		recipes = new ArrayList<>();
		recyclerView = (RecyclerView)findViewById(R.id.reciclador);
		adapter = new RecipeAdapter(getApplicationContext(), recipes);
		recyclerView.setHasFixedSize(true);
		// This listener is what routes each tap on a row to onItemClick.
		adapter.setOnRecipeClickListener(this);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// A span count of 1 lays the grid out as a single column.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		recyclerView.setAdapter(adapter);
		// Runs after setAdapter and fills the same list object that was handed to the adapter's
		// constructor.
		loadRecipes();
	}

	private void loadRecipes() {
		// Each constructor call mixes literal strings with resource ids from R.drawable and
		// R.string. Literals such as "30 minutes" or "202 kcal" are passed as text, and nothing in
		// this class parses them.
		Recipe recipe1 = new Recipe("vegetariana1", R.drawable.r5_1, R.string.vegetariana1, "30 minutes", "202 kcal", "6",R.string.facil,
				R.string.vegetariana1_ing,R.string.vegetariana1_ins,"202 kcal", "11g", "31g", "3g");
		recipes.add(recipe1);

		Recipe recipe2 = new Recipe("vegetariana2", R.drawable.r5_2, R.string.vegetariana2, "55 minutes", "200 kcal","6", R.string.medio,
				R.string.vegetariana2_ing,R.string.vegetariana2_ins,"200 kcal", " 4g", "28g", "8g");
		recipes.add(recipe2);

		Recipe recipe3 = new Recipe("vegetariana3", R.drawable.r5_3, R.string.vegetariana3, "30 minutes", "156 kcal", "8",R.string.medio,
				R.string.vegetariana3_ing,R.string.vegetariana3_ins,"156 kcal", "3g", "16g", "9g");
		recipes.add(recipe3);

		Recipe recipe4 = new Recipe("vegetariana4", R.drawable.r5_4,R.string.vegetariana4, "25 minutes", "328 kcal", "4",R.string.medio,
				R.string.vegetariana4_ing,R.string.vegetariana4_ins,"328 kcal", "22g", "26g", "12g");
		recipes.add(recipe4);

		Recipe recipe5 = new Recipe("vegetariana5", R.drawable.r5_5, R.string.vegetariana5, "15 minutes", "0 kcal", "4",R.string.facil,
				R.string.vegetariana5_ing,R.string.vegetariana5_ins,"0 kcal", "0g", "0g", "0g");
		recipes.add(recipe5);

		Recipe recipe6 = new Recipe("vegetariana6", R.drawable.r5_6, R.string.vegetariana6,"35 minutes", "358 kcal", "4",R.string.medio,
				R.string.vegetariana6_ing,R.string.vegetariana6_ins,"358 kcal", "13g", "33g", "21g");
		recipes.add(recipe6);

		// The literal " 250 kcal" starts with a space; like every literal here, it is passed
		// through unchanged.
		Recipe recipe7 = new Recipe("vegetariana7", R.drawable.r5_7, R.string.vegetariana7, "25 minutes", "250 kcal", "12",R.string.medio,
				R.string.vegetariana7_ing,R.string.vegetariana7_ins," 250 kcal", "10g", "41g", "5g");
		recipes.add(recipe7);

		Recipe recipe8 = new Recipe("vegetariana8", R.drawable.r5_8, R.string.vegetariana8, "50 minutes", "517 kcal", "4",R.string.medio,
				R.string.vegetariana8_ing,R.string.vegetariana8_ins,"517 kcal", "27g", "62g", "17g");
		recipes.add(recipe8);

		Recipe recipe9 = new Recipe("vegetariana9", R.drawable.r5_9, R.string.vegetariana9, "22 minutes", "375 kcal", "6",R.string.medio,
				R.string.vegetariana9_ing,R.string.vegetariana9_ins,"375 kcal", "14g", "64g", "6g");
		recipes.add(recipe9);

		Recipe recipe10 = new Recipe("vegetariana10", R.drawable.r5_10, R.string.vegetariana10, "50 minutes", "156 kcal", "4",R.string.medio,
				R.string.vegetariana10_ing,R.string.vegetariana10_ins,"156 kcal", "9g", "16g", "6g");
		recipes.add(recipe10);


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the items inflated from menu_share visible.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Action Share.
		if (id == R.id.action_share) {
			// Wraps a plain-text ACTION_SEND in a chooser, so the user picks the target app each
			// time. This branch returns true, so the switch below is skipped.
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
			startActivity(Intent.createChooser(sendIntent, "Share with"));
			return true;
		}

		// Action More info.
		if (id == R.id.action_versiongold) {
			// This branch and the next one do not return. Control falls through to the switch,
			// whose default case returns the superclass result.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
			startActivity(i);
		}

		// Action Other Apps.
		if (id == R.id.otrasapps) {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
			startActivity(i);
		}

		// Reached for every item except share. For android.R.id.home it logs, finishes the
		// activity to go back, and reports the event as handled.
		switch (item.getItemId()) {
			case android.R.id.home:
				Log.i("ActionBar", "Atrás!");
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onResume() {
		// Only defers to the superclass, so coming back from the detail screen leaves the list as
		// onCreate built it.
		super.onResume();
	}

}
