/*
 * Shows one tip and can read its body text aloud. The tip's title, body and image arrive as
 * resource ids in the "spWords" preferences, which the list screen writes before starting this
 * one. onCreate binds the views and starts a text-to-speech engine whose asynchronous init
 * callback records the language result. onResume fills the views from preferences each time the
 * screen comes to the foreground, onClick speaks or stops, and onDestroy releases the engine. The
 * action bar offers sharing, two store pages and Up.
 */
package com.garvarex.nutritionfitnesspro.Tools.Tips;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.garvarex.nutritionfitnesspro.R;

import java.util.Locale;

public class DetailActivityTip extends AppCompatActivity implements View.OnClickListener {


    TextView nameView, descView;
    ImageView imageView;
    Toolbar toolbar;
    TextToSpeech tts;
    String speechText;
    ImageButton bSpeak, bStop;
    SharedPreferences prefs;
    /**
     * Holds the setLanguage result from onInit; negative values mean the default locale cannot be
     * spoken. It stays LANG_NOT_SUPPORTED until onInit succeeds.
     */
    int currentLanguage = TextToSpeech.LANG_NOT_SUPPORTED;


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bspeak: {
                // A tap before the engine's init callback has run finds the initial value here, so
                // it shows the error toast instead of calling speak.
                if (currentLanguage != TextToSpeech.LANG_MISSING_DATA && currentLanguage != TextToSpeech.LANG_NOT_SUPPORTED) {
                    // The text is read at tap time, so it is whatever onResume last put into
                    // descView.
                    speechText = descView.getText().toString();
                    // QUEUE_FLUSH drops any utterance still playing or queued, so repeated taps
                    // restart the text rather than stacking copies.
                    tts.speak(speechText, TextToSpeech.QUEUE_FLUSH, null);

                }else {Toast.makeText(getApplicationContext(), R.string.errorSpeech, Toast.LENGTH_SHORT).show();}
            }
            break;

            case R.id.bstop: {
                if (tts != null) {
                    // stop only interrupts the current utterance; the engine stays usable for the
                    // next speak tap.
                    tts.stop();
                }
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_news);
        //Funcion boton speak
        bSpeak = (ImageButton) findViewById(R.id.bspeak);
        bStop = (ImageButton) findViewById(R.id.bstop);
        bSpeak.setOnClickListener(this);
        bStop.setOnClickListener(this);
        // The engine binds asynchronously, so currentLanguage is only updated later, in onInit,
        // not before this constructor returns.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // setLanguage's return code is kept so onClick can refuse to speak when the
                    // default locale lacks voice data or support.
                    currentLanguage = tts.setLanguage(Locale.getDefault());} else {Toast.makeText(DetailActivityTip.this, R.string.errorSpeech, Toast.LENGTH_SHORT).show();
                }
            }
        });
        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This must be the same file name that TipsActivity writes to, or onResume would find none
        // of the keys.
        prefs = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        nameView = (TextView) this.findViewById(R.id.name);
        descView = (TextView) this.findViewById(R.id.desc);
        imageView = (ImageView) this.findViewById(R.id.b1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            // Speech is stopped before shutdown, which releases the engine's connection; the tts
            // object is not usable after this.
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        return true;

    }

    @Override
        public boolean onOptionsItemSelected(MenuItem item) {
               if (item.getItemId() == R.id.action_share) {
                // The share item returns true at once, so it never reaches the switch below.
                Intent share = new Intent(Intent.ACTION_SEND);
                   share.setType("text/plain");
                  share
                          .putExtra(
                              Intent.EXTRA_TEXT,
                                  "https://play.google.com/store/apps/details?id=APP_ID");

                   startActivity(Intent.createChooser(share, "Share with"));

                  return true;
              }
               // The two store-page items have no return of their own; after starting the viewer
               // they continue into the switch, whose default hands them to the superclass.
               if (item.getItemId() == R.id.action_versiongold) {
                   Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=APP_ID"));
                   startActivity(intent);
              }
               if (item.getItemId() == R.id.otrasapps) {
                   Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                   startActivity(intent);
              }
               switch (item.getItemId()) {
                 // Up closes this screen, which returns to the tip list beneath it in the back
                 // stack.
                 case android.R.id.home: //Up Button
                       Log.i("ActionBar", "Atrás!");
                        finish();
                        return true;
                    default:
                       return super.onOptionsItemSelected(item);
               }
          }

    @Override
    protected void onResume() {
        super.onResume();

        // A missing key yields 0, which is not a valid resource id, so this relies on TipsActivity
        // having committed all three keys before launching.
        int idName = prefs.getInt("name",0);
        int idDesc=  prefs.getInt("desc",0);
        int idImage = prefs.getInt("image",0);

        // setText(int) looks the value up as a string resource, not as literal digits.
        nameView.setText(idName);
        descView.setText(idDesc);
        // Glide is given a drawable resource id here, the same value the list row used.
        Glide.with(this).load(idImage).into(imageView);
    }
}
