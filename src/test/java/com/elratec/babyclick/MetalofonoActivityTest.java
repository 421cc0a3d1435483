/*
 * Drives the xylophone screen with raw touch events and checks the PCM its notes write to
 * AudioTrack, caught by Robolectric's audio-data listener. start() opens the screen from main-menu
 * button 3 and registers the listener, which stop() removes because it is static. Notes play on
 * other threads, so checks poll the shared written map under its own lock. heldNoteStopsOn blocks
 * one write to catch a note mid-stream, then checks that lifting the key or leaving the screen
 * cuts it short.
 */
package com.elratec.babyclick;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MetalofonoActivityTest {
	/**
	 * One buffer per AudioTrack in first-write order, so the nth entry is the nth note played;
	 * every access locks this map because the note threads write into it.
	 */
	private final Map<AudioTrack, ByteArrayOutputStream> written = new LinkedHashMap<>();
	private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> {
		synchronized (written) {
			written.computeIfAbsent(track, t -> new ByteArrayOutputStream()).write(data, 0, data.length);
		}
	};
	private MetalofonoActivity xylophone;

	@Before
	public void start() {
		// Added before the screen can play anything and removed in stop(), since a static listener
		// would keep collecting in later tests.
		ShadowAudioTrack.addAudioDataListener(listener);
		PrincipalActivity menu = Robolectric.setupActivity(PrincipalActivity.class);
		menu.findViewById(3).performClick();
		xylophone = Robolectric.buildActivity(MetalofonoActivity.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
		// Runs whatever the screen posted to the main looper before any touch is sent.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void stop() {
		ShadowAudioTrack.removeAudioDataListener(listener);
	}

	/** A finger at the middle of the key, or at a point of the screen, as the window hands it on. */
	private void touch(int action, View key, int x, int y) {
		// With a key, the given x and y are replaced by the key's centre on screen; with null, the
		// raw point is used, as for a touch outside every key.
		if (key != null) {
			int[] at = new int[2];
			key.getLocationOnScreen(at);
			x = at[0] + key.getWidth() / 2;
			y = at[1] + key.getHeight() / 2;
		}
		long now = SystemClock.uptimeMillis();
		// Sent through the activity's dispatchTouchEvent rather than a key's listener, so the
		// event takes the path of a real touch from the window.
		xylophone.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	private int image(int id) {
		return shadowOf(xylophone.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** Waits until the notes' threads have written the given number of whole notes, and returns the last. */
	private byte[] notesWritten(int count, int lastLength) throws InterruptedException {
		// Polls up to 500 times at 20 ms, about ten seconds, because the note threads write at
		// their own pace.
		for (int wait = 0; wait < 500; wait++) {
			synchronized (written) {
				if (written.size() == count) {
					// count - 1 is the newest track, since the LinkedHashMap keeps first-write
					// order; count 2 returns the second note's bytes.
					byte[] last = written.values().toArray(new ByteArrayOutputStream[0])[count - 1].toByteArray();
					// A shorter buffer means the note is still streaming, so the loop waits for
					// the whole file's length.
					if (last.length >= lastLength) return last;
				}
			}
			Thread.sleep(20);
		}
		synchronized (written) {
			throw new AssertionError(written.size() + " notes written, expected " + count);
		}
	}

	private byte[] pcm(String asset) throws IOException {
		try (InputStream in = xylophone.getAssets().open(asset)) {
			byte[] file = in.readAllBytes();
			// Drops the first 44 bytes, the size of a canonical WAV header, leaving the samples
			// the note must write unchanged.
			return Arrays.copyOfRange(file, 44, file.length);
		}
	}

	@Test
	public void keysPlayTheirNotesOfTheChosenInstrument() throws Exception {
		View doKey = xylophone.findViewById(R.id.buttonDo);
		touch(MotionEvent.ACTION_DOWN, doKey, 0, 0);
		// A move within the same key must not start a second note: the next check waits for
		// exactly one track.
		touch(MotionEvent.ACTION_MOVE, doKey, 0, 0);
		assertEquals(R.drawable.duop, image(R.id.buttonDo));
		byte[] expected = pcm("carillon/mdo.wav");
		assertArrayEquals(expected, notesWritten(1, expected.length));
		touch(MotionEvent.ACTION_UP, doKey, 0, 0);
		assertEquals(R.drawable.duo, image(R.id.buttonDo));

		// Piano changes the instrument buttons' images and makes later keys play from the piano
		// asset folder instead of carillon.
		xylophone.findViewById(R.id.btnPiano).performClick();
		assertEquals(R.drawable.pianp, image(R.id.btnPiano));
		assertEquals(R.drawable.xilofon, image(R.id.btnCarillon));
		View miKey = xylophone.findViewById(R.id.buttonMi);
		touch(MotionEvent.ACTION_DOWN, miKey, 0, 0);
		assertEquals(R.drawable.mip, image(R.id.buttonMi));
		expected = pcm("piano/mmi.wav");
		// The Do note is still the first entry, so the Mi note is the second track.
		assertArrayEquals(expected, notesWritten(2, expected.length));
		touch(MotionEvent.ACTION_UP, miKey, 0, 0);
		assertEquals(R.drawable.mi, image(R.id.buttonMi));

		xylophone.onBackPressed();
		assertTrue(xylophone.isFinishing());
	}

	/** Holds the La key while its note streams, takes the given step, and checks that the note stops short. */
	private void heldNoteStopsOn(Runnable step) throws Exception {
		CountDownLatch writing = new CountDownLatch(1);
		CountDownLatch done = new CountDownLatch(1);
		// Holds the first write on the note thread for up to five seconds, so the note is known to
		// be streaming when step runs.
		ShadowAudioTrack.OnAudioDataWrittenListener hold = (track, data, format) -> {
			writing.countDown();
			try {
				done.await(5, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		};
		ShadowAudioTrack.addAudioDataListener(hold);
		touch(MotionEvent.ACTION_DOWN, xylophone.findViewById(R.id.buttonLa), 0, 0);
		// Fails if no note data is written within five seconds.
		assertTrue(writing.await(5, TimeUnit.SECONDS));
		step.run();
		// Releases the held write only after the step, so any later writing comes after the stop.
		done.countDown();
		// A fixed wait, since when the note stops there is no write to wait for.
		Thread.sleep(300);
		ShadowAudioTrack.removeAudioDataListener(hold);
		synchronized (written) {
			assertEquals(1, written.size());
			// Fewer bytes than the whole La file show the note was cut off before it finished.
			assertTrue(written.values().iterator().next().size() < pcm("carillon/mla.wav").length);
		}
	}

	@Test
	public void liftingTheKeyStopsItsNote() throws Exception {
		heldNoteStopsOn(() -> touch(MotionEvent.ACTION_UP, xylophone.findViewById(R.id.buttonLa), 0, 0));
	}

	@Test
	public void leavingTheScreenStopsAHeldNote() throws Exception {
		heldNoteStopsOn(() -> xylophone.onBackPressed());
	}

	@Test
	public void aTouchOutsideTheKeysPlaysNothing() throws Exception {
		// Point (1, 1) goes to the window with no key, so the coordinates stand as given.
		touch(MotionEvent.ACTION_DOWN, null, 1, 1);
		Thread.sleep(300);
		synchronized (written) {
			assertTrue(written.isEmpty());
		}
		// Do keeps its unpressed image, so no key took the touch.
		assertEquals(R.drawable.duo, image(R.id.buttonDo));
	}
}
