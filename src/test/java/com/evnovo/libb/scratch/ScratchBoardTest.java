/*
 * Robolectric tests of the scratch-card bonus. One test makes SPIN open the board, scratches three
 * cards of one tier and cashes the prize out into the slot credit. The other checks how GameState
 * deals its cards. cards walks a view tree depth first and collects every FlipCardView in that
 * order.
 */
package com.evnovo.libb.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evnovo.casino.BannerCounter;
import com.evnovo.casino.InterstitialCounter;
import com.evnovo.casino.DigitalTextView;
import com.evnovo.casino.ViewIds;
import com.evnovo.libb.spin.RotatingCardView;
import com.melratra.fs.SlotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScratchBoardTest {

	static void cards(View view, List<FlipCardView> found) {
		if (view instanceof FlipCardView) found.add((FlipCardView) view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) cards(((ViewGroup) view).getChildAt(i), found);
		}
	}

	@Test
	public void threeOfATierWinAndCashOut() throws InterruptedException {
		ActivityController<SlotActivity> controller = Robolectric.buildActivity(SlotActivity.class).setup();
		SlotActivity activity = controller.get();
		Object scene = ReflectionHelpers.getField(activity, "currentScene");
		BannerCounter counter = ReflectionHelpers.getField(scene, "bannerCounter");
		// With the banner counter at its limit, SPIN opens the board instead of spinning; the
		// interstitial limit is raised so no ad takes its place.
		counter.count = counter.limit;
		InterstitialCounter ads = ReflectionHelpers.getField(scene, "interstitialCounter");
		ads.limit = Integer.MAX_VALUE;
		activity.findViewById(ViewIds.spin).performClick();
		assertFalse(activity.controller.state.anyReelSpinning());

		RelativeLayout start = activity.findViewById(ViewIds.rl_start);
		List<FlipCardView> views = new ArrayList<>();
		cards(start, views);
		assertEquals(20, views.size());
		// The board is reached through the first card's click listener, and its root has replaced
		// the slot scene.
		ScratchBoard board = ((CardClickListener) shadowOf(views.get(0)).getOnClickListener()).board;
		assertTrue(start.getChildAt(0) == board.root);
		int tier = board.game.cards[0].tier;
		views.get(0).performClick();
		// A second tap on a card already shown does not count its tier again.
		views.get(0).performClick();
		assertEquals(1, board.game.tierCounts[tier]);
		// Taps further cards of the same tier until three are shown; three of a tier pay that
		// tier's prize.
		for (int i = 1, shown = 1; shown < 3; i++) {
			if (board.game.cards[i].tier == tier) {
				views.get(i).performClick();
				shown++;
			}
		}
		assertEquals(GameState.PRIZE_VALUES[tier], board.game.winnings);

		long end = System.currentTimeMillis() + 5000;
		// Waits up to 5 s for the win card to be added as the card area's second child.
		while (board.cardArea.getChildCount() < 2 && System.currentTimeMillis() < end) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(board.cardArea.getChildAt(1) instanceof RotatingCardView);

		ArrayList<View> cashOut = new ArrayList<>();
		board.root.findViewsWithText(cashOut, "CASH OUT", View.FIND_VIEWS_WITH_TEXT);
		cashOut.get(0).performClick();
		// Cash out adds the prize to the start credit of 100, saves and shows the sum, and brings
		// the slot layout back.
		int credit = 100 + GameState.PRIZE_VALUES[tier];
		assertEquals(credit, PreferenceManager.getDefaultSharedPreferences(activity).getInt("KEY_START_CREDIT", 0));
		assertEquals("" + credit, ((DigitalTextView) activity.findViewById(ViewIds.tv_credit)).text);
		assertTrue(start.findViewById(ViewIds.ll_main) != null);
		controller.destroy();
	}

	@Test
	public void gameHasFourCardsOfEachTier() {
		GameState game = new GameState();
		int[] counts = new int[GameState.TIER_COUNT];
		for (Card card : game.cards) counts[card.tier]++;
		assertEquals(20, game.cards.length);
		// Each tier holds exactly four of the 20 cards.
		for (int count : counts) assertEquals(4, count);
	}
}
