// Stand-in for the ads SDK's AdRequest (no registry serves that SDK): the members this app
// calls, under the short names that its code uses. A request carries nothing to any server.
package com.google.android.gms.ads;

public final class AdRequest {
	/** Name of the test device that the interstitial request is marked with. */
	public static final String a = "test-device";

	private AdRequest() {
	}

	public static final class Builder {
		/** Marks the request as coming from a test device. */
		public Builder b(String testDevice) {
			return this;
		}

		public AdRequest a() {
			return build();
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
