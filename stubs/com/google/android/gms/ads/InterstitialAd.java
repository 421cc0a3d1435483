// Stand-in for the ads SDK's interstitial (no registry serves that SDK): just the members this
// app calls. No ad ever loads, so it is never shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	/** Sets the listener told when an ad has loaded. */
	public void setAdListener(AdListener adListener) {
	}

	/** Whether an ad has loaded and can be shown. */
	public boolean isLoaded() {
		// Always false here, unlike the SDK, which gives true once an ad loads.
		return false;
	}

	public void show() {
	}
}
