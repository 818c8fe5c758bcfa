/*
 * Builds, from resource ids, the diets shown in the diet list. getFavorites creates two DietaItem
 * objects and returns them in a new list. Each item holds a drawable, a title string id, duration
 * and calorie text, a seven-by-seven grid of string ids and a name string.
 */
package com.garvarex.nutritionfitnesspro.Dietas.data;

import android.content.Context;

import com.garvarex.nutritionfitnesspro.Dietas.model.DietaItem;
import com.garvarex.nutritionfitnesspro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's diets, built from resources. Each diet gives its check boxes names of its own, so two
 * diets never share a state.
 */
public class FavoriteStore {

    /**
     * The context is ignored and no state is kept, so every instance returns the same data.
     */
    public FavoriteStore(Context context) {
    }

    /**
     * Each call builds a new list and new items, so a caller can change the returned list without
     * affecting later calls.
     */
    public List<DietaItem> getFavorites() {
        List<DietaItem> dietas = new ArrayList<>();

        // The row index is the day and the column index is the item within that day, both
        // zero-based against the one-based names: grid[2][4] is dieta1_dia3_5. Every row holds
        // seven ids.
        DietaItem dieta1 = new DietaItem(R.drawable.dieta1, R.string.dieta1, "7 días", "1500 kcal", new int[][]{
                {R.string.dieta1_dia1_1, R.string.dieta1_dia1_2, R.string.dieta1_dia1_3, R.string.dieta1_dia1_4, R.string.dieta1_dia1_5, R.string.dieta1_dia1_6, R.string.dieta1_dia1_7},
                {R.string.dieta1_dia2_1, R.string.dieta1_dia2_2, R.string.dieta1_dia2_3, R.string.dieta1_dia2_4, R.string.dieta1_dia2_5, R.string.dieta1_dia2_6, R.string.dieta1_dia2_7},
                {R.string.dieta1_dia3_1, R.string.dieta1_dia3_2, R.string.dieta1_dia3_3, R.string.dieta1_dia3_4, R.string.dieta1_dia3_5, R.string.dieta1_dia3_6, R.string.dieta1_dia3_7},
                {R.string.dieta1_dia4_1, R.string.dieta1_dia4_2, R.string.dieta1_dia4_3, R.string.dieta1_dia4_4, R.string.dieta1_dia4_5, R.string.dieta1_dia4_6, R.string.dieta1_dia4_7},
                {R.string.dieta1_dia5_1, R.string.dieta1_dia5_2, R.string.dieta1_dia5_3, R.string.dieta1_dia5_4, R.string.dieta1_dia5_5, R.string.dieta1_dia5_6, R.string.dieta1_dia5_7},
                {R.string.dieta1_dia6_1, R.string.dieta1_dia6_2, R.string.dieta1_dia6_3, R.string.dieta1_dia6_4, R.string.dieta1_dia6_5, R.string.dieta1_dia6_6, R.string.dieta1_dia6_7},
                {R.string.dieta1_dia7_1, R.string.dieta1_dia7_2, R.string.dieta1_dia7_3, R.string.dieta1_dia7_4, R.string.dieta1_dia7_5, R.string.dieta1_dia7_6, R.string.dieta1_dia7_7}}, "dieta1");
        // Insertion order fixes the adapter positions: this diet is position 0 and the next one is
        // position 1.
        dietas.add(dieta1);

        // This diet has the same shape as the first, seven rows of seven ids, with its own
        // drawable, title, calorie text and name.
        DietaItem dieta2 = new DietaItem(R.drawable.dieta2, R.string.dieta2, "7 días", "2000 kcal", new int[][]{
                {R.string.dieta2_dia1_1, R.string.dieta2_dia1_2, R.string.dieta2_dia1_3, R.string.dieta2_dia1_4, R.string.dieta2_dia1_5, R.string.dieta2_dia1_6, R.string.dieta2_dia1_7},
                {R.string.dieta2_dia2_1, R.string.dieta2_dia2_2, R.string.dieta2_dia2_3, R.string.dieta2_dia2_4, R.string.dieta2_dia2_5, R.string.dieta2_dia2_6, R.string.dieta2_dia2_7},
                {R.string.dieta2_dia3_1, R.string.dieta2_dia3_2, R.string.dieta2_dia3_3, R.string.dieta2_dia3_4, R.string.dieta2_dia3_5, R.string.dieta2_dia3_6, R.string.dieta2_dia3_7},
                {R.string.dieta2_dia4_1, R.string.dieta2_dia4_2, R.string.dieta2_dia4_3, R.string.dieta2_dia4_4, R.string.dieta2_dia4_5, R.string.dieta2_dia4_6, R.string.dieta2_dia4_7},
                {R.string.dieta2_dia5_1, R.string.dieta2_dia5_2, R.string.dieta2_dia5_3, R.string.dieta2_dia5_4, R.string.dieta2_dia5_5, R.string.dieta2_dia5_6, R.string.dieta2_dia5_7},
                {R.string.dieta2_dia6_1, R.string.dieta2_dia6_2, R.string.dieta2_dia6_3, R.string.dieta2_dia6_4, R.string.dieta2_dia6_5, R.string.dieta2_dia6_6, R.string.dieta2_dia6_7},
                {R.string.dieta2_dia7_1, R.string.dieta2_dia7_2, R.string.dieta2_dia7_3, R.string.dieta2_dia7_4, R.string.dieta2_dia7_5, R.string.dieta2_dia7_6, R.string.dieta2_dia7_7}}, "dieta2");
        dietas.add(dieta2);

        // The list always holds exactly these two items in this order.
        return dietas;
    }
}
