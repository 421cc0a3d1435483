/*
 * Runs a sound-matching game in which each board plays a sound and shows four pictures, one of
 * which matches it. startGame picks an unused sound and distinct wrong pictures, createBoard lays
 * them out in two rows, tags the matching one and plays the sound, and onClick reacts to taps. A
 * correct tap disables the board, and three seconds later RoundAdvanceTask either deals the next
 * board through resetBoard or ends the series and opens the results screen. The counters runs,
 * limit, aciertos, wrongPress and soundsUsed are shared with that task, which reads and resets
 * them.
 */
package com.elratec.babyclick;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Random;

public class PlayActivity extends Activity implements OnClickListener{
	/**
	 * Static, so every instance shares it; onResume deals a fresh board when it is set and then
	 * clears it so only one resume acts on it.
	 */
	public static boolean restartPending=false;
			
	/**
	 * Holds the most recently created player; each new sound overwrites it, and onBackPressed
	 * releases only this one.
	 */
	private MediaPlayer player;
	
	private Button primerButton;
	
	private Button segundoButton;
	
	private Button tercerButton;
	
	private Button cuartoButton;
	
	/**
	 * Upper row with the first two pictures; package-visible so ShowBoardTask can re-enable it.
	 */
	LinearLayout lsuperior;
	
	LinearLayout linferior;
	
	/**
	 * Side of a picture in pixels, a third of the screen height, set by determineResolution before
	 * any board is built.
	 */
	private float width;
	
	private int soundID;
	
	/**
	 * Picture resources for the four slots, filled by startGame with wrong answers before
	 * createBoard replaces one with the matching picture.
	 */
	private int[] buttons=new int[4];
	
	/**
	 * Sounds already asked in the current series, as boxed resource ids; startGame skips them and
	 * RoundAdvanceTask clears the list when a series ends.
	 */
	ArrayList soundsUsed = new ArrayList();
	
	/**
	 * Boards dealt in the current series; createBoard increments it and RoundAdvanceTask compares
	 * it with limit.
	 */
	int runs=0;
	
	/**
	 * Boards per series: starts at 3, grows by increase after each series and returns to 3 after
	 * reaching limitFijo.
	 */
	int limit=3;
	
	int increase=3;
	
	int limitFijo=9;
	
	/**
	 * Rounds in the current series won without any wrong tap.
	 */
	int aciertos=0;
	
	Intent nextActivity;
	
	/**
	 * Set by any wrong tap in the current round; RoundAdvanceTask reads it to decide scoring and
	 * then clears it.
	 */
	boolean wrongPress=false;
	
	/**
	 * Created with new, not started by the system; here it only holds the interstitial ad that
	 * onCreate sets up and onBackPressed shows.
	 */
	PrincipalActivity principalActivity = new PrincipalActivity();
	
	/**
	 * Set once the user leaves with back, so no further round timer is scheduled and no new board
	 * is dealt.
	 */
	boolean returnPressed = false;
	
	/**
	 * Builds the four picture buttons, hides the matching picture under a random one and plays the
	 * board's sound. Needs determineResolution to have set width and screenHeight, and startGame
	 * to have filled buttons.
	 */
	private void createBoard(int soundID, int drawableResource) {
		this.soundID = soundID;
		// For a 1280 px high screen width is 426, so each picture is 568 by 426 with margins of 35
		// left and right and 23 top and bottom.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) width + (int) (width / 3), (int) width);
		int margin = (int) width / 6;
		params.setMargins(margin/2, margin/3, margin/2, margin/3);
		lsuperior = (LinearLayout) findViewById(R.id.lsuperior);
		// A twelfth of the screen height, 106 px at 1280, pushes the upper row down.
		lsuperior.setPadding(0, screenHeight/12, 0, 0);
		linferior = (LinearLayout) findViewById(R.id.linferior);
		primerButton = new Button(this);
		primerButton.setHeight((int) width);
		primerButton.setWidth((int) width);
		primerButton.setLayoutParams(params);
		// Ids 1 to 4 are the values onClick switches on.
		primerButton.setId(1);
		// The first button takes slot 3; the second, third and fourth take slots 0, 1 and 2.
		primerButton.setBackgroundResource(buttons[3]);
		
		segundoButton = new Button(this);
		segundoButton.setHeight((int) width);
		segundoButton.setWidth((int) width);
		segundoButton.setLayoutParams(params);
		segundoButton.setId(2);
		segundoButton.setBackgroundResource(buttons[0]);
		
		tercerButton = new Button(this);
		tercerButton.setHeight((int) width);
		tercerButton.setWidth((int) width);
		tercerButton.setLayoutParams(params);
		tercerButton.setId(3);
		tercerButton.setBackgroundResource(buttons[1]);
		
		cuartoButton = new Button(this);
		cuartoButton.setHeight((int) width);
		cuartoButton.setWidth((int) width);
		cuartoButton.setLayoutParams(params);
		cuartoButton.setId(4);
		cuartoButton.setBackgroundResource(buttons[2]);
		SecureRandom random = new SecureRandom();
		// Each of 1 to 4 is equally likely; that button's wrong picture is replaced by the
		// matching one, so one of the four wrong pictures is never shown.
		int ganador = random.nextInt(4) + 1;
		// onClick tells the matching button apart only by its tag, so every button is first marked
		// as a miss.
		primerButton.setTag("nada");
		segundoButton.setTag("nada");
		tercerButton.setTag("nada");
		cuartoButton.setTag("nada");
		if(ganador==1){
			primerButton.setBackgroundResource(drawableResource);
			primerButton.setTag("premio");
		}
		else if(ganador==2){
			segundoButton.setBackgroundResource(drawableResource);
			segundoButton.setTag("premio");
		}
		else if(ganador==3){
			tercerButton.setBackgroundResource(drawableResource);
			tercerButton.setTag("premio");
		}
		else if(ganador==4){
			cuartoButton.setTag("premio");
			cuartoButton.setBackgroundResource(drawableResource);
		}
		// The first two buttons go in the upper row, the last two in the lower row.
		lsuperior.addView(primerButton);
		lsuperior.addView(segundoButton);
		linferior.addView(tercerButton);
		linferior.addView(cuartoButton);
		findViewById(1).setOnClickListener(this);
				
		findViewById(2).setOnClickListener(this);
		
		findViewById(3).setOnClickListener(this);
				
		findViewById(4).setOnClickListener(this);
		// Counted per board built, so every call to createBoard adds one toward the series length.
		runs++;
		// This player is released by SetupSoundReleaser when the sound ends.
		player=MediaPlayer.create(PlayActivity.this, soundID);
		player.start();
		player.setOnCompletionListener(new SetupSoundReleaser(this));
		// buttons stay disabled for a second while the sound plays
		setChildrenEnabled(lsuperior, false);
		setChildrenEnabled(linferior, false);
		Handler handler = new Handler();
		handler.postDelayed(new ShowBoardTask(this), 1000);
	}
	
	/**
	 * Sets the enabled state of every descendant, recursing into nested groups; the group itself
	 * is left as it was.
	 */
	public static void setChildrenEnabled(ViewGroup viewGroup, boolean enabled) {
		final int childCount = viewGroup.getChildCount();
	    for (int index = 0; index < childCount; index++) {
	        final View child = viewGroup.getChildAt(index);
	        child.setEnabled(enabled);
	        if (child instanceof ViewGroup) {
	            setChildrenEnabled((ViewGroup) child, enabled);
	        }
	    }
	}
	
	/**
	 * Linear scan of soundsUsed; each stored Integer is unboxed before the comparison with val.
	 */
	private boolean isUsed(int val){
		boolean equal=false;
		for(int i = 0; i < soundsUsed.size(); i++){
			if(((Integer)soundsUsed.get(i)) == val){
				equal=true;
				break;
			}
		}
		return equal;
	}
	
	/**
	 * Chooses the board's sound and wrong pictures, records the sound as used and builds the
	 * board.
	 */
	private void startGame(){
			// Overwrites the last board's pictures so isInButtons does not count them as already
			// taken.
			buttons[0] = 0;
			buttons[1] = 1;
			buttons[2] = 2;
			buttons[3] = 3;
			// sound resource -> picture resource
			Hashtable animales = new Hashtable();
			animales.put(R.raw.abeja,R.drawable.abejap);
			animales.put(R.raw.aguila,R.drawable.aguilap);
			animales.put(R.raw.ambulancia,R.drawable.ambu);
			animales.put(R.raw.ardilla,R.drawable.ardillap);
			animales.put(R.raw.barco,R.drawable.barc);
			animales.put(R.raw.bebe_llorando, R.drawable.bebel);
			animales.put(R.raw.bebe_riendo, R.drawable.beber);
			animales.put(R.raw.buho,R.drawable.buhop);
			animales.put(R.raw.burro,R.drawable.burr);
			animales.put(R.raw.caballo,R.drawable.caballop);
			animales.put(R.raw.campana,R.drawable.campanap);
			animales.put(R.raw.cerdo,R.drawable.cerd);
			animales.put(R.raw.coche,R.drawable.coch);
			animales.put(R.raw.cocodrilo,R.drawable.cocodrilop);
			animales.put(R.raw.delfin,R.drawable.delfinp);
			animales.put(R.raw.despertador,R.drawable.despertadorp);
			animales.put(R.raw.elefante,R.drawable.elef);
			animales.put(R.raw.foca,R.drawable.focap);
			animales.put(R.raw.gallina,R.drawable.gallinap);
			animales.put(R.raw.gallo,R.drawable.gall);
			animales.put(R.raw.gato,R.drawable.gatop);
			animales.put(R.raw.grillo,R.drawable.grillop);
			animales.put(R.raw.guitarra,R.drawable.guitarrap);
			animales.put(R.raw.lobo,R.drawable.lobop);
			animales.put(R.raw.mono,R.drawable.monop);
			animales.put(R.raw.oveja,R.drawable.ovejap);
			animales.put(R.raw.pato,R.drawable.patop);
			animales.put(R.raw.pavo,R.drawable.pavop);
			animales.put(R.raw.perro,R.drawable.perrop);
			animales.put(R.raw.piano,R.drawable.pianop);
			animales.put(R.raw.pollo,R.drawable.pollop);
			animales.put(R.raw.rana,R.drawable.ranap);
			animales.put(R.raw.serpiente,R.drawable.serpientep);
			animales.put(R.raw.silbato,R.drawable.silbatop);
			animales.put(R.raw.tambor,R.drawable.tamborp);
			animales.put(R.raw.telefono,R.drawable.telefonop);
			animales.put(R.raw.tren,R.drawable.trenp);
			animales.put(R.raw.trompeta,R.drawable.trompetap);
			animales.put(R.raw.vaca,R.drawable.vacap);
			animales.put(R.raw.violin,R.drawable.violinp);
			animales.put(R.raw.xilofono,R.drawable.xilofonop);
			// Keys are the sound resources, so drawing an index gives each sound in the table an
			// equal chance.
			Object[] sounds = animales.keySet().toArray();
			Object sound=0;
			boolean used=true;
			// pick a sound not yet used in this series
			while(used){
				// Redraws until the sound is not in soundsUsed.
				Random rand = new Random();
				sound = sounds[rand.nextInt(sounds.length)];
				used=isUsed((Integer)sound);
			}
			// fill the other pictures with distinct wrong answers
			int i=0;
			// A draw that is the matching picture or already in a slot is undone by i-- and
			// retried for the same slot: if slot 2 draws the matching picture, i drops to 1 and
			// the increment brings it back to 2.
			while(i<4){
				SecureRandom random = new SecureRandom();
				Object key = sounds[random.nextInt(sounds.length)];
				if(animales.get(key) != animales.get(sound)){
					if(!isInButtons((Integer) animales.get(key))){
						buttons[i] = (Integer) animales.get(key);
					}
					else{
						i--;
					}
				}
				else{
					i--;
				}
				i++;
			}
			// Recorded before the board is built, so later boards in this series skip this sound.
			soundsUsed.add(sound);
			createBoard((Integer)sound,(Integer)animales.get(sound));
	}
	
	/**
	 * Reports whether val is in buttons[0] to buttons[2].
	 */
	private boolean isInButtons(int val){
		boolean inButtons = false;
		for(int i=0;i<3;i++){
			if(buttons[i] == val){
				inButtons=true;
				break;
			}
		}
		return inButtons;
	}
	
	private int screenHeight;
	
	/**
	 * The division is done in int before the store into the float, so a 1280 px height gives a
	 * width of 426, not 426.67.
	 */
	private void determineResolution() {
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        width = screenHeight/3;
	}
	
	/**
	 * Schedules RoundAdvanceTask three seconds after a correct tap; nothing is scheduled once back
	 * has been pressed.
	 */
	private void startTimer(){
		if(!returnPressed){
			Handler handler = new Handler();
			handler.postDelayed(new RoundAdvanceTask(this),3000);
		}
	}
	
	/**
	 * Empties both rows first; without this each row would gain two more buttons with every new
	 * board.
	 */
	public void resetBoard(){
		lsuperior.removeAllViews();
		linferior.removeAllViews();
		startGame();
	}
	
	@Override
	public void onBackPressed(){
		// Set before anything else so a pending RoundAdvanceTask does not deal a new board after
		// leaving; then the current player is released and the interstitial is shown if it has
		// loaded.
		returnPressed = true;
		if(player != null){
			player.release();
		}
		principalActivity.showInterstitial();
		finish();
		super.onBackPressed();
	}
	
	@Override
	public void onClick(View v) {
		// A correct tap shows the success picture, disables all four buttons and starts the round
		// timer; a wrong tap shows the error picture, disables only that button and marks the
		// round as missed, so play continues until the matching picture is found.
		switch(v.getId()){
		case 1:
			// The tag set in createBoard decides the outcome.
			if(v.getTag().equals("premio")){
				player=MediaPlayer.create(PlayActivity.this, R.raw.yeah);
				player.start();
				player.setOnCompletionListener(new WinSoundReleaser(this));
				primerButton.setBackgroundResource(R.drawable.yeah);
				primerButton.setEnabled(false);
				segundoButton.setEnabled(false);
				tercerButton.setEnabled(false);
				cuartoButton.setEnabled(false);
				startTimer();
			}
			else{
				// Each tap gets its own player, freed by its completion listener; the field keeps
				// only the latest.
				player=MediaPlayer.create(PlayActivity.this, R.raw.error);
				player.start();
				player.setOnCompletionListener(new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mPlayer) {
						mPlayer.release();
					}
				});
				primerButton.setBackgroundResource(R.drawable.error);
				primerButton.setEnabled(false);
				wrongPress=true;
			}
			break;
		case 2:
			if(v.getTag().equals("premio")){
				player=MediaPlayer.create(PlayActivity.this, R.raw.yeah);
				player.start();
				player.setOnCompletionListener(new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mPlayer) {
						mPlayer.release();
					}
				});
				segundoButton.setBackgroundResource(R.drawable.yeah);
				primerButton.setEnabled(false);
				segundoButton.setEnabled(false);
				tercerButton.setEnabled(false);
				cuartoButton.setEnabled(false);
				startTimer();
			}
			else{
				player=MediaPlayer.create(PlayActivity.this, R.raw.error);
				player.start();
				player.setOnCompletionListener(new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mPlayer) {
						mPlayer.release();
					}
				});
				segundoButton.setBackgroundResource(R.drawable.error);
				segundoButton.setEnabled(false);
				wrongPress=true;
			}
			break;
		case 3:
			if(v.getTag().equals("premio")){
				player=MediaPlayer.create(PlayActivity.this, R.raw.yeah);
				player.start();
				player.setOnCompletionListener(new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mPlayer) {
						mPlayer.release();
					}
				});
				tercerButton.setBackgroundResource(R.drawable.yeah);
				primerButton.setEnabled(false);
				segundoButton.setEnabled(false);
				tercerButton.setEnabled(false);
				cuartoButton.setEnabled(false);
				startTimer();
			}
			else{
				player=MediaPlayer.create(PlayActivity.this, R.raw.error);
				player.start();
				player.setOnCompletionListener(new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mPlayer) {
						mPlayer.release();
					}
				});
				tercerButton.setBackgroundResource(R.drawable.error);
				tercerButton.setEnabled(false);
				wrongPress=true;
			}
			break;
		case 4:
			if(v.getTag().equals("premio")){
				player=MediaPlayer.create(PlayActivity.this, R.raw.yeah);
				player.start();
				player.setOnCompletionListener(new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mPlayer) {
						mPlayer.release();
					}
				});
				cuartoButton.setBackgroundResource(R.drawable.yeah);
				primerButton.setEnabled(false);
				segundoButton.setEnabled(false);
				tercerButton.setEnabled(false);
				cuartoButton.setEnabled(false);
				startTimer();
			}
			else{
				player=MediaPlayer.create(PlayActivity.this, R.raw.error);
				player.start();
				player.setOnCompletionListener(new ErrorSoundReleaser(this));
				cuartoButton.setBackgroundResource(R.drawable.error);
				cuartoButton.setEnabled(false);
				wrongPress=true;
			}
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate; the ad is created with this activity as its context.
		principalActivity.initAds(this);
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_play);
		
		runs=0;
		
		// Must precede the first board, since createBoard sizes the buttons from width and
		// screenHeight.
		determineResolution();
		// The first board is built once, here; later boards come from resetBoard.
		startGame();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding items.
		return true;
	}
	
	@Override
	protected void onStart(){
		super.onStart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (restartPending){
			resetBoard();	
		}
		restartPending = false;
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}
}
