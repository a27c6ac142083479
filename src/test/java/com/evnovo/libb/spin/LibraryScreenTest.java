/*
 * Starts the library's own MainActivity and checks its win card: the counter thread is already
 * running after setup, and once it ends the card reads 2500.
 */
package com.evnovo.libb.spin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.evnovo.libb.MainActivity;
import com.evnovo.libb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryScreenTest {
	@Test
	public void winCardCountsUpTo2500() throws InterruptedException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		RotatingCardView card = (RotatingCardView) ((LinearLayout) activity.findViewById(R.id.ll_card)).getChildAt(0);
		assertTrue(card.counter.thread.isAlive());
		// Waits at most 8 s; the count must be done by then.
		card.counter.thread.join(8000);
		assertEquals("2500", card.counter.text.text);
	}
}
