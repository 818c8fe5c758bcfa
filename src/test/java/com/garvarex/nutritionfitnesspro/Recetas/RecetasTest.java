/*
 * Robolectric tests for the recipe feature, starting from its home screen (RecetasActivity), which
 * holds both the category entries and a favourites grid. Small helpers chain the navigation: home
 * opens the recipes screen from the main screen, list taps a category entry, row fetches a list
 * row's view and open taps it and returns the DetailRecetasActivity started. The tests cover each
 * category's list size and first title, a recipe's detail fields and macro sum, text-to-speech
 * buttons, the kitchen timer with its alerts, per-recipe notes and favourites marked from the
 * lists. Several tests open fresh screens in sequence to prove that state is stored rather than
 * held in views.
 */
package com.garvarex.nutritionfitnesspro.Recetas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.garvarex.nutritionfitnesspro.Recetas.Todos.wordActivity.DetailRecetasActivity;
import com.garvarex.nutritionfitnesspro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class RecetasTest {

    private static RecetasActivity home() {
        return Screens.fromMain(R.id.recetas, RecetasActivity.class);
    }

    /**
     * Taps a category entry on the recipes home and returns the list screen of the expected class.
     */
    private static <T extends Activity> T list(RecetasActivity home, int entry, Class<T> screen) {
        home.findViewById(entry).performClick();
        return Screens.next(home, screen);
    }

    /**
     * Item view of the adapter row at position, taken from the screen's list through Screens.row.
     */
    private static View row(Activity screen, int position) {
        return Screens.row(screen, position).itemView;
    }

    /**
     * Clicking a row must start DetailRecetasActivity; Screens.next returns that started screen.
     */
    private static DetailRecetasActivity open(Activity screen, int position) {
        row(screen, position).performClick();
        return Screens.next(screen, DetailRecetasActivity.class);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void eachCategoryOpensItsOwnList() {
        // Each row: category entry id, list screen class, expected number of recipes, and the
        // first row's title.
        Object[][] categories = {
                {R.id.r1, R1_SandwichActivity.class, 10, "Sándwich 1"},
                {R.id.r2, R2_CarnesActivity.class, 10, "Carne 1"},
                {R.id.r3, R3_Comidas30Activity.class, 10, "Comida en 30 minutos 1"},
                {R.id.r4, R4_AvesActivity.class, 10, "Ave 1"},
                {R.id.r5, R5_VegeActivity.class, 10, "Vegetariana 1"},
                {R.id.r6, R6_DesayunosActivity.class, 20, "Desayuno 1"},
                {R.id.r7, R7_PostresActivity.class, 16, "Postre 1"},
                {R.id.r8, R8_BatidosActivity.class, 77, "Batido 1"},
                {R.id.r9, R9_RecetasActivity.class, 23, "Receta 1"},
                {R.id.r10, R10_SnaksActivity.class, 11, "Snack 1"},
                {R.id.r11, R11_CetogenicaActivity.class, 42, "Cetogénica 1"}};
        RecetasActivity home = home();
        // All categories are opened from the same home instance, so its entries must keep working
        // after each list is started.
        for (Object[] category : categories) {
            @SuppressWarnings("unchecked")
            Activity screen = list(home, (Integer) category[0], (Class<Activity>) category[1]);
            RecyclerView list = (RecyclerView) screen.findViewById(R.id.reciclador);
            assertEquals(category[2], list.getAdapter().getItemCount());
            assertEquals(category[3], ((TextView) row(screen, 0).findViewById(R.id.name)).getText().toString());
        }
    }

    @Test
    public void tappedRecipeShowsItsDetail() throws InterruptedException {
        DetailRecetasActivity detail = open(list(home(), R.id.r1, R1_SandwichActivity.class), 2);
        assertEquals("Sándwich 3", text(detail, R.id.t_titulo));
        // Position 2 is the third row, hence "Sándwich 3"; the leading space in " 162 kcal" is
        // part of the expected text.
        assertEquals("5 Min", text(detail, R.id.TextView1));
        assertEquals(" 162 kcal", text(detail, R.id.TextView2));
        assertEquals("2", text(detail, R.id.TextView3));
        assertEquals("Fácil", text(detail, R.id.TextView4));
        assertEquals("Ingredientes del sándwich 3", text(detail, R.id.t_ingredientes));
        assertEquals("Instrucciones del sándwich 3", text(detail, R.id.t_instrucciones));
        assertEquals(" 162 kcal", text(detail, R.id.t_Calorias));
        assertEquals("2g", text(detail, R.id.t_Proteinas));
        assertEquals("8g", text(detail, R.id.t_Carbohidratos));
        assertEquals("14g", text(detail, R.id.t_Grasas));
        assertNotNull(Screens.loadedImage((ImageView) detail.findViewById(R.id.image)));
    }

    private static int number(Activity screen, int id) {
        // Removes every non-digit before parsing: " 162 kcal" gives 162 and "14g" gives 14; a text
        // without digits would make parseInt throw.
        return Integer.parseInt(text(screen, id).replaceAll("[^0-9]", ""));
    }

    @Test
    public void vegetarianRecipeMacrosAddUpToItsCalories() {
        DetailRecetasActivity detail = open(list(home(), R.id.r5, R5_VegeActivity.class), 6);
        assertEquals("Vegetariana 7", text(detail, R.id.t_titulo));
        // Energy from 4 kcal per gram of protein and carbohydrate and 9 per gram of fat.
        int kcal = 4 * number(detail, R.id.t_Proteinas) + 4 * number(detail, R.id.t_Carbohidratos)
                + 9 * number(detail, R.id.t_Grasas);
        // Allows a difference of up to 10 kcal between the sum and the stated calories, absorbing
        // rounding.
        assertEquals(number(detail, R.id.t_Calorias), kcal, 10);
    }

    @Test
    public void speakButtonsReadIngredientsAndInstructions() {
        DetailRecetasActivity detail = open(list(home(), R.id.r2, R2_CarnesActivity.class), 0);
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Marks the default locale as available before init, so the activity's language check
        // succeeds and the buttons speak.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        // The test fires the init callback itself, since no real engine calls it.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        detail.findViewById(R.id.bspeak1).performClick();
        assertEquals("Ingredientes de la carne 1", speech.getLastSpokenText());
        detail.findViewById(R.id.bspeak).performClick();
        assertEquals("Instrucciones de la carne 1", speech.getLastSpokenText());
        detail.findViewById(R.id.bstop).performClick();
        // The stop button must halt speech through the TextToSpeech shadow.
        assertTrue(speech.isStopped());

        // A language the engine lacks: no speech, the error toast instead.
        speech.clearLastSpokenText();
        // Reset drops the language availability added above, so the second init sees the language
        // as missing.
        ShadowTextToSpeech.reset();
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        detail.findViewById(R.id.bspeak).performClick();
        // No text was spoken after the clear, so the activity fell back to the toast.
        assertNull(speech.getLastSpokenText());
        assertEquals("La lectura en voz alta no está disponible", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kitchenTimerCountsMinutesAndAlertsAtTheEnd() throws Exception {
        // Any media source reports 60000 ms length, letting the alarm player prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        DetailRecetasActivity detail = open(list(home(), R.id.r1, R1_SandwichActivity.class), 0);
        TextView start = (TextView) detail.findViewById(R.id.startTimer);
        start.performClick();
        // Starting with an empty minutes field only shows this toast.
        assertEquals("Introduzca los minutos", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.enterMinutes)).setText("1");
        start.performClick();
        // A running countdown turns the start button into a stop button.
        assertEquals("Detener", start.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // One minute entered and 30 seconds elapsed leave 00:00:30 on the display.
        assertEquals("00:00:30", text(detail, R.id.countdownText));
        // Another 31 seconds passes the 60-second mark by one second, so the finish handling has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        assertEquals("Tiempo terminado", text(detail, R.id.countdownText));
        assertEquals("Tiempo terminado", ShadowToast.getTextOfLatestToast());
        assertEquals("Iniciar", start.getText().toString());
        NotificationManager notifications = (NotificationManager) detail.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Tiempo terminado", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The finish alert vibrates for 1000 ms.
        assertEquals(1000, shadowOf((Vibrator) detail.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // The alarm player is a private field, so reflection reads it to check it is playing.
        Field player = DetailRecetasActivity.class.getDeclaredField("player");
        player.setAccessible(true);
        assertTrue(((MediaPlayer) player.get(detail)).isPlaying());

        // The same button stops a running countdown; reset restores the label.
        start.performClick();
        // Start then stop: the second click halts the countdown just begun and restores "Iniciar".
        start.performClick();
        assertEquals("Iniciar", start.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        detail.findViewById(R.id.resetTimer).performClick();
        assertEquals("00:00:00", text(detail, R.id.countdownText));
        // Seventy idle seconds after reset still show zero, so neither the stopped countdown nor
        // the reset left a timer running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals("00:00:00", text(detail, R.id.countdownText));
    }

    /**
     * Types a note into sensaciones and saves it with button2, checking the confirmation toast.
     */
    private static void saveNote(DetailRecetasActivity detail, String note) {
        ((EditText) detail.findViewById(R.id.sensaciones)).setText(note);
        detail.findViewById(R.id.button2).performClick();
        assertEquals("Datos guardados", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notesStayWithTheirRecipe() {
        RecetasActivity home = home();
        R1_SandwichActivity sandwiches = list(home, R.id.r1, R1_SandwichActivity.class);
        ((CheckBox) row(sandwiches, 0).findViewById(R.id.favorito)).performClick();
        saveNote(open(sandwiches, 0), "Nota del 1");
        DetailRecetasActivity second = open(sandwiches, 1);
        // A recipe never saved starts with an empty note, so notes do not carry over from the
        // previously opened one.
        assertEquals("", text(second, R.id.sensaciones));
        saveNote(second, "Nota del 2");

        assertEquals("Nota del 1", text(open(sandwiches, 0), R.id.sensaciones));
        // From the favourites, after another recipe was opened from its list.
        open(sandwiches, 1);
        assertEquals("Nota del 1", text(open(home(), 0), R.id.sensaciones));
    }

    @Test
    public void markedRecipeJoinsAndLeavesTheFavourites() {
        RecetasActivity home = home();
        // The favourites grid is empty before any recipe is marked.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.reciclador)).getAdapter().getItemCount());
        R7_PostresActivity desserts = list(home, R.id.r7, R7_PostresActivity.class);
        // Row 3 is the fourth dessert, "Postre 4".
        CheckBox mark = (CheckBox) row(desserts, 3).findViewById(R.id.favorito);
        assertFalse(mark.isChecked());
        mark.performClick();

        // A newly opened home must reload favourites to show the one just marked.
        home = home();
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.reciclador);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Postre 4", ((TextView) row(home, 0).findViewById(R.id.name)).getText().toString());
        DetailRecetasActivity detail = open(home, 0);
        assertEquals("Postre 4", text(detail, R.id.t_titulo));
        assertEquals("10 Min", text(detail, R.id.TextView1));

        desserts = list(home, R.id.r7, R7_PostresActivity.class);
        mark = (CheckBox) row(desserts, 3).findViewById(R.id.favorito);
        // The mark persists: reopening the list shows it still checked.
        assertTrue(mark.isChecked());
        mark.performClick();
        // Unmarking empties the favourites again, as a fresh home shows.
        assertEquals(0, ((RecyclerView) home().findViewById(R.id.reciclador)).getAdapter().getItemCount());
    }
}
