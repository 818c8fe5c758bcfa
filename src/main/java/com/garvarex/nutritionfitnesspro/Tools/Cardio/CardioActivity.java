/*
 * Runs a minutes-based countdown timer screen and raises an alarm when it ends. The widgets and
 * the running CountDownTimer are held in static fields that onCreate fills. onClick reads that
 * timer field to decide whether the start button starts a countdown or cancels one. While a
 * countdown runs, onTick writes hh:mm:ss into the display. onFinish posts a notification, plays a
 * sound, vibrates, shows a toast and resets the state so the next press starts over. The options
 * menu offers sharing, store pages and an up button that closes the screen.
 */
package com.garvarex.nutritionfitnesspro.Tools.Cardio;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garvarex.nutritionfitnesspro.R;

import java.util.concurrent.TimeUnit;

public class CardioActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The widget fields are static, so all instances share them, and each onCreate points them at
     * the views of the newest activity.
     */
    private static Button startButton;
    private static Button resetButton;
    private static TextView countdownView;
    private static EditText minutesInput;
    /**
     * Null whenever no countdown is active; onClick, cancelCountdown and onFinish all rely on that
     * to pick start or stop.
     */
    private static CountDownTimer countDownTimer;
    private MediaPlayer alarmPlayer;
    Vibrator vibrator;

    /**
     * Builds and starts a timer that fires onTick every 1000 ms and onFinish at the end, replacing
     * whatever the shared timer field held.
     */
    private void startCountdown(int milliseconds) {

        countDownTimer = new CountDownTimer(milliseconds, 1000) {

            @Override
            public void onFinish() {

                // The notification uses the app name as its title and the time-over string as its
                // text, with the logo as both small and large icon.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(CardioActivity.this)
                        .setSmallIcon(R.drawable.logo).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo))
                        .setContentTitle(getResources().getString(R.string.app_name))
                        .setContentText(getResources().getString(R.string.tiempoTerminado))
                        .setContentInfo("").setTicker("Alert!");

                Intent intent = new Intent(CardioActivity.this, CardioActivity.class);
                // Tapping the notification opens CardioActivity again; request code and flags are
                // both 0.
                PendingIntent pendingIntent = PendingIntent.getActivity(CardioActivity.this, 0, intent, 0);

                builder.setContentIntent(pendingIntent);
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // The fixed id 1 means a later finish replaces this notification rather than
                // adding another.
                mNotificationManager.notify(1, builder.build());

                // alarmPlayer and vibrator come from onCreate, so onFinish depends on onCreate
                // having run; the vibration lasts 1000 ms.
                alarmPlayer.start();
                vibrator.vibrate(1000);
                Toast.makeText(CardioActivity.this, R.string.tiempoTerminado, Toast.LENGTH_LONG).show();
                countdownView.setText(R.string.tiempoTerminado);
                // Clearing the field makes the next start press begin a fresh countdown instead of
                // cancelling.
                countDownTimer = null;
                startButton.setText(getString(R.string.start_timer));
            }

            @Override
            public void onTick(long millisUntilFinished) {

                // Each unit is the remainder after removing the larger unit; for 5,400,000 ms the
                // hours are 1, the minutes 90 - 60 = 30 and the seconds 5400 - 5400 = 0, giving
                // "01:30:00".
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                countdownView.setText(hms);
            }
        };
        countDownTimer.start();

    }

    private void setButtonListeners() {
        startButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);

    }

    private void cancelCountdown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.startTimer:
                // With no timer running, the button starts one; otherwise the same button stops
                // the current one.
                if (null == countDownTimer) {
                    String minutes = minutesInput.getText().toString();
                    // Only empty text is turned away here, with a toast and no timer.
                    if (minutes.equals("") || minutes.length() <= 0) {
                        Toast.makeText(this, "Please enter no. of Minutes.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Minutes become milliseconds in int arithmetic, so 10 gives 600,000 ms, while
                    // inputs above 35791 wrap past Integer.MAX_VALUE.
                    startCountdown(Integer.parseInt(minutes) * 60 * 1000);
                    startButton.setText(getString(R.string.stop_timer));
                } else {
                    // Stopping cancels and clears the timer, so the next press starts from the
                    // entered minutes again.
                    cancelCountdown();
                    startButton.setText(getString(R.string.start_timer));
                }
                break;
            case R.id.resetTimer:
                // Reset stops any countdown and puts both the button label and the display back to
                // their starting text.
                cancelCountdown();
                startButton.setText(getString(R.string.start_timer));
                countdownView.setText(getString(R.string.timer));
                break;
        }
    }
    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardio);
        // The alarm sound is prepared once per activity creation and reused by onFinish.
        alarmPlayer = MediaPlayer.create(this, R.raw.pito);
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        countdownView = (TextView) findViewById(R.id.countdownText);
        minutesInput = (EditText) findViewById(R.id.enterMinutes);
        startButton = (Button) findViewById(R.id.startTimer);
        resetButton = (Button) findViewById(R.id.resetTimer);
        setButtonListeners();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sharing sends the store link as plain text through a chooser and consumes the event.
        if (id == R.id.action_share) {
            //aquí cargamos el link de la tienda y lo enviamos al insent
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.example.nutrition";
            sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));

            return true;
        }
        // The store-page branches do not return, so after starting the view intent control falls
        // through to the later checks and to super.
        if (id == R.id.action_versiongold) {
            //aquí cargamos el link de la tienda y lo enviamos al insent
            Intent act = new Intent(Intent.ACTION_VIEW);
            //aquí cargamos el link de la tienda y lo enviamos al insent
            act.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.nutritionpro"));
            startActivity(act);

        }

        if (id == R.id.otrasapps) {
            //aquí cargamos el link de la tienda y lo enviamos al insent
            Intent act = new Intent(Intent.ACTION_VIEW);
            //aquí cargamos el link de la tienda y lo enviamos al insent
            act.setData(Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(act);

        }



        // The up button only ends this activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
