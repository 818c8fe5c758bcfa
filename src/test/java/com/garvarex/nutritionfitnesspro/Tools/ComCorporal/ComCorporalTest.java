/*
 * Fills the nine-field body composition form opened from the main screen and checks how it
 * validates, what the results screen shows and that the entries are kept. FIELDS and VALUES pair
 * by index, so the form is first sent with only two fields filled and then with all nine. After
 * the results screen is closed, a new form activity is opened to confirm that each field comes
 * back with its entered value.
 */
package com.garvarex.nutritionfitnesspro.Tools.ComCorporal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ComCorporalTest {

    /**
     * FIELDS[k] receives VALUES[k], so both arrays must stay the same length.
     */
    private static final int[] FIELDS = {R.id.a, R.id.b, R.id.c, R.id.d, R.id.e, R.id.f, R.id.g, R.id.h, R.id.i};
    private static final String[] VALUES = {"100", "4", "70", "10", "20", "30", "15", "15", "10"};

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void flagsAnEmptyFieldThenShowsResultsAndKeepsTheFields() {
        ComCorporalActivity form = Screens.fromMain(R.id.comcorporal, ComCorporalActivity.class);
        for (int k = 0; k < 2; k++) ((EditText) form.findViewById(FIELDS[k])).setText(VALUES[k]);
        form.findViewById(R.id.floatingActionButton).performClick();
        EditText third = (EditText) form.findViewById(R.id.c);
        // Only the first empty field, c, is flagged and focused; d is also empty but carries no
        // error, and no screen starts.
        assertEquals(form.getString(R.string.app_name), third.getError().toString());
        assertTrue(third.isFocused());
        assertNull(((EditText) form.findViewById(R.id.d)).getError());
        assertNull(shadowOf(form).getNextStartedActivity());

        for (int k = 2; k < FIELDS.length; k++) ((EditText) form.findViewById(FIELDS[k])).setText(VALUES[k]);
        form.findViewById(R.id.floatingActionButton).performClick();
        ResultadosActivity results = Screens.next(form, ResultadosActivity.class);
        // The expected strings are the doubles as printed, rounding noise included, so any change
        // in how results are rounded or formatted changes these strings.
        assertEquals("25.0", text((TextView) results.findViewById(R.id.textView_a)));
        assertEquals("13.340000000000002", text((TextView) results.findViewById(R.id.textView_b)));
        assertEquals("9.338000000000001", text((TextView) results.findViewById(R.id.textView_c)));
        assertEquals("60.662", text((TextView) results.findViewById(R.id.textView_d)));
        assertNotNull(((Toolbar) results.findViewById(R.id.toolbar)).getNavigationIcon());
        // The home item closes the results screen.
        results.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(results.isFinishing());

        // The form was left with all nine values, and the new instance must restore each one.
        ComCorporalActivity again = Screens.fromMain(R.id.comcorporal, ComCorporalActivity.class);
        for (int k = 0; k < FIELDS.length; k++) assertEquals(VALUES[k], text((TextView) again.findViewById(FIELDS[k])));
    }
}
