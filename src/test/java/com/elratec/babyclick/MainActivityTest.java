/*
 * Walks from main-menu button 1 to the picture board, taps one picture and follows the screen it
 * starts. That screen shows the image and plays the sound named in its extras, then closes itself
 * exactly 4500 ms after creation. TestMedia must be installed before any screen is made so the
 * player it creates can be read back.
 */
package com.elratec.babyclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void tapShowsThePictureAndSoundUntilTheScreenClosesItself() {
		TestMedia.install();
		PrincipalActivity menu = Robolectric.setupActivity(PrincipalActivity.class);
		menu.findViewById(1).performClick();
		MainActivity board = Robolectric.buildActivity(MainActivity.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
		// Ids 1 to 50 all exist on the board, but only the first 47 show, so from id 48 the
		// expected visibility switches to INVISIBLE.
		for (int id = 1; id <= 50; id++) {
			assertEquals(id <= 47 ? View.VISIBLE : View.INVISIBLE, board.findViewById(id).getVisibility());
		}

		// Id 3 is the cow picture, as the image and sound extras checked next show.
		board.findViewById(3).performClick();
		Intent picture = shadowOf(board).getNextStartedActivity();
		assertEquals(Mostrarimg.class.getName(), picture.getComponent().getClassName());
		assertEquals(R.drawable.vaca, picture.getIntExtra("idImage", 0));
		assertEquals(R.raw.vaca, picture.getIntExtra("idSound", 0));

		// Only created, so that no frame of the host's passes before the closing time is counted.
		Mostrarimg screen = Robolectric.buildActivity(Mostrarimg.class, picture).create().get();
		View shown = screen.findViewById(R.id.layoutMostrarImg);
		assertEquals(R.drawable.vaca, shadowOf(shown.getBackground()).getCreatedFromResId());
		assertEquals(R.raw.vaca, TestMedia.last().getSourceResId());
		assertTrue(TestMedia.last().isReallyPlaying());
		// 4499 ms leaves the screen open and one more millisecond closes it, pinning the timer at
		// 4500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4499));
		assertFalse(screen.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(screen.isFinishing());

		board.onBackPressed();
		assertTrue(board.isFinishing());
	}
}
