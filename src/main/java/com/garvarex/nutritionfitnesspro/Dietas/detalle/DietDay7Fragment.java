/*
 * Lists the meals of diet day 7 and keeps a done mark for each one. onCreateView wires each of the
 * seven rows to onClick. It then sets each CircleCheckBox from the spWords preferences and
 * attaches a listener that writes the new state back. The flag for meal N lives under a key name
 * that is itself read from spWords at Cdia7_N, so whatever writes Cdia7_N decides where the mark
 * is stored. onClick maps a row's id to one of the DayDialogN inner classes, and each of those
 * shows a pop-up whose text is the string resource whose ID is stored at dia7_N.
 */
package com.garvarex.nutritionfitnesspro.Dietas.detalle;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarex.nutritionfitnesspro.R;
import com.uniquestudio.library.CircleCheckBox;

/**
 * Day 7 of the diet: seven meal rows, each opening its meal's pop-up, and a check box per meal
 * whose state is kept in the "spWords" preferences.
 **/
public class DietDay7Fragment extends android.support.v4.app.Fragment implements View.OnClickListener{
	
	/**
	 * The tappable meal rows. Each one is found in onCreateView and sends its clicks to onClick,
	 * with this fragment as the listener.
	 */
	LinearLayout button1, button2, button3, button4, button5, button6, button7;
	
	
    /**
     * Done mark for meal 1. Its listener reads the state through this field rather than through
     * the callback argument, so the field must be assigned before the box can be toggled.
     */
    CircleCheckBox checkBox1;
    CircleCheckBox checkBox2;
    CircleCheckBox checkBox3;
    CircleCheckBox checkBox4;
    CircleCheckBox checkBox5;
    CircleCheckBox checkBox6;
    CircleCheckBox checkBox7;
    
    /**
     * The same "spWords" file is used for the key lookups (Cdia7_N), the checked flags and the
     * dialog values (dia7_N).
     */
    SharedPreferences preferences;

	/**
	 * Runs each time the view is built, so marks saved earlier reappear when the fragment is
	 * recreated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated without attaching it, because the host attaches the returned view
		// itself.
		View v = inflater.inflate(R.layout.fragmento_detalle_comidas, container, false);
		
		// Every row uses this fragment as its click listener, and onClick tells the rows apart
		// only by view id, so these ids must match its switch cases.
		button1 = (LinearLayout) v.findViewById(R.id.Button1);
		button1.setOnClickListener(this);
		button2 = (LinearLayout) v.findViewById(R.id.Button2);
		button2.setOnClickListener(this);
		button3 = (LinearLayout) v.findViewById(R.id.Button3);
		button3.setOnClickListener(this);
		button4 = (LinearLayout) v.findViewById(R.id.Button4);
		button4.setOnClickListener(this);
		button5 = (LinearLayout) v.findViewById(R.id.Button5);
		button5.setOnClickListener(this);
		button6 = (LinearLayout) v.findViewById(R.id.Button6);
		button6.setOnClickListener(this);
		button7 = (LinearLayout) v.findViewById(R.id.Button7);
		button7.setOnClickListener(this);

		
    	/** Button Day 1 **/
        
       	preferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
       	
		// Each mark takes two lookups. The string at Cdia7_1 gives a key name, and the boolean
		// under that name is the mark. If Cdia7_1 is missing, the name falls back to the literal
		// "Data N/A". The preferences field set just above must be ready here, because the
		// listener reads it later.
		checkBox1 = (CircleCheckBox) v.findViewById(R.id.circle_check_box);
        // This handle opens the same spWords file as the field. The editor is created once here
        // and reused by the listener for every toggle.
        final SharedPreferences dayPrefs1 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final Editor dayEditor1 = dayPrefs1.edit();
        // Example: if Cdia7_1 holds "mealA" and "mealA" is true, the box starts checked, while a
        // missing "mealA" or a stored false leaves it unchecked. A value under that name that is
        // not a boolean makes getBoolean throw.
        if (dayPrefs1.contains(String.valueOf(preferences.getString("Cdia7_1", "Data N/A")))) {
        	if(dayPrefs1.getBoolean(String.valueOf(preferences.getString("Cdia7_1", "Data N/A")), false)){
            	checkBox1.setChecked(true);      		
        	} else {
        		checkBox1.setChecked(false);
        	}
        } else {
        	checkBox1.setChecked(false);
        }
        // The starting state is set before this listener is attached, so restoring the box writes
        // nothing back.
        checkBox1.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(boolean isChecked) {
		        // The key name is looked up again on every toggle, so changing Cdia7_1 after the
		        // view is built sends later writes to the new name. apply() updates the in-memory
		        // values at once and writes the file in the background.
		        if(checkBox1.isChecked()){
		        	dayEditor1.putBoolean(String.valueOf(preferences.getString("Cdia7_1", "Data N/A")), true).apply();
		        	
		        } else {
		        	dayEditor1.putBoolean(String.valueOf(preferences.getString("Cdia7_1", "Data N/A")), false).apply();
		        }
			}
		});
		
		/** Button Day 2 **/
		
		checkBox2 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_2);
        // Meals 2 to 7 repeat the meal 1 steps, each with its own Cdia7_N key, check box, handle
        // and editor.
        final SharedPreferences dayPrefs2 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final Editor dayEditor2 = dayPrefs2.edit();
        if (dayPrefs2.contains(String.valueOf(preferences.getString("Cdia7_2", "Data N/A")))) {
        	if(dayPrefs2.getBoolean(String.valueOf(preferences.getString("Cdia7_2", "Data N/A")), false)){
            	checkBox2.setChecked(true);      		
        	} else {
        		checkBox2.setChecked(false);
        	}
        } else {
        	checkBox2.setChecked(false);
        }
        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(boolean isChecked) {
		        if(checkBox2.isChecked()){
		        	dayEditor2.putBoolean(String.valueOf(preferences.getString("Cdia7_2", "Data N/A")), true).apply();
		        	
		        } else {
		        	dayEditor2.putBoolean(String.valueOf(preferences.getString("Cdia7_2", "Data N/A")), false).apply();
		        }
			}
		});
		
		/** Button Day 3 **/
		
		checkBox3 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_3);
        // The boxes are found by the ids circle_check_box and circle_check_box_2 to _7 in the
        // inflated layout, and each field is paired with the key of the same number.
        final SharedPreferences dayPrefs3 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final Editor dayEditor3 = dayPrefs3.edit();
        if (dayPrefs3.contains(String.valueOf(preferences.getString("Cdia7_3", "Data N/A")))) {
        	if(dayPrefs3.getBoolean(String.valueOf(preferences.getString("Cdia7_3", "Data N/A")), false)){
        		checkBox3.setChecked(true);      		
        	} else {
        		checkBox3.setChecked(false);
        	}
        } else {
        	checkBox3.setChecked(false);
        }
        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(boolean isChecked) {
		        if(checkBox3.isChecked()){
		        	dayEditor3.putBoolean(String.valueOf(preferences.getString("Cdia7_3", "Data N/A")), true).apply();
		        	
		        } else {
		        	dayEditor3.putBoolean(String.valueOf(preferences.getString("Cdia7_3", "Data N/A")), false).apply();
		        }
			}
		});
		
		/** Button Day 4 **/
		
		checkBox4 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_4);
        final SharedPreferences dayPrefs4 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final Editor dayEditor4 = dayPrefs4.edit();
        // Two meals share one flag only when their Cdia7_N entries name the same key. That
        // includes every meal whose entry is missing and so falls back to "Data N/A".
        if (dayPrefs4.contains(String.valueOf(preferences.getString("Cdia7_4", "Data N/A")))) {
        	if(dayPrefs4.getBoolean(String.valueOf(preferences.getString("Cdia7_4", "Data N/A")), false)){
        		checkBox4.setChecked(true);      		
        	} else {
        		checkBox4.setChecked(false);
        	}
        } else {
        	checkBox4.setChecked(false);
        }
        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(boolean isChecked) {
		        if(checkBox4.isChecked()){
		        	dayEditor4.putBoolean(String.valueOf(preferences.getString("Cdia7_4", "Data N/A")), true).apply();
		        	
		        } else {
		        	dayEditor4.putBoolean(String.valueOf(preferences.getString("Cdia7_4", "Data N/A")), false).apply();
		        }
			}
		});
		
		/** Button Day 5 **/
		
		checkBox5 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_5);
        final SharedPreferences dayPrefs5 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final Editor dayEditor5 = dayPrefs5.edit();
        // As above, a stored true for the name held at Cdia7_5 is the only case that starts this
        // box checked.
        if (dayPrefs5.contains(String.valueOf(preferences.getString("Cdia7_5", "Data N/A")))) {
        	if(dayPrefs5.getBoolean(String.valueOf(preferences.getString("Cdia7_5", "Data N/A")), false)){
        		checkBox5.setChecked(true);      		
        	} else {
        		checkBox5.setChecked(false);
        	}
        } else {
        	checkBox5.setChecked(false);
        }
        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(boolean isChecked) {
		        if(checkBox5.isChecked()){
		        	dayEditor5.putBoolean(String.valueOf(preferences.getString("Cdia7_5", "Data N/A")), true).apply();
		        	
		        } else {
		        	dayEditor5.putBoolean(String.valueOf(preferences.getString("Cdia7_5", "Data N/A")), false).apply();
		        }
			}
		});
        
		/** Button Day 6 **/
		
		checkBox6 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_6);
        final SharedPreferences dayPrefs6 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final Editor dayEditor6 = dayPrefs6.edit();
        // The listener writes under whatever name Cdia7_6 holds at the moment of the toggle, not
        // the name used for the starting state.
        if (dayPrefs6.contains(String.valueOf(preferences.getString("Cdia7_6", "Data N/A")))) {
        	if(dayPrefs6.getBoolean(String.valueOf(preferences.getString("Cdia7_6", "Data N/A")), false)){
        		checkBox6.setChecked(true);      		
        	} else {
        		checkBox6.setChecked(false);
        	}
        } else {
        	checkBox6.setChecked(false);
        }
        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(boolean isChecked) {
		        if(checkBox6.isChecked()){
		        	dayEditor6.putBoolean(String.valueOf(preferences.getString("Cdia7_6", "Data N/A")), true).apply();
		        	
		        } else {
		        	dayEditor6.putBoolean(String.valueOf(preferences.getString("Cdia7_6", "Data N/A")), false).apply();
		        }
			}
		});
        
        
		/** Button Day 7 **/
		
		checkBox7 = (CircleCheckBox) v.findViewById(R.id.circle_check_box_7);
        final SharedPreferences dayPrefs7 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final Editor dayEditor7 = dayPrefs7.edit();
        // Last of the seven blocks. After it, every box has its starting state and a listener.
        if (dayPrefs7.contains(String.valueOf(preferences.getString("Cdia7_7", "Data N/A")))) {
        	if(dayPrefs7.getBoolean(String.valueOf(preferences.getString("Cdia7_7", "Data N/A")), false)){
        		checkBox7.setChecked(true);      		
        	} else {
        		checkBox7.setChecked(false);
        	}
        } else {
        	checkBox7.setChecked(false);
        }
        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(boolean isChecked) {
		        if(checkBox7.isChecked()){
		        	dayEditor7.putBoolean(String.valueOf(preferences.getString("Cdia7_7", "Data N/A")), true).apply();
		        	
		        } else {
		        	dayEditor7.putBoolean(String.valueOf(preferences.getString("Cdia7_7", "Data N/A")), false).apply();
		        }
			}
		});
		
		// The rows and boxes stay reachable through the fields for as long as this view lives.
		return v;
	}
	
	/**
	 * Each tap builds a new pop-up object and keeps no reference to it. The shown Dialog stays on
	 * screen until the user dismisses it.
	 */
	@Override
	public void onClick(View v) {
		// Ids with no matching case fall through the switch and do nothing.
		switch (v.getId()){
		case R.id.Button1:
			// getContext() supplies the context that the Dialog needs to create its window and
			// that the pop-up uses to open spWords.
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
		}
	}
	
	/**
	 * One day's popup. Constructing it shows it right away. The seven day classes differ only in
	 * the dia7_N key they read.
	 */
	public class DayDialog1 {
		
		SharedPreferences preferences;
		TextView textView;

		public DayDialog1(Context context) {
			// The order of the steps matters. Android requires requestWindowFeature before
			// setContentView, and throws if the call comes afterwards.
			final Dialog progressDialog = new Dialog(context);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// A cancelable dialog can be closed with the back button.
			progressDialog.setCancelable(true);
			// The transparent window background shows the layout's own shape and margins instead
			// of the default dialog frame.
			Drawable d = new ColorDrawable(Color.TRANSPARENT);
			progressDialog.getWindow().setBackgroundDrawable(d);
			// setContentView must come before the findViewById below, because that search only
			// looks inside the layout set here.
			progressDialog.setContentView(R.layout.fragmento_detalle_dieta);

			// Opens the same spWords file as the fragment, through the context passed in, so the
			// dialog works from any context for this app.
			preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
			final int resourceId = preferences.getInt("dia7_1", 0);

			// Every day uses the fragmento_detalle_dieta layout. Only the text placed in the view
			// with id dia1 changes.
			textView= (TextView)progressDialog.findViewById(R.id.dia1);
			// setText(int) treats the stored number as a string resource ID, so dia7_1 must hold
			// one. If the key is absent, the default 0 matches no resource and the lookup throws.
			textView.setText(preferences.getInt("dia7_1", 0));
			
			// show() runs last, so the text is already in place when the pop-up appears.
			progressDialog.show();
		}
		
	}
	
	/**
	 * Opened by the second row, Button2.
	 */
	public class DayDialog2 {
		
		SharedPreferences preferences;
		TextView textView;
		
		/**
		 * Builds and styles the pop-up in the same order as DayDialog1, so the same rules about
		 * the order of the window calls apply.
		 */
		public DayDialog2(Context context) {
			final Dialog progressDialog = new Dialog(context);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setCancelable(true);
			Drawable d = new ColorDrawable(Color.TRANSPARENT);
			progressDialog.getWindow().setBackgroundDrawable(d);
			progressDialog.setContentView(R.layout.fragmento_detalle_dieta);
			
			preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
			final int resourceId = preferences.getInt("dia7_2", 0);
			
			textView= (TextView)progressDialog.findViewById(R.id.dia1);
			// Same as day 1, reading dia7_2 as a string resource ID.
			textView.setText(preferences.getInt("dia7_2", 0));
			
			progressDialog.show();
		}

	}
	
	/**
	 * Opened by the third row, Button3.
	 */
	public class DayDialog3 {
		
		SharedPreferences preferences;
		TextView textView;
		
		public DayDialog3(Context context) {
			final Dialog progressDialog = new Dialog(context);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setCancelable(true);
			Drawable d = new ColorDrawable(Color.TRANSPARENT);
			progressDialog.getWindow().setBackgroundDrawable(d);
			progressDialog.setContentView(R.layout.fragmento_detalle_dieta);
			
			preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
			final int resourceId = preferences.getInt("dia7_3", 0);
			
			textView= (TextView)progressDialog.findViewById(R.id.dia1);
			// Same as day 1, reading dia7_3 as a string resource ID.
			textView.setText(preferences.getInt("dia7_3", 0));
			
			progressDialog.show();
		}
		
	}
	
	/**
	 * Opened by the fourth row, Button4.
	 */
	public class DayDialog4 {
		
		SharedPreferences preferences;
		TextView textView;
		
		public DayDialog4(Context context) {
			final Dialog progressDialog = new Dialog(context);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setCancelable(true);
			Drawable d = new ColorDrawable(Color.TRANSPARENT);
			progressDialog.getWindow().setBackgroundDrawable(d);
			progressDialog.setContentView(R.layout.fragmento_detalle_dieta);
			
			preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
			final int resourceId = preferences.getInt("dia7_4", 0);
			
			textView= (TextView)progressDialog.findViewById(R.id.dia1);
			// Same as day 1, reading dia7_4 as a string resource ID.
			textView.setText(preferences.getInt("dia7_4", 0));
			
			progressDialog.show();
		}
		
	}
	
	/**
	 * Opened by the fifth row, Button5.
	 */
	public class DayDialog5 {
		
		SharedPreferences preferences;
		TextView textView;
		
		public DayDialog5(Context context) {
			final Dialog progressDialog = new Dialog(context);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setCancelable(true);
			Drawable d = new ColorDrawable(Color.TRANSPARENT);
			progressDialog.getWindow().setBackgroundDrawable(d);
			progressDialog.setContentView(R.layout.fragmento_detalle_dieta);
			
			preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
			final int resourceId = preferences.getInt("dia7_5", 0);

			
			textView= (TextView)progressDialog.findViewById(R.id.dia1);
			// Same as day 1, reading dia7_5 as a string resource ID.
			textView.setText(preferences.getInt("dia7_5", 0));
			
			progressDialog.show();
		}
		
	}
	
	/**
	 * Opened by the sixth row, Button6.
	 */
	public class DayDialog6 {
		
		SharedPreferences preferences;
		TextView textView;
		
		public DayDialog6(Context context) {
			final Dialog progressDialog = new Dialog(context);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setCancelable(true);
			Drawable d = new ColorDrawable(Color.TRANSPARENT);
			progressDialog.getWindow().setBackgroundDrawable(d);
			progressDialog.setContentView(R.layout.fragmento_detalle_dieta);
			
			preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
			final int resourceId = preferences.getInt("dia7_6", 0);
			
			textView= (TextView)progressDialog.findViewById(R.id.dia1);
			// Same as day 1, reading dia7_6 as a string resource ID.
			textView.setText(preferences.getInt("dia7_6", 0));
			
			progressDialog.show();
		}
		
	}
	
	/**
	 * Opened by the seventh row, Button7.
	 */
	public class DayDialog7 {
		
		SharedPreferences preferences;
		TextView textView;
		
		/**
		 * The dialog is shown from inside this constructor, so creating the object is the whole
		 * call, and the caller keeps nothing.
		 */
		public DayDialog7(Context context) {
			final Dialog progressDialog = new Dialog(context);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setCancelable(true);
			Drawable d = new ColorDrawable(Color.TRANSPARENT);
			progressDialog.getWindow().setBackgroundDrawable(d);
			progressDialog.setContentView(R.layout.fragmento_detalle_dieta);
			
			preferences = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
			final int resourceId = preferences.getInt("dia7_7", 0);
			
			textView= (TextView)progressDialog.findViewById(R.id.dia1);
			// Same as day 1, reading dia7_7 as a string resource ID.
			textView.setText(preferences.getInt("dia7_7", 0));
			
			// After show(), the Dialog lives on its own until it is cancelled. Nothing here closes
			// it or updates its text later.
			progressDialog.show();
		}
		
	}
	

}
