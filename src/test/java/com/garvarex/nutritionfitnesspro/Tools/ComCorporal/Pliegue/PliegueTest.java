/*
 * Opens the skinfold guide list from the body composition form's info menu and follows one entry
 * to its detail screen. The menu is built on a RoboMenu by calling the form's onCreateOptionsMenu
 * first, because findItem needs the inflated items before onOptionsItemSelected can be driven with
 * one.
 */
package com.garvarex.nutritionfitnesspro.Tools.ComCorporal.Pliegue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Screens;
import com.garvarex.nutritionfitnesspro.Tools.ComCorporal.ComCorporalActivity;
import com.garvarex.nutritionfitnesspro.Tools.Tips.DetailActivityTip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class PliegueTest {

    @Test
    public void infoMenuOpensTheGuidesAndTheTappedOne() throws InterruptedException {
        ComCorporalActivity form = Screens.fromMain(R.id.comcorporal, ComCorporalActivity.class);
        Menu menu = new RoboMenu(form);
        form.onCreateOptionsMenu(menu);
        form.onOptionsItemSelected(menu.findItem(R.id.action_info));
        PliegueActivity guides = Screens.next(form, PliegueActivity.class);

        RecyclerView list = (RecyclerView) guides.findViewById(R.id.reciclador);
        assertEquals(6, list.getAdapter().getItemCount());
        // Position 5 is the last of six rows; it is read without scrolling, which relies on setup
        // having laid out all of them.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(5);
        assertEquals("Pliegue 6", ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
        // loadedImage polls up to 500 times, 20 ms apart, idling the looper each time, and returns
        // null only if Glide never set a drawable.
        assertNotNull(Screens.loadedImage((ImageView) row.itemView.findViewById(R.id.b1)));

        row.itemView.performClick();
        // The detail screen shows the tapped row's title together with its text.
        DetailActivityTip detail = Screens.next(guides, DetailActivityTip.class);
        assertEquals("Pliegue 6", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("Texto del pliegue 6.", ((TextView) detail.findViewById(R.id.desc)).getText().toString());
    }
}
