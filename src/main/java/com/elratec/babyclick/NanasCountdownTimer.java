/*
 * Counts down from the given start time and calls stopPlayback on its NanasActivity at the end;
 * ticks do nothing.
 */
package com.elratec.babyclick;

import android.os.CountDownTimer;

class NanasCountdownTimer extends CountDownTimer {
		final NanasActivity activity;
		
		NanasCountdownTimer(NanasActivity activity, long start, long interval) {
			super(start, interval);
			this.activity = activity;
		}
		
		@Override
		public void onFinish() {
			activity.stopPlayback();
		}
		
		@Override
		public void onTick(long millisUntilFinished) {
		}
	}
