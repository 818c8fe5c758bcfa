/*
 * Robolectric tests for the diet feature, reached from the home screen through the Screens
 * helpers. openDiet taps a row of the diet list and returns the DetailDietasActivity it starts;
 * openDay taps a day block and returns the container that receives that day's fragment. The tests
 * check the list and header texts, that each day opens and minimizes its own meals with a pop-up
 * per meal, that check-box states survive reopening a diet yet stay separate between diets, and
 * that the menu's intents and up action behave.
 */
package com.garvarex.nutritionfitnesspro.Dietas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.Dietas.wordActivity.DetailDietasActivity;
import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Screens;
import com.uniquestudio.library.CircleCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DietasTest {

    /**
     * Seven day (or meal) blocks; all four arrays are indexed by day or meal number minus one, so
     * index 0 is day 1.
     */
    private static final int[] BLOCKS = {R.id.Button1, R.id.Button2, R.id.Button3, R.id.Button4,
            R.id.Button5, R.id.Button6, R.id.Button7};
    /**
     * The same ids serve as day boxes on the diet screen and as meal boxes inside a day's
     * fragment, as the two box overloads show.
     */
    private static final int[] BOXES = {R.id.circle_check_box, R.id.circle_check_box_2,
            R.id.circle_check_box_3, R.id.circle_check_box_4, R.id.circle_check_box_5,
            R.id.circle_check_box_6, R.id.circle_check_box_7};
    /**
     * Buttons that minimize each day's section, used after a day has been opened.
     */
    private static final int[] MINIMS = {R.id.minim, R.id.minim_2, R.id.minim_3, R.id.minim_4,
            R.id.minim_5, R.id.minim_6, R.id.minim_7};
    /**
     * Containers receiving each day's fragment; openDay returns one of these.
     */
    private static final int[] CONTAINERS = {R.id.content_main, R.id.content_main_2,
            R.id.content_main_3, R.id.content_main_4, R.id.content_main_5, R.id.content_main_6,
            R.id.content_main_7};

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

    /** Taps day {@code day}'s block and returns the container its fragment went into. */
    private static ViewGroup openDay(DetailDietasActivity detail, int day) {
        detail.findViewById(BLOCKS[day - 1]).performClick();
        // Runs pending main-looper work so the fragment added by the tap is attached before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) detail.findViewById(CONTAINERS[day - 1]);
    }

    /** Meal {@code meal}'s check box in a day's fragment. */
    private static CircleCheckBox box(ViewGroup dayFragment, int meal) {
        return (CircleCheckBox) dayFragment.findViewById(BOXES[meal - 1]);
    }

    /** Day {@code day}'s check box on the diet screen. */
    private static CircleCheckBox box(DetailDietasActivity detail, int day) {
        return (CircleCheckBox) detail.findViewById(BOXES[day - 1]);
    }

    @Test
    public void listShowsDietsAndOpensTheTappedOne() throws InterruptedException {
        DietasActivity dietas = Screens.fromMain(R.id.dietas, DietasActivity.class);
        RecyclerView list = (RecyclerView) dietas.findViewById(R.id.reciclador);
        // Exactly two diets are expected; openDiet(1) in later tests relies on that second row.
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Dieta 2", ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
        // The row image must be loaded, not just present.
        assertNotNull(Screens.loadedImage((ImageView) row.itemView.findViewById(R.id.b1)));

        row.itemView.performClick();
        DetailDietasActivity detail = Screens.next(dietas, DetailDietasActivity.class);
        assertEquals("Dieta 2", text(detail, R.id.t_titulo));
        assertEquals("Dieta 2", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("7 días", text(detail, R.id.TextView1));
        assertEquals("2000 kcal", text(detail, R.id.TextView2));
    }

    @Test
    public void eachDayOpensItsOwnMealsAndMinimizeClosesIt() {
        DetailDietasActivity detail = openDiet(0);
        for (int day = 1; day <= 7; day++) {
            // Shifts the tapped meal per day so all seven meal blocks get used: day 1 taps meal 7,
            // day 2 meal 1, day 5 meal 4.
            int meal = day == 1 ? 7 : day - 1;
            ViewGroup container = openDay(detail, day);
            // Exactly one child means the day's fragment was added once, not stacked.
            assertEquals(1, container.getChildCount());

            // Inside the day fragment, BLOCKS ids name meal blocks, so the same array serves both
            // levels.
            container.findViewById(BLOCKS[meal - 1]).performClick();
            Dialog popUp = ShadowDialog.getLatestDialog();
            assertTrue(popUp.isShowing());
            // For day 3 this expects "Dieta 1, día 3, comida 2", proving the pop-up is tied to
            // both day and meal.
            assertEquals("Dieta 1, día " + day + ", comida " + meal,
                    ((TextView) popUp.findViewById(R.id.dia1)).getText().toString());
            // Dismissing first keeps this dialog from being mistaken for the next day's one via
            // getLatestDialog.
            popUp.dismiss();

            detail.findViewById(MINIMS[day - 1]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Zero children after the minimize tap and an idle shows the fragment was removed, not
            // hidden.
            assertEquals(0, container.getChildCount());
        }
    }

    @Test
    public void checkedBoxesStayCheckedForTheirDietOnly() {
        DetailDietasActivity detail = openDiet(0);
        // Marks day 2 on the diet screen, then meal 4 inside day 5, before reopening the same
        // diet.
        box(detail, 2).performClick();
        box(openDay(detail, 5), 4).performClick();

        // A fresh DetailDietasActivity, so any checked state seen next must come from storage
        // rather than the old views.
        detail = openDiet(0);
        assertTrue(box(detail, 2).isChecked());
        // Unclicked neighbours must stay unchecked, ruling out a store that checks everything.
        assertFalse(box(detail, 1).isChecked());
        ViewGroup meals = openDay(detail, 5);
        assertTrue(box(meals, 4).isChecked());
        assertFalse(box(meals, 3).isChecked());

        // Diet 2 must not see diet 1's marks, so the stored state is keyed per diet.
        detail = openDiet(1);
        assertFalse(box(detail, 2).isChecked());
        assertFalse(box(openDay(detail, 5), 4).isChecked());
    }

    @Test
    public void boxTappedAgainIsStoredUnchecked() {
        DetailDietasActivity detail = openDiet(0);
        box(detail, 3).performClick();
        // Two taps toggle back; the stored value must follow the last tap, not the first.
        box(detail, 3).performClick();
        ViewGroup meals = openDay(detail, 1);
        box(meals, 1).performClick();
        box(meals, 1).performClick();

        detail = openDiet(0);
        assertFalse(box(detail, 3).isChecked());
        assertFalse(box(openDay(detail, 1), 1).isChecked());
    }

    @Test
    public void detailMenuSharesOpensStorePagesAndGoesBack() {
        DetailDietasActivity detail = openDiet(0);
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        // The share item starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details"));

        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_versiongold));
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().contains("/store/apps/details"));
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.otrasapps));
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().contains("/store/apps/dev"));
        // Only the three intents above were started; none is left over.
        assertNull(shadowOf(detail).getNextStartedActivity());

        detail.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // Up navigation has to finish the detail screen.
        assertTrue(detail.isFinishing());
    }
}
