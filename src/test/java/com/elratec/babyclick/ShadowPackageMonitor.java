/*
 * Makes PackageMonitor.register a no-op under Robolectric, so ShareActionProvider's setup can pass
 * through it.
 */
package com.elratec.babyclick;

import android.content.Context;
import android.os.Handler;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric at sdk 35 lacks the package-monitor registration that ShareActionProvider reaches;
 * the host's gap is filled here so that the main menu's share item can be set up.
 */
@Implements(className = "com.android.internal.content.PackageMonitor", isInAndroidSdk = false)
public class ShadowPackageMonitor {
	/**
	 * Empty, so no monitor is ever registered and no package change reaches it.
	 */
	@Implementation
	protected void register(Context context, UserHandle user, Handler handler) {
	}
}
