/*
 * Builds MainActivity through Robolectric while System.out is sent into a buffer, then checks that
 * the card view exists and that setup printed the consent status line.
 */
package com.google.ads.consent;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class ConsentScreenTest {
	@Test
	public void printsTheConsentStatus() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			assertTrue(activity.findViewById(R.id.ll_card) != null);
		} finally {
			// Restoring in finally keeps a failed build from leaving System.out pointed at the
			// buffer for later tests.
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("onConsentInfoUpdated, ConsentStatus: UNKNOWN"));
	}
}
