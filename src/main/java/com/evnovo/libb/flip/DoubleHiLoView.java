/*
 * Builds the double-or-nothing hi-lo panel from an inflated layout: a history strip, the flip
 * card, four buttons and the win text, all sized from the given width and height. The click
 * listeners read and write this panel's package fields. A HIGH or LOW click settles the new win at
 * once and starts the card animation. When the timed flip ends, onFlipEnd posts ResultThread to
 * the UI thread, which shows the outcome, unlocks the buttons and records the card. BACK reports
 * the totals through the ResultListener.
 */
package com.evnovo.libb.flip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnovo.cards.CardDeck;
import com.evnovo.libb.DrawableRes;
import com.evnovo.libb.IdRes;
import com.evnovo.libb.LayoutRes;

import java.util.Random;

public final class DoubleHiLoView implements FlipListener {
	
	public CardDeck cardRenderer;
	
	CardFlipView cardView;
	
	public RelativeLayout rootLayout;
	Random random;
	HistoryView historyView;
	public DeckLoader deckLoader;
	TextView doubleText, winLabel;
	Button highButton, lowButton, splitButton, backButton;
	Animation blinkAnimation;
	
	/**
	 * currentWin is the stake at risk, card is 0 to 51, guess is 1 for HIGH and 0 for LOW,
	 * collected holds the amounts split off, and streak counts guesses.
	 */
	int currentWin, card, guess, collected, streak = 0;
	Activity activity; 
	ResultListener callback;
	float width, height;
	
	public DoubleHiLoView(Activity activity, CardDeck cardRenderer, float width, float height, int currentWin) {
		
		this.cardRenderer = cardRenderer;
		this.currentWin = currentWin;
		this.width = width;
		this.height = height;
		this.activity = activity;
		
		// load sound pool
		this.deckLoader = new DeckLoader(activity);
		
		LayoutInflater inflater = (LayoutInflater) 
				activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootLayout = (RelativeLayout) inflater.inflate(LayoutRes.view_double_hi_lo, null);
		// All later sizes use this 90 percent height: 1000 px becomes 900, which gives a 135 px
		// history strip and a 315 px splitter.
		this.height *= 0.9f;
		
		LinearLayout llDoubleHiLo = rootLayout.findViewById(IdRes.ll_double);
		llDoubleHiLo.getLayoutParams().height = (int) this.height;
		
		// initialize top control panel
		
		int controlPanelHeight = (int) (this.height * 0.15f);
		RelativeLayout llHistory = rootLayout.findViewById(IdRes.ll_history);
		llHistory.getLayoutParams().height = controlPanelHeight;
		
		RelativeLayout.LayoutParams historyLayParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 
				RelativeLayout.LayoutParams.MATCH_PARENT);
		historyView = new HistoryView(activity, cardRenderer);
		historyView.setLayoutParams(historyLayParams);
		llHistory.addView(historyView);
		
		doubleText = rootLayout.findViewById(IdRes.tv_double);
		doubleText.setText(String.valueOf(this.currentWin));
		
		// init flipping card view
		
		int cardWidth = this.cardRenderer.backBitmap.getWidth();
		// The card view is laid out at the card-back bitmap's own size, centred in its row.
		int cardHeight = this.cardRenderer.backBitmap.getHeight();
		
		LinearLayout.LayoutParams cardLayParams = new LinearLayout.LayoutParams(cardWidth, cardHeight);
		cardLayParams.gravity = Gravity.CENTER;
		
		Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), DrawableRes.sl);
		cardView = new CardFlipView(activity, this.cardRenderer, bitmap);
		cardView.setTargetCard(100);// back card
		cardView.setLayoutParams(cardLayParams);
		
		LinearLayout flipView = rootLayout.findViewById(IdRes.ll_card);
		flipView.addView(cardView);
		
		// initialize buttons

		random = new Random();
		highButton = rootLayout.findViewById(IdRes.btn_high);
		highButton.setOnClickListener(new HighClickListener(this));
		lowButton = rootLayout.findViewById(IdRes.btn_low);
		lowButton.setOnClickListener(new LowClickListener(this));
		splitButton = rootLayout.findViewById(IdRes.btn_split);
		splitButton.setOnClickListener(new SplitClickListener(this));
		backButton = rootLayout.findViewById(IdRes.btn_back);
		backButton.setOnClickListener(new BackClickListener(this));

		LinearLayout llSplitter = rootLayout.findViewById(IdRes.sss);
		llSplitter.getLayoutParams().height = (int) (this.height * .35f);

		// A width of 800 gives 200 by 100 buttons with text size 10, which setTextSize reads as
		// scaled pixels.
		int buttonWidth = (int) (this.width * .25f);
		int buttonHeight = (int) (buttonWidth * .5f);
		int buttonTextSize = (int) (buttonHeight * .1f);

		highButton.getLayoutParams().width = buttonWidth;
		highButton.getLayoutParams().height = buttonHeight;

		lowButton.getLayoutParams().width = buttonWidth;
		lowButton.getLayoutParams().height = buttonHeight;
		highButton.setTextSize(buttonTextSize);
		lowButton.setTextSize(buttonTextSize);

		backButton.setTextSize(buttonTextSize);
		splitButton.setTextSize(buttonTextSize);

		// With a width of 800 the win text is 280 wide and 70 high, with 28 px of right padding.
		int winPanelWidth = (int) (this.width * .35f);
		doubleText.getLayoutParams().width = winPanelWidth;
		doubleText.getLayoutParams().height = (int) (winPanelWidth * .25f);
		doubleText.setPadding(0, 0, (int) (winPanelWidth * .1f), 0);
		
		// initialize blink animation
		blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
		// The WIN label fades from 0 to 1 over 500 ms and back, with no end, until ResultThread
		// cancels it when the win drops to 0.
		blinkAnimation.setDuration(500);
		blinkAnimation.setStartOffset(20);
		blinkAnimation.setRepeatMode(Animation.REVERSE);
		blinkAnimation.setRepeatCount(Animation.INFINITE);

		winLabel = rootLayout.findViewById(IdRes.tv_win);
		winLabel.startAnimation(blinkAnimation);
		
	}
	
	/**
	 * This is called from the TimedFlipThread's background thread, so the result work goes through
	 * runOnUiThread; ResultThread serves there only as a Runnable and is not started as a thread.
	 */
	public final void onFlipEnd() {
		System.out.println("View double HI Lo onFlipEnd");
		activity.runOnUiThread(new ResultThread(this));
	}
	
	public final void setResultListener(ResultListener listener) {
		this.callback = listener;
	}
	
}
