// Stand-in for the ads SDK's AdListener (no registry serves that SDK): just the member
// this app overrides. No ad ever loads, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
