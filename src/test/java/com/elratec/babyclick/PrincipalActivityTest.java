/*
 * Checks the main menu: a two-frame baby animation in the top row, buttons 1 to 5 that each start
 * a different screen, button 6 that starts none, and an options menu with a share item and an
 * exit. The share intent is read back from the ShareActionProvider's history model, and the menu
 * is built with the internal MenuBuilder, which the ShadowPackageMonitor register no-op lets the
 * provider set up.
 */
package com.elratec.babyclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.widget.ActivityChooserModel;
import android.widget.LinearLayout;
import android.widget.ShareActionProvider;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrincipalActivityTest {
	private PrincipalActivity menu;

	@Before
	public void start() {
		TestMedia.install();
		menu = Robolectric.setupActivity(PrincipalActivity.class);
		// Runs what the menu posted to the main looper before anything is checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void babyAnimatesAndEachButtonOpensItsScreen() {
		LinearLayout top = menu.findViewById(R.id.lsuperior);
		AnimationDrawable baby = (AnimationDrawable) top.getChildAt(0).getBackground();
		assertEquals(2, baby.getNumberOfFrames());
		assertTrue(baby.isRunning());

		// Order matters: screens[id - 1] is the screen that button id must open.
		Class<?>[] screens = {MainActivity.class, PlayActivity.class, MetalofonoActivity.class,
				NanasActivity.class, FacebookActivity.class};
		for (int id = 1; id <= 5; id++) {
			menu.findViewById(id).performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[id - 1].getName(), started.getComponent().getClassName());
			// Each started screen is also set up from its intent, so a screen that cannot start
			// from the menu fails here.
			Activity screen = Robolectric.buildActivity(screens[id - 1].asSubclass(Activity.class), started)
					.setup().get();
			assertFalse(screen.isFinishing());
		}
		menu.findViewById(6).performClick();
		// Null shows button 6 starts no activity.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void shareItemSendsTheStoreLinkAndExitFinishes() {
		MenuBuilder options = new MenuBuilder(menu);
		assertTrue(menu.onCreateOptionsMenu(options));
		assertTrue(options.findItem(R.id.menu_item_share).getActionProvider() instanceof ShareActionProvider);
		// The provider keeps its intent in the ActivityChooserModel for the default share history
		// file, so it is read from there.
		Intent share = ActivityChooserModel.get(menu, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME)
				.getIntent();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("BabyClick https://play.google.com/store/apps/details?id=com.elratec.babyclick",
				share.getStringExtra(Intent.EXTRA_TEXT));

		shadowOf(menu).clickMenuItem(R.id.exit);
		assertTrue(menu.isFinishing());
	}
}
