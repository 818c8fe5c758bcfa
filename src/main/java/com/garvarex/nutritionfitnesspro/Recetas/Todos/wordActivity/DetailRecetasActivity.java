/*
 * Shows the recipe the list screen left in the spWords SharedPreferences, reads its instructions
 * or ingredients aloud, runs a countdown in minutes and saves notes for each recipe. onCreate
 * wires the views, a TextToSpeech engine, the media player, the vibrator and the timer buttons.
 * onResume fills the views from the preferences each time the screen returns. The countdown state
 * lives in static fields, with timer serving as the running flag that the start button toggles.
 * Notes go into the same preference file under a key equal to the recipe's datos value.
 */
package com.garvarex.nutritionfitnesspro.Recetas.Todos.wordActivity;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.garvarex.nutritionfitnesspro.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DetailRecetasActivity extends AppCompatActivity implements View.OnClickListener {
	 
	 TextView titleText, timeText, caloriesText, servingsText, levelText, ingredientsText, instructionsText,
	 caloriesInfoText, proteinText, carbsText, fatText;
	 Toolbar toolbar;
	 EditText sensationsInput;
	 Button saveButton;
	 ImageView image;
	 SharedPreferences preferences;
	 
	 String speechText;
	 TextToSpeech textToSpeech;
	 /**
	  * Starts as ERROR, so the speak buttons show the error toast until onInit succeeds; after
	  * that it holds the result of setLanguage.
	  */
	 int ttsStatus = TextToSpeech.ERROR;
	 ImageButton speakButton, stopButton, speakButton1, stopButton1;
	 
	 
	//----------------------- TEMPORIZADOR------------------
	 
	    //----Cronómetro----------------------
	 
	    private static EditText enterMinutes;
	    /**
	     * These views and the timer are static, so every instance of this activity shares them.
	     * Each onCreate points them at its own views, and onTick and onFinish write to whichever
	     * countdownText was assigned last.
	     */
	    private static TextView countdownText;
	    private static Button startButton;
	    private static Button resetButton;

	 
	    /**
	     * Non-null while a countdown runs. The start button cancels when it is set and starts a
	     * new countdown when it is null, and onFinish and cancelTimer both clear it.
	     */
	    private static CountDownTimer timer;
	 
	    /**
	     * The argument is minutes: 90 gives 5,400,000 ms. Inputs above 35,791 overflow
	     * int.
	     */
	    private static int minutesToMillis(int minutes) {
	        return minutes * 60 * 1000;
	    }
	 
	    /**
	     * The argument is milliseconds; the start button passes the minutes times 60,000.
	     * onTick fires about once per second.
	     */
	    private void startTimer(int millis) {
	        timer = new CountDownTimer(millis, 1000) {
	 
	        @Override
			public void onFinish() {
	            
	        	android.support.v4.app.NotificationCompat.Builder mBuilder = new android.support.v4.app.NotificationCompat.Builder(DetailRecetasActivity.this)
	           	        .setSmallIcon(R.drawable.logo)
	           	        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo))
	           	        .setContentTitle(getResources().getString(R.string.app_name))
	           	        .setContentText(getResources().getString(R.string.finaldeltiempo))
	           	        .setContentInfo("")
	           	        .setTicker("Alert!");
	           	// Set pending intent
	           	Intent playIntent = new Intent(DetailRecetasActivity.this, DetailRecetasActivity.class);
	           	mBuilder.setContentIntent(PendingIntent.getActivity (DetailRecetasActivity.this, 0, playIntent, 0));

          // Displays the notification
           	NotificationManager mNotificationManager = (NotificationManager) DetailRecetasActivity.this.getSystemService(Context.NOTIFICATION_SERVICE);

           	
           	// Because the id is fixed at 1, a later finish replaces the earlier notification
           	// instead of adding another.
           	mNotificationManager.notify(1, mBuilder.build());

	      
	            // The player is created once in onCreate; after a completed playback, start plays
	            // the sound again from the beginning.
	            player.start(); 



	            
	            
	            vibrator.vibrate(1000);
	            Toast.makeText(DetailRecetasActivity.this, R.string.finaldeltiempo, Toast.LENGTH_LONG).show();
	            countdownText.setText(R.string.finaldeltiempo); 
	            // Clearing the flag makes the next press of start begin a new countdown rather
	            // than cancel.
	            timer = null;
	            startButton.setText(getString(R.string.start_timer));
	            
	 
	            
	        }
	 
	        @Override
			public void onTick(long millisUntilFinished) {
	            // Each field is what remains after the larger units are removed. For example,
	            // 3,725,000 ms gives 1 hour, 62 minus 60 = 2 minutes and 3,725 minus 3,720 = 5
	            // seconds, shown as 01:02:05. Hours are not capped, so 100 hours shows as
	            // 100:00:00.
	            String text = String.format("%02d:%02d:%02d",
	                	TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
	                	TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
	                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
	                	TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
	                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));  
	        
	            
	            
	            countdownText.setText(text);
	        }
	    }.start();
	    }

	 
	    
	    
	    /**
	     * Does nothing when no countdown is running. A cancelled CountDownTimer does not call
	     * onFinish, so no notification, sound or vibration follows.
	     */
	    private void cancelTimer() {
	        if (timer != null) {
	            timer.cancel();
	            timer = null;
	        }
	    }
	 
	 

	   
	   //--------Reproductor pasos
	   private MediaPlayer player;  
	   Vibrator vibrator;  
	 
	 
  @Override
   public void onClick(View v) {
   	
  	// bspeak and bstop control the instructions text, and bspeak1 and bstop1 the ingredients text.
  	// Both stop buttons stop the single shared engine.
  	switch (v.getId()) 
 {
 case R.id.bspeak:
 // LANG_MISSING_DATA has the same value as ERROR, -1, so missing language data also ends in the
 // error toast; the inner check catches only LANG_NOT_SUPPORTED.
 if (ttsStatus != TextToSpeech.ERROR)
 { if (ttsStatus != TextToSpeech.LANG_NOT_SUPPORTED)
 {
 speechText = instructionsText.getText().toString();
 // QUEUE_FLUSH drops anything still being spoken, so pressing speak again restarts from the
 // beginning of the text.
 textToSpeech.speak(speechText, TextToSpeech.QUEUE_FLUSH, null);
 }
 else
 {
 Toast.makeText(getApplicationContext(), R.string.errorSpeech, Toast.LENGTH_SHORT) .show();
 }
 }
 
 else
 {
 Toast.makeText(getApplicationContext(), R.string.errorSpeech, Toast.LENGTH_SHORT) .show();
 }
 break;
 
 case R.id.bstop:
 if(textToSpeech !=null) 
 { 
	 textToSpeech.stop(); 
	 }
 break;
 
 
 case R.id.bspeak1:
 if (ttsStatus != TextToSpeech.ERROR)
 { if (ttsStatus != TextToSpeech.LANG_NOT_SUPPORTED)
 {
 speechText = ingredientsText.getText().toString();
 textToSpeech.speak(speechText, TextToSpeech.QUEUE_FLUSH, null);
 }
 else
 {
 Toast.makeText(getApplicationContext(), R.string.errorSpeech, Toast.LENGTH_SHORT) .show();
 }
 }
 
 else
 {
 Toast.makeText(getApplicationContext(), R.string.errorSpeech, Toast.LENGTH_SHORT) .show();
 }
 break;
 
 case R.id.bstop1:
 if(textToSpeech !=null) 
 { 
	 textToSpeech.stop(); 
	 }
 break;
 
 }
 }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_detail_receta);

  //-------------- PRUEBA BOT. VOZ
  
speakButton = (ImageButton) findViewById(R.id.bspeak);
stopButton = (ImageButton) findViewById(R.id.bstop);
 
speakButton.setOnClickListener(this);
stopButton.setOnClickListener(this);


textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener(){
@Override
public void onInit(int status) {
	    // onInit runs asynchronously. On success the setLanguage result becomes ttsStatus; on
	    // failure ttsStatus keeps its previous value, which is ERROR unless an earlier init set
	    // it.
	    if (status == TextToSpeech.SUCCESS) {
	    	ttsStatus = textToSpeech.setLanguage(Locale.getDefault());
	    } 
	    else
	    {
	    	Toast.makeText(DetailRecetasActivity.this, R.string.errorSpeech, Toast.LENGTH_SHORT).show();
	    }

	}
	});


//-----------------------PRUEBA BOT. VOZ 1-----


speakButton1 = (ImageButton) findViewById(R.id.bspeak1);
stopButton1 = (ImageButton) findViewById(R.id.bstop1);
 
speakButton1.setOnClickListener(this);
stopButton1.setOnClickListener(this);


// The engine built above is released before this one takes the field.
textToSpeech.shutdown();
textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener(){
@Override
public void onInit(int status) {
	    if (status == TextToSpeech.SUCCESS) {
	    	ttsStatus = textToSpeech.setLanguage(Locale.getDefault());
	    } 
	    else
	    {
	    	Toast.makeText(DetailRecetasActivity.this, R.string.errorSpeech, Toast.LENGTH_SHORT).show();
	    }

	}
	});




  //----------------------- TEMPORIZADOR------------------

  player = MediaPlayer.create(this, R.raw.newsound);
  vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);  
  
  countdownText = (TextView) findViewById (R.id.countdownText);
  enterMinutes = (EditText) findViewById (R.id.enterMinutes);
  startButton = (Button) findViewById (R.id.startTimer);
  resetButton = (Button) findViewById (R.id.resetTimer);

  
  startButton.setOnClickListener (new View.OnClickListener() {
@Override
public void onClick (View v) {
    if (timer == null) {
        String counts = enterMinutes.getText().toString();
        // Both tests reject only the empty string; for example, "25" becomes 25 minutes, or
        // 1,500,000 ms.
        if (!counts.equals("") && counts.length() > 0) {
            int minutes = Integer.parseInt(counts);
            int milis = minutesToMillis(minutes);
            startTimer(milis);
            // While the countdown runs the label reads stop, so the next press of the same button
            // cancels it.
            startButton.setText(getString(R.string.stop_timer));
        } else {
            Toast.makeText(DetailRecetasActivity.this, R.string.agregaTuTiempo, Toast.LENGTH_SHORT).
            show();
        }
    } else {
        cancelTimer();
        startButton.setText(getString(R.string.start_timer));
    }
}
});
  
  resetButton.setOnClickListener (new View.OnClickListener() {
@Override
public void onClick (View v) {
    // Unlike a second press on start, reset also restores the countdown text to its initial
    // string.
    cancelTimer();
    startButton.setText(getString(R.string.start_timer));
    countdownText.setText (getString(R.string.timer));
}
});
   
    
toolbar = (Toolbar) findViewById(R.id.toolbar);
setSupportActionBar(toolbar);
// The up arrow arrives as android.R.id.home in onOptionsItemSelected, which finishes this
// activity.
getSupportActionBar().setDisplayHomeAsUpEnabled(true);

preferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

titleText =  (TextView) findViewById (R.id.t_titulo);
timeText =  (TextView) findViewById (R.id.TextView1);

caloriesText =  (TextView) findViewById (R.id.TextView2);
servingsText =  (TextView) findViewById (R.id.TextView3);
levelText =  (TextView) findViewById (R.id.TextView4);

ingredientsText = (TextView) findViewById(R.id.t_ingredientes);
instructionsText = (TextView) findViewById(R.id.t_instrucciones);
caloriesInfoText = (TextView) findViewById(R.id.t_Calorias);
proteinText = (TextView) findViewById(R.id.t_Proteinas);
carbsText = (TextView) findViewById(R.id.t_Carbohidratos);
fatText = (TextView) findViewById(R.id.t_Grasas);
image = (ImageView) findViewById(R.id.image);
sensationsInput = (EditText) findViewById(R.id.sensaciones);
saveButton = (Button) findViewById(R.id.button2);
 
}
  

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.menu_share, menu);
	return true;

}

@Override
public void onDestroy() {
	
    super.onDestroy();
 
    // stop and then shutdown release the engine held in the field; the engine shut down in
    // onCreate is not touched here.
    if ( textToSpeech != null) 
    {
        textToSpeech.stop();
        textToSpeech.shutdown();
    }
    
   
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
	// Take appropriate action for each action item click
	switch (item.getItemId()) {
	case R.id.action_share:
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		 sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.nutritionfitnesspro");
		 sendIntent.setType("text/plain");
		 startActivity(Intent.createChooser(sendIntent, "Share with"));
		return true;
	case R.id.action_versiongold:
		 Intent intent1 = new Intent(Intent.ACTION_VIEW);
		intent1.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.nutritionfitnesspro"));
		startActivity(intent1);
		return super.onOptionsItemSelected(item);
	case R.id.otrasapps:
		Intent intent2= new Intent (Intent.ACTION_VIEW);
		 intent2.setData(Uri.parse("http://play.google.com/store/apps/dev?id=1234567890123456789"));
		startActivity(intent2);
		return super.onOptionsItemSelected(item);
	case android.R.id.home:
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

    		// Reading the values in onResume rather than in onCreate refills the views from the
    		// latest committed values each time the activity comes to the front.
    		toolbar.setTitle(preferences.getInt("titulo", 0));

		// titulo, nivel, ingredientes and instrucciones are stored as ints and passed to
		// setText(int), so they act as string resource ids. The string fields fall back to Data
		// N/A.
		titleText.setText(preferences.getInt("titulo", 0));
timeText.setText(preferences.getString ("tiempo", "Data N/A"));
caloriesText.setText(preferences.getString ("calorias", "Data N/A"));
	servingsText.setText(preferences.getString ("porciones", "Data N/A"));
levelText.setText(preferences.getInt ("nivel", 0));
ingredientsText.setText(preferences.getInt("ingredientes", 0));
instructionsText.setText(preferences.getInt("instrucciones", 0));
caloriesInfoText.setText(preferences.getString("ccalorias", "Data N/A"));
proteinText.setText(preferences.getString("proteinas", "Data N/A"));
carbsText.setText(preferences.getString("carbohidratos", "Data N/A"));
fatText.setText(preferences.getString("grasas", "Data N/A"));
// Glide loads the stored image int as a resource id.
Glide.with(this).load(preferences.getInt("image", 0)).into(image);
// The inner lookup returns this recipe's datos value, and that value is the key of its saved
// notes. With datos "r1" the notes live under the key "r1", and a recipe with no saved notes shows
// an empty field.
sensationsInput.setText(preferences.getString(preferences.getString("datos", "Data N/A"),""));

		 // The listener is set again on every resume, replacing the previous one, so the key below
		 // always comes from the current preferences.
		 saveButton.setOnClickListener(new View.OnClickListener () { 
 public void onClick(View v) {
     Toast.makeText(getApplicationContext(),R.string.Datosguardados, Toast.LENGTH_SHORT).show();
    	
     String datosIntroducidos=sensationsInput.getText().toString();
    		SharedPreferences.Editor editor=getSharedPreferences("spWords", Context.MODE_PRIVATE).edit();
              // Uses the same key as the read in onResume, so the note reappears the next time
              // this recipe is opened; commit writes synchronously.
              editor.putString(preferences.getString("datos", "Data N/A"), datosIntroducidos);
              editor.commit();
             
             
 
   }           
    });

  }

  }
