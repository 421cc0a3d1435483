/*
 * Releases a MediaPlayer once its clip finishes; PlayActivity attaches it to the error sound for a
 * wrong tap on the fourth button.
 */
package com.elratec.babyclick;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

class ErrorSoundReleaser implements OnCompletionListener {
		final PlayActivity activity;
		
		ErrorSoundReleaser(PlayActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onCompletion(MediaPlayer mPlayer) {
			mPlayer.release();
		}
	}
