/*
 * Checks the cardio countdown opened from the main screen: starting, pausing, resetting and the
 * alerts when it runs out, plus refusing to start without minutes. Time passes only when a test
 * advances the main looper's clock with wait, so the HH:MM:SS text can be checked after an exact
 * number of seconds. openCardio installs media player hooks before the screen exists, so the alarm
 * tone the screen creates can be captured and inspected.
 */
package com.garvarex.nutritionfitnesspro.Tools.Cardio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.R;
import com.garvarex.nutritionfitnesspro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CardioTest {

    /**
     * One-slot holder for the create listener to write to, because the lambda cannot assign a
     * local variable; it ends up holding the last player created.
     */
    private final MediaPlayer[] tone = new MediaPlayer[1];

    private CardioActivity openCardio() {
        // Every data source reports a 5000 ms duration with no preparation delay, so the tone can
        // be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> tone[0] = player);
        return Screens.fromMain(R.id.cardio, CardioActivity.class);
    }

    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void countsDownStopsResetsAndAlertsAtTheEnd() {
        CardioActivity cardio = openCardio();
        TextView shown = (TextView) cardio.findViewById(R.id.countdownText);
        Button start = (Button) cardio.findViewById(R.id.startTimer);
        ((EditText) cardio.findViewById(R.id.enterMinutes)).setText("61");
        start.performClick();
        assertEquals("Detener", start.getText().toString());
        wait(30);
        // 61 minutes is 3660 s; after 30 s, 3630 s remain, shown as 01:00:30.
        assertEquals("01:00:30", shown.getText().toString());

        start.performClick();
        assertEquals("Iniciar", start.getText().toString());
        wait(10);
        // Stopped: ten more seconds leave the display unchanged.
        assertEquals("01:00:30", shown.getText().toString());
        cardio.findViewById(R.id.resetTimer).performClick();
        assertEquals("00:00:00", shown.getText().toString());

        ((EditText) cardio.findViewById(R.id.enterMinutes)).setText("1");
        start.performClick();
        // One second past the full minute, so the final tick has run.
        wait(61);
        NotificationManager notifications = (NotificationManager) cardio.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // The notification posted with id 1 carries the end message as its text extra.
        assertEquals("Tiempo terminado", shadowOf(notifications).getNotification(1).extras.getString("android.text"));
        assertTrue(tone[0].isPlaying());
        // Reads the activity's own vibrator field through its shadow to check a 1000 ms vibration.
        assertEquals(1000, shadowOf(cardio.vibrator).getMilliseconds());
        assertEquals("Tiempo terminado", ShadowToast.getTextOfLatestToast());
        assertEquals("Tiempo terminado", shown.getText().toString());
        assertEquals("Iniciar", start.getText().toString());
    }

    @Test
    public void emptyMinutesShowTheToastAndStartNothing() {
        CardioActivity cardio = openCardio();
        Button start = (Button) cardio.findViewById(R.id.startTimer);
        start.performClick();
        assertEquals("Please enter no. of Minutes.", ShadowToast.getTextOfLatestToast());
        assertEquals("Iniciar", start.getText().toString());
        // Advancing the clock shows that no countdown started.
        wait(5);
        assertEquals("00:00:00", ((TextView) cardio.findViewById(R.id.countdownText)).getText().toString());
    }
}
