/*
 * Builds the top menu of word categories from a string-array resource and shows it in a ListView
 * through CustomAdapter. onCreate fills menuItems through setListData before creating the adapter,
 * so the adapter gets the full list. onItemClick turns a position back into a ListModel and starts
 * the category screen with its category and title as extras. Ads load on create and resume, and an
 * interstitial is shown on each pause.
 */
package com.sybelix.EnglishLearn;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

public class Main extends Activity {
	ListView list;
	CustomAdapter adapter;
	public ArrayList<ListModel> menuItems = new ArrayList<ListModel>();

	// admob 
    LinearLayout layAd;
    
    // admob 
    Admob app;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		layAd =(LinearLayout)findViewById(R.id.layad);
	    	 
	        app = (Admob) getApplication();
	        app.loadAd(layAd);
	        
		View title = getWindow().findViewById(android.R.id.title);
		 //Then, find its parent
		 View titleBar = (View) title.getParent();
		 //Then, change the background color
		 titleBar.setBackgroundColor(Color.RED);
		
		setListData();
		
		Resources res =getResources();
		list= (ListView)findViewById( R.id.list);
		
		adapter=new CustomAdapter( this, menuItems,res );
		list.setAdapter( adapter );
		
	 }
	/**
	 * Appends to menuItems without clearing it, so a second call would duplicate every entry.
	 */
	public void setListData()
	  {
		String[] menu = getResources().getStringArray(R.array.menu); 
	    // Create Menu
		for (int i=0 ; i < menu.length ; i++){
			// Each entry splits into count, category and title in that order, so it needs at least
			// two colons; the title gets a one-based number, e.g. the third entry becomes "3 - "
			// plus its title.
			String[] btn_c = menu[i].split(":");
		    final ListModel sched = new ListModel();
		  
		        /******* Firstly take data in model object ******/
		    sched.setTitle(String.valueOf(i+1)+" - "+btn_c[2]);
		      sched.setcount(btn_c[0]);
		      	sched.setCategory(btn_c[1]);
		        /******** Take Model Object in ArrayList **********/
		        menuItems.add( sched );
		}
		}
	  
	public void onItemClick(int mPosition)
	  {
		
		ListModel tempValues = menuItems.get(mPosition);
		
		// The screen is started through an action string rather than a class; the extras use the
		// keys ch_cat and title_cat that the category screen reads, with surrounding whitespace
		// trimmed.
		Intent i=new Intent("android.intent.action.child");
			i.putExtra("ch_cat",tempValues.getCategory().trim());
			i.putExtra("title_cat",tempValues.getTitle().trim());
			startActivity(i);
		
		
	  }
	
    protected void onResume() {
        app.loadAd(layAd);
        
    	super.onResume();
    }

    protected void onPause() {
		super.onPause();

		// Shows an interstitial whenever this screen pauses, such as when a category is opened.
		app.displayInterstitial();
	}

}
