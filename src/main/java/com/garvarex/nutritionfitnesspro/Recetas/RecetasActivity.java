/*
 * Shows the recipe categories and, under them, a favourites fragment that is rebuilt on every
 * resume. A category click is matched by position against two parallel arrays to pick the screen
 * to open. The up arrow in the toolbar closes this screen.
 */
package com.garvarex.nutritionfitnesspro.Recetas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.R10_SnaksActivity;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.R11_CetogenicaActivity;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.R1_SandwichActivity;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.R2_CarnesActivity;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.R3_Comidas30Activity;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.R4_AvesActivity;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.R5_VegeActivity;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.R6_DesayunosActivity;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.R7_PostresActivity;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.R8_BatidosActivity;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.R9_RecetasActivity;
import com.garvarex.nutritionfitnesspro.Recetas.Todos.fragment.FavoriteRecipesFragment;

/**
 * Recipes home: one button per category, which opens that category's list, and below them the
 * favourite recipes.
 */
public class RecetasActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Parallel to SCREENS: the button at CATEGORIES[i] opens SCREENS[i], so both arrays must keep
     * the same length and order. For example, r3 sits at index 2 and opens R3_Comidas30Activity.
     */
    private static final int[] CATEGORIES = {R.id.r1, R.id.r2, R.id.r3, R.id.r4, R.id.r5, R.id.r6,
            R.id.r7, R.id.r8, R.id.r9, R.id.r10, R.id.r11};
    private static final Class<?>[] SCREENS = {R1_SandwichActivity.class, R2_CarnesActivity.class,
            R3_Comidas30Activity.class, R4_AvesActivity.class, R5_VegeActivity.class,
            R6_DesayunosActivity.class, R7_PostresActivity.class, R8_BatidosActivity.class,
            R9_RecetasActivity.class, R10_SnaksActivity.class, R11_CetogenicaActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recetas_inicio);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the line above, so these two calls must
        // stay in this order. This call shows the up arrow that onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        for (int id : CATEGORIES) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new fragment reads the favourites again, so ones marked in a list show on return.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.favoritas, new FavoriteRecipesFragment()).commit();
    }

    @Override
    public void onClick(View view) {
        // Linear search over the 11 ids with no break. The ids are distinct, so at most one screen
        // starts, and a view whose id is not listed starts none.
        for (int i = 0; i < CATEGORIES.length; i++) {
            if (view.getId() == CATEGORIES[i]) {
                startActivity(new Intent(this, SCREENS[i]));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow; finishing returns to the screen below. Any other item
        // goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
