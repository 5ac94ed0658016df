/*
 * Shows one category of word pairs as a list of tappable rows and speaks a row's first word aloud
 * in US English when it is tapped. onCreate reads the category and title from the intent extras,
 * builds one row per colon-separated entry of a string-array resource, and starts the speech
 * engine, which onInit then configures. A tap tints the row and stores its id in playid, which
 * onUtteranceCompleted later uses to restore the row's look. Ads load on create and resume, and an
 * interstitial is shown on each pause.
 */
package com.sybelix.EnglishLearn;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.speech.tts.TextToSpeech.OnUtteranceCompletedListener;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;

public class Child  extends Activity  implements OnInitListener, OnUtteranceCompletedListener {
	/**
	 * Each instance of this screen has its own engine, so closing one leaves the others able to speak.
	 */
	private TextToSpeech tts; // TTS object
	/**
	 * Id of the row whose word was last sent to speech; the click handler sets it and
	 * onUtteranceCompleted reads it to find the finished row.
	 */
	int playid;
	/**
	 * Holds the row looked up in onUtteranceCompleted; the rows built in onCreate use their own
	 * local variable instead.
	 */
	LinearLayout row;
	Resources res;
    Admob app;
    LinearLayout layAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.child);
		
		// admob //
		layAd =(LinearLayout)findViewById(R.id.layad);
    	 
        // The Application object is cast to Admob, so the app must use that class as its
        // Application or this cast throws.
        app = (Admob) getApplication();
        app.loadAd(layAd);
		
		// Finds the window's built-in title view; tapping it closes this screen through finish.
		View title = getWindow().findViewById(android.R.id.title);
		 //Then, find its parent
		 View titleBar = (View) title.getParent();
		 //Then, change the background color
		 titleBar.setBackgroundColor(Color.RED);
		
		 title.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick (View v ){
				finish();
			
			}
			 
		    });
			
		// The engine starts asynchronously, so language, pitch and rate are only set once onInit
		// is called back.
		tts = new TextToSpeech(this,this); // TTS Class
		Resources res = getResources();
		
		// Obtain intent properties
		Intent in = this.getIntent();
		// ch_cat names a string-array resource and title_cat is the text appended to the app name
		// in the title; getExtras must not be null.
		String ch_cat = in.getExtras().getString("ch_cat");
		String title_cat = in.getExtras().getString("title_cat");
		
		// Call Title
		setTitle( getResources().getText(R.string.app_name) + " >> " + title_cat);
		
		//Assign image to a variable
		BitmapDrawable speaker = (BitmapDrawable) res.getDrawable(R.drawable.stop);
		
		// Obtain selected category
		 int cat_id = res.getIdentifier(ch_cat, "array", getPackageName());
		 // getIdentifier returns 0 for an unknown name, and getStringArray then throws, so ch_cat
		 // must match an existing array.
		 String words[] = res.getStringArray(cat_id);
		 
		 LinearLayout  layout = (LinearLayout)findViewById(R.id.linear_layout_child); 
		 
		 // Fill with content
		 for (int i = 0 ; i < words.length ; i++)
		  { 
			 // Layout 1
			  final LinearLayout row  = new LinearLayout(this);
			  row.setOrientation(LinearLayout.VERTICAL);
			  row.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
			  row.setPadding(25, 10, 25, 10);
			  // Row i gets id i+1 and its speaker icon gets i+201, so row 0 is 1 and its icon is
			  // 201; the click handler relies on this 200 offset.
			  row.setId(i+1);
			
			  // set the layout's background selector
			row.setBackgroundDrawable(res.getDrawable(R.drawable.list_selector));
			  for (int j =0 ; j < 3 ; j++){
			// Each entry is split on colons: part 0 is shown first and is the text spoken, part 1
			// is shown last, so every entry needs at least one colon.
			final String[] word = words[i].split(":");
			  
				//Layout 2
			  LinearLayout rowi = new LinearLayout(this);
				  // j picks the column: 0 is the first word, 1 the speaker icon, 2 the second
				  // word.
				  if (j ==0){
				  rowi.setOrientation(LinearLayout.VERTICAL);
				  rowi.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
				  TextView word_en = new TextView(this);
				   word_en.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
				  word_en.setText(word[0]);
				  word_en.setId(i+1);
				  word_en.setTextColor(Color.parseColor("#CC0099"));
				  rowi.addView(word_en);
				  } else if(j == 1){
					  rowi.setOrientation(LinearLayout.VERTICAL);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);   
				  layoutParams.gravity = Gravity.CENTER;
				  rowi.setLayoutParams(layoutParams);
				  ImageView snd = new ImageView(this);
				   snd.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
				   layoutParams.gravity = Gravity.CENTER;
				  snd.setLayoutParams(layoutParams); 
					   
				  snd.setBackgroundDrawable(speaker); 
				  snd.setId(i+201);
				  rowi.addView(snd);
				  } else if(j == 2){
					  rowi.setOrientation(LinearLayout.VERTICAL);
					  rowi.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
					  TextView word_ar = new TextView(this);
					  word_ar.setText(word[1]);
					  word_ar.setId(i+1);
					  word_ar.setTextColor(Color.parseColor("#0000FF"));
					  rowi.addView(word_ar);
				  }
				  
			//Listen to click on row to play and to stop when replaying
			row.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap while the engine is speaking only stops speech; otherwise it speaks
					// this row's first word, tints the row cyan and swaps its speaker icon.
					if (tts.isSpeaking()==false){
						playid = row.getId();
						speakOut(word[0]);						
						row.setBackgroundColor(Color.CYAN);
						
						// change icon
						int sndID = getResources().getIdentifier(String.valueOf(row.getId()+200), "id", getPackageName());
						ImageView img = (ImageView)findViewById(sndID);
						img.setImageResource(R.drawable.play);
						
					}else{
						tts.stop();
					}
					
				} 
			   });
			  // Add one layout to another till no new rows
			  row.addView(rowi);
		   }
			  //add the row created to the main layout
			  layout.addView(row);
			// A 2-pixel-high grey view separates consecutive rows.
			LinearLayout row1  = new LinearLayout(this);
		  	row1.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,2));
		  	row1.setBackgroundColor(Color.parseColor("#aaaaaa"));
		  	layout.addView(row1);
		  	
		  }// end of for(i)
	}

	  // when the sentence is read completely
	@Override
	public void onUtteranceCompleted(String utteranceId) {
		// Views may only be changed on the UI thread, so the reset is posted there.
		this.runOnUiThread(new Runnable() {
	    	@Override
	    	public void run() {
	    		int rowID = getResources().getIdentifier(String.valueOf(playid), "id", getPackageName());
	    		
	    		// Puts the list selector background back on the row last tapped, undoing the cyan
	    		// tint.
	    		row = (LinearLayout)findViewById(rowID);
	    		row.setBackgroundDrawable(getResources().getDrawable(R.drawable.list_selector));
	    		}
	    	});
	}
	@Override
	public void onDestroy() {
	    // Don't forget to shutdown tts!
	    if (tts != null) {
	        // Stops speech and releases the engine so it does not outlive the screen.
	        tts.stop();
	        tts.shutdown();
	    }
	    super.onDestroy();
	}

	// implements TextToSpeech.OnInitListener
	@Override
	public void onInit(int status) {
		 // Registered before the status check, so the listener is set even when initialisation
		 // failed.
		 tts.setOnUtteranceCompletedListener(this);
	    if (status == TextToSpeech.SUCCESS){
	     int result = tts.setLanguage(Locale.US);
	     tts.setPitch(1.1f);
	     tts.setSpeechRate(0.9f);
	     if (result == TextToSpeech.LANG_MISSING_DATA
	                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
	            Log.e("TTS", "Language is not supported");
	        }
	    } else {
	        Log.e("TTS", "Initilization Failed");
	    }

	}
 
	
	void speakOut(String text) {
		HashMap<String, String> params = new HashMap<String, String>();
		    // An utterance id is needed for onUtteranceCompleted to be called; every utterance
		    // uses the same one, because the row is tracked through playid instead.
		    params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "sampletext");
		    // QUEUE_FLUSH drops anything still queued.
		    tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);
	}
	
	 protected void onResume() {
	        // Ads are reloaded each time the screen returns to the foreground, not only in
	        // onCreate.
	        app.loadAd(layAd);
	        
	    	super.onResume();
	    }

	    protected void onPause() {
			super.onPause();

			// An interstitial is requested on every pause, including when this screen finishes.
			app.displayInterstitial();
		}

}
