/*
 * Shows ten poultry recipes in one column and, on a tap, stores the chosen recipe's fields in the
 * "spWords" preferences and opens DetailRecetasActivity. onCreate must create the recipe list
 * before building the adapter around it and before loadRecipes fills it. The adapter reports taps
 * to onItemClick, which looks up the recipe by position. The toolbar menu shares or opens store
 * links and lets the up arrow close the screen.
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
import com.garvarex.nutritionfitnesspro.Recetas.Todos.adapter.RecipeAdapter.OnRecipeClickListener;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.model.Recipe;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.wordActivity.DetailRecetasActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class R4_AvesActivity extends AppCompatActivity implements OnRecipeClickListener {
	private Toolbar toolbar;
	private RecyclerView recyclerView;
	RecipeAdapter adapter;
	/**
	 * Its index order is the order of the adds in loadRecipes, and onItemClick relies on that to
	 * map a position to a recipe.
	 */
	private List<Recipe> recipes;
	private SharedPreferences spWords;
	/**
	 * Taken fresh from spWords on each tap and left unused otherwise.
	 */
	private SharedPreferences.Editor editor;

	/**
	 * Adds ten hard-coded recipes. Unlike a uniform set, the time text differs per entry, from "5
	 * Min" to "4 hours 10 Min", and is stored exactly as written.
	 */
	private void loadRecipes() {

		// The constructor takes a key string, a drawable id, string resource ids and literal text
		// values in one fixed order.
		Recipe item1 = new Recipe("aves1", R.drawable.r4_1, R.string.aves1,
				"47 Min", "251 kcal", "12", R.string.dificil,
				R.string.aves1_ing, R.string.aves1_ins, "251 kcal", "40g", "1g",
				"8g");
		recipes.add(item1);

		Recipe item2 = new Recipe("aves2", R.drawable.r4_2, R.string.aves2,
				"18 Min", "322 kcal", "6", R.string.facil, R.string.aves2_ing,
				R.string.aves2_ins, "322 kcal", "22g", "3g", "23g");
		recipes.add(item2);

		Recipe item3 = new Recipe("aves3", R.drawable.r4_3, R.string.aves3,
				"1 hour", "322 kcal", "8", R.string.medio, R.string.aves3_ing,
				R.string.aves3_ins, "322 kcal", "19g", "28g", "15g");
		recipes.add(item3);

		Recipe item4 = new Recipe("aves4", R.drawable.r4_4, R.string.aves4,
				"12 Min", "141 kcal", "12", R.string.facil, R.string.aves4_ing,
				R.string.aves4_ins, "141\u00a0kcal", "24g", "2g ", "2g");
		recipes.add(item4);

		Recipe item5 = new Recipe("aves5", R.drawable.r4_5, R.string.aves5,
				"4 hours 5 Min", "503 kcal", "4", R.string.dificil,
				R.string.aves5_ing, R.string.aves5_ins, "503 kcal", "66g",
				"23g", "14g");
		recipes.add(item5);

		Recipe item6 = new Recipe("aves6", R.drawable.r4_6, R.string.aves6,
				"30 Min", "271 kcal", "4", R.string.medio, R.string.aves6_ing,
				R.string.aves6_ins, "271 kcal", "25g", "17g", "4g");
		recipes.add(item6);

		Recipe item7 = new Recipe("aves7", R.drawable.r4_7, R.string.aves7,
				"4 hours 10 Min", "277\u00a0kcal", "6", R.string.dificil,
				R.string.aves7_ing, R.string.aves7_ins, "277 kcal", "27g",
				"8g", "14g");
		recipes.add(item7);

		Recipe item8 = new Recipe("aves8", R.drawable.r4_8, R.string.aves8,
				"5 Min", "29 kcal", "12", R.string.facil, R.string.aves8_ing,
				R.string.aves8_ins, "29 kcal", "3g", "4g", "0g");
		recipes.add(item8);

		Recipe item9 = new Recipe("aves9", R.drawable.r4_9, R.string.aves9,
				"35 Min", "612 kcal", "8", R.string.medio, R.string.aves9_ing,
				R.string.aves9_ins, "612 kcal", "21g", "77g", "24g");
		recipes.add(item9);

		Recipe item10 = new Recipe("aves10", R.drawable.r4_10,
				R.string.aves10, "2 hours 35 Min", "288 kcal", "6",
				R.string.medio, R.string.aves10_ing, R.string.aves10_ins,
				"288 kcal", "20g", "2g ", "21g");
		recipes.add(item10);

	}

	/**
	 * Reached through the adapter's listener. Position 4 returns item5, the fifth recipe added. A
	 * position of 10 or more would throw IndexOutOfBoundsException from get.
	 */
	@Override
	public void onItemClick(View view, int position) {
		Recipe temp = recipes.get(position);
		int image = temp.getImage();
		int titulo = temp.getTitulo();
		String tiempo = temp.getTiempo();
		String calorias = temp.getCalorias();
		String porciones = temp.getPorciones();
		int nivel = temp.getNivel();
		int ingred = temp.getIngredientes();
		int instruc = temp.getInstrucciones();
		String ccalorias = temp.getCcalorias();
		String proteinas = temp.getProteinas();
		String carbohidratos = temp.getCarbohidratos();
		String grasas = temp.getGrasas();
		String datos = temp.getDatos();

		// The detail screen reads the selected recipe from these preferences
		editor = spWords.edit();
		// Every tap rewrites these same keys, so only the latest choice survives in the file.
		editor.putString("datos", datos);
		editor.putInt("image", image);
		editor.putInt("titulo", titulo);
		editor.putString("tiempo", tiempo);
		editor.putString("calorias", calorias);
		editor.putString("porciones", porciones);
		editor.putInt("nivel", nivel);

		editor.putInt("ingredientes", ingred);
		editor.putInt("instrucciones", instruc);

		editor.putString("ccalorias", ccalorias);
		editor.putString("proteinas", proteinas);
		editor.putString("carbohidratos", carbohidratos);
		editor.putString("grasas", grasas);

		// commit blocks until the values are written, and it completes before startActivity runs
		// on the next line.
		editor.commit();
		// No extras are put on the Intent. The detail screen depends entirely on the values just
		// committed.
		startActivity(new Intent(getApplication(), DetailRecetasActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recetas);

		// The reader of this data has to open the same "spWords" file.
		spWords = getSharedPreferences("spWords", MODE_PRIVATE);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		// setSupportActionBar is called before getSupportActionBar so that the home-as-up setting
		// applies to this toolbar.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Must exist before RecipeAdapter is built with it and before loadRecipes adds to it.
		recipes = new ArrayList<>();
		recyclerView = (RecyclerView) findViewById(R.id.reciclador);
		adapter = new RecipeAdapter(getApplicationContext(), recipes);
		// RecyclerView can skip measuring itself again when items change, because its size does
		// not depend on the adapter's contents.
		recyclerView.setHasFixedSize(true);
		adapter.setOnRecipeClickListener(this);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// Span count 1 lays the recipes out one per row.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		recyclerView.setAdapter(adapter);

		// Fills the list only after the adapter and click listener are attached.
		loadRecipes();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The returned true tells the framework to display the inflated menu_share items.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The share action returns true after opening a chooser that sends the store link as plain
		// text.
		if (id == R.id.action_share) {
			Intent sendIntent = new Intent();
			sendIntent.setType("text/plain");
			sendIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro");
			sendIntent.setAction(Intent.ACTION_SEND);
			startActivity(Intent.createChooser(sendIntent, "Share with"));
			return true;
		}
		// Neither this branch nor the following one returns, so after starting its ACTION_VIEW
		// intent the method continues to the home check and then to super.onOptionsItemSelected.
		if (id == R.id.action_versiongold) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri
					.parse("https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro"));
			startActivity(i);
		}
		if (id == R.id.otrasapps) {
			Intent link = new Intent(Intent.ACTION_VIEW);
			link.setData(Uri
					.parse("http://play.google.com/store/apps/dev?id=1234567890123456789"));
			startActivity(link);
		}
		// Matches the up arrow enabled in onCreate. The press is logged under the "ActionBar" tag,
		// then the screen closes.
		if (item.getItemId() == android.R.id.home) {
			Log.i("ActionBar", "Atrás!");
			this.finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Does nothing beyond the superclass, so the recipes are not reloaded on return.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

}
