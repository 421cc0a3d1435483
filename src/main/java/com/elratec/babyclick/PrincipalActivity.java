/*
 * Shows the main menu: an animated baby picture above two rows of buttons, five of which open the
 * app's other screens and a sixth invisible one that only holds a place. onCreate works out the
 * action bar height, then createButtons measures the screen and stores the sizes that createBaby
 * reuses, so that order is required. The class also owns an interstitial ad, created and loaded by
 * initAds and shown by showInterstitial; PlayActivity calls both on an instance it creates itself.
 * The options menu adds a share action on API 14 and up, and the exit item finishes the activity.
 */
package com.elratec.babyclick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ShareActionProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PrincipalActivity extends Activity implements OnClickListener{
	
	private LinearLayout lsuperior;
	
	private LinearLayout lfbtnarriba;
	
	private LinearLayout lfbtnabajo;
	
	private LinearLayout linferior;
	
	private Button sonidosBoton;
	
	private Button metalofonoBoton;
	
	private Button jugarBoton;
	
	private Button imagenBebe;

	private Button ninosDormidosBoton;
	
	private Button facebookBoton;
	
	/**
	 * Static reference set to the newest instance in onCreate.
	 */
	public static Activity actual;
	
	/**
	 * Null until initAds runs; showInterstitial dereferences it directly, so initAds must be
	 * called first.
	 */
	public InterstitialAd intersticial;
	
	private ShareActionProvider mShareActionProvider;
	
	/**
	 * Shows the ad only once loading has finished; otherwise the call does nothing and nothing is
	 * queued.
	 */
	public void showInterstitial(){
		if(intersticial.isLoaded()){
			intersticial.show();
		}
	}
	
	/**
	 * Passes onAdLoaded on to the default listener and adds nothing else.
	 */
	private final class InterstitialAdListener extends AdListener{	

		@Override
			public void onAdLoaded(){
			super.onAdLoaded();
			}
	}
	
	/**
	 * Creates the interstitial for the given context and starts loading it; loading is
	 * asynchronous, so isLoaded stays false until it completes.
	 */
	public void initAds(Context context){
		intersticial = new InterstitialAd(context);
		intersticial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// The emulator is registered as a test device, so requests made from it receive test ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		intersticial.loadAd(adRequest);
		intersticial.setAdListener(new InterstitialAdListener());
	}
	
	/**
	 * Invisible filler that completes the lower row.
	 */
	private Button ladebebe;
	
	/**
	 * Screen height in pixels less the action bar.
	 */
	private int bHeight=0;
	
	/**
	 * A quarter of bHalfHeight, the unit for button height and margins.
	 */
	private int bMargen=0;
	
	/**
	 * A third of the screen width, one per button column.
	 */
	private int bColumnWidth=0;
	
	private int baseWidth=0;
	
	/**
	 * Half of bHeight; also sets the baby's height in createBaby.
	 */
	private int bHalfHeight=0;	
	
	/**
	 * Pixels of the action bar, 0 below API 14; createButtons subtracts it from the screen height,
	 * so onCreate must set it first.
	 */
	private int actionBarHeight = 0;
	
	/**
	 * The baby is two thirds of the screen width and bHalfHeight*21/20 high. Width 720 gives 480;
	 * bHalfHeight 584 gives 613.
	 */
	private void createBaby(){
		
		int elementsWidth = baseWidth-(baseWidth/3);
		int elementsHeight = bHalfHeight + bHalfHeight/20;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(elementsWidth, elementsHeight);
		lsuperior = (LinearLayout) findViewById(R.id.lsuperior);
		imagenBebe = new Button(PrincipalActivity.this);
		imagenBebe.setLayoutParams(params);
		// Disabled so the picture does not behave as a control.
		imagenBebe.setEnabled(false);
		imagenBebe.setBackgroundResource(R.drawable.anim_bebe_icono);
		LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Only a top margin is set, bMargen/4, which is 36 px for 1280 by 720.
		imageParams.setMargins(0, bMargen/4, 0, 0);
		lsuperior.setLayoutParams(imageParams);
        lsuperior.addView(imagenBebe);
		
		// The cast holds only while anim_bebe_icono is an animation-list drawable.
		AnimationDrawable frameAnimation = (AnimationDrawable) imagenBebe.getBackground();
		frameAnimation.start();
		
		// The posted start runs after onCreate has returned, when the view is attached to its
		// window; a start made during onCreate alone may not animate.
		imagenBebe.post(new Runnable(){
			@Override
			public void run(){
				frameAnimation.start();
			}
		});
	}
	
	/**
	 * For 1280x720 with a 112 px action bar: bHeight 1168, bHalfHeight 584, bMargen 146, column 240.
	 * That makes buttons 214x194 with side margins of 36.
	 */
	private void createButtons(){
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Subtracting actionBarHeight keeps the rows within the space under the bar.
		bHeight = metrics.heightPixels - actionBarHeight;
		baseWidth = metrics.widthPixels;
		bHalfHeight = (bHeight/2);
		bMargen = bHalfHeight/4;
		bColumnWidth = baseWidth / 3;
		linferior=(LinearLayout) findViewById(R.id.linferior);
		lfbtnarriba = (LinearLayout) findViewById(R.id.linfbtnarriba);
		lfbtnabajo = (LinearLayout) findViewById(R.id.linfbtnabajo);
		// One params object is shared by all six buttons, so changing it later resizes every one
		// of them.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bColumnWidth - (bColumnWidth / 9), bMargen+(bMargen/3));
		params.setMargins(bMargen / 4, 0, bMargen / 4, 0);
		sonidosBoton = new Button(PrincipalActivity.this);
		sonidosBoton.setLayoutParams(params);
		// Ids 1 to 5 select the target screen in onClick and must stay in step with its cases.
		sonidosBoton.setId(1);
		sonidosBoton.setBackgroundResource(R.drawable.efectoclickboton);
		
		jugarBoton = new Button(PrincipalActivity.this);
		jugarBoton.setLayoutParams(params);
		jugarBoton.setId(2);
		jugarBoton.setBackgroundResource(R.drawable.efectoclickbotonplay);
		
		metalofonoBoton = new Button(PrincipalActivity.this);
		metalofonoBoton.setLayoutParams(params);
		metalofonoBoton.setId(3);
		metalofonoBoton.setBackgroundResource(R.drawable.efectoclickbotonmusic);
		
		ninosDormidosBoton = new Button(PrincipalActivity.this);
		ninosDormidosBoton.setLayoutParams(params);
		ninosDormidosBoton.setId(4);
		ninosDormidosBoton.setBackgroundResource(R.drawable.efectoclickbotonsleep);
		
		facebookBoton = new Button(PrincipalActivity.this);
		facebookBoton.setLayoutParams(params);
		facebookBoton.setId(5);
		facebookBoton.setBackgroundResource(R.drawable.facebookp);
		
		// invisible placeholder that keeps the lower row aligned
		ladebebe = new Button(PrincipalActivity.this);
		ladebebe.setLayoutParams(params);
		// Id 6 gets no click listener.
		ladebebe.setId(6);
		// INVISIBLE still takes its space in the row, unlike GONE.
		ladebebe.setVisibility(View.INVISIBLE);
		ladebebe.setBackgroundResource(R.drawable.facebookbutton);
		LinearLayout.LayoutParams linferiorParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linferiorParams.setMargins(0, 0, 0, 0);
		linferior.setLayoutParams(linferiorParams);
		// Upper row opens MainActivity, PlayActivity and FacebookActivity; lower row opens
		// MetalofonoActivity and NanasActivity, then the filler.
		lfbtnarriba.addView(sonidosBoton);
		lfbtnarriba.addView(jugarBoton);
		lfbtnarriba.addView(facebookBoton);
		
		lfbtnabajo.addView(metalofonoBoton);
		lfbtnabajo.addView(ninosDormidosBoton);
		lfbtnabajo.addView(ladebebe);

		// Found by id in the content view, so the buttons must already be added to the rows.
		findViewById(1).setOnClickListener(this);
		
		findViewById(2).setOnClickListener(this);
		
		findViewById(3).setOnClickListener(this);
		
		findViewById(4).setOnClickListener(this);
		
		findViewById(5).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Maps each button id from createButtons to the activity it opens; any other id does
		// nothing.
		switch(v.getId()){
		case 1:
			Intent intent = new Intent(PrincipalActivity.this, MainActivity.class);
			startActivity(intent);
			break;
		case 2:
			Intent intent2 = new Intent(PrincipalActivity.this, PlayActivity.class);
			startActivity(intent2);
			break;
		case 3:
			Intent intent3 = new Intent(PrincipalActivity.this, MetalofonoActivity.class);
			startActivity(intent3);
		    break;
		case 4:
			Intent intent4 = new Intent(PrincipalActivity.this, NanasActivity.class);
			startActivity(intent4);
			break;
		case 5:
			Intent intent5 = new Intent(PrincipalActivity.this, FacebookActivity.class);
			startActivity(intent5);
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Stored before super.onCreate, so actual refers to this instance from the start of
		// creation.
		actual = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_principal);
		
		// On API 14 and up the theme's actionBarSize attribute is resolved to a dimension resource
		// and read in pixels; below that the window goes full screen and the height stays 0.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
		     TypedValue tv = new TypedValue();
		     getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
		     actionBarHeight = getResources().getDimensionPixelSize(tv.resourceId);
		} else {
	        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
	            getWindow().setFlags(
	                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        }
		    actionBarHeight = 0;
		}
		// createButtons must run first. createBaby uses baseWidth, bHalfHeight and bMargen, which it
		// computes.
		createButtons();
		// Depends on the sizes createButtons stored just before.
		createBaby();
	}
	
	@SuppressLint("NewApi")
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		// On API 14 and up the principal menu is inflated and its share item gets a plain-text
		// intent with the app name and store page; older systems get the nanas menu without
		// sharing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) { 
			MenuInflater mi = getMenuInflater();
    		mi.inflate(R.menu.principal, menu);
    		MenuItem menuItem = menu.findItem(R.id.menu_item_share);
    		// getActionProvider needs API 14, hence the version check and the NewApi suppression.
    		mShareActionProvider = (ShareActionProvider) menuItem.getActionProvider();
    		Intent sendIntent = new Intent();
    		sendIntent.setAction(Intent.ACTION_SEND);
    		String textoShare = "BabyClick "+"https://play.google.com/store/apps/details?id=com.elratec.babyclick";
    		sendIntent.putExtra(Intent.EXTRA_TEXT, textoShare);
    		sendIntent.setType("text/plain");
    		mShareActionProvider.setShareIntent(sendIntent);
        }
		else{
			MenuInflater mi = getMenuInflater();
    		mi.inflate(R.menu.nanas, menu);
		}
		// Returning true lets the menu be shown.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // The exit item closes this screen; any other item goes to the default handling.
	    switch (item.getItemId()) {
	    	case R.id.exit:
	    		finish();
	    		return true;
	    	default:
	    		return super.onOptionsItemSelected(item);
	    }
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
	}
}
