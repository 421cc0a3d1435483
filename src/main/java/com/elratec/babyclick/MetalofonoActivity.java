/*
 * Plays an eight-key metallophone screen. Touches are hit-tested against the key views, and each
 * key's pressed state is kept in noteStates. Only a change of that state starts or stops the key's
 * sound through soundPlayer. The instrument field, switched by the two instrument buttons, is the
 * folder prefix of every sound path, so a switch affects only notes started afterwards. onCreate
 * must fill the label fields and noteViews and create the player before touches are handled, since
 * onTouchEvent and setNoteActive read all of them. A banner ad is placed first in the llbaner
 * layout.
 */
package com.elratec.babyclick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MetalofonoActivity extends Activity implements View.OnClickListener
{
	private Button volumeButton;
	private Button pianoButton;
	private Button carillonButton;

	private TextView doLabel;
	private TextView reLabel;
	private TextView miLabel;
	private TextView faLabel;
	private TextView solLabel;
	private TextView laLabel;
	private TextView siLabel;
	private TextView do2Label;

	PrincipalActivity principalActivity = new PrincipalActivity(); //crear instancia de la clase
	private AdView adView; //baners
	private SoundManager soundPlayer = null;
	/**
	 * Key views in the order Do to Do2; index j here is the same key as index j of noteStates and
	 * of the active array in onTouchEvent.
	 */
	private ArrayList noteViews = null;
	/**
	 * Last known pressed state per key, compared with each new event so a sound starts or stops
	 * only when its key changes state.
	 */
	private boolean[] noteStates = null;
	/**
	 * Folder prefix of every sound path, so "carillon" and "/mdo.wav" give carillon/mdo.wav;
	 * changed by onClick.
	 */
	private String instrument = "carillon";

	private void initViews()
	{
		volumeButton = (Button) findViewById(R.id.btnVolumen);
		volumeButton.setOnClickListener(this);

		pianoButton = (Button) findViewById(R.id.btnPiano);
		pianoButton.setOnClickListener(this);

		carillonButton = (Button) findViewById(R.id.btnCarillon);
		carillonButton.setOnClickListener(this);

		doLabel = (TextView) findViewById(R.id.buttonDo);
		reLabel = (TextView) findViewById(R.id.buttonRe);
		miLabel = (TextView) findViewById(R.id.buttonMi);
		faLabel =  (TextView) findViewById(R.id.buttonFa);
		solLabel = (TextView) findViewById(R.id.buttonSol);
		laLabel = (TextView) findViewById(R.id.buttonLa);
		siLabel = (TextView) findViewById(R.id.buttonSi);
		do2Label =  (TextView)findViewById(R.id.buttonDo2);
	}

	/**
	 * Called only when a key's state flips. It builds the path from instrument and the key id, so
	 * piano and buttonRe give piano/mre.wav. On press it starts the sound unless the player
	 * reports it is already playing, so repeated events do not restart it. On release it puts all
	 * eight keys back to their normal drawables, not just this one, and then stops this key's
	 * sound.
	 */
	private void setNoteActive(View v,boolean active)
	{
		String sound = null;
		switch(v.getId())
		{
			case  R.id.buttonDo:
				sound = instrument + "/mdo.wav";
				break;
			case  R.id.buttonRe:
				sound = instrument + "/mre.wav";
				break;
			case  R.id.buttonMi:
				sound = instrument + "/mmi.wav";
				break;
			case  R.id.buttonFa:
				sound = instrument + "/mfa.wav";
				break;
			case  R.id.buttonSol:
				sound = instrument + "/msol.wav";
				break;
			case  R.id.buttonLa:
				sound = instrument + "/mla.wav";
				break;
			case  R.id.buttonSi:
				sound = instrument + "/msi.wav";
				break;
			case  R.id.buttonDo2:
				sound = instrument + "/mdo2.wav";
				break;
		}
		if(active)
		{
			if(!soundPlayer.isPlaying(sound))
				soundPlayer.play(sound);
		}
		else
		{
			 doLabel.setBackgroundResource(R.drawable.duo);
			 reLabel.setBackgroundResource(R.drawable.re);
	         miLabel.setBackgroundResource(R.drawable.mi);
	         faLabel.setBackgroundResource(R.drawable.fa);       
	         solLabel.setBackgroundResource(R.drawable.sol);
	         laLabel.setBackgroundResource(R.drawable.la);
	         siLabel.setBackgroundResource(R.drawable.si);
	         do2Label.setBackgroundResource(R.drawable.do2);
			soundPlayer.stop(sound);
		}
	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			// ADJUST_SAME leaves the music volume unchanged; FLAG_SHOW_UI only brings up the
			// system volume panel so the user can change it there.
			case R.id.btnVolumen:
				AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				manager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_SAME,AudioManager.FLAG_SHOW_UI);
				break;
			// Each instrument button highlights itself and un-highlights the other; only notes
			// started after the switch use the new folder.
			case R.id.btnCarillon:
				instrument = "carillon";
				carillonButton.setBackgroundResource(R.drawable.xilofonp);
		        pianoButton.setBackgroundResource(R.drawable.pian);
				break;
			case R.id.btnPiano:
				instrument = "piano";
				pianoButton.setBackgroundResource(R.drawable.pianp);
		        carillonButton.setBackgroundResource(R.drawable.xilofon);
				break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or every lookup fails.
		setContentView(R.layout.activity_metalofono);
		
		//Banners
		// Create the AdView and load a request.
	    AdRequest adRequest = new AdRequest.Builder().build();

	    this.adView = new AdView(this);
	    this.adView.setAdSize(AdSize.BANNER);
	    this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    this.adView.setId(999); // arbitrary id
	    this.adView.loadAd(adRequest);
	    
	    LinearLayout layout = (LinearLayout)this.findViewById(R.id.llbaner); 
	    // Index 0 puts the banner before the layout's existing children.
	    layout.addView(this.adView,0);
	    //Banners
	    
	    principalActivity.initAds(this);
		
		initViews();

		noteViews = new ArrayList();
		// The list order fixes the index of each key in noteStates, which gets one slot per entry,
		// eight here.
		noteViews.add(findViewById(R.id.buttonDo));
		noteViews.add(findViewById(R.id.buttonRe));
		noteViews.add(findViewById(R.id.buttonMi));
		noteViews.add(findViewById(R.id.buttonFa));
		noteViews.add(findViewById(R.id.buttonSol));
		noteViews.add(findViewById(R.id.buttonLa));
		noteViews.add(findViewById(R.id.buttonSi));
		noteViews.add(findViewById(R.id.buttonDo2));
		noteStates = new boolean[noteViews.size()];
		soundPlayer = new SoundManager(this);
	}


    @Override
    public void onBackPressed()
    {
    	
    	// A release failure is printed and ignored, so leaving the screen still goes ahead.
    	try
		{
			soundPlayer.release();
		}
		catch(Throwable ex){ex.printStackTrace();};
		finish();
  
		soundPlayer = null;
		principalActivity.showInterstitial();
 
		finish();

        super.onBackPressed();
    }

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Back has already released and cleared the player; any other exit releases it here.
		if(soundPlayer != null)
		{
			try
			{
				soundPlayer.release();
			}
			catch(Throwable ex){ex.printStackTrace();};
		}
	}

	@Override
	protected void onPause()
	{
	 
		super.onPause();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Rebuilt on every event: any key not under a pointer ends up false, which stops its note below.
		boolean[] active = new boolean[noteViews.size()];
			int action = event.getAction();
			// Down, move and pointer-down count as pressing. The mask ignores the pointer-index
			// bits, so a second finger landing also counts; up events give false, except on a
			// pointer-up for the fingers that stay down.
			boolean actionDown =(((action&MotionEvent.ACTION_POINTER_DOWN) == MotionEvent.ACTION_POINTER_DOWN) || (action == MotionEvent.ACTION_DOWN) || (action == MotionEvent.ACTION_MOVE));

			// Each pointer is tested against every key's on-screen rectangle. The break stops at
			// the first key that contains it, so one finger presses at most one key, while two
			// fingers on the same key both set it.
			for(int i = 0;i<event.getPointerCount();i++)
			{
				int xCoord = (int) event.getX(i);
				int yCoord = (int) event.getY(i);
				for(int j=0;j<noteViews.size();j++)
				{
					View view = (View) noteViews.get(j);
					int[] viewLocation = new int[2];
					view.getLocationOnScreen(viewLocation);
			
					Rect keyRect = new Rect(viewLocation[0], viewLocation[1],viewLocation[0] + view.getWidth(), viewLocation[1] + view.getHeight());
			
					if(keyRect.contains(xCoord,yCoord))
					{
						
						// The pressed drawable is set on any hit, even on up events where active
						// stays false.
						if(view.getId() == R.id.buttonDo)
						view.setBackgroundResource(R.drawable.duop);
						if(view.getId() == R.id.buttonRe)
						view.setBackgroundResource(R.drawable.rep);
						if(view.getId() == R.id.buttonMi)
						view.setBackgroundResource(R.drawable.mip);
						if(view.getId() == R.id.buttonFa)
						view.setBackgroundResource(R.drawable.fap);
						if(view.getId() == R.id.buttonSol)
						view.setBackgroundResource(R.drawable.solp);
						if(view.getId() == R.id.buttonLa)
						view.setBackgroundResource(R.drawable.lap);
						if(view.getId() == R.id.buttonSi)
						view.setBackgroundResource(R.drawable.sip);
						if(view.getId() == R.id.buttonDo2)
						view.setBackgroundResource(R.drawable.do2p);
						
						// Example: fingers are on Do (pointer 0) and Sol (pointer 1), and pointer
						// 1 lifts. The masked action is POINTER_UP with action index 1, so Do
						// stays true while Sol gets false and its sound stops.
						active[j] = actionDown || (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && i != event.getActionIndex());
						break;
					}
				}
			}
			// Only keys whose state changed call setNoteActive, so a held key is not replayed and
			// a released key is stopped once.
			for(int i=0;i<active.length;i++)
			{
				if(noteStates[i] != active[i])
				{
					noteStates[i] = active[i];
					setNoteActive((View) noteViews.get(i),active[i]);
				}
			}
		// A plain ACTION_UP means the last finger has lifted, so every key goes back to its normal
		// drawable whatever the hit test above set.
		switch(event.getAction())
		{
			case MotionEvent.ACTION_UP:
			doLabel.setBackgroundResource(R.drawable.duo);
			reLabel.setBackgroundResource(R.drawable.re);
		        miLabel.setBackgroundResource(R.drawable.mi);
		        faLabel.setBackgroundResource(R.drawable.fa);       
		        solLabel.setBackgroundResource(R.drawable.sol);
		        laLabel.setBackgroundResource(R.drawable.la);
		        siLabel.setBackgroundResource(R.drawable.si);
		        do2Label.setBackgroundResource(R.drawable.do2);
			break;
		}
			// Returning true consumes every event, so the rest of the gesture keeps arriving here.
			return true;
	}
}
