/*
 * Re-enables every picture button in both board rows; createBoard posts it one second after
 * dealing.
 */
package com.elratec.babyclick;

class ShowBoardTask implements Runnable {
		final PlayActivity activity;
		
		ShowBoardTask(PlayActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void run() {
			PlayActivity.setChildrenEnabled(activity.lsuperior, true);
			PlayActivity.setChildrenEnabled(activity.linferior, true);
		}
	}
