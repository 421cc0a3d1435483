/*
 * Shows the page named by the facebook_url string in a WebView whose client, built with this
 * activity, is in place before the first load.
 */
package com.elratec.babyclick;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Facebook page, opened from the main menu. Its WebView keeps every link inside it.
 */
public class FacebookActivity extends Activity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facebook);
		webView = (WebView) findViewById(R.id.webViewFacebook);
		webView.setWebViewClient(new FacebookWebViewClient(this));
		webView.loadUrl(getString(R.string.facebook_url));
	}
}
