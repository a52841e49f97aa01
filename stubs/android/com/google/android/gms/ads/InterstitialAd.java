package com.google.android.gms.ads;

import android.content.Context;

/**
 * Plain stand-in for the ad service's full-screen ad (stubs/): no network; an ad counts as loaded
 * once loadAd has been called, and show() uses it up.
 */
public class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
