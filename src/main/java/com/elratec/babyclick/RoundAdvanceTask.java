/*
 * Finishes a round three seconds after a correct tap: it scores the round, then either opens the
 * results screen when the series is complete or deals the next board.
 */
package com.elratec.babyclick;

import android.content.Intent;

class RoundAdvanceTask implements Runnable {
		final PlayActivity activity;
		
		RoundAdvanceTask(PlayActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void run() {
			// Only rounds with no wrong tap count.
			if(!activity.wrongPress){
				activity.aciertos++;
			}
			activity.wrongPress=false;
			// Series lengths run 3, 6, 9, then 3 again.
			if(activity.runs == activity.limit){
				activity.nextActivity=new Intent(activity, MostrarResultadoActivity.class);
				activity.nextActivity.putExtra("aciertos", activity.aciertos);
				activity.nextActivity.putExtra("partidas", activity.limit);
				activity.startActivity(activity.nextActivity);
				// series length cycles back after the longest one
				if(activity.limit == activity.limitFijo){
					activity.limit=0;
				}
				activity.limit+=activity.increase;
				activity.soundsUsed.clear();
				activity.runs=0;
				activity.aciertos=0;
			}
			else if(!activity.returnPressed){
		        activity.resetBoard();
			}
		}
	}
