// Stand-in for the ads SDK's interstitial (no registry serves that SDK), under the short member
// names that this app's code calls. No ad ever loads, so it is never shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
	}

	/** Loads an ad for the request. */
	public void a(AdRequest adRequest) {
	}

	/** Sets the listener told when an ad has loaded. */
	public void a(AdListener adListener) {
	}

	/** Whether an ad has loaded and can be shown. */
	public boolean a() {
		return false;
	}

	/** Shows the loaded ad. */
	public void b() {
	}
}
