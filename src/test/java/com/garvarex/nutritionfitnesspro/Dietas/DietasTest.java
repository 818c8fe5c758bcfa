package com.garvarex.nutritionfitnesspro.Dietas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.Dietas.wordActivity.DetailDietasActivity;
import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DietasTest {

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the diet list from MainActivity and taps the diet at {@code position}. */
    private static DetailDietasActivity openDiet(int position) {
        DietasActivity dietas = Screens.fromMain(R.id.dietas, DietasActivity.class);
        RecyclerView list = (RecyclerView) dietas.findViewById(R.id.reciclador);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Screens.next(dietas, DetailDietasActivity.class);
    }

    @Test
    public void listShowsDietsAndOpensTheTappedOne() throws InterruptedException {
        DietasActivity dietas = Screens.fromMain(R.id.dietas, DietasActivity.class);
        RecyclerView list = (RecyclerView) dietas.findViewById(R.id.reciclador);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Dieta 2", ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
        assertNotNull(Screens.loadedImage((ImageView) row.itemView.findViewById(R.id.b1)));

        row.itemView.performClick();
        DetailDietasActivity detail = Screens.next(dietas, DetailDietasActivity.class);
        assertEquals("Dieta 2", text(detail, R.id.t_titulo));
        assertEquals("Dieta 2", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("14 días", text(detail, R.id.TextView1));
        assertEquals("2000 kcal", text(detail, R.id.TextView2));
    }
}
