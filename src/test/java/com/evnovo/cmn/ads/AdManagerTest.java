/*
 * Robolectric tests of the ad setup. A config file of key and value lines, given to the game as a
 * file URL before setup, decides the banner and interstitial units. config writes text to a new
 * temporary file and returns its file URI. start builds SlotActivity with that URL and, when ads
 * is true, waits up to 3 s for the interstitial to exist.
 */
package com.evnovo.cmn.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import com.evnovo.casino.BannerCounter;
import com.evnovo.casino.InterstitialCounter;
import com.evnovo.casino.ViewIds;
import com.google.android.gms.ads.AdView;
import com.melratra.fs.SlotActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	String config(String text) throws IOException {
		File file = folder.newFile();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file.toURI().toString();
	}

	/** Starts the game with its config URL pointed at url, and waits for the ads to be set up. */
	static SlotActivity start(String url, boolean ads) throws InterruptedException {
		ActivityController<SlotActivity> controller = Robolectric.buildActivity(SlotActivity.class);
		// The URL is set on the activity before setup starts it.
		controller.get().reelConfig.adConfigUrl = url;
		SlotActivity activity = controller.setup().get();
		long end = System.currentTimeMillis() + 3000;
		// With ads false the loop runs once, idling the main looper a single time.
		do {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		} while (ads && activity.adManager.interstitialAd == null && System.currentTimeMillis() < end);
		return activity;
	}

	@Test
	public void configLines() throws IOException {
		// b_id B1 sets the banner id, while a bare i_id leaves the interstitial id null, and the
		// other lines change neither.
		AdConfig cfg = ConfigLoader.parseConfig(config("b_id B1\nnote two words here\n\ni_id\nx y\n"));
		assertEquals("B1", cfg.bannerId);
		assertNull(cfg.interstitialId);
	}

	@Test
	public void bannerAndInterstitialFromTheConfig() throws Exception {
		// System.out is captured to find the ad loader's printed message, and it is restored in
		// finally even if start throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		SlotActivity activity;
		try {
			activity = start(config("b_id B1\ni_id I1\n"), true);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("ad loader onAdLoaded"));
		RelativeLayout strip = activity.findViewById(ViewIds.ll_add_view);
		assertTrue(strip.getChildAt(0) instanceof AdView);
		assertEquals("B1", BannerAd.bannerAdUnitId);
		assertTrue(AdManager.nonPersonalized);
		assertTrue(activity.adManager.interstitialAd.isLoaded());

		InterstitialCounter counter = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "currentScene"), "interstitialCounter");
		// With the interstitial counter at its limit, SPIN shows the interstitial instead of
		// spinning: the count goes back to 0, no bet leaves the credit of 100, and an interstitial
		// is still loaded.
		counter.count = counter.limit;
		activity.findViewById(ViewIds.spin).performClick();
		assertEquals(0, counter.count);
		assertFalse(activity.controller.state.anyReelSpinning());
		assertEquals(100, activity.controller.credit.balance);
		assertTrue(activity.adManager.interstitialAd.isLoaded());
	}

	@Test
	public void noAdsWhenTheConfigFails() throws Exception {
		// The URL names no file, so start does not wait; the 300 ms sleep and idle let the failed
		// load finish. No banner is made and the strip stays empty. SPIN still spins once the
		// banner counter can't reach its limit.
		SlotActivity activity = start(new File(folder.getRoot(), "missing").toURI().toString(), false);
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(activity.adManager.bannerAd);
		assertEquals(0, ((RelativeLayout) activity.findViewById(ViewIds.ll_add_view)).getChildCount());
		BannerCounter scratch = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "currentScene"), "bannerCounter");
		scratch.limit = Integer.MAX_VALUE;
		activity.findViewById(ViewIds.spin).performClick();
		assertTrue(activity.controller.state.anyReelSpinning());
	}
}
