/*
 * Shows a grid of fifteen track buttons plus volume and stop buttons, all sized from the screen
 * width, and plays a chosen raw audio track on a loop for a chosen length. A tap or a long press
 * on a track button opens a timing menu: onCreateContextMenu records the track in selectedTrack,
 * and the picked item's id goes to startPlayback. startPlayback highlights the button, releases
 * any earlier player and timer, starts a looping MediaPlayer and, for every option but the
 * infinite one, starts a NanasCountdownTimer. mediaPlayer, timer and selectedTrack are the shared
 * playback state; stopPlayback ends it from the stop button, from onDestroy and before each new
 * start, and onBackPressed ends it the same way. A banner ad is added above the grid, and a
 * PrincipalActivity instance is used for ad setup and for an interstitial on back.
 */
package com.elratec.babyclick;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Listens for clicks on every button it creates, so onClick tells them apart only by the view ids
 * given in the setup methods.
 */
public class NanasActivity extends Activity implements View.OnClickListener{
	/**
	 * Track buttons get view ids 1 to 15 matching their number; volumeUpButton gets 50, stopButton
	 * 60 and hiddenButton 16.
	 */
	private Button trackButton1, trackButton2, trackButton3, trackButton4,
	trackButton5, trackButton6, trackButton7, trackButton8, trackButton9, 
	trackButton10, trackButton11, trackButton12, trackButton13, 
	trackButton14, trackButton15, volumeUpButton, stopButton, hiddenButton;
	/**
	 * Holds a raw resource id, not a button number, and stays 0 until a context menu first opens.
	 */
	private int selectedTrack = 0;
	// Raw ids of the tracks, in the order of the track buttons' ids 1 to 15.
	private final int[] trackIds = {R.raw.uno, R.raw.dos, R.raw.tres, R.raw.cuatro, R.raw.cinco,
	R.raw.seis, R.raw.siete, R.raw.ocho, R.raw.nueve, R.raw.diez, R.raw.once, R.raw.doce,
	R.raw.trece, R.raw.catorce, R.raw.quince};
	/**
	 * Containers taken from the activity_nanas layout, one for the audio buttons and one for each
	 * row of track buttons.
	 */
	private LinearLayout audioButtonsLayout, row1Layout, row2Layout,
	row3Layout, row4Layout;
	
	private MediaPlayer mediaPlayer;
	private CountDownTimer timer = null;
	
	/**
	 * Pixel sizes worked out once in initScreenLayout from the display width and read by every
	 * button setup method.
	 */
	private int screenHeight, screenWidth, buttonUnit, buttonSize;
	private AdView adView;
	/**
	 * Instance used for initAds in setupAdBanner and for showInterstitial in onBackPressed.
	 */
	PrincipalActivity principalActivity = new PrincipalActivity();
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set first, because every setup call below finds its container with
		// findViewById.
		setContentView(R.layout.activity_nanas);
		
		setupAdBanner();
		// initScreenLayout has to run before registerTrackContextMenus, because it creates the
		// track buttons; in the other order the registration would receive null fields.
		initScreenLayout();
		registerTrackContextMenus();
	}
	private void setupAdBanner(){
		// Create an ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Kept apart from the ids 1 to 16, 50 and 60 that the buttons use.
		adView.setId(999);
		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		LinearLayout layout = (LinearLayout) findViewById(R.id.llbanernanas);
		// Index 0 puts the banner before any views already in llbanernanas.
		layout.addView(adView,0);
		principalActivity.initAds(this);
	}
	// Sets the timer and MediaPlayer objects according to the optionNo parameter
	private void startPlayback(int optionNo)
	{
		highlightSelectedTrack();
		// Stays 0 for option 6, which starts no timer below.
		long countDown = 0;
		if (optionNo == 1) { // Handling of 15 min option
			// 15 × 60 × 1000 ms; the other branches follow the same minutes-to-milliseconds rule,
			// so 2 hours is 120 × 60 × 1000 = 7200000.
			countDown = 900000;
		} else if (optionNo == 2) { // Handling of 30 min option
			countDown = 1800000;
		} else if (optionNo == 3) { // Handling of 45 min option
			countDown = 2700000;
		} else if (optionNo == 4) { // Handling of 1 hr option
			countDown = 3600000;
		} else if (optionNo == 5) { // Handling of 2 hr option
			countDown = 7200000;
		}
		
		// Releasing the previous player and cancelling its timer first keeps two tracks from
		// playing at once and an earlier timer from still counting against the new track.
		stopPlayback();
		// selectedTrack holds the raw resource id that onCreateContextMenu set for the track button
		// whose menu is open, whether a tap or a long press opened it.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), selectedTrack);
		mediaPlayer.start();
		// Looping keeps the track repeating until stopPlayback or onBackPressed releases the
		// player.
		mediaPlayer.setLooping(true);
		
		// The 6th option is a way to play indefinitely until the user presses the Stop Track button
		if (optionNo != 6) {
			// Hands this activity, the countdown length in milliseconds and a 1000 ms interval to
			// NanasCountdownTimer.
			timer = new NanasCountdownTimer(this, countDown, 1000);
			timer.start();
		}
	}
	
	// Registers the context menu for all the track buttons so we can list our track timings
	private void registerTrackContextMenus()
	{
		// Registering lets a long press open the timing menu as well; onClick opens the same menu
		// for a plain tap.
		registerForContextMenu(trackButton1);
		registerForContextMenu(trackButton2);
		registerForContextMenu(trackButton3);
		registerForContextMenu(trackButton4);
		registerForContextMenu(trackButton5);
		registerForContextMenu(trackButton6);
		registerForContextMenu(trackButton7);
		registerForContextMenu(trackButton8);
		registerForContextMenu(trackButton9);
		registerForContextMenu(trackButton10);
		registerForContextMenu(trackButton11);
		registerForContextMenu(trackButton12);
		registerForContextMenu(trackButton13);
		registerForContextMenu(trackButton14);
		registerForContextMenu(trackButton15);
	}
	
	// Releases MediaPlayer and stops the timer
	final void stopPlayback()
	{
		// Neither field is set back to null, so these checks only skip the work before the first
		// playback.
		if (mediaPlayer != null)
			mediaPlayer.release();
		
		if (timer != null)
			timer.cancel();
	}
	
	// Handling for the timing options of the track context menu
	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		// Item ids 1 to 6 are the ones added in onCreateContextMenu and are passed on unchanged as
		// the option number of startPlayback.
		switch (item.getItemId()) {
			case 1:
				startPlayback(1);
				return true;
			case 2:
				startPlayback(2);
				return true;
			case 3:
				startPlayback(3);
				return true;
			case 4:
				startPlayback(4);
				return true;
			case 5:
				startPlayback(5);
				return true;
			case 6:
				startPlayback(6);
				return true;
			default:
				return super.onContextItemSelected(item);
		}
	}
	
	// List down the minutes the track may be played for.
	@Override
	public void onCreateContextMenu (ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// For example, button 3 has id 3, so index 2 gives R.raw.tres; the hidden button, id 16,
		// is never registered for this menu.
		super.onCreateContextMenu (menu, v, menuInfo);
		// Only the track buttons, ids 1 to 15, have this menu.
		selectedTrack = trackIds[v.getId() - 1];
		// Parameters: (Group ID, Item ID, Order, Text)
		menu.add(0,1,0,"15 mins ");
		// Every item uses order 0, so they are listed in the order added; the item ids 1 to 6 are
		// what onContextItemSelected switches on.
		menu.add(0,2,0,"30 mins");
		menu.add(0,3,0,"45 mins");
		menu.add(0,4,0,"1 hrs");
		menu.add(0,5,0,"2 hrs");
		menu.add(0, 6, 0, "Infinite");
	}
	
	// Highlights the selected track button
	private void highlightSelectedTrack()
	{
		// Clearing first leaves at most one button with the selected icon; if selectedTrack
		// matches no track, every button keeps its plain icon.
		resetTrackHighlights();
		
		if(selectedTrack==R.raw.uno)
		{
			trackButton1.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
		if(selectedTrack==R.raw.dos)
		{
			trackButton2.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
		if(selectedTrack==R.raw.tres)
		{
			trackButton3.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
		if(selectedTrack==R.raw.cuatro)
		{
			trackButton4.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
		if(selectedTrack==R.raw.cinco)
		{
			trackButton5.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
		if(selectedTrack==R.raw.seis)
		{
			trackButton6.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
		if(selectedTrack==R.raw.siete)
		{
			trackButton7.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
		if(selectedTrack==R.raw.ocho)
		{
			trackButton8.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
		if(selectedTrack==R.raw.nueve)
		{
			trackButton9.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
		if(selectedTrack==R.raw.diez)
		{
			trackButton10.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
		if(selectedTrack==R.raw.once)
		{
			trackButton11.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
		if(selectedTrack==R.raw.doce)
		{
			trackButton12.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
		if(selectedTrack==R.raw.trece)
		{
			trackButton13.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
		if(selectedTrack==R.raw.catorce)
		{
			trackButton14.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
		if(selectedTrack==R.raw.quince)
		{
			trackButton15.setBackgroundResource(R.drawable.icoplayseleccionado);
		}
	}
	
	// Reverses the effects of highlightSelectedTrack()
	private void resetTrackHighlights()
	{
		// These are the same icons the row setup methods first give each button, so this restores
		// the look the grid had at startup.
		trackButton1.setBackgroundResource(R.drawable.icouno);
    	trackButton2.setBackgroundResource(R.drawable.icodos);
    	trackButton3.setBackgroundResource(R.drawable.icotres);
    	trackButton4.setBackgroundResource(R.drawable.icocuatro);
    	trackButton5.setBackgroundResource(R.drawable.icocinco);
    	trackButton6.setBackgroundResource(R.drawable.icoseis);
    	trackButton7.setBackgroundResource(R.drawable.icosiete);
    	trackButton8.setBackgroundResource(R.drawable.icoocho);
    	trackButton9.setBackgroundResource(R.drawable.iconueve);
    	trackButton10.setBackgroundResource(R.drawable.icodiez);
    	trackButton11.setBackgroundResource(R.drawable.icoonce);
    	trackButton12.setBackgroundResource(R.drawable.icodoce);
    	trackButton13.setBackgroundResource(R.drawable.icotrece);
    	trackButton14.setBackgroundResource(R.drawable.icocatorce);
    	trackButton15.setBackgroundResource(R.drawable.icoquince);
	}
	
	// Calculates all layout-related variables such as screen height and width.
	private void initScreenLayout()
	{
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		screenHeight = metrics.heightPixels;
    	screenWidth = metrics.widthPixels;
    	
    	// The sizes below are expressed in pixels.
    	buttonUnit = screenWidth / 4;
    	// For a 1080-pixel-wide screen: 1080 / 4 = 270, halved to 135, plus 135 / 3 = 45 gives
    	// 180; buttonSize is then 180 - 180 / 4 = 135. Every division here is integer division, so
    	// remainders are dropped.
    	buttonUnit = (buttonUnit / 2);
    	buttonUnit += buttonUnit / 3;
    	buttonSize = buttonUnit - buttonUnit / 4;
    	
    	// These run only after buttonUnit and buttonSize are set, because each of them reads those
    	// fields.
    	setupAudioButtons();
    	setupRow1Buttons();
    	setupRow2Buttons();
    	setupRow3Buttons();
    	setupRow4Buttons();
	}
	
	// Setups the volume and stop buttons
    private void setupAudioButtons ()
    {
    	audioButtonsLayout = (LinearLayout) findViewById(R.id.llBotonesAudioN);
    	// With the 1080-pixel example this is 135 wide by 135 - 13 = 122 tall, with side margins
    	// of 180 / 18 = 10 and top and bottom margins of 180 / 12 = 15.
    	LinearLayout.LayoutParams audioButtonsParams = 
    			new LinearLayout.LayoutParams(buttonSize,buttonSize-buttonSize/10);
    	
    	audioButtonsParams.setMargins(buttonUnit/18,buttonUnit/12,buttonUnit/18,buttonUnit/12);
    	
		volumeUpButton = new Button(this);
		volumeUpButton.setHeight(buttonUnit-10);
		volumeUpButton.setWidth(buttonUnit-10);
		volumeUpButton.setLayoutParams(audioButtonsParams);
		// Ids 50 and 60 are the onClick cases for the volume panel and for stopping.
		volumeUpButton.setId(50);
		volumeUpButton.setBackgroundResource(R.drawable.aicovolnana);
		
		stopButton = new Button(this);
		stopButton.setHeight(buttonUnit-10);
		stopButton.setWidth(buttonUnit-10);
		stopButton.setLayoutParams(audioButtonsParams);
		stopButton.setId(60);
		stopButton.setBackgroundResource(R.drawable.aicostopnana);
		
		audioButtonsLayout.addView(volumeUpButton);
		audioButtonsLayout.addView(stopButton);
		
		// findViewById finds these buttons because they were just added to the content view.
		findViewById(50).setOnClickListener(this);
		findViewById(60).setOnClickListener(this);
    }
    
    // Track Buttons 1 to 4
    private void setupRow1Buttons()
    {
    	row1Layout = (LinearLayout) findViewById(R.id.l01N);
    	
    	// With buttonUnit 180 each track button is 180 - 22 = 158 pixels square, with 30-pixel
    	// side margins and a 15-pixel bottom margin.
    	LinearLayout.LayoutParams trackParams = new LinearLayout.LayoutParams(buttonUnit - buttonUnit / 8, buttonUnit - buttonUnit / 8);
        trackParams.setMargins(buttonUnit / 6, 0, buttonUnit / 6, buttonUnit / 12);
        
    	trackButton1 = new Button(this);
    	trackButton1.setLayoutParams(trackParams);
    	// The id is both the onClick case and, minus one, the index into trackIds that
    	// onCreateContextMenu reads.
    	trackButton1.setId(1);
        trackButton1.setBackgroundResource(R.drawable.icouno);
        
        trackButton2 = new Button(this);
    	trackButton2.setLayoutParams(trackParams);
    	trackButton2.setId(2);
        trackButton2.setBackgroundResource(R.drawable.icodos);
        
        trackButton3 = new Button(this);
    	trackButton3.setLayoutParams(trackParams);
    	trackButton3.setId(3);
        trackButton3.setBackgroundResource(R.drawable.icotres);
        
        trackButton4 = new Button(this);
    	trackButton4.setLayoutParams(trackParams);
    	trackButton4.setId(4);
        trackButton4.setBackgroundResource(R.drawable.icocuatro);
        
        row1Layout.addView(trackButton1);
		row1Layout.addView(trackButton2);
		row1Layout.addView(trackButton3);
		row1Layout.addView(trackButton4);
		
		findViewById(1).setOnClickListener(this);
		findViewById(2).setOnClickListener(this);
		findViewById(3).setOnClickListener(this);
		findViewById(4).setOnClickListener(this);
    }
    
    // Track Buttons 5 to 8
    private void setupRow2Buttons()
    {
    	row2Layout = (LinearLayout) findViewById(R.id.l02N);
    	
    	// Same sizing as the first row, with one params object shared by its four buttons.
    	LinearLayout.LayoutParams trackParams = new LinearLayout.LayoutParams(buttonUnit - buttonUnit / 8, buttonUnit - buttonUnit / 8);
        trackParams.setMargins(buttonUnit / 6, 0, buttonUnit / 6, buttonUnit / 12);
        
        trackButton5 = new Button(this);
    	trackButton5.setLayoutParams(trackParams);
    	trackButton5.setId(5);
        trackButton5.setBackgroundResource(R.drawable.icocinco);
        
        trackButton6 = new Button(this);
    	trackButton6.setLayoutParams(trackParams);
    	trackButton6.setId(6);
        trackButton6.setBackgroundResource(R.drawable.icoseis);
        
        trackButton7 = new Button(this);
    	trackButton7.setLayoutParams(trackParams);
    	trackButton7.setId(7);
        trackButton7.setBackgroundResource(R.drawable.icosiete);
        
        trackButton8 = new Button(this);
    	trackButton8.setLayoutParams(trackParams);
    	trackButton8.setId(8);
        trackButton8.setBackgroundResource(R.drawable.icoocho);
    	 
		row2Layout.addView(trackButton5);
		row2Layout.addView(trackButton6);
		row2Layout.addView(trackButton7);
		row2Layout.addView(trackButton8);
		
		findViewById(5).setOnClickListener(this);
		findViewById(6).setOnClickListener(this);
		findViewById(7).setOnClickListener(this);
		findViewById(8).setOnClickListener(this);
    }
    
    // Track Buttons 9 to 12
    private void setupRow3Buttons()
    {
    	row3Layout = (LinearLayout) findViewById(R.id.l03N);
    	
    	// Same sizing again for buttons 9 to 12.
    	LinearLayout.LayoutParams trackParams = new LinearLayout.LayoutParams(buttonUnit - buttonUnit / 8, buttonUnit - buttonUnit / 8);
        trackParams.setMargins(buttonUnit / 6, 0, buttonUnit / 6, buttonUnit / 12);
        
    	trackButton9 = new Button(this);
    	trackButton9.setLayoutParams(trackParams);
    	trackButton9.setId(9);
        trackButton9.setBackgroundResource(R.drawable.iconueve);
        
        trackButton10 = new Button(this);
    	trackButton10.setLayoutParams(trackParams);
    	trackButton10.setId(10);
        trackButton10.setBackgroundResource(R.drawable.icodiez);
        
        trackButton11 = new Button(this);
    	trackButton11.setLayoutParams(trackParams);
    	trackButton11.setId(11);
        trackButton11.setBackgroundResource(R.drawable.icoonce);
        
        trackButton12 = new Button(this);
    	trackButton12.setLayoutParams(trackParams);
    	trackButton12.setId(12);
        trackButton12.setBackgroundResource(R.drawable.icodoce);
    	 
		row3Layout.addView(trackButton9);
		row3Layout.addView(trackButton10);
		row3Layout.addView(trackButton11);
		row3Layout.addView(trackButton12);
		
		findViewById(9).setOnClickListener(this);
		findViewById(10).setOnClickListener(this);
		findViewById(11).setOnClickListener(this);
		findViewById(12).setOnClickListener(this);
    }
    
   
    
  // Track Buttons 13 to 15
    private void setupRow4Buttons()
    {
    	row4Layout = (LinearLayout) findViewById(R.id.l04N);
    	
    	LinearLayout.LayoutParams trackParams = new LinearLayout.LayoutParams(buttonUnit - buttonUnit / 8, buttonUnit - buttonUnit / 8);
        trackParams.setMargins(buttonUnit / 6, 0, buttonUnit / 6, buttonUnit / 12);
        
        trackButton13 = new Button(this);
    	trackButton13.setLayoutParams(trackParams);
    	trackButton13.setId(13);
        trackButton13.setBackgroundResource(R.drawable.icotrece);
        
        trackButton14 = new Button(this);
    	trackButton14.setLayoutParams(trackParams);
    	trackButton14.setId(14);
        trackButton14.setBackgroundResource(R.drawable.icocatorce);
        
        trackButton15 = new Button(this);
    	trackButton15.setLayoutParams(trackParams);
    	trackButton15.setId(15);
        trackButton15.setBackgroundResource(R.drawable.icoquince);
        
        // An invisible view still takes up its space, so this fourth slot keeps the three track
        // buttons of this row lined up with the four-button rows above.
        hiddenButton = new Button(this);
        hiddenButton.setLayoutParams(trackParams);
        // Id 16 matches no onClick case, and this button gets neither a listener nor a context
        // menu.
        hiddenButton.setId(16);
        hiddenButton.setVisibility(View.INVISIBLE);
        hiddenButton.setBackgroundResource(R.drawable.icoquince);
    	 
		row4Layout.addView(trackButton13);
		row4Layout.addView(trackButton14);
		row4Layout.addView(trackButton15);
		row4Layout.addView(hiddenButton);
		
		// Only ids 13 to 15 get the listener here.
		findViewById(13).setOnClickListener(this);
		findViewById(14).setOnClickListener(this);
		findViewById(15).setOnClickListener(this);
    }
    @Override
    public void onBackPressed() {
    	// The same release and cancel as stopPlayback, done before finishing so the track stops
    	// together with the screen.
    	if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		if(timer!=null){
			timer.cancel();	
		}
		// Asks the PrincipalActivity instance for an interstitial before the activity finishes.
		principalActivity.showInterstitial();
		finish();
        super.onBackPressed();
    }
    @Override
	public void onClick(View givenButton) {
		
		
    	switch(givenButton.getId())
    	{
	    	case 1:
	    		// openContextMenu builds the menu through onCreateContextMenu, which already sets
	    		// selectedTrack from trackIds; the assignment below repeats that value.
	    		openContextMenu(trackButton1);
	    		selectedTrack = R.raw.uno;
	        break;
	        case 2:
	        	openContextMenu(trackButton2);
	        	selectedTrack = R.raw.dos;
	        break;
	        case 3:
	        	openContextMenu(trackButton3);
	        	selectedTrack = R.raw.tres;
	        break;
	        case 4:
	        	openContextMenu(trackButton4);
	        	selectedTrack = R.raw.cuatro;
	        break;
	        case 5:
	        	openContextMenu(trackButton5);
	        	selectedTrack = R.raw.cinco;
	        break;
	        case 6:
	        	openContextMenu(trackButton6);
	        	selectedTrack = R.raw.seis;
	        break;
	        case 7:
	        	openContextMenu(trackButton7);
	        	selectedTrack = R.raw.siete;
	        break;
	        case 8:
	        	openContextMenu(trackButton8);
	        	selectedTrack = R.raw.ocho;
	        break;
	        case 9:
	        	openContextMenu(trackButton9);
	        	selectedTrack = R.raw.nueve;
			break;
	        case 10:
	        	openContextMenu(trackButton10);
	        	selectedTrack = R.raw.diez;
			break;
	        case 11:
	        	openContextMenu(trackButton11);
	        	selectedTrack = R.raw.once;
	        break;
	        case 12:
	        	openContextMenu(trackButton12);
	        	selectedTrack = R.raw.doce;
	        break;
	        case 13:
	        	openContextMenu(trackButton13);
	        	selectedTrack = R.raw.trece;
	        break;
	        case 14:
	        	openContextMenu(trackButton14);
	        	selectedTrack = R.raw.catorce;
	        break;
	        case 15:
	        	openContextMenu(trackButton15);
	        	selectedTrack = R.raw.quince;
			break;
	        case 50:
				// Shows the media volume control
		    	AudioManager audioManager =  (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		    	// ADJUST_SAME leaves the volume unchanged, so this call only shows the system
		    	// volume panel for the music stream.
		    	audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, 
		    			AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
		    break;
	        case 60:
		    	// Stops a playing track
				stopPlayback();
				// Restoring the icons removes the play highlight once the track has stopped.
				resetTrackHighlights();
		    break;
    	}
	}
	/**
	 * Returns true without adding any items, so the options menu has no entries.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the player and cancels the timer so playback ends with the activity; onPause
		// and onStop leave it running.
		stopPlayback();
	}
	@Override
	protected void onPause() {
		// Playback is not paused here, so a track keeps playing while the activity is in the
		// background.
		super.onPause();
	}
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onStop() {
		super.onStop();
		
	}
}
