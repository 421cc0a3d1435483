/*
 * Releases the MediaPlayer that played a board's prompt sound once it completes;
 * PlayActivity.createBoard installs it.
 */
package com.elratec.babyclick;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

class SetupSoundReleaser implements OnCompletionListener {
		final PlayActivity activity;
		
		SetupSoundReleaser(PlayActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onCompletion(MediaPlayer mPlayer) {
			mPlayer.release();
		}
	}
