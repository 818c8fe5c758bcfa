/*
 * Exercises the supplement catalogue opened from the main screen: the 29-row list, the detail
 * screen each row opens, out-of-range clicks and the detail screen's menu. Screens.row scrolls and
 * lays out the list before returning a holder, so rows beyond the first screenful can be read and
 * tapped. openRow checks one detail screen's title, header drawable and tab pages, with
 * expectations passed as alternating tab title and page text. Rows 0, 7 and 28 each open a
 * different detail activity class, and the menu test goes back from the detail screen to the list.
 */
package com.garvarex.nutritionfitnesspro.Tools.Suplementos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Screens;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.A_Suplemento.SuplementoAActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.H_Suplemento.SuplementoHActivity;
import com.garvarex.nutritionfitnesspro.Tools.Suplementos.ZC_Suplemento.SuplementoZCActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SuplementosTest {

    private SuplementosActivity openList() {
        return Screens.fromMain(R.id.suplementos, SuplementosActivity.class);
    }

    @Test
    public void listShowsEverySupplementWithNameAndImage() throws InterruptedException {
        SuplementosActivity list = openList();
        assertEquals(29, ((RecyclerView) list.findViewById(R.id.reciclador)).getAdapter().getItemCount());
        // Row n shows the name numbered n + 1 and, once Glide finishes, an image.
        for (int n = 0; n < 29; n++) {
            RecyclerView.ViewHolder row = Screens.row(list, n);
            assertEquals("Suplemento " + (n + 1), ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
            assertNotNull(Screens.loadedImage((ImageView) row.itemView.findViewById(R.id.b1)));
        }
    }

    /** Taps row n and checks the screen it opens: title, header image, tab titles and each tab's text. */
    private static AppCompatActivity openRow(SuplementosActivity list, int n, Class<? extends AppCompatActivity> screen,
                                             int image, String... tabsAndTexts) {
        Screens.row(list, n).itemView.performClick();
        AppCompatActivity detail = Screens.next(list, screen);
        assertEquals("Suplemento " + (n + 1), detail.getSupportActionBar().getTitle().toString());
        ImageView header = detail.findViewById(R.id.profile_image);
        // Compares the resource id the header drawable was created from, not its pixels.
        assertEquals(image, shadowOf(header.getDrawable()).getCreatedFromResId());
        TabLayout tabs = detail.findViewById(R.id.tabs);
        // Arguments come in pairs, so six strings mean three tabs.
        assertEquals(tabsAndTexts.length / 2, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // Idling lets the pager create the selected page before its fragment is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabsAndTexts[2 * i], tabs.getTabAt(i).getText().toString());
            // FragmentPagerAdapter tags each page it adds as android:switcher:<pager
            // id>:<position>, so this finds the page for tab i.
            Fragment page = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
            assertEquals(tabsAndTexts[2 * i + 1], ((TextView) page.getView().findViewById(R.id.Texto)).getText().toString());
        }
        return detail;
    }

    @Test
    public void eachRowOpensItsOwnScreenWithImageAndTabs() {
        SuplementosActivity list = openList();
        openRow(list, 0, SuplementoAActivity.class, R.drawable.sua,
                "¿Qué es?", "Qué es el suplemento 1.",
                "¿Cómo funciona?", "Cómo funciona el suplemento 1.",
                "Efectos secundarios", "Efectos secundarios del suplemento 1.");
        openRow(list, 7, SuplementoHActivity.class, R.drawable.suh,
                "¿Qué es?", "Qué es el suplemento 8.",
                "¿Cómo funciona?", "Cómo funciona el suplemento 8.",
                "Peligros", "Peligros del suplemento 8.");
        openRow(list, 28, SuplementoZCActivity.class, R.drawable.suzc,
                "¿Qué es?", "Qué es el suplemento 29.",
                "¿Cómo funciona?", "Cómo funciona el suplemento 29.",
                "Efectos secundarios", "Efectos secundarios del suplemento 29.");
    }

    @Test
    public void positionsOutsideTheCatalogueOpenNothing() {
        SuplementosActivity list = openList();
        SupplementAdapter adapter = (SupplementAdapter) ((RecyclerView) list.findViewById(R.id.reciclador)).getAdapter();
        // -1 and 29 lie just outside the indices 0 to 28; the adapter is called directly with a
        // null view, and no activity may start.
        adapter.onItemClick(null, -1);
        adapter.onItemClick(null, 29);
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void screenMenuSharesOpensStorePagesAndGoesBack() {
        SuplementosActivity list = openList();
        Screens.row(list, 0).itemView.performClick();
        SuplementoAActivity screen = Screens.next(list, SuplementoAActivity.class);
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        // Sharing wraps the share intent in a chooser; the inner intent's text carries the store
        // details path.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details"));
        // The next two items open store pages by data URI: a details page, then a developer page.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_versiongold));
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().contains("/store/apps/details"));
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.otrasapps));
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().contains("/store/apps/dev"));
        // Home finishes the detail screen; the list has its own navigation icon, and home finishes
        // it too.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
        assertNotNull(((Toolbar) list.findViewById(R.id.toolbar)).getNavigationIcon());
        list.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(list.isFinishing());
    }
}
