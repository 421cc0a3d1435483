/*
 * Starts the Facebook screen under Robolectric and checks, through the WebView's shadow, which
 * address it loads first and that its client keeps a tapped link in the same view.
 */
package com.elratec.babyclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookActivityTest {
	@Test
	public void loadsThePageAndKeepsLinksInside() {
		FacebookActivity facebook = Robolectric.setupActivity(FacebookActivity.class);
		WebView web = facebook.findViewById(R.id.webViewFacebook);
		// The expected address is the share page carrying the app's store link as its u parameter,
		// as the facebook_url string gives it.
		assertEquals("https://www.facebook.com/sharer/sharer.php?u="
				+ "https://play.google.com/store/apps/details?id=com.elratec.babyclick",
				shadowOf(web).getLastLoadedUrl());

		String link = "https://www.facebook.com/elratec";
		// True means the client took the link itself, and the next check shows it loaded that link
		// into the same WebView.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
		assertEquals(link, shadowOf(web).getLastLoadedUrl());
	}
}
