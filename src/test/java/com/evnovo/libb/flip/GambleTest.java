/*
 * Robolectric tests of the hi-lo double-up panel. panel builds a DoubleHiLoView on its own with a
 * 60 by 60 card deck. draw swaps the panel's Random for one whose nextInt always returns the given
 * card, so every outcome is known. guess uses both to return the stake left after one guess on a
 * stake of 8.
 */
package com.evnovo.libb.flip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnovo.casino.DigitalTextView;
import com.evnovo.casino.ViewIds;
import com.evnovo.cards.CardDeck;
import com.melratra.fs.SlotActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class GambleTest {
	ActivityController<SlotActivity> controller;
	SlotActivity activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(SlotActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void stop() {
		controller.destroy();
	}

	/** A hi-lo panel whose next card is the given one (rank = card % 13, 0 is a two, 12 an ace). */
	DoubleHiLoView panel(int stake, int card) {
		CardDeck deck = new CardDeck(activity);
		deck.resize(60, 60);
		DoubleHiLoView panel = new DoubleHiLoView(activity, deck, 300, 400, stake);
		draw(panel, card);
		return panel;
	}

	static void draw(DoubleHiLoView panel, int card) {
		panel.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return card;
			}
		};
	}

	@Test
	public void gambleTheWinAndGoBack() throws InterruptedException {
		// A payout of 10 makes MAX BET open the gamble: the 10 leaves the credit, 100 to 90, and
		// becomes the stake; the panel is reached through the HIGH button's listener.
		activity.controller.state.payout = 10;
		activity.findViewById(ViewIds.btn_max_bet).performClick();
		RelativeLayout start = activity.findViewById(ViewIds.rl_start);
		View high = start.findViewById(com.evnovo.libb.R.id.btn_high);
		DoubleHiLoView panel = ((HighClickListener) shadowOf(high).getOnClickListener()).panel;
		assertTrue(start.getChildAt(0) == panel.rootLayout);
		assertEquals(90, activity.controller.credit.balance);
		assertEquals("10", panel.doubleText.getText().toString());

		// Card 21 has rank 21 % 13 = 8, a ten; guessing high wins and doubles 10 to 20, checked
		// once the history gets its first card, polled for up to 5 s.
		draw(panel, 13 + 8);
		high.performClick();
		long end = System.currentTimeMillis() + 5000;
		while (panel.historyView.history.isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("WIN", ((TextView) start.findViewById(com.evnovo.libb.R.id.tv_win)).getText().toString());
		assertEquals("20", panel.doubleText.getText().toString());
		assertEquals(Integer.valueOf(21), panel.historyView.history.get(0));

		start.findViewById(com.evnovo.libb.R.id.btn_split).performClick();
		start.findViewById(com.evnovo.libb.R.id.btn_back).performClick();
		// Split then back bring the 20 won into the credit: 90 + 20 = 110, and the slot layout is
		// shown again.
		assertEquals(110, activity.controller.credit.balance);
		assertTrue(start.findViewById(ViewIds.ll_main) != null);
		assertEquals("110", ((DigitalTextView) activity.findViewById(ViewIds.tv_credit)).text);
	}

	@Test
	public void historyCardsStandAGapApartAtAnyScale() {
		HistoryView history = panel(8, 0).historyView;
		// The deck's cards are 60 high: in a row 30 high they are drawn at half size.
		history.layout(0, 0, 300, 30);
		history.history.add(0);
		ArrayList<Float> lefts = new ArrayList<>();
		// The Canvas records each bitmap's x translation instead of drawing, so the last card's
		// left edge can be checked: 0.6 × 30 = 18.
		history.onDraw(new Canvas() {
			@Override
			public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
				float[] values = new float[9];
				matrix.getValues(values);
				lefts.add(values[Matrix.MTRANS_X]);
			}
		});
		// The played card, then the card back 0.6 of the row's height to its right.
		assertEquals(0.6f * 30, lefts.get(lefts.size() - 1), 0.01f);
	}

	/** The stake after a guess of 8 on the given card. */
	int guess(int card, boolean high) {
		DoubleHiLoView panel = panel(8, card);
		(high ? panel.highButton : panel.lowButton).performClick();
		return panel.currentWin;
	}

	@Test
	public void hiLoRules() {
		// A loss leaves 0 and a win doubles 8 to 16. Card 5 guessed high loses, and so does card
		// 18 (same rank) guessed low. An ace (12) guessed low wins, while an ace (51 = 39 + 12)
		// guessed high loses. A two (0) guessed low wins.
		assertEquals(0, guess(5, true));
		assertEquals(0, guess(13 + 5, false));
		assertEquals(16, guess(12, false));
		assertEquals(0, guess(39 + 12, true));
		assertEquals(16, guess(0, false));
	}

	@Test
	public void noGuessWithoutStakeAndSplitKeepsTheOddCredit() {
		// With a stake of 0 a guess is ignored and the streak stays 0; splitting 5 collects 2 and
		// keeps 3, so the odd unit stays in the stake.
		DoubleHiLoView panel = panel(0, 8);
		panel.highButton.performClick();
		assertEquals(0, panel.streak);
		panel = panel(5, 8);
		panel.splitButton.performClick();
		assertEquals(2, panel.collected);
		assertEquals(3, panel.currentWin);
	}
}
