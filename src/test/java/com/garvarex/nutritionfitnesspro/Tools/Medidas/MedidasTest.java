/*
 * Checks the twelve-month measurements screen: tab titles, saving weight and notes per month, and
 * restoring them in a new activity. month selects a tab, idles the looper so the pager shows that
 * page, and takes the page view from the adapter's item at the same position. Each month gets
 * distinct values ("70", "73", "78"), which shows that every month restores its own entry rather
 * than another's.
 */
package com.garvarex.nutritionfitnesspro.Tools.Medidas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MedidasTest {

    /** January, April and September: the shared base, the April form and the September form. */
    private static final int[] SAVED = {0, 3, 8};

    private static View month(MedidasActivity screen, int tab) {
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(tab).select();
        // Idling runs the pending page change, so the selected fragment has a view.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    private static EditText field(View form, int id) {
        return (EditText) form.findViewById(id);
    }

    @Test
    public void twelveMonthsEachSaveAndRestoreTheirOwnForm() {
        MedidasActivity screen = Screens.fromMain(R.id.medidas, MedidasActivity.class);
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tabs);
        assertEquals(12, tabs.getTabCount());
        assertEquals("Enero", tabs.getTabAt(0).getText().toString());
        assertEquals("Septiembre", tabs.getTabAt(8).getText().toString());
        assertEquals("Diciembre", tabs.getTabAt(11).getText().toString());

        for (int tab : SAVED) {
            View form = month(screen, tab);
            // Each saved month starts empty, so no earlier month's save leaked into it.
            assertEquals("", field(form, R.id.peso).getText().toString());
            field(form, R.id.peso).setText("7" + tab);
            field(form, R.id.anotaciones).setText("Notas " + tab);
            form.findViewById(R.id.guardar).performClick();
            // Every save confirms with the Datosguardados string.
            assertEquals(screen.getString(R.string.Datosguardados), ShadowToast.getTextOfLatestToast());
        }

        MedidasActivity again = Screens.fromMain(R.id.medidas, MedidasActivity.class);
        for (int tab : SAVED) {
            View form = month(again, tab);
            assertEquals("7" + tab, field(form, R.id.peso).getText().toString());
            assertEquals("Notas " + tab, field(form, R.id.anotaciones).getText().toString());
        }
        // December was never saved and stays empty after the reload.
        assertEquals("", field(month(again, 11), R.id.peso).getText().toString());
    }
}
