/*
 * Robolectric tests of the slot screen. Each test calls start, which may first save a credit under
 * KEY_START_CREDIT, builds SlotActivity and raises both scene counters' limits. The tests then tap
 * views and check the DigitalTextView texts, the saved credit and the controller's state. spin and
 * reelsStop let a real spin finish: they wait on the test thread until the reel controller stops,
 * then idle the main looper so the screen catches up. stop destroys the activity after each test,
 * so every test must call start first.
 */
package com.evnovo.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnovo.apps.AppsActivity;
import com.evnovo.sm.Reel;
import com.melratra.fs.PayTableView;
import com.melratra.fs.PayoutRules;
import com.melratra.fs.SlotActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SlotActivityTest {
	/**
	 * Kept so that stop can destroy the activity that start built.
	 */
	ActivityController<SlotActivity> controller;
	SlotActivity activity;

	/**
	 * A negative savedCredit saves nothing, and the game shows its own start credit of 100; commit
	 * writes at once, before setup builds the activity that shows it.
	 */
	void start(int savedCredit) {
		if (savedCredit >= 0) {
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
					.putInt("KEY_START_CREDIT", savedCredit).commit();
		}
		controller = Robolectric.buildActivity(SlotActivity.class).setup();
		activity = controller.get();
		// No scratch card or interstitial comes up by chance in place of a spin.
		scene().bannerCounter.limit = scene().interstitialCounter.limit = Integer.MAX_VALUE;
	}

	@After
	public void stop() {
		controller.destroy();
	}

	/**
	 * The scene now on screen, reached through CmnSlotActivity; it holds the reel views and both
	 * counters.
	 */
	SlotViewController scene() {
		return ((CmnSlotActivity) activity).currentScene;
	}

	String shown(int id) {
		return ((DigitalTextView) activity.findViewById(id)).text;
	}

	/**
	 * -1 when no credit has been saved.
	 */
	int saved() {
		return PreferenceManager.getDefaultSharedPreferences(activity).getInt("KEY_START_CREDIT", -1);
	}

	/** Taps SPIN and lets the reels stop and the scene update. */
	void spin() throws InterruptedException {
		activity.findViewById(ViewIds.spin).performClick();
		reelsStop();
	}

	/**
	 * Polls every 20 ms with no time limit, returning only once the reel controller stops running;
	 * idling the main looper then runs the work queued there for the scene.
	 */
	void reelsStop() throws InterruptedException {
		do {
			Thread.sleep(20);
		} while (activity.controller.reelController.running);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Row 1 of each of the three reels' windows: the middle row that the payout is reckoned on.
	 */
	int[] middleRow() {
		Reel[] reels = activity.controller.state.reels;
		return new int[] {reels[0].window[1], reels[1].window[1], reels[2].window[1]};
	}

	@Test
	public void startShowsTheSlotScene() {
		start(-1);
		assertTrue(((RelativeLayout) activity.findViewById(ViewIds.rl_start)).getChildAt(0) == scene().rootView);
		assertTrue(((LinearLayout) activity.findViewById(ViewIds.ll_top_image)).getChildAt(0) instanceof PayTableView);
		assertTrue(scene().reelView != null);
		assertEquals("1", shown(ViewIds.tv_bet));
		assertEquals("0", shown(ViewIds.tv_won));
		assertEquals("100", shown(ViewIds.tv_credit));
		assertFalse(activity.findViewById(ViewIds.btn_max_bet).isEnabled());
		assertTrue(activity.findViewById(ViewIds.ll_add_view) != null);
	}

	@Test
	public void startShowsTheSavedCredit() {
		start(42);
		assertEquals("42", shown(ViewIds.tv_credit));
	}

	/**
	 * Four taps give 2, 3, 1, 2: the bet rises to 3 and then wraps to 1.
	 */
	@Test
	public void betOneCycles() {
		start(-1);
		StringBuilder bets = new StringBuilder();
		for (int i = 0; i < 4; i++) {
			activity.findViewById(ViewIds.btn_bet_one).performClick();
			bets.append(shown(ViewIds.tv_bet));
		}
		assertEquals("2312", bets.toString());
	}

	@Test
	public void spinTakesTheBetAndPaysTheMiddleRow() throws InterruptedException {
		start(-1);
		// With a bet of 2 the credit drops from 100 to 98 and is saved as soon as the spin starts,
		// before any reel stops.
		activity.findViewById(ViewIds.btn_bet_one).performClick();
		activity.findViewById(ViewIds.spin).performClick();
		assertEquals("98", shown(ViewIds.tv_credit));
		assertEquals(98, saved());
		assertTrue(activity.controller.state.anyReelSpinning());
		assertFalse(activity.findViewById(ViewIds.spin).isEnabled());
		reelsStop();

		// The expected win comes from the same PayoutRules on the middle row with bet 2; the
		// credit, shown and saved, is then 98 plus that win, and MAX BET is enabled only after a
		// win.
		int won = new PayoutRules().payout(middleRow(), 2);
		assertEquals(won, activity.controller.state.payout);
		assertEquals("" + won, shown(ViewIds.tv_won));
		assertEquals("" + (98 + won), shown(ViewIds.tv_credit));
		assertEquals(98 + won, saved());
		assertTrue(activity.findViewById(ViewIds.spin).isEnabled());
		assertTrue(activity.findViewById(ViewIds.btn_bet_one).isEnabled());
		assertEquals(won > 0, activity.findViewById(ViewIds.btn_max_bet).isEnabled());

		// A second spin must leave the reels at other windows than the first.
		Reel[] reels = activity.controller.state.reels;
		String first = Arrays.toString(reels[0].window) + Arrays.toString(reels[1].window) + Arrays.toString(reels[2].window);
		spin();
		assertNotEquals(first, Arrays.toString(reels[0].window) + Arrays.toString(reels[1].window) + Arrays.toString(reels[2].window));
	}

	@Test
	public void noCreditNoSpin() {
		// With no credit, SPIN starts no reel and the credit stays 0.
		start(0);
		activity.findViewById(ViewIds.spin).performClick();
		assertFalse(activity.controller.state.anyReelSpinning());
		assertEquals("0", shown(ViewIds.tv_credit));
	}

	@Test
	public void betIsLoweredToTheCredit() {
		// Two taps raise the bet to 3, more than the credit of 2; SPIN lowers the bet to 2 and
		// takes it all.
		start(2);
		activity.findViewById(ViewIds.btn_bet_one).performClick();
		activity.findViewById(ViewIds.btn_bet_one).performClick();
		activity.findViewById(ViewIds.spin).performClick();
		assertEquals("2", shown(ViewIds.tv_bet));
		assertEquals("0", shown(ViewIds.tv_credit));
	}

	@Test
	public void reelsAreDrawnOnTheSurface() throws InterruptedException {
		start(-1);
		ReelStripView strip = scene().reelView;
		// Creating the BitmapSurface hands its holder to the reels view; the 300 ms sleep gives
		// the drawing thread time for a frame.
		BitmapSurface surface = new BitmapSurface(scene().reelsView);
		Thread.sleep(300);
		int[] symbols = new PayoutRules().symbolIds();
		// For each column, the pixel at the middle of the middle-row cell must match the pixel at
		// (24, 24) of that symbol's bitmap.
		for (int col = 0; col < 3; col++) {
			int symbol = activity.controller.state.reels[col].window[1];
			int expected = BitmapFactory.decodeResource(activity.getResources(), symbols[symbol]).getPixel(24, 24);
			float half = strip.symbolWidth / 2;
			assertEquals(Integer.toHexString(expected), Integer.toHexString(
					surface.bitmap.getPixel((int) (strip.columnX[col] + half), (int) (strip.rowY[1] + half))));
		}
	}

	@Test
	public void soundButtonTogglesSoundAndIcon() {
		start(-1);
		ImageView sound = activity.findViewById(ViewIds.iv_sound);
		// The sound pool is taken from the sound manager's private field so that played sounds can
		// be checked.
		ShadowSoundPool pool = shadowOf((android.media.SoundPool) ReflectionHelpers.getField(CmnSlotApplication.soundManager, "soundPool"));
		// The first tap mutes: the icon becomes volume_muted and a bet plays no sound; the second
		// tap turns both back on.
		sound.performClick();
		assertEquals(DrawableIds.volume_muted, shadowOf(sound.getDrawable()).getCreatedFromResId());
		activity.findViewById(ViewIds.btn_bet_one).performClick();
		assertFalse(pool.wasResourcePlayed(RawIds.bet));
		sound.performClick();
		assertEquals(DrawableIds.volume_on, shadowOf(sound.getDrawable()).getCreatedFromResId());
		activity.findViewById(ViewIds.btn_bet_one).performClick();
		assertTrue(pool.wasResourcePlayed(RawIds.bet));
	}

	/**
	 * Fails unless the latest dialog is a MainMenuDialog that is showing.
	 */
	Dialog menu() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof MainMenuDialog && dialog.isShowing());
		return dialog;
	}

	@Test
	public void menuResetsTheCredit() throws InterruptedException {
		start(-1);
		spin();
		// Back opens the menu; reset puts the credit back to 100, saves it and closes the menu.
		activity.onBackPressed();
		menu().findViewById(ViewIds.btn_reset).performClick();
		assertEquals("100", shown(ViewIds.tv_credit));
		assertEquals(100, saved());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void menuQuits() {
		start(-1);
		// Tapping the reels opens the same menu as Back.
		activity.findViewById(ViewIds.ll_reels).performClick();
		menu().findViewById(ViewIds.btn_quit).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuOpensMoreApps() {
		start(-1);
		activity.onBackPressed();
		// The started intent is turned into AppsActivity, as Android would do, to check its title
		// and its single content view.
		menu().findViewById(ViewIds.btn_more_apps).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(AppsActivity.class.getName(), started.getComponent().getClassName());
		AppsActivity apps = Robolectric.buildActivity(AppsActivity.class, started).setup().get();
		assertEquals("More apps", apps.getTitle().toString());
		assertEquals(1, ((android.view.ViewGroup) apps.findViewById(android.R.id.content)).getChildCount());
	}
}
