/*
 * Hooks Robolectric's MediaPlayer shadow so tests can reach every player created after install(),
 * which each test calls first.
 */
package com.elratec.babyclick;

import android.media.MediaPlayer;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the host about the app's sounds, as a device's decoder would know them, and keeps every
 * player the screens make. The hour-long duration outlasts what a test lets pass, so looping
 * media does not wrap round and sounds do not end on their own.
 */
final class TestMedia {
	static final List<MediaPlayer> players = new ArrayList<>();

	static void install() {
		// The list is static, so it is cleared here to drop players from earlier tests.
		players.clear();
		// 3600000 ms is one hour; the 0 is the preparation delay in ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	static ShadowMediaPlayer last() {
		// Throws if no player has been made since install().
		return org.robolectric.Shadows.shadowOf(players.get(players.size() - 1));
	}
}
