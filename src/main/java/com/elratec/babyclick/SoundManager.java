/*
 * Plays sound assets on background threads, one SoundThread per asset name, kept in a map keyed by
 * that name so play ignores a name already registered and stop can find the thread.
 */
package com.elratec.babyclick;

import android.content.Context;

import java.util.HashMap;

public class SoundManager {

	Context context;
	
	private HashMap<String, SoundThread> activeThreads = null;
	
	public SoundManager(Context context) {
		this.context = context;
		activeThreads = new HashMap<String, SoundThread>();
	}
	
	private boolean stopped = false;
	
	private int playCount = 0;
	
	public void release() throws Throwable {
		// Each thread stops and releases its own track once it sees the request.
		for (SoundThread t : activeThreads.values()) {
			t.requestStop();
		}
		activeThreads.clear();
		finalize();
	}
	
	public void play(String action) {
		if(isPlaying(action)){
			return;
		}
		SoundThread t = new SoundThread(this, action);
		t.start();
		activeThreads.put(action, t);
		stopped = false;
	}
	
	/**
	 * Unknown names are ignored.
	 */
	public void stop(String action) {
		SoundThread t = activeThreads.get(action);
		if (t != null) {
			t.requestStop();
			activeThreads.remove(action);
		}
	}
	
	/**
	 * Answers from the map alone; entries leave it only through stop or release.
	 */
	public boolean isPlaying(String action) {
		return activeThreads.containsKey(action);
	}
}
