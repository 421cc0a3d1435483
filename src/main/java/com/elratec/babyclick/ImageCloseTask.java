/*
 * A Runnable that finishes the given Mostrarimg activity when it runs.
 */
package com.elratec.babyclick;

class ImageCloseTask implements Runnable {
	final Mostrarimg activity;
	
	ImageCloseTask(Mostrarimg activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}
