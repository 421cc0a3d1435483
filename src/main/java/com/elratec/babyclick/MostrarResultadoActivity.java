/*
 * Shows the end-of-round score from the aciertos and partidas extras as digit images around a
 * divider. It also shows a continue button and a cup image chosen by the score, and plays a sound.
 * onCreate runs in a fixed order: first the screen metrics, since every size is derived from
 * cellSize, then the digit views and the extras, and then showResult and buildButtons, which need
 * both. Leaving by the button or by back sets PlayActivity.restartPending, releases the sound and
 * finishes.
 */
package com.elratec.babyclick;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;

public class MostrarResultadoActivity extends Activity implements View.OnClickListener
{
	private TableRow resultRow;
	private TableRow buttonRow;
	private TableRow cupRow;

	private Button continueButton;
	private Button cupButton;

	private ImageView hitsTensImage;
	private ImageView hitsUnitsImage;
	private ImageView separatorImage;
	private ImageView gamesTensImage;
	private ImageView gamesUnitsImage;

	private MediaPlayer mediaPlayer;
	private Bundle extras;

	PlayActivity playActivity = new PlayActivity();

	int hits,games,screenHeight,screenWidth,itemWidth,itemHeight,cellSize,halfWidth;

	private void readScreenMetrics()
	{
		DisplayMetrics displaymetrics = new DisplayMetrics();
    	getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    	screenWidth = displaymetrics.widthPixels;
    	screenHeight = displaymetrics.heightPixels;

    	// A cell is a fifth of the screen width, so a width of 1080 px gives 216.
    	cellSize = screenWidth / 5;
    	halfWidth = screenWidth / 2;
	}

	private void buildResultViews()
	{
		itemWidth = cellSize;
		itemHeight = cellSize;

		// Each digit is one cell wide and two thirds of a cell tall: with 216 that is 216 by 216 -
		// 72 = 144.
		TableRow.LayoutParams digitParams = new TableRow.LayoutParams(itemWidth,itemHeight-(itemHeight/3));
		TableRow.LayoutParams tableParams = new TableRow.LayoutParams();
		// The gap above the score row is 1/35 of the screen height, so 1920 gives 54.
		tableParams.topMargin = screenHeight / 35;

		resultRow  = (TableRow) findViewById(R.id.tableRowResultado);
		resultRow.setLayoutParams(tableParams);
		resultRow.setBackgroundColor(Color.WHITE);

		hitsTensImage = new ImageView(this);
		hitsTensImage.setLayoutParams(digitParams);
		hitsUnitsImage = new ImageView(this);
		hitsUnitsImage.setLayoutParams(digitParams);
		separatorImage = new ImageView(this);
		separatorImage.setLayoutParams(digitParams);
		gamesTensImage = new ImageView(this);
		gamesTensImage.setLayoutParams(digitParams);
		gamesUnitsImage = new ImageView(this);
		gamesUnitsImage.setLayoutParams(digitParams);
	}

	private void buildButtons()
	{
		buttonRow  = (TableRow) findViewById(R.id.tableRowBoton);
		// The button is two cells wide and three quarters of a cell tall: with 216 that is 432 by
		// 162.
		TableRow.LayoutParams buttonParams = new TableRow.LayoutParams(itemWidth + itemHeight,itemHeight - (itemHeight / 4));

		continueButton = new Button(this);
		continueButton.setLayoutParams(buttonParams);
		// Fixed id 1 lets onClick recognise this button; the listener is attached by looking the
		// view up again by that id.
		continueButton.setId(1);
		// When games equals 9, this picks a different button drawable here and a different sound
		// below.
		if(games == 9)
			continueButton.setBackgroundResource(R.drawable.jugardenuevopulsado);
		else
			continueButton.setBackgroundResource(R.drawable.continuep);
		buttonRow.addView(continueButton);
		findViewById(1).setOnClickListener(this);

		cupRow  = (TableRow) findViewById(R.id.tableRowCopa);
		TableRow.LayoutParams cupParams = new TableRow.LayoutParams(itemWidth,itemHeight);

		cupButton = new Button(this);
		cupButton.setLayoutParams(cupParams);
		// There are three tiers: all hits, more than half, or otherwise. games / 2 is integer
		// division, so with 9 games a score of 5 to 8 takes the middle drawable and 4 or less the
		// last.
		if(hits == games)
			cupButton.setBackgroundResource(R.drawable.om);
		else
			if(hits > (games / 2))
				cupButton.setBackgroundResource(R.drawable.pm);
			else
				cupButton.setBackgroundResource(R.drawable.bm);
		if(games == 9)
			mediaPlayer =  MediaPlayer.create(this, R.raw.fjfinal);
		else
			mediaPlayer =  MediaPlayer.create(this, R.raw.fj);
		mediaPlayer.start();

		cupRow.addView(cupButton);
	}

	/**
	 * Maps one character to its digit drawable; any other character leaves the result 0.
	 */
	public int getDigitResource(Character digit)
	{
		int result = 0;
	    switch(digit)
	    {
	    	case '1':
	    		result = R.drawable.uno;
	    		break;
	    	case '2':
	    		result = R.drawable.dos;
	    		break;
	    	case '3':
	    		result = R.drawable.tres;
	    		break;
	    	case '4':
	    		result = R.drawable.cuatro;
	    		break;
	    	case '5':
	    		result = R.drawable.cinco;
	    		break;
	    	case '6':
	    		result = R.drawable.seis;
	    		break;
	    	case '7':
	    		result = R.drawable.siete;
	    		break;
	    	case '8':
	    		result = R.drawable.ocho;
	    		break;
	    	case '9':
	    		result = R.drawable.nueve;
	    		break;
	    	case '0':
	    		result = R.drawable.cero;
	    		break;
	    	}

		return(result);
	}

	/**
	 * Draws each number from its decimal string, one image per character for up to two characters;
	 * a third is not shown. Example: hits 7 and games 10 show 7, the divider, 1 and 0, and
	 * hitsUnitsImage is never added. A second call would re-add views that already have a parent,
	 * which addView rejects.
	 */
	public void showResult(int hits,int games)
	{

		String hitsValue = String.valueOf(hits);
		hitsTensImage.setBackgroundResource(getDigitResource(hitsValue.charAt(0)));
		resultRow.addView(hitsTensImage);
		
		if(hitsValue.length() > 1)
		{
			hitsUnitsImage.setBackgroundResource(getDigitResource(hitsValue.charAt(1)));
			resultRow.addView(hitsUnitsImage);
		}

		separatorImage.setBackgroundResource(R.drawable.sepanumeros);
		resultRow.addView(separatorImage);

		String gamesValue = String.valueOf(games);
		gamesTensImage.setBackgroundResource(getDigitResource(gamesValue.charAt(0)));
		resultRow.addView(gamesTensImage);

		if(gamesValue.length() > 1)
		{
			gamesUnitsImage.setBackgroundResource(getDigitResource(gamesValue.charAt(1)));
			resultRow.addView(gamesUnitsImage);
		}
	}

    @Override
    public void onBackPressed()
    {
    	// Same exit steps as the continue button: set the static flag, release the sound, finish.
    	PlayActivity.restartPending = true;
    	if(mediaPlayer != null)
    		mediaPlayer.release();
    	finish();
        super.onBackPressed();
    }
	
	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case 1:
				PlayActivity.restartPending = true;
				if(mediaPlayer != null)
					mediaPlayer.release();
				finish();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mostrarresultado);

		readScreenMetrics();
		buildResultViews();

		extras = getIntent().getExtras();
		hits = extras.getInt("aciertos");
		games = extras.getInt("partidas");

		// If showResult throws, buildButtons is skipped and the error is only printed.
		try
		{
			showResult(hits,games);
			buildButtons();
		}
		catch(Throwable ex){ex.printStackTrace();};
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return true;
	}

	/**
	 * Every touch reaching the activity is reported as handled without any action.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return(true);
	}
}
