/*
 * Lists twenty hard-coded recipes in a single-column RecyclerView and hands the tapped one to a
 * detail screen. During onCreate, spWords is opened, the toolbar and adapter are wired, and
 * loadRecipes appends entries in order. That order makes list indexes match the positions the
 * adapter passes back. A tap copies all of the recipe's fields into spWords under fixed keys,
 * commits them, and then launches DetailRecetasActivity. The options menu handles a share action,
 * two view intents and the up button.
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
 * Lint checks for calls above the minimum API level are suppressed for the whole class.
 */
@SuppressLint("NewApi")
public class R6_DesayunosActivity extends AppCompatActivity implements RecipeAdapter.OnRecipeClickListener {

	/**
	 * Opened in onCreate on the private spWords file; onItemClick writes through it and never
	 * reads it.
	 */
	private SharedPreferences prefs;
	/**
	 * Overwritten with a new editor on each tap, so no edits are kept between taps.
	 */
	private SharedPreferences.Editor prefsEditor;
	private RecyclerView recyclerView;
	/**
	 * Package-private, unlike the other fields; it is built once in onCreate around the recipes
	 * list.
	 */
	RecipeAdapter adapter;
	/**
	 * Index order equals insertion order in loadRecipes, so desayuno1 is position 0 and desayuno20
	 * is position 19.
	 */
	private List<Recipe> recipes;
	private Toolbar toolbar;

	@Override
	public void onItemClick(View view, int position) {

		// recipes.get throws IndexOutOfBoundsException for any position outside 0 to 19, the range
		// loadRecipes creates.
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

		// Thirteen values are written under the same keys on each tap. A later tap replaces
		// everything an earlier one wrote, so the file only ever holds the last recipe chosen.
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
		// The synchronous commit makes sure the values are written before startActivity runs on
		// the next line.
		prefsEditor.commit();

		// The application context is used to build the intent, which holds no extras; the recipe
		// data reaches the next screen only through spWords.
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
		// Safe to dereference because setSupportActionBar has just set the toolbar as the action
		// bar. The up arrow it enables arrives as android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		recipes = new ArrayList<>();
		recyclerView = (RecyclerView)findViewById(R.id.reciclador);
		adapter = new RecipeAdapter(getApplicationContext(), recipes);
		recyclerView.setHasFixedSize(true);
		// Hands this activity to the adapter, so a tapped row calls onItemClick with its position.
		adapter.setOnRecipeClickListener(this);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// A GridLayoutManager with one span behaves as a single vertical column.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		recyclerView.setAdapter(adapter);
		// Called last, after the adapter is attached; it appends to the same list object the
		// adapter was built with.
		loadRecipes();
	}

	private void loadRecipes() {
		// Arguments are a mix of R.drawable and R.string ids and literal strings. The literal
		// time, calorie and gram values stay as text, exactly as typed.
		Recipe recipe1 = new Recipe("desayuno1", R.drawable.r6_1, R.string.desayuno1, "15 Min", "168 kcal", "8",R.string.medio,
				R.string.desayuno1_ing,R.string.desayuno1_ins,"168 kcal","6g","30g", "2g");
		recipes.add(recipe1);

		// " 9g" begins with a space, and that space is stored along with the rest of the string.
		Recipe recipe2 = new Recipe("desayuno2", R.drawable.r6_2, R.string.desayuno2, "15 Min", "342 kcal", "6",R.string.dificil,
				R.string.desayuno2_ing,R.string.desayuno2_ins,"342 kcal", " 9g","60g", "8g");
		recipes.add(recipe2);

		Recipe recipe3 = new Recipe("desayuno3", R.drawable.r6_3, R.string.desayuno3, "45 Min", "146 kcal","10", R.string.dificil,
				R.string.desayuno3_ing,R.string.desayuno3_ins,"146 kcal", "11g", "13g", "4g");
		recipes.add(recipe3);

		// The time literal is free text, such as "8 hours 5 Min", not a number of minutes, so it
		// can hold any wording.
		Recipe recipe4 = new Recipe("desayuno4", R.drawable.r6_4, R.string.desayuno4,"8 hours 5 Min", "203 kcal", "8",R.string.dificil,
				R.string.desayuno4_ing,R.string.desayuno4_ins,"203 kcal", "11g", "33g", "3g");
		recipes.add(recipe4);

		Recipe recipe5 = new Recipe("desayuno5", R.drawable.r6_5, R.string.desayuno5, "20 Min", "296 kcal", "4",R.string.medio,
				R.string.desayuno5_ing,R.string.desayuno5_ins,"296 kcal", "16g", "44g", "7g");
		recipes.add(recipe5);

		Recipe recipe6 = new Recipe("desayuno6", R.drawable.r6_6, R.string.desayuno6, "13 Min", "134 kcal", "4",R.string.facil,
				R.string.desayuno6_ing,R.string.desayuno6_ins,"134 kcal", "5g", "21g", "3g");
		recipes.add(recipe6);

		Recipe recipe7 = new Recipe("desayuno7", R.drawable.r6_7, R.string.desayuno7, "20 Min", "253 kcal", "6",R.string.medio,
				R.string.desayuno7_ing,R.string.desayuno7_ins,"253 kcal", "7g", "46g", "3g");
		recipes.add(recipe7);

		Recipe recipe8 = new Recipe("desayuno8", R.drawable.r6_8, R.string.desayuno8, "10 Min", "225 kcal", "12",R.string.facil,
				R.string.desayuno8_ing,R.string.desayuno8_ins,"225 kcal", "8g", "25g", "7g");
		recipes.add(recipe8);

		Recipe recipe9 = new Recipe("desayuno9", R.drawable.r6_9, R.string.desayuno9,  "25 Min", "105 kcal", "16",R.string.medio,
				R.string.desayuno9_ing,R.string.desayuno9_ins,"105 kcal", "2g", "3g", "8g");
		recipes.add(recipe9);

		Recipe recipe10 = new Recipe("desayuno10", R.drawable.r6_10, R.string.desayuno10, " 5 Min", "358 kcal", "1",R.string.facil,
				R.string.desayuno10_ing,R.string.desayuno10_ins,"358\u00a0kcal", "8g", "62g","11g");
		recipes.add(recipe10);

		Recipe recipe11 = new Recipe("desayuno11", R.drawable.r6_11, R.string.desayuno11, "30 Min", "271 kcal", "6",R.string.medio,
				R.string.desayuno11_ing,R.string.desayuno11_ins,"271 kcal", "12g", "41g","6g");
		recipes.add(recipe11);

		Recipe recipe12 = new Recipe("desayuno12", R.drawable.r6_12, R.string.desayuno12,  "30 Min", "250 kcal", "6",R.string.medio,
				R.string.desayuno12_ing,R.string.desayuno12_ins,"250 kcal", "9g", "26g", "13g");
		recipes.add(recipe12);

		Recipe recipe13 = new Recipe("desayuno13", R.drawable.r6_13, R.string.desayuno13,  "25 Min", "126 kcal", "4",R.string.medio,
				R.string.desayuno13_ing,R.string.desayuno13_ins,"126 kcal", "6g", "15g", "4g");
		recipes.add(recipe13);

		Recipe recipe14 = new Recipe("desayuno14", R.drawable.r6_14, R.string.desayuno14, "20 Min", "141 kcal", "8",R.string.medio,
				R.string.desayuno14_ing,R.string.desayuno14_ins,"141 kcal", "7g", "25g", "1g");
		recipes.add(recipe14);

		Recipe recipe15 = new Recipe("desayuno15", R.drawable.r6_15, R.string.desayuno15, "15 Min", "318 kcal", "4",R.string.facil,
				R.string.desayuno15_ing,R.string.desayuno15_ins,"318 kcal", "15g", "59g", "4g");
		recipes.add(recipe15);

		Recipe recipe16 = new Recipe("desayuno16", R.drawable.r6_16, R.string.desayuno16, "35 Min", "289 kcal", "6",R.string.medio,
				R.string.desayuno16_ing,R.string.desayuno16_ins,"289 kcal", "10g", "47g", "8g");
		recipes.add(recipe16);

		Recipe recipe17 = new Recipe("desayuno17", R.drawable.r6_17, R.string.desayuno17,  "30 Min", "296 kcal", "6",R.string.medio,
				R.string.desayuno17_ing,R.string.desayuno17_ins,"296 kcal", "10g", "49g", "8g");
		recipes.add(recipe17);

		Recipe recipe18 = new Recipe("desayuno18", R.drawable.r6_18, R.string.desayuno18, "35 Min", "273 kcal", "4",R.string.medio,
				R.string.desayuno18_ing,R.string.desayuno18_ins,"273 kcal", "10g", "45g", "6g");
		recipes.add(recipe18);

		Recipe recipe19 = new Recipe("desayuno19", R.drawable.r6_19, R.string.desayuno19, "30 Min", "433 kcal", "6",R.string.medio,
				R.string.desayuno19_ing,R.string.desayuno19_ins,"433 kcal", "14g", "50g", "14g");
		recipes.add(recipe19);

		Recipe recipe20 = new Recipe("desayuno20", R.drawable.r6_20, R.string.desayuno20, "20 Min", "258 kcal", "6",R.string.medio,
				R.string.desayuno20_ing,R.string.desayuno20_ins,"258 kcal", "17g", "23g", "10g");
		// The twentieth and last add, which sets the size to 20 and so the upper bound on click
		// positions.
		recipes.add(recipe20);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// menu_share is inflated, and returning true shows its items.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Action Share.
		if (id == R.id.action_share) {
			// Sends plain text through a chooser, so the user picks the target app on every share.
			// The early return keeps the switch below from running.
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
			startActivity(Intent.createChooser(sendIntent, "Share with"));
			return true;
		}

		// Action More info.
		if (id == R.id.action_versiongold) {
			// No return follows here or in the next branch. After starting the view intent,
			// execution reaches the switch, and its default case returns
			// super.onOptionsItemSelected.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
			startActivity(i);
		}

		// Action Other Apps.
		if (id == R.id.otrasapps) {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
			startActivity(i);
		}

		// Only android.R.id.home is handled here: it logs, closes this screen with finish and
		// returns true. Every other id goes to the superclass.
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
		// Nothing beyond the superclass call, so the list is not rebuilt when this screen comes
		// back into view.
		super.onResume();
	}

}
