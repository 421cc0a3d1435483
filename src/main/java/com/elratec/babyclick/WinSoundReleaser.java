/*
 * Releases the MediaPlayer once the success sound finishes; PlayActivity uses it for a correct tap
 * on the first button.
 */
package com.elratec.babyclick;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

class WinSoundReleaser implements OnCompletionListener {
		final PlayActivity activity;
		
		WinSoundReleaser(PlayActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onCompletion(MediaPlayer mPlayer) {
			mPlayer.release();
		}
	}
