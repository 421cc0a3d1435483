/*
 * Shows a full-screen image and plays a sound, both passed as resource ids in the idImage and
 * idSound extras. An ImageCloseTask given this activity is then posted to run 4.5 seconds later.
 * The player is released in onDestroy.
 */
package com.elratec.babyclick;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

public class Mostrarimg extends Activity
{
	private Bundle extras;
	private MediaPlayer mediaPlayer;

	int imageId, soundId;

	public void showImage(int imageId,int soundId)
	{
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.activity_mostrarimg,(ViewGroup) findViewById(R.id.layoutMostrarImg));

		// The image replaces the inflated layout's background before the layout becomes the
		// content view.
		layout.setBackgroundResource(imageId);
		setContentView(layout);

		mediaPlayer = MediaPlayer.create(this, soundId);
		mediaPlayer.start();

		Handler handler = new Handler();
		// The delay is in milliseconds, so 4500 is 4.5 seconds after the sound starts.
		handler.postDelayed(new ImageCloseTask(this), 4500);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		extras = getIntent().getExtras();

		imageId = extras.getInt("idImage");
		soundId = extras.getInt("idSound");

		try
		{
			showImage(imageId,soundId);
		}
		catch(Throwable ex){ex.printStackTrace();};
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return true;
	}

	@Override
	protected void onDestroy()
	{
		// Still null if showImage threw before the player was assigned.
		if(mediaPlayer != null)
			mediaPlayer.release();

		super.onDestroy();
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
}
