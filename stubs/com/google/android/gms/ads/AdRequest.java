// Stand-in for the ads SDK's AdRequest (no registry serves that SDK): just the members this app
// calls. A request carries nothing to any server.
package com.google.android.gms.ads;

public final class AdRequest {
	/** Device id that marks a request as coming from the emulator, a test device. */
	public static final String DEVICE_ID_EMULATOR = "emulator";

	private AdRequest() {
	}

	public static final class Builder {
		/** Marks the request as coming from a test device. */
		public Builder addTestDevice(String testDevice) {
			// Ignores the id, unlike the SDK's builder, which records it.
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
