/*
 * Shows a fixed set of recipes in a single-column RecyclerView and passes the tapped one to a
 * detail screen. onCreate sets up the toolbar, attaches the adapter with this activity as its
 * click listener, then calls addRecipes to fill the list with hard-coded Recipe objects built from
 * drawable and string resources. On a tap, onItemClick copies the chosen recipe's fields into the
 * private "spWords" preferences and then starts DetailRecetasActivity, so those preferences carry
 * the data between the two screens. The options menu shares or opens store pages, and the up arrow
 * closes the activity.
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
 * Turns off lint's API-level warnings for every member of the class, so calls newer than the
 * minimum SDK are not flagged here.
 */
@SuppressLint("NewApi")
public class R11_CetogenicaActivity extends AppCompatActivity implements RecipeAdapter.OnRecipeClickListener {

	/**
	 * Package-private, unlike the other fields. It is built in onCreate over the recipes list and
	 * reports taps back through onItemClick.
	 */
	RecipeAdapter adapter;
	private RecyclerView recyclerView;
	/**
	 * Holds the rows in display order. onItemClick uses the tapped position as an index into this
	 * list, so the adapter's rows and this list must stay in the same order.
	 */
	private List<Recipe> recipes;
	private Toolbar toolbar;
	/**
	 * Opened once in onCreate. Each tap writes to it, so it must be set before any click can
	 * arrive.
	 */
	private SharedPreferences preferences;
	/**
	 * Created anew on each tap by preferences.edit(). It is kept as a field, but only the current
	 * call uses it.
	 */
	private SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recetas);

		// Uses the same file name the detail screen reads. MODE_PRIVATE keeps the file within this
		// app.
		preferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Turns on the up arrow. Pressing it reaches onOptionsItemSelected as android.R.id.home,
		// where the activity finishes.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.cetogenica);

		// Starts empty and is passed to the adapter before addRecipes fills it. Entries are added
		// in place, and the list is never replaced.
		recipes = new ArrayList<>();
		recyclerView = (RecyclerView) findViewById(R.id.reciclador);
		adapter = new RecipeAdapter(getApplicationContext(), recipes);
		// Tells RecyclerView that content changes do not resize the view itself, so it can skip
		// full relayouts when items change.
		recyclerView.setHasFixedSize(true);
		adapter.setOnRecipeClickListener(this);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// A span count of 1 gives one card per row, so the grid behaves like a vertical list.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		recyclerView.setAdapter(adapter);
		
		// Runs last, after the toolbar, adapter, listener and layout manager are all in place.
		addRecipes();
	}

	/**
	 * Appends 42 fixed recipes in the order they are shown. To add, remove or reorder one, edit
	 * this method. Positions shift for every later entry, but onItemClick reads by position, so no
	 * other code needs to change.
	 */
	private void addRecipes() {

		// The arguments are a string key, an image, a title resource, a time, a calorie string, a
		// servings count, a difficulty resource, ingredient and instruction resources, then a
		// calorie string again and three nutrient strings. All numbers are display text with units
		// included, so nothing here parses them. The calorie figure appears twice, so an edit must
		// change both copies.
		Recipe recipe = new Recipe("Cetogenica1", R.drawable.r2_3, R.string.cetogenica1, "2 Min",
				"327 Kcal", "1", R.string.facil, R.string.cetogenica1_ing, R.string.cetogenica1_ins, "327 Kcal", "11g", "1g", "31g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica2", R.drawable.r2_1, R.string.cetogenica2, "10 Min",
				"702 Kcal", "1", R.string.facil, R.string.cetogenica2_ing, R.string.cetogenica2_ins, "702 Kcal", "34g", "7g", "58g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica3", R.drawable.r3_4, R.string.cetogenica3, "40 Min",
				"1280 Kcal", "1", R.string.dificil, R.string.cetogenica3_ing, R.string.cetogenica3_ins, "1280 Kcal", "67g", "11g", "106g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica4", R.drawable.r5_5, R.string.cetogenica4, "25 Min",
				"774 Kcal", "2", R.string.facil, R.string.cetogenica4_ing, R.string.cetogenica4_ins, "774 Kcal", "35g", "6g", "67g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica5", R.drawable.r5_2, R.string.cetogenica5, "15 Min",
				"836 Kcal", "2", R.string.facil, R.string.cetogenica5_ing, R.string.cetogenica5_ins, "836 Kcal", "28g", "4g", "78g");
		recipes.add(recipe);


		recipe = new Recipe("Cetogenica6", R.drawable.r5_7, R.string.cetogenica6, "15 Min",
				"880 Kcal", "2", R.string.facil, R.string.cetogenica6_ing, R.string.cetogenica6_ins, "880 Kcal", "42g", "9g", "75g");
		recipes.add(recipe);

		// This entry has zero for calories and for every nutrient value, so its card and detail
		// screen show 0 for each.
		recipe = new Recipe("Cetogenica7", R.drawable.r5_3, R.string.cetogenica7, "10 Min",
				"0 Kcal", "2", R.string.facil, R.string.cetogenica7_ing, R.string.cetogenica7_ins, "0 Kcal", "0g", "0g", "0g");
		recipes.add(recipe);
		
		recipe = new Recipe("Cetogenica8", R.drawable.receta14, R.string.cetogenica8, "15 Min",
				"866 Kcal ", "1", R.string.facil, R.string.cetogenica8_ing, R.string.cetogenica8_ins, "866 Kcal", "39g", "5g", "76g");
		recipes.add(recipe);
		
		recipe = new Recipe("Cetogenica9", R.drawable.r4_7, R.string.cetogenica9, "40 Min",
				"1365 Kcal", "2", R.string.medio, R.string.cetogenica9_ing, R.string.cetogenica9_ins, "1365 Kcal", "68g", "7g", "115g");
		recipes.add(recipe);

		// "0,4g" uses a comma as the decimal separator. The value is stored as plain text, exactly
		// as written.
		recipe = new Recipe("Cetogenica10", R.drawable.receta2, R.string.cetogenica10, "5 Min",
				"228 Kcal", "1", R.string.facil, R.string.cetogenica10_ing, R.string.cetogenica10_ins, "228 Kcal", "0,4g", "0g", "25g");
		recipes.add(recipe);

		// Images are not unique per recipe. This drawable is shared with several other entries, so
		// changing the resource changes all of their cards.
		recipe = new Recipe("Cetogenica11", R.drawable.r2_3, R.string.cetogenica11, "20 Min",
				"861 Kcal", "2", R.string.facil, R.string.cetogenica11_ing, R.string.cetogenica11_ins, "861 Kcal", "41g", "9g", "71g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica12", R.drawable.r6_3, R.string.cetogenica12, "25 Min",
				"1060 Kcal", "2", R.string.facil, R.string.cetogenica12_ing, R.string.cetogenica12_ins, "1060 Kcal", "54g", "8g", "89g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica13", R.drawable.r1_5, R.string.cetogenica13, "2 Min",
				"327 Kcal", "1", R.string.facil, R.string.cetogenica13_ing, R.string.cetogenica13_ins, "327 Kcal", "11g", "1g", "31g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica14", R.drawable.r1_7, R.string.cetogenica14, "15 Min",
				"830 Kcal", "1", R.string.facil, R.string.cetogenica14_ing, R.string.cetogenica14_ins, "830 Kcal", "36g", "7g", "74g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica15", R.drawable.receta12, R.string.cetogenica15, "35 Min",
				"1035 Kcal", "1", R.string.facil, R.string.cetogenica15_ing, R.string.cetogenica15_ins, "1035 Kcal", "44g", "11g", "89g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica16", R.drawable.receta11, R.string.cetogenica16, "20 Min",
				"560 Kcal", "1", R.string.facil, R.string.cetogenica16_ing, R.string.cetogenica16_ins, "560 Kcal", "33g", "4g", "45g");
		recipes.add(recipe);
		
		recipe = new Recipe("Cetogenica17", R.drawable.receta22, R.string.cetogenica17, "30 Min",
				"1038 Kcal", "1", R.string.facil, R.string.cetogenica17_ing, R.string.cetogenica17_ins, "1038 Kcal", "33g", "10g", "95g");
		recipes.add(recipe);
		
		recipe = new Recipe("Cetogenica18", R.drawable.receta23, R.string.cetogenica18, "30 Min",
				"1186 Kcal", "1", R.string.facil, R.string.cetogenica18_ing, R.string.cetogenica18_ins, "1186 Kcal", "76g", "6g", "96g");
		recipes.add(recipe);
		
		recipe = new Recipe("Cetogenica19", R.drawable.r4_8, R.string.cetogenica19, "5 Min",
				"894 Kcal", "1", R.string.facil, R.string.cetogenica19_ing, R.string.cetogenica19_ins, "894 Kcal", "58g", "7g", "69g");
		recipes.add(recipe);
		
		recipe = new Recipe("Cetogenica20", R.drawable.receta16, R.string.cetogenica20, "15 Min",
				"1165 Kcal", "1", R.string.facil, R.string.cetogenica20_ing, R.string.cetogenica20_ins, "1165 Kcal", "50g", "9g", "100g");
		recipes.add(recipe);
		
		recipe = new Recipe("Cetogenica21", R.drawable.receta12, R.string.cetogenica21, "20 Min",
				"841 Kcal", "1", R.string.facil, R.string.cetogenica21_ing, R.string.cetogenica21_ins, "841 Kcal", "63g", "2g", "64g");
		recipes.add(recipe);
		
		recipe = new Recipe("Cetogenica22", R.drawable.receta13, R.string.cetogenica22, "10 Min",
				"282 Kcal", "1", R.string.facil, R.string.cetogenica22_ing, R.string.cetogenica22_ins, "282 Kcal", "16g", "1g ", "23g");
		recipes.add(recipe);
		
		recipe = new Recipe("Cetogenica23", R.drawable.receta17, R.string.cetogenica23, "35 Min",
				"1186 Kcal", "1", R.string.facil, R.string.cetogenica23_ing, R.string.cetogenica23_ins, "1186 Kcal", "57g", "5g ", "102g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica24", R.drawable.r2_7, R.string.cetogenica24, "40 Min",
				"810 Kcal", "1", R.string.facil, R.string.cetogenica24_ing, R.string.cetogenica24_ins, "810 Kcal", "41g", "8g ", "69g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica25", R.drawable.receta13, R.string.cetogenica25, "5 Min",
				"133 Kcal", "1", R.string.facil, R.string.cetogenica25_ing, R.string.cetogenica25_ins, "133 Kcal", "1g", "1g ", "14g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica26", R.drawable.receta6, R.string.cetogenica26, "5 Min",
				"1136 Kcal", "1", R.string.facil, R.string.cetogenica26_ing, R.string.cetogenica26_ins, "1136 Kcal", "39g", "5g ", "105g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica27", R.drawable.r2_2, R.string.cetogenica27, "35 Min",
				"1154 Kcal", "1", R.string.facil, R.string.cetogenica27_ing, R.string.cetogenica27_ins, "1154 Kcal", "64g", "12g", "93g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica28", R.drawable.r2_3, R.string.cetogenica28, "5 Min",
				"335 Kcal", "1", R.string.facil, R.string.cetogenica28_ing, R.string.cetogenica28_ins, "335 Kcal", "13g", "2g", "31g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica29", R.drawable.r1_2, R.string.cetogenica29, "25 Min",
				"219 Kcal", "1", R.string.facil, R.string.cetogenica29_ing, R.string.cetogenica29_ins, "219 Kcal", "11g", "1g", "18g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica30", R.drawable.receta21, R.string.cetogenica30, "55 Min",
				"934 Kcal", "1", R.string.facil, R.string.cetogenica30_ing, R.string.cetogenica30_ins, "934 Kcal", "32g", "6g", "87g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica31", R.drawable.receta12, R.string.cetogenica31, "25 Min",
				"361 Kcal", "1", R.string.facil, R.string.cetogenica31_ing, R.string.cetogenica31_ins, "361 Kcal", "24g", "2g", "28g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica32", R.drawable.r4_9, R.string.cetogenica32, "15 Min",
				"989 Kcal", "1", R.string.facil, R.string.cetogenica32_ing, R.string.cetogenica32_ins, "989 Kcal", "33g", "6g", "91g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica33", R.drawable.r2_4, R.string.cetogenica33, "30 Min",
				"738 Kcal", "1", R.string.facil, R.string.cetogenica33_ing, R.string.cetogenica33_ins, "738 Kcal", "33g", "8g", "64g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica34", R.drawable.receta2, R.string.cetogenica34, "15 Min",
				"229 Kcal", "1", R.string.facil, R.string.cetogenica34_ing, R.string.cetogenica34_ins, "229 Kcal", "14g", "2g", "18g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica35", R.drawable.r2_3, R.string.cetogenica35, "20 Min",
				"940 Kcal", "1", R.string.facil, R.string.cetogenica35_ing, R.string.cetogenica35_ins, "940 Kcal", "32g", "6g", "87g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica36", R.drawable.r2_6, R.string.cetogenica36, "40 Min",
				"855 Kcal", "1", R.string.facil, R.string.cetogenica36_ing, R.string.cetogenica36_ins, "855 Kcal", "55g", "6g", "67g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica37", R.drawable.r4_8, R.string.cetogenica37, "20 Min",
				"662 Kcal", "1", R.string.facil, R.string.cetogenica37_ing, R.string.cetogenica37_ins, "662 Kcal", "32g", "4g", "57g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica38", R.drawable.r4_2, R.string.cetogenica38, "55 Min",
				"1005 Kcal", "1", R.string.medio, R.string.cetogenica38_ing, R.string.cetogenica38_ins, "1005 Kcal", "24g", "10g", "97g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica39", R.drawable.r4_5, R.string.cetogenica39, "30 Min",
				"910 Kcal", "1", R.string.facil, R.string.cetogenica39_ing, R.string.cetogenica39_ins, "910 Kcal", "54g", "6g", "73g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica40", R.drawable.r4_9, R.string.cetogenica40, "2 Min",
				"327 Kcal", "1", R.string.facil, R.string.cetogenica40_ing, R.string.cetogenica40_ins, "327 Kcal", "11g", "1g", "31g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica41", R.drawable.r1_9, R.string.cetogenica41, "25 Min",
				"894 Kcal", "1", R.string.medio, R.string.cetogenica41_ing, R.string.cetogenica41_ins, "894 Kcal", "42g", "6g", "77g");
		recipes.add(recipe);

		recipe = new Recipe("Cetogenica42", R.drawable.r4_10, R.string.cetogenica42, "55 Min",
				"945 Kcal", "1", R.string.medio, R.string.cetogenica42_ing, R.string.cetogenica42_ins, "945 Kcal", "36g", "8g", "84g");
		// This is the last entry, so the list holds Cetogenica1 through Cetogenica42 and valid tap
		// positions run from 0 to 41.
		recipes.add(recipe);
	}

	@Override
	public void onItemClick(View view, int position) {
		// The adapter supplies position, and it maps straight to the list index. For example, a
		// tap on the first card gives 0 and reads the Cetogenica1 entry.
		Recipe item = recipes.get(position);
		int image = item.getImage();
		int title = item.getTitle();
		String time = item.getTime();
		String cal = item.getCalories();
		String ser = item.getServings();
		int level = item.getLevel();
		int ingredient = item.getIngredients();
		int instruction = item.getInstructions();
		String ccalo = item.getKcal();
		String prote = item.getProteins();
		String carbo = item.getCarbs();
		String grasas = item.getFats();
		// data is the string key passed as the first constructor argument, for example
		// "Cetogenica1". It is stored under "datos" below.
		String data = item.getData();

		// The detail screen reads the selected recipe from these preferences
		editor = preferences.edit();
		// Each key is fixed. A new tap overwrites the last recipe's values instead of adding to
		// them, so the preferences only ever hold the most recent selection. Renaming a key here
		// means renaming it wherever these preferences are read.
		editor.putString("datos", data);
		editor.putInt("image", image);
		editor.putInt("titulo", title);
		editor.putString("tiempo", time);
		editor.putString("calorias", cal);
		editor.putString("porciones", ser);
		editor.putInt("nivel", level);
		editor.putInt("ingredientes", ingredient);
		editor.putInt("instrucciones", instruction);
		editor.putString("ccalorias", ccalo);
		editor.putString("proteinas", prote);
		editor.putString("carbohidratos", carbo);
		editor.putString("grasas", grasas);
		// commit writes the values synchronously before it returns, so they are stored before the
		// detail activity is launched on the next line.
		editor.commit();
		// The Intent carries no extras. The detail screen gets everything from the preferences
		// just written.
		startActivity(new Intent(getApplication(), DetailRecetasActivity.class));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated share menu visible in the toolbar.
		getMenuInflater().inflate(R.menu.menu_share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Sends the store link as plain text through the system chooser. It returns true, so no
		// later branch or the superclass sees this item.
		if (id == R.id.action_share) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			String shareBody = "https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitness";
			intent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(intent, "Share with"));
			return true;
		}
		// Opens a store page with ACTION_VIEW. This branch has no return, so control goes on
		// through the remaining checks and ends at the superclass call.
		if (id == R.id.action_versiongold) {
			Intent intent1 = new Intent(Intent.ACTION_VIEW);
			intent1.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garvarex.nutritionfitnesspro"));
			startActivity(intent1);
		}
		// Opens the developer's store listing. Like the branch above, it does not return and ends
		// at the superclass call.
		if (id == R.id.otrasapps) {
			Intent intent1 = new Intent(Intent.ACTION_VIEW);
			intent1.setData(Uri.parse("http://play.google.com/store/apps/dev?id=0000000000000000000"));
			startActivity(intent1);
		}

		// The up arrow enabled in onCreate arrives here. finish() closes this screen and goes back
		// to the previous one in the back stack.
		if (item.getItemId() == android.R.id.home) {
			Log.i("ActionBar", "Atrás!");
			finish();
			return true;
		}

		// Items not handled above, and the two view branches that fall through, get the default
		// handling and its return value.
		return super.onOptionsItemSelected(item);
	}

}
