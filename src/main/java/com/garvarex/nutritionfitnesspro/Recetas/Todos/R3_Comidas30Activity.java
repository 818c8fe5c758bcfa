/*
 * Lists ten recipes in a single scrolling column and opens a detail screen for the one tapped.
 * onCreate sets up the toolbar, creates an empty recipe list, hands it to a RecipeAdapter that
 * reports taps back here, and then fills the list through loadRecipes. onItemClick copies the
 * chosen Recipe's fields into the "spWords" preferences before starting DetailRecetasActivity. The
 * toolbar menu shares a store link as text, opens store pages, or closes the screen from the up
 * arrow.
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
public class R3_Comidas30Activity extends AppCompatActivity implements OnRecipeClickListener {
	private Toolbar toolbar;
	private RecyclerView recyclerView;
	RecipeAdapter adapter;
	/**
	 * Keeps recipes in the order loadRecipes adds them, and onItemClick uses a tap position as an
	 * index into it.
	 */
	private List<Recipe> recipes;
	private SharedPreferences spWords;
	/**
	 * Replaced on every tap by a fresh spWords.edit(), so it carries nothing from one click to the
	 * next.
	 */
	private SharedPreferences.Editor editor;

	/**
	 * Appends ten fixed recipes. It must run after onCreate has created the list, or the first add
	 * throws a NullPointerException. Times and nutrition values are kept as display text, not
	 * numbers.
	 */
	private void loadRecipes() {

		// Each call passes a key string, a drawable id, string resource ids and literal text, in
		// the fixed order the Recipe constructor defines.
		Recipe item1 = new Recipe("comidas1",R.drawable.r3_1,
				R.string.comidas30_1,
				"30 minutes", "248 kcal", "6",
				R.string.medio, R.string.comidas30_1_ing,
				R.string.comidas30_1_ins,"248 kcal", "17g", "21g", "8g");
		recipes.add(item1);

		Recipe item2 = new Recipe("comidas2",R.drawable.r3_2,
				R.string.comidas30_2,
				"30 minutes", "257 kcal", "4",
				R.string.medio, R.string.comidas30_2_ing,
				R.string.comidas30_2_ins,"257 kcal", "36g", "43g", "7g");
		recipes.add(item2);

		Recipe item3 = new Recipe("comidas3",R.drawable.r3_3,
				R.string.comidas30_3,
				"30 minutes", "303 kcal", "6",
				R.string.medio, R.string.comidas30_3_ing,
				R.string.comidas30_3_ins,"303 kcal", "13g", "35g", "11g");
		recipes.add(item3);

		Recipe item4 = new Recipe("comidas4",R.drawable.r3_4,
				R.string.comidas30_4,
				"30 minutes", "251 kcal", "4",
				R.string.medio, R.string.comidas30_4_ing,
				R.string.comidas30_4_ins,"251 kcal", "26g", "16g", "6g");
		recipes.add(item4);

		Recipe item5 = new Recipe("comidas5",R.drawable.r3_5,
				R.string.comidas30_5,
				"30 minutes", "398 kcal", "8",
				R.string.medio, R.string.comidas30_5_ing,
				R.string.comidas30_5_ins," 398 kcal", "24g", "16g", "4g");
		recipes.add(item5);

		Recipe item6 = new Recipe("comidas6",R.drawable.r3_6,
				R.string.comidas30_6,
				"30 minutes", "414 kcal", "8",
				R.string.medio, R.string.comidas30_6_ing,
				R.string.comidas30_6_ins,"414 kcal", "15g", "58g", "16g");
		recipes.add(item6);

		Recipe item7 = new Recipe("comidas7",R.drawable.r3_7,
				R.string.comidas30_7,
				"30 minutes", "125 kcal", "6",
				R.string.medio, R.string.comidas30_7_ing,
				R.string.comidas30_7_ins,"125 kcal", "7g", "16g", "3g");
		recipes.add(item7);

		Recipe item8 = new Recipe("comidas8",R.drawable.r3_8,
				R.string.comidas30_8,
				"30 minutes", "258 kcal", "4",
				R.string.medio, R.string.comidas30_8_ing,
				R.string.comidas30_8_ins,"258 kcal", "25g", "25g", "7g");
		recipes.add(item8);

		Recipe item9 = new Recipe("comidas9",R.drawable.r3_9,
				R.string.comidas30_9,
				"30 minutes", "295 kcal", "6",
				R.string.medio, R.string.comidas30_9_ing,
				R.string.comidas30_9_ins,"295 kcal", "14g", "42g", "6g");
		recipes.add(item9);

		Recipe item10 = new Recipe("comidas10",R.drawable.r3_10,
				R.string.comidas30_10,
				"30 minutes", "379 kcal", "4",
				R.string.medio, R.string.comidas30_10_ing,
				R.string.comidas30_10_ins,"379 kcal", "32g", "32g", "12g");
		recipes.add(item10);


	}

	/**
	 * Called when the adapter reports a tap. Position 0 selects item1 and position 9 selects
	 * item10. Any value outside 0 to 9 makes get throw IndexOutOfBoundsException.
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
		// The same fixed keys are overwritten on every tap, so the file only ever holds the most
		// recently chosen recipe.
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

		// commit writes synchronously and returns before startActivity below, so all thirteen
		// values are stored before the new screen opens.
		editor.commit();
		// The Intent carries no extras. The selection reaches the detail screen only through
		// spWords.
		startActivity(new Intent(getApplication(), DetailRecetasActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recetas);

		// The file name "spWords" has to match the name the detail screen reads.
		spWords = getSharedPreferences("spWords", MODE_PRIVATE);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		// Must come before the next line so that the up arrow is enabled on this toolbar's action
		// bar.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Created before both the adapter and loadRecipes, because both use this list.
		recipes = new ArrayList<>();
		recyclerView = (RecyclerView) findViewById(R.id.reciclador);
		adapter = new RecipeAdapter(getApplicationContext(), recipes);
		// Tells RecyclerView that changes to adapter content do not change its own size, so it can
		// skip re-measuring itself.
		recyclerView.setHasFixedSize(true);
		adapter.setOnRecipeClickListener(this);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// A span count of 1 turns the grid into a single vertical column.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		recyclerView.setAdapter(adapter);

		loadRecipes();
	}

	/**
	 * Inflates menu_share into the toolbar. Returning true makes the menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Of the menu actions, only share returns true here. It sends the store link as plain text
		// through a chooser titled "Share with".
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
		// This branch and the next start ACTION_VIEW on a store address but do not return. Control
		// carries on to the home check and then to the superclass handler.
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
		// android.R.id.home is the up arrow enabled in onCreate. The press is logged, then finish
		// closes this screen.
		if (item.getItemId() == android.R.id.home) {
			Log.i("ActionBar", "Atrás!");
			this.finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Only calls the superclass, so the list is not rebuilt when the screen returns to the
	 * foreground.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}
}
