/*
 * Drives the men's and women's calorie calculators from the main screen through their three tabs,
 * filling each form with weight, height, age and an activity level and comparing the seven figures
 * it displays. compute fills one tab's fields, checks a level and presses validar; shown then
 * joins the result and kcal/gram views into one string, so a single assertion covers a whole tab.
 * checkCalculator runs the same sequence on either screen, then opens the calculator again as a
 * new activity to show that inputs, level and figures were kept. The last test shows that each
 * screen keeps its own gain-tab level.
 */
package com.garvarex.nutritionfitnesspro.Tools.Calculadora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.Dietas.DietasActivity;
import com.garvarex.nutritionfitnesspro.MainActivity;
import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Screens;
import com.garvarex.nutritionfitnesspro.Tools.Calculadora.Hombre.HombreActivity;
import com.garvarex.nutritionfitnesspro.Tools.Calculadora.Mujer.MujerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculadoraTest {

    /**
     * Index 0 to 3 of compute's level argument picks radio buttons a to d; -1 checks none.
     */
    private static final int[] LEVELS = {R.id.a, R.id.b, R.id.c, R.id.d};

    /** Shows tab i of the calculator screen and returns its fragment's view. */
    private static View tab(Activity screen, int i) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        pager.setCurrentItem(i);
        // Idling lets the pager attach the fragment for page i, so its view is non-null when read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /** The figures shown: the total, then kcal/g of a, b and c. */
    private static String shown(View tab) {
        // With every view empty this yields " / / /": the empty total, a space, then three empty
        // kcal/gram pairs. The tests use that string to assert nothing was calculated.
        return text(tab, R.id.resultado) + " " + text(tab, R.id.calorias_a) + "/" + text(tab, R.id.gramos_a)
                + " " + text(tab, R.id.calorias_b) + "/" + text(tab, R.id.gramos_b)
                + " " + text(tab, R.id.calorias_c) + "/" + text(tab, R.id.gramos_c);
    }

    /** Fills the form, checks an activity level (none for -1), presses validar and returns the figures shown. */
    private static String compute(View tab, String weight, String height, String age, int level) {
        ((EditText) tab.findViewById(R.id.peso)).setText(weight);
        ((EditText) tab.findViewById(R.id.altura)).setText(height);
        ((EditText) tab.findViewById(R.id.edad)).setText(age);
        // Skipped for -1, which leaves the form's current level; on the freshly opened screen that
        // means none is checked.
        if (level >= 0) {
            ((RadioButton) tab.findViewById(LEVELS[level])).setChecked(true);
        }
        tab.findViewById(R.id.validar).performClick();
        return shown(tab);
    }

    /** The job shared by both screens: tabs, an empty field, the figures, reopening, diets and perfil. */
    private static void checkCalculator(int entry, Class<? extends Activity> screenClass, String weight, String height, String... figures) {
        Activity screen = Screens.fromMain(entry, screenClass);
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tabs);
        String[] titles = {"Bajar", "Mantener", "Subir"};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertNotNull(tabs.getTabAt(i).getIcon());
        }

        // No activity level, then an empty field: errors, nothing calculated and nothing saved.
        View first = tab(screen, 0);
        // With no level checked, the first radio button gets the error and no figure is filled in.
        assertEquals(" / / /", compute(first, weight, height, "30", -1));
        assertEquals("Complete este campo", ((RadioButton) first.findViewById(R.id.a)).getError().toString());
        assertEquals(" / / /", compute(first, weight, "", "30", 0));
        assertEquals("Complete este campo", ((EditText) first.findViewById(R.id.altura)).getError().toString());
        // Only one toast so far: the missing level set an error without a toast, while the empty
        // height both flagged the field and showed one.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Complete este campo", ShadowToast.getTextOfLatestToast());
        // Every tab, given the same inputs and level a, shows its own figures and confirms the
        // save.
        for (int i = 0; i < 3; i++) {
            assertEquals(figures[i], compute(tab(screen, i), weight, height, "30", 0));
            assertEquals("Datos guardados", ShadowToast.getTextOfLatestToast());
        }
        // The successful calculation on tab 0 cleared the height error set earlier.
        assertEquals(null, ((EditText) first.findViewById(R.id.altura)).getError());

        tab(screen, 0).findViewById(R.id.ImDietas).performClick();
        Screens.next(screen, DietasActivity.class);
        // The perfil menu item goes back to MainActivity; next fails if the started intent names
        // another class.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_perfil));
        Screens.next(screen, MainActivity.class);

        // A new MainActivity and calculator screen, so what tab 2 shows now comes from what the
        // screen stored, not from the earlier activity instance.
        Activity again = Screens.fromMain(entry, screenClass);
        View last = tab(again, 2);
        assertEquals(weight, text(last, R.id.peso));
        assertTrue(((RadioButton) last.findViewById(R.id.a)).isChecked());
        // The stored figures are shown without validar being pressed.
        assertEquals(figures[2], shown(last));
    }

    @Test
    public void menCalculatorComputesEachTabAndKeepsTheValues() {
        checkCalculator(R.id.calculadoraHombre, HombreActivity.class, "80", "180",
                "1736 747/186 826/206 407/45", "2136 747/186 961/240 427/47", "2486 800/200 1006/251 437/48");
    }

    @Test
    public void womenCalculatorComputesEachTabAndKeepsTheValues() {
        checkCalculator(R.id.calculadoraMujer, MujerActivity.class, "60", "165",
                "1184 554/138 577/144 296/32", "1584 554/138 712/178 316/35", "1934 607/151 757/189 326/36");
    }

    @Test
    public void gainTabLevelsOfMenAndWomenStayApart() {
        // The women's gain tab stores level b (index 1).
        compute(tab(Screens.fromMain(R.id.calculadoraMujer, MujerActivity.class), 2), "60", "165", "30", 1);
        View men = tab(Screens.fromMain(R.id.calculadoraHombre, HombreActivity.class), 2);
        for (int level : LEVELS) {
            // No level is set on the men's gain tab, so the women's choice did not carry over.
            assertFalse(((RadioButton) men.findViewById(level)).isChecked());
        }
        // Men store level c; reopening the women's screen must still show b and not c.
        compute(men, "80", "180", "30", 2);
        View women = tab(Screens.fromMain(R.id.calculadoraMujer, MujerActivity.class), 2);
        assertTrue(((RadioButton) women.findViewById(R.id.b)).isChecked());
        assertFalse(((RadioButton) women.findViewById(R.id.c)).isChecked());
    }
}
