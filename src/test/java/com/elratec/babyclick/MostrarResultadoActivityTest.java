/*
 * Builds the results screen straight from an intent with hit and game counts, then checks the
 * digit images, the cup, the button and sound of a final series, and that leaving by button 1 or
 * back sets PlayActivity.restartPending.
 */
package com.elratec.babyclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MostrarResultadoActivityTest {
	@Before
	public void start() {
		TestMedia.install();
		// The flag is static, so it is cleared here to stop one test's value leaking into the
		// next.
		PlayActivity.restartPending = false;
	}

	private static MostrarResultadoActivity show(int hits, int games) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MostrarResultadoActivity.class)
				.putExtra("aciertos", hits).putExtra("partidas", games);
		return Robolectric.buildActivity(MostrarResultadoActivity.class, intent).setup().get();
	}

	private static int image(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private static int cup(MostrarResultadoActivity results) {
		// The cup is the first child of the tableRowCopa row.
		return image(((ViewGroup) results.findViewById(R.id.tableRowCopa)).getChildAt(0));
	}

	@Test
	public void showsHitsOverGamesAndACupThenContinueOrBackStartsANewSeries() {
		MostrarResultadoActivity results = show(2, 3);
		ViewGroup row = results.findViewById(R.id.tableRowResultado);
		// Two of three gives three children: the hits digit, a separator, and the games digit.
		assertEquals(3, row.getChildCount());
		assertEquals(R.drawable.dos, image(row.getChildAt(0)));
		assertEquals(R.drawable.sepanumeros, image(row.getChildAt(1)));
		assertEquals(R.drawable.tres, image(row.getChildAt(2)));
		// The cups seen here: 9 of 9 gives om, 2 of 3 and 5 of 9 give pm, 3 of 6 and 0 of 3 give
		// bm.
		assertEquals(R.drawable.pm, cup(results));

		results.findViewById(1).performClick();
		assertTrue(results.isFinishing());
		assertTrue(PlayActivity.restartPending);

		// Cleared by hand because the continue click left it set, and the back-button check must
		// see it set anew.
		PlayActivity.restartPending = false;
		results = show(1, 3);
		results.onBackPressed();
		assertTrue(results.isFinishing());
		assertTrue(PlayActivity.restartPending);
	}

	@Test
	public void cupAndFinalSeriesRules() {
		// Nine games end the final series: button 1 shows jugardenuevopulsado and fjfinal plays,
		// while a six-game series shows continuep and plays fj.
		MostrarResultadoActivity all = show(9, 9);
		assertEquals(R.drawable.om, cup(all));
		assertEquals(R.drawable.jugardenuevopulsado, image(all.findViewById(1)));
		assertEquals(R.raw.fjfinal, TestMedia.last().getSourceResId());
		assertTrue(TestMedia.last().isReallyPlaying());

		MostrarResultadoActivity half = show(3, 6);
		assertEquals(R.drawable.bm, cup(half));
		assertEquals(R.drawable.continuep, image(half.findViewById(1)));
		assertEquals(R.raw.fj, TestMedia.last().getSourceResId());

		assertEquals(R.drawable.pm, cup(show(5, 9)));
		assertEquals(R.drawable.bm, cup(show(0, 3)));
	}
}
