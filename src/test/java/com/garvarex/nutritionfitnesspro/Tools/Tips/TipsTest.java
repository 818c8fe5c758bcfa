/*
 * Robolectric tests for the tips screen, each starting from openTips. The first test walks from
 * the list to a tapped tip's detail screen, checks its image and text, drives its text-to-speech
 * buttons, then checks that destroying a detail screen shuts its engine down. The second test
 * feeds menu items to onOptionsItemSelected and reads the started intents back in order.
 */
package com.garvarex.nutritionfitnesspro.Tools.Tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.Screens;
import com.garvarex.nutritionfitnesspro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    /**
     * Both tests start here, passing the tips menu id and the expected activity class to
     * Screens.fromMain.
     */
    private TipsActivity openTips() {
        return Screens.fromMain(R.id.tips, TipsActivity.class);
    }

    @Test
    public void listShowsTipsAndOpensTheTappedOne() throws InterruptedException {
        TipsActivity tips = openTips();
        RecyclerView list = (RecyclerView) tips.findViewById(R.id.reciclador);
        assertEquals(23, list.getAdapter().getItemCount());
        // Adapter positions count from zero, so position 2 is the third row and carries the label
        // "Consejo 3".
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertEquals("Consejo 3", ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
        assertNotNull(Screens.loadedImage((ImageView) row.itemView.findViewById(R.id.b1)));

        row.itemView.performClick();
        // The row click starts the detail screen, which Screens.next returns typed as
        // DetailActivityTip.
        DetailActivityTip detail = Screens.next(tips, DetailActivityTip.class);
        assertEquals("Consejo 3", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("Texto del consejo 3.", ((TextView) detail.findViewById(R.id.desc)).getText().toString());
        assertNotNull(Screens.loadedImage((ImageView) detail.findViewById(R.id.b1)));

        ShadowTextToSpeech speech = shadowOf(detail.tts);
        // The default locale is registered before onInit runs, so any language check made during
        // init finds it available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        // onInit is fired by hand with SUCCESS so that bspeak is pressed only after the engine has
        // started.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        detail.findViewById(R.id.bspeak).performClick();
        assertEquals("Texto del consejo 3.", speech.getLastSpokenText());
        detail.findViewById(R.id.bstop).performClick();
        assertTrue(speech.isStopped());

        // Closing the screen releases its speech engine.
        ActivityController<DetailActivityTip> closed = Robolectric.buildActivity(DetailActivityTip.class).setup();
        // A separate detail activity is used here, and its shadow is taken before destroy so
        // shutdown can still be checked afterwards.
        ShadowTextToSpeech engine = shadowOf(closed.get().tts);
        closed.destroy();
        assertTrue(engine.isShutdown());
    }

    @Test
    public void menuSharesOpensStorePagesAndGoesBack() {
        TipsActivity tips = openTips();
        tips.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        // getNextStartedActivity pops started intents in order, so each call below reads the next
        // menu action's intent.
        Intent chooser = shadowOf(tips).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details"));

        tips.onOptionsItemSelected(new RoboMenuItem(R.id.action_versiongold));
        assertTrue(shadowOf(tips).getNextStartedActivity().getDataString().contains("/store/apps/details"));
        tips.onOptionsItemSelected(new RoboMenuItem(R.id.otrasapps));
        assertTrue(shadowOf(tips).getNextStartedActivity().getDataString().contains("/store/apps/dev"));
        // Null here shows that the three menu items started exactly three activities.
        assertNull(shadowOf(tips).getNextStartedActivity());

        MenuItem home = new RoboMenuItem(android.R.id.home);
        tips.onOptionsItemSelected(home);
        assertTrue(tips.isFinishing());
    }
}
