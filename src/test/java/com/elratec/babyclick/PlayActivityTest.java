/*
 * Plays the picture game from main-menu button 2: each board has four pictures, ids 1 to 4, and
 * the one tagged premio is right. playBoard waits out the one-second lock, may miss once, hits the
 * right picture and lets three seconds pass. When a series ends the game starts the results
 * screen; continueFrom pauses and stops the game, leaves that screen by its continue button and
 * restarts the game, as on a real return. Series lengths run 3, 6, 9 and then 3 again.
 */
package com.elratec.babyclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
	/**
	 * Kept so the game can be paused, stopped and restarted around the results screen.
	 */
	private ActivityController<PlayActivity> controller;
	private PlayActivity game;

	@Before
	public void start() {
		TestMedia.install();
		// Cleared because the static flag may still be set by another test in the same process.
		PlayActivity.restartPending = false;
		PrincipalActivity menu = Robolectric.setupActivity(PrincipalActivity.class);
		menu.findViewById(2).performClick();
		controller = Robolectric.buildActivity(PlayActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
		game = controller.get();
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Plays one board: waits for the pictures to unlock, taps a wrong one if asked, then the right one. */
	private void playBoard(boolean missFirst) {
		View right = null, wrong = null;
		for (int id = 1; id <= 4; id++) {
			View button = game.findViewById(id);
			// Every picture starts disabled while the board's sound plays.
			assertFalse(button.isEnabled());
			// Only one button carries the premio tag, so with four buttons wrong ends as the last
			// untagged one.
			if ("premio".equals(button.getTag())) right = button; else wrong = button;
		}
		assertTrue(TestMedia.last().isReallyPlaying());
		idle(1000);
		assertTrue(right.isEnabled());
		if (missFirst) {
			wrong.performClick();
			// A wrong tap disables that picture, shows the error image and costs the board's hit:
			// one miss in three gives 2 hits.
			assertFalse(wrong.isEnabled());
			assertEquals(R.drawable.error, shadowOf(wrong.getBackground()).getCreatedFromResId());
		}
		right.performClick();
		assertEquals(R.raw.yeah, TestMedia.last().getSourceResId());
		assertEquals(R.drawable.yeah, shadowOf(right.getBackground()).getCreatedFromResId());
		// Three seconds cover the pause after a right answer, after which the next board or the
		// results screen starts.
		idle(3000);
	}

	/** Leaves the results screen with its continue button and comes back to the game. */
	private void continueFrom(Intent results) {
		// Paused and stopped first, as when the results screen covers the game; restart and resume
		// then replay the return.
		controller.pause().stop();
		MostrarResultadoActivity screen = Robolectric.buildActivity(MostrarResultadoActivity.class, results)
				.setup().get();
		screen.findViewById(1).performClick();
		assertTrue(screen.isFinishing());
		controller.restart().resume();
	}

	@Test
	public void seriesOfThreeWithOneMissEndsOnTwoOfThree() {
		playBoard(true);
		playBoard(false);
		playBoard(false);
		Intent results = shadowOf(game).getNextStartedActivity();
		assertEquals(MostrarResultadoActivity.class.getName(), results.getComponent().getClassName());
		assertEquals(2, results.getIntExtra("aciertos", -1));
		assertEquals(3, results.getIntExtra("partidas", -1));
	}

	@Test
	public void seriesRunThreeSixNineThenThreeAgainWithOneBoardAtATime() {
		for (int length : new int[] {3, 6, 9, 3}) {
			// Boards are played until the results screen starts.
			int boards = 0;
			Intent results;
			// Checks after every board instead of assuming the length, so a series that ends early
			// or late shows in the count.
			do {
				playBoard(false);
				boards++;
				results = shadowOf(game).getNextStartedActivity();
			} while (results == null);
			assertEquals(length, boards);
			assertEquals(length, results.getIntExtra("partidas", -1));
			assertEquals(length, results.getIntExtra("aciertos", -1));
			continueFrom(results);
			// After each return a new board is in place, with two pictures in each row.
			assertEquals(2, ((ViewGroup) game.findViewById(R.id.lsuperior)).getChildCount());
			assertEquals(2, ((ViewGroup) game.findViewById(R.id.linferior)).getChildCount());
		}
	}
}
