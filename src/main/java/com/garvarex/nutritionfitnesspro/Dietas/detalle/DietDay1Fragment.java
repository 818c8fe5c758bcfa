/*
 * Shows seven day cards and seven round check boxes for one diet page, keeps each box's checked
 * state in the private "spWords" preferences file, and opens a pop-up with a day's text when a
 * card is tapped. onCreateView wires both sets of views. The cards send their taps to onClick,
 * which picks one of the seven nested dialog classes by view id. Each box restores its saved state
 * once and then writes every later change back. The boxes and the dialogs read the same
 * preferences file, and apart from the box flags this class only reads it, so what appears depends
 * on entries stored there beforehand.
 */
package com.garvarex.nutritionfitnesspro.Dietas.detalle;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.R;
import com.uniquestudio.library.CircleCheckBox;

public class DietDay1Fragment extends Fragment implements OnClickListener {
	
	/**
	 * The seven tappable day cards; all of them share one listener, so onClick can tell them apart
	 * only by view id.
	 */
	LinearLayout button1, button2, button3, button4, button5, button6, button7;
	/**
	 * Handle on the "spWords" file; the check box listeners read it again at tap time to learn the
	 * name of the flag they write.
	 */
	SharedPreferences prefs;
	/**
	 * Kept as fields so each listener can read its own box's current state when it fires.
	 */
	CircleCheckBox dayCheckBox1, dayCheckBox2, dayCheckBox3, dayCheckBox4, dayCheckBox5, dayCheckBox6, dayCheckBox7;
	
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup c, Bundle bas) {
		
		// attachToRoot is false because the fragment returns the view and the container attaches
		// it.
		View v = inflater.inflate(R.layout.fragmento_detalle_comidas, c, false);	
		// The day cards				
		button1 = ((LinearLayout) v.findViewById(R.id.Button1));
		// The fragment itself is the listener; a card whose id has no case in onClick would fall
		// to default and do nothing.
		button1.setOnClickListener(this);
		button2 = ((LinearLayout) v.findViewById(R.id.Button2));
		button2.setOnClickListener(this);
		button3 = ((LinearLayout) v.findViewById(R.id.Button3));
		button3.setOnClickListener(this);
		button4 = ((LinearLayout) v.findViewById(R.id.Button4));
		button4.setOnClickListener(this);
		button5 = ((LinearLayout) v.findViewById(R.id.Button5));
		button5.setOnClickListener(this);
		button6 = ((LinearLayout) v.findViewById(R.id.Button6));
		button6.setOnClickListener(this);
		button7 = ((LinearLayout) v.findViewById(R.id.Button7));
		button7.setOnClickListener(this);
		
		// prefs
		prefs = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
		
		// Circle check boxes
		dayCheckBox1 = (CircleCheckBox) v.findViewById(R.id.circle_check_box);
  		SharedPreferences spButtonSharedPref = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
  		// One editor per box, created while the view is built and captured by that box's listener,
  		// so every later change for the box goes through it.
  		final Editor editor = spButtonSharedPref.edit();
  		// The lookup takes two steps: the string stored under "Cdia1_1" is the name of the boolean
  		// flag. For example, if "Cdia1_1" holds "x", the box starts checked only when "x" holds
  		// true. If "Cdia1_1" is absent, the flag name becomes "Data N/A", which any other box
  		// whose own entry is absent also uses.
  		if (spButtonSharedPref.contains(String.valueOf(prefs.getString("Cdia1_1", "Data N/A"))) && spButtonSharedPref.getBoolean(String.valueOf(prefs.getString("Cdia1_1", "Data N/A")), false)) {
  			dayCheckBox1.setChecked(true);
  		}
  		else {
  			dayCheckBox1.setChecked(false);
  		}
		// The listener is attached only after setChecked, so restoring the saved state cannot
		// write it back.
		dayCheckBox1.setListener(new CircleCheckBox.OnCheckedChangeListener() {
		    @Override
		    public void onCheckedChanged(boolean isChecked) {
		        // Reads the box itself rather than the isChecked argument, which gives the same
		        // branch choice.
		        if (dayCheckBox1.isChecked()) {
		        	// The flag name is looked up again on each tap, so if "Cdia1_1" changes after
		        	// the view is built, later taps are saved under the new name.
		        	editor.putBoolean(String.valueOf(prefs.getString("Cdia1_1", "Data N/A")), true);
		        }
		        else {
		        	editor.putBoolean(String.valueOf(prefs.getString("Cdia1_1", "Data N/A")), false);
		        }
		        // apply() updates the in-memory copy at once and writes to disk in the background,
		        // so the next read sees the value without blocking the UI thread.
		        editor.apply();
		    }
		});
		
		// Same restore-then-listen steps as the first box, with the flag name taken from "Cdia1_2"
		// and a separate editor.
		dayCheckBox2 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_2);
  		SharedPreferences spButtonSharedPref2 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
  		final Editor editor2 = spButtonSharedPref2.edit();
  		if (spButtonSharedPref2.contains(String.valueOf(prefs.getString("Cdia1_2", "Data N/A"))) && spButtonSharedPref2.getBoolean(String.valueOf(prefs.getString("Cdia1_2", "Data N/A")), false)) {
  			dayCheckBox2.setChecked(true);
  		}
  		else {
  			dayCheckBox2.setChecked(false);
  		}
		dayCheckBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
		    @Override
		    public void onCheckedChanged(boolean isChecked) {
		        if (dayCheckBox2.isChecked()) {
		        	editor2.putBoolean(String.valueOf(prefs.getString("Cdia1_2", "Data N/A")), true);
		        }
		        else {
		        	editor2.putBoolean(String.valueOf(prefs.getString("Cdia1_2", "Data N/A")), false);
		        }
		        editor2.apply();
		    }
		});
		
		// Boxes three to seven repeat the pattern, each with its own "Cdia1_" entry, editor and
		// listener.
		dayCheckBox3 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_3);
  		SharedPreferences spButtonSharedPref3 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
  		final Editor editor3 = spButtonSharedPref3.edit();
  		if (spButtonSharedPref3.contains(String.valueOf(prefs.getString("Cdia1_3", "Data N/A"))) && spButtonSharedPref3.getBoolean(String.valueOf(prefs.getString("Cdia1_3", "Data N/A")), false)) {
  			dayCheckBox3.setChecked(true);
  		}
  		else {
  			dayCheckBox3.setChecked(false);
  		}
		dayCheckBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
		    @Override
		    public void onCheckedChanged(boolean isChecked) {
		        if (dayCheckBox3.isChecked()) {
		        	editor3.putBoolean(String.valueOf(prefs.getString("Cdia1_3", "Data N/A")), true);
		        }
		        else {
		        	editor3.putBoolean(String.valueOf(prefs.getString("Cdia1_3", "Data N/A")), false);
		        }
		        editor3.apply();
		    }
		});
		
		dayCheckBox4 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_4);
  		SharedPreferences spButtonSharedPref4 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
  		final Editor editor4 = spButtonSharedPref4.edit();
  		if (spButtonSharedPref4.contains(String.valueOf(prefs.getString("Cdia1_4", "Data N/A"))) && spButtonSharedPref4.getBoolean(String.valueOf(prefs.getString("Cdia1_4", "Data N/A")), false)) {
  			dayCheckBox4.setChecked(true);
  		}
  		else {
  			dayCheckBox4.setChecked(false);
  		}
		dayCheckBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
		    @Override
		    public void onCheckedChanged(boolean isChecked) {
		        if (dayCheckBox4.isChecked()) {
		        	editor4.putBoolean(String.valueOf(prefs.getString("Cdia1_4", "Data N/A")), true);
		        }
		        else {
		        	editor4.putBoolean(String.valueOf(prefs.getString("Cdia1_4", "Data N/A")), false);
		        }
		        editor4.apply();
		    }
		});
		
		dayCheckBox5 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_5);
  		SharedPreferences spButtonSharedPref5 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
  		final Editor editor5 = spButtonSharedPref5.edit();
  		if (spButtonSharedPref5.contains(String.valueOf(prefs.getString("Cdia1_5", "Data N/A"))) && spButtonSharedPref5.getBoolean(String.valueOf(prefs.getString("Cdia1_5", "Data N/A")), false)) {
  			dayCheckBox5.setChecked(true);
  		}
  		else {
  			dayCheckBox5.setChecked(false);
  		}
		dayCheckBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
		    @Override
		    public void onCheckedChanged(boolean isChecked) {
		        if (dayCheckBox5.isChecked()) {
		        	editor5.putBoolean(String.valueOf(prefs.getString("Cdia1_5", "Data N/A")), true);
		        }
		        else {
		        	editor5.putBoolean(String.valueOf(prefs.getString("Cdia1_5", "Data N/A")), false);
		        }
		        editor5.apply();
		    }
		});
		
		dayCheckBox6 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_6);
  		SharedPreferences spButtonSharedPref6 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
  		final Editor editor6 = spButtonSharedPref6.edit();
  		if (spButtonSharedPref6.contains(String.valueOf(prefs.getString("Cdia1_6", "Data N/A"))) && spButtonSharedPref6.getBoolean(String.valueOf(prefs.getString("Cdia1_6", "Data N/A")), false)) {
  			dayCheckBox6.setChecked(true);
  		}
  		else {
  			dayCheckBox6.setChecked(false);
  		}
		dayCheckBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
		    @Override
		    public void onCheckedChanged(boolean isChecked) {
		        if (dayCheckBox6.isChecked()) {
		        	editor6.putBoolean(String.valueOf(prefs.getString("Cdia1_6", "Data N/A")), true);
		        }
		        else {
		        	editor6.putBoolean(String.valueOf(prefs.getString("Cdia1_6", "Data N/A")), false);
		        }
		        editor6.apply();
		    }
		});
		
		// Last box; a new one would need its own view id, "Cdia1_" entry, editor and listener
		// added in the same order.
		dayCheckBox7 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_7);
  		SharedPreferences spButtonSharedPref7 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
  		final Editor editor7 = spButtonSharedPref7.edit();
  		if (spButtonSharedPref7.contains(String.valueOf(prefs.getString("Cdia1_7", "Data N/A"))) && spButtonSharedPref7.getBoolean(String.valueOf(prefs.getString("Cdia1_7", "Data N/A")), false)) {
  			dayCheckBox7.setChecked(true);
  		}
  		else {
  			dayCheckBox7.setChecked(false);
  		}
		dayCheckBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
		    @Override
		    public void onCheckedChanged(boolean isChecked) {
		        if (dayCheckBox7.isChecked()) {
		        	editor7.putBoolean(String.valueOf(prefs.getString("Cdia1_7", "Data N/A")), true);
		        }
		        else {
		        	editor7.putBoolean(String.valueOf(prefs.getString("Cdia1_7", "Data N/A")), false);
		        }
		        editor7.apply();
		    }
		});
		
		// End of check boxes
		
		return v;
	}
	
	/**
	 * Click listeners for the day cards
	 */
	@Override
	public void onClick (View v) {
		
		// Each case builds a dialog object whose constructor shows the pop-up; the object is not
		// kept, and the dialog stays on screen without it.
		switch (v.getId()) {
    	case R.id.Button1:
		    	// getContext() gives the host's context while the fragment is attached, and the
		    	// dialog window belongs to that context.
		    	new DayDialog1(getContext());
		    	break;
		    case R.id.Button2:
		    	new DayDialog2(getContext());
		    	break;
		    case R.id.Button3:
		    	new DayDialog3(getContext());
		    	break;
		    case R.id.Button4:
		    	new DayDialog4(getContext());
		    	break;
		    case R.id.Button5:
		    	new DayDialog5(getContext());
		    	break;
		  	case R.id.Button6:
		    	new DayDialog6(getContext());
		    	break;
		    case R.id.Button7:
		    	new DayDialog7(getContext());
		    	break;
		    default:
		    	break;
		}
	}
    
    /**
     * Pop up for day 1
     */
    public class DayDialog1 {
    	
    	/**
    	 * Same "spWords" file the fragment uses, reopened here from the context passed in.
    	 */
    	SharedPreferences prefs;
    	TextView dayText;
 
	    /**
	     * The constructor does all the work of building, filling and showing the dialog, so
	     * creating the object is enough to open it.
	     */
	    public DayDialog1(Context c) {
	    	
	    	final Dialog d = new Dialog(c);
		    	// The no-title feature must be requested before setContentView, so this call comes
		    	// first.
		    	d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	// Cancelable, so the back key dismisses the pop-up.
		    	d.setCancelable(true);
		    	// A transparent window background lets the layout's own background show at the
		    	// edges instead of the default dialog panel.
		    	d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		    	d.setContentView(R.layout.fragmento_detalle_dieta);
		    	prefs = c.getSharedPreferences("spWords", Context.MODE_PRIVATE);
		    	prefs.getInt("dia1_1", 0);
		    	// Every day's dialog writes into the view with id dia1, whatever the day.
		    	dayText = (TextView) d.findViewById(R.id.dia1);
		    	// setText(int) takes the stored number as a string resource id, so "dia1_1" must
		    	// hold a valid resource id; the default 0 is not one.
		    	dayText.setText(prefs.getInt("dia1_1", 0));
		    	d.show();    	
		    }
    }
    
    /**
     * Pop up for day 2
     */
	public class DayDialog2 {
    	
    	SharedPreferences prefs;
    	TextView dayText;
 
	    /**
	     * Same steps as the first dialog; only the key read changes to "dia1_2". Adding a day
	     * means another class like this plus a case in onClick.
	     */
	    public DayDialog2 (Context c) {
	    	
	    	final Dialog d = new Dialog(c);
		    	d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	d.setCancelable(true);
		    	d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		    	d.setContentView(R.layout.fragmento_detalle_dieta);
		    	prefs = c.getSharedPreferences("spWords", Context.MODE_PRIVATE);
		    	prefs.getInt("dia1_2", 0);
		    	dayText = (TextView) d.findViewById(R.id.dia1);
		    	// As with day 1, the stored int is used as a string resource id, not as text.
		    	dayText.setText(prefs.getInt("dia1_2", 0));
		    	d.show();    	
		    }
    }
	
	/**
     * Pop up for day 3
     */
	public class DayDialog3 {
    	
    	SharedPreferences prefs;
    	TextView dayText;
 
	    /**
	     * Day 3 builds the same dialog and layout; only the key "dia1_3" differs.
	     */
	    public DayDialog3 (Context c) {
	    	
	    	final Dialog d = new Dialog(c);
		    	d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	d.setCancelable(true);
		    	d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		    	d.setContentView(R.layout.fragmento_detalle_dieta);
		    	prefs = c.getSharedPreferences("spWords", Context.MODE_PRIVATE);
		    	prefs.getInt("dia1_3", 0);
		    	dayText = (TextView) d.findViewById(R.id.dia1);
		    	dayText.setText(prefs.getInt("dia1_3", 0));
		    	d.show();    	
		    }
    }
	
	/**
     * Pop up for day 4
     */
	public class DayDialog4 {
    	
    	SharedPreferences prefs;
    	TextView dayText;
 
	    /**
	     * Day 4 follows the same steps and reads "dia1_4".
	     */
	    public DayDialog4 (Context c) {
	    	
	    	final Dialog d = new Dialog(c);
		    	d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	d.setCancelable(true);
		    	d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		    	d.setContentView(R.layout.fragmento_detalle_dieta);
		    	prefs = c.getSharedPreferences("spWords", Context.MODE_PRIVATE);
		    	prefs.getInt("dia1_4", 0);
		    	dayText = (TextView) d.findViewById(R.id.dia1);
		    	dayText.setText(prefs.getInt("dia1_4", 0));
		    	d.show();    	
		    }
    }
	
	/**
     * Pop up for day 5
     */
	public class DayDialog5 {
    	
    	SharedPreferences prefs;
    	TextView dayText;
 
	    /**
	     * Day 5 follows the same steps and reads "dia1_5".
	     */
	    public DayDialog5 (Context c) {
	    	
	    	final Dialog d = new Dialog(c);
		    	d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	d.setCancelable(true);
		    	d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		    	d.setContentView(R.layout.fragmento_detalle_dieta);
		    	prefs = c.getSharedPreferences("spWords", Context.MODE_PRIVATE);
		    	prefs.getInt("dia1_5", 0);
		    	dayText = (TextView) d.findViewById(R.id.dia1);
		    	dayText.setText(prefs.getInt("dia1_5", 0));
		    	d.show();    	
		    }
    }
	
    /**
     * Pop up for day 6
     */
	public class DayDialog6 {
    	
    	SharedPreferences prefs;
    	TextView dayText;
 
	    /**
	     * Day 6 follows the same steps and reads "dia1_6".
	     */
	    public DayDialog6 (Context c) {
	    	
	    	final Dialog d = new Dialog(c);
		    	d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	d.setCancelable(true);
		    	d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		    	d.setContentView(R.layout.fragmento_detalle_dieta);
		    	prefs = c.getSharedPreferences("spWords", Context.MODE_PRIVATE);
		    	prefs.getInt("dia1_6", 0);
		    	dayText = (TextView) d.findViewById(R.id.dia1);
		    	dayText.setText(prefs.getInt("dia1_6", 0));
		    	d.show();    	
		    }
    }
	
	/**
     * Pop up for day 7
     */
	public class DayDialog7 {
    	
    	SharedPreferences prefs;
    	TextView dayText;
 
	    /**
	     * Reached from the Button7 case in onClick; it follows the same steps and reads "dia1_7".
	     */
	    public DayDialog7 (Context c) {
	    	
	    	final Dialog d = new Dialog(c);
		    	d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    	d.setCancelable(true);
		    	d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		    	d.setContentView(R.layout.fragmento_detalle_dieta);
		    	prefs = c.getSharedPreferences("spWords", Context.MODE_PRIVATE);
		    	prefs.getInt("dia1_7", 0);
		    	dayText = (TextView) d.findViewById(R.id.dia1);
		    	dayText.setText(prefs.getInt("dia1_7", 0));
		    	// show() must come after setContentView and setText so the pop-up opens already
		    	// filled.
		    	d.show();    	
		    }
    }
	
}
