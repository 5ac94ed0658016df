package com.sybelix.EnglishLearn;

import android.app.Application;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The application. It puts a banner into each screen's ad layout and shows an interstitial when a
 * screen pauses.
 */
public class Admob extends Application {
	// Google's test ad units
	private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
	private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
	private InterstitialAd interstitial;

	@Override
	public void onCreate() {
		super.onCreate();
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(INTERSTITIAL_ID);
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	public void loadAd(LinearLayout layAd) {
		// One banner per layout: later calls reload the banner that is already there.
		if (layAd.getChildCount() == 0) {
			AdView adView = new AdView(layAd.getContext());
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(BANNER_ID);
			layAd.addView(adView);
		}
		((AdView) layAd.getChildAt(0)).loadAd(new AdRequest.Builder().build());
	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
		interstitial.loadAd(new AdRequest.Builder().build());
	}
}
