/*
 * Streams one sound asset to an AudioTrack on its own thread. It takes the asset's length, opens a
 * 44.1 kHz stereo 16-bit streaming track, skips a 44-byte header and writes the rest in
 * buffer-sized chunks. requestStop, called from another thread, sets a flag the write loop checks
 * between chunks.
 */
package com.elratec.babyclick;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.io.IOException;
import java.io.InputStream;

public class SoundThread extends Thread {

	final SoundManager manager;
	String action;
	/**
	 * Volatile so a stop requested from another thread is seen by the write loop.
	 */
	volatile boolean stopRequested = false;
	public AudioTrack track = null;
	
	public SoundThread(SoundManager manager, String action) {
		super();
		this.manager = manager;
		this.action = action;
	}
	
	public synchronized void requestStop() {
		stopRequested = true;
	}
	
	@Override
	public void run() {
		try {
			AssetManager assetManager = manager.context.getAssets();
			AssetFileDescriptor fd = assetManager.openFd(action);
			// Only the length is needed; the descriptor is closed at once and the data is read
			// through a separate stream.
			long fileLength = fd.getLength();
			fd.close();
		
			int sampleRate = 44100;
			int channels = AudioFormat.CHANNEL_OUT_STEREO;
			int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
			
			// Each read fills at most twice the track's minimum buffer size.
			int audioBufferSize = 2 * AudioTrack.getMinBufferSize(sampleRate, channels, audioFormat);
			byte audioData[] = new byte[audioBufferSize];
			track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channels, audioFormat, sampleRate, AudioTrack.MODE_STREAM);
			// A track that failed to initialize ends the thread without playing.
			if (track.getState() == AudioTrack.STATE_UNINITIALIZED) {
				return;
			}
			
			try {
				if(track != null) {
					track.play();
				}
			}catch (Exception e) {
				e.printStackTrace();
				return;
			}
			
			InputStream soundFileStream = assetManager.open(action);
			int read = 0;
			
			// the first 44 bytes are skipped before streaming
			int HEADER_SIZE = 44;
			soundFileStream.read(audioData, 0, HEADER_SIZE);
			// For example, an 88,244-byte asset writes 88,200 bytes, half a second at 44.1 kHz
			// stereo 16-bit.
			long totalBytesRead = 0;
			// Stops once the bytes written reach the file length less the skipped header, or once a
			// stop is requested.
			while ((totalBytesRead < fileLength - HEADER_SIZE) && !stopRequested) {
				read = soundFileStream.read(audioData, 0, audioData.length);
				// Counts what track.write accepted; in stream mode write blocks until the data is
				// queued.
				totalBytesRead += track.write(audioData, 0, read);
			}
			soundFileStream.close();
			
			
		    track.stop();
			track.release();
		} 
		catch (IOException e) {
			e.printStackTrace();
		}		
	}
}
