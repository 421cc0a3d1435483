/*
 * Opens the lullaby screen from main-menu button 4 and drives its tracks: tapping or long-pressing
 * a track opens a six-entry time menu, and picking an entry starts a MediaPlayer, read back
 * through TestMedia. Time passes by idling the main looper, so the tests can see a track picked at
 * place 0 stop after 15 minutes. Once button 60 is tapped, a track picked at place 5 still plays
 * after half an hour, and a second tap of 60 ends it.
 */
package com.elratec.babyclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NanasActivityTest {
	private NanasActivity lullabies;

	@Before
	public void start() {
		TestMedia.install();
		PrincipalActivity menu = Robolectric.setupActivity(PrincipalActivity.class);
		menu.findViewById(4).performClick();
		lullabies = Robolectric.buildActivity(NanasActivity.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
	}

	private static void idle(Duration time) {
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	/** Taps a track and picks a play time from the menu that opens, by its place in the menu. */
	private ShadowMediaPlayer play(int track, int time) {
		lullabies.findViewById(track).performClick();
		return pickTime(time);
	}

	/** Picks a play time, by its place, from the track menu that is open, and returns the player it starts. */
	private ShadowMediaPlayer pickTime(int time) {
		// Runs pending looper work before reading the latest dialog, and again after the pick so
		// that the player it starts exists.
		shadowOf(Looper.getMainLooper()).idle();
		ListView times = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		// Every menu has six time entries; time is a place in that list, 0 being the first.
		assertEquals(6, times.getCount());
		shadowOf(times).performItemClick(time);
		shadowOf(Looper.getMainLooper()).idle();
		return TestMedia.last();
	}

	private int image(int id) {
		return shadowOf(lullabies.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void pickedTrackLoopsHighlightedUntilTheTimerRunsOut() {
		// Place 0 means 15 minutes: at 15 minutes less 2 s the track still plays, and 1 s past 15
		// minutes it has ended.
		ShadowMediaPlayer player = play(3, 0);
		assertEquals(R.raw.tres, player.getSourceResId());
		assertTrue(player.isReallyPlaying());
		// Looping is read from the MediaPlayer itself, through TestMedia.players, not from its
		// shadow.
		assertTrue(TestMedia.players.get(TestMedia.players.size() - 1).isLooping());
		// Only the playing track shows icoplayseleccionado; the others keep their own icons, as
		// button 1 does.
		assertEquals(R.drawable.icoplayseleccionado, image(3));
		assertEquals(R.drawable.icouno, image(1));

		idle(Duration.ofMinutes(15).minusSeconds(2));
		assertTrue(player.isReallyPlaying());
		idle(Duration.ofSeconds(3));
		// END means the player was released, not just paused.
		assertEquals(ShadowMediaPlayer.State.END, player.getState());

		lullabies.onBackPressed();
		assertTrue(lullabies.isFinishing());
	}

	@Test
	public void longPressingATrackPlaysThatTrack() {
		play(3, 5);
		lullabies.findViewById(9).performLongClick();
		assertEquals(R.raw.nueve, pickTime(5).getSourceResId());
		assertEquals(R.drawable.icoplayseleccionado, image(9));
	}

	@Test
	public void infiniteHasNoTimerAndStopEndsPlayback() {
		lullabies.findViewById(60).performClick();

		ShadowMediaPlayer first = play(15, 0);
		ShadowMediaPlayer player = play(7, 5);
		// Starting track 7 released track 15's player, and button 15 returns to its own icon.
		assertEquals(ShadowMediaPlayer.State.END, first.getState());
		assertEquals(R.raw.siete, player.getSourceResId());
		assertEquals(R.drawable.icoquince, image(15));
		// Half an hour passes with track 7 still playing, so no timer ran for this pick.
		idle(Duration.ofMinutes(30));
		assertTrue(player.isReallyPlaying());

		// The second tap of 60 releases the player and gives track 7 back its own icon.
		lullabies.findViewById(60).performClick();
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
		assertEquals(R.drawable.icosiete, image(7));
	}
}
