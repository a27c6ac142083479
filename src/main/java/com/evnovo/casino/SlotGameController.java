/*
 * Central game logic: it builds the slot engine from the activity's reel config, loads saved
 * credit from the default shared preferences and starts the reel controller, whose thread moves
 * the reels. As a ReelListener, onReelStopped plays a stop sound and may leave a reel half a
 * symbol off. Once no reel is spinning, it evaluates the spin, can settle off-symbol reels, adds
 * the payout to the credit, saves it and plays win sounds.
 */
package com.evnovo.casino;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evnovo.cards.CardDeck;
import com.evnovo.sm.CreditAccount;
import com.evnovo.sm.ResourceSet;

import java.util.Random;

public final class SlotGameController implements ReelListener {
	// for key-value preference storage
	SharedPreferences prefs;
	boolean soundOn = true;
	Random random = new Random();
	public ResourceSet config;
	public SlotEngine state;
	public ReelController reelController;
	public CreditAccount credit;
	// reference to main game activity
	public CmnSlotActivity activity;
	public CardDeck cardDeck;
	
	public SlotGameController(CmnSlotActivity gamePlay) {
		activity = gamePlay;
		// Needs the activity's reelConfig set before this constructor runs, or this line throws.
		config = gamePlay.reelConfig.symbolSet;
		state = new SlotEngine(this.config);
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		credit = new CreditAccount();
		
		credit.balance = 100;
		// The stored credit, or 100 when none was saved, replaces the value set above.
		credit.balance = prefs.getInt("KEY_START_CREDIT", 100);
		
		CmnSlotApplication.soundManager.setEnabled(soundOn);
		
		// Created last because ReelController copies state from this controller and starts its
		// thread at once.
		reelController = new ReelController(this);
	}
	
	/**
	 * Linear scan that returns true when key occurs anywhere in set and false for an empty array.
	 */
	private static boolean contains(int key, int[] set){
		int index = -1;

		for (int i = 0; i < set.length; ++i){
			if (key == set[i]){
				index = i;
				break;
			}
		}
		
		return index > -1;
	}
	
	/**
	 * Settles a reel that stopped off a symbol.
	 * 
	 * @param reel
	 * @throws InterruptedException
	 */
	private void checkBonusReel(int reel) throws InterruptedException{
		
		// Only a reel with a non-zero offset changes. If its middle symbol is in payTable, it
		// snaps to offset 0. Otherwise, if window[2] is in reelStrips, it advances one step and
		// snaps. Each snap first waits 700 ms on the calling thread and plays sound 12.
		boolean reelJump = false;
		
		if (this.state.reels[reel].offset != 0){
			
			reelJump = contains(state.reels[reel].window[1], activity.reelConfig.payTable);
					
			if (reelJump){
				Thread.sleep(700);
				CmnSlotApplication.soundManager.playSound(12);
			}
			
			if (reelJump){
				this.state.reels[reel].offset = 0;
			}
			
			if (!reelJump){
				reelJump = contains(state.reels[reel].window[2], activity.reelConfig.reelStrips);
				if (reelJump){
					Thread.sleep(700);
					CmnSlotApplication.soundManager.playSound(12);
				}
				
				if (reelJump){
					this.state.reels[reel].advance(1);
				}
				if (reelJump){
					this.state.reels[reel].offset = 0;
				}
			}
		}
		
	}
	
	/**
	 * Writes credit to preferences storage
	 */
	public final void saveCredit(){
		prefs.edit().putInt("KEY_START_CREDIT", credit.balance).commit();
	}
	
	/**
	 * Runs once per reel as it stops; the scoring block runs only on the call after which no reel
	 * is spinning.
	 */
	@Override
	public final void onReelStopped(int i) {
		CmnSlotApplication.soundManager.playSound(3);
		
		// randomly stop the reel half a step off
		if (this.activity.reelConfig.locked){
			float symbolWidth = this.activity.currentScene.reelView.symbolWidth;
			int slot;
			
			float scale = activity.reelConfig.scale;
			int slots = this.state.reels[i].source.length;
			// slots is the strip length scaled by reelConfig.scale. Example: 20 symbols at scale
			// 1.5 give 30, so a draw of 20 to 29, a 10 in 30 chance, sets the half-symbol offset;
			// at scale 1 or below the draw never reaches the strip length.
			slots = (int)(slots * scale);
			slot = random.nextInt(slots);
			if (slot >= this.state.reels[i].source.length){
				state.reels[i].offset = -(symbolWidth * 0.5f);
			}
		}
		
		if (!state.anyReelSpinning()){
			// Scores the raw stop; evaluateSpin counts a reel with a non-zero offset as symbol -1.
			state.evaluateSpin();

			if (activity.reelConfig.active){
				try{
					checkBonusReel(0);
					checkBonusReel(1);
					checkBonusReel(2);
				} catch (Exception e){
					e.printStackTrace();
				}
				// Evaluated again so that reels snapped by checkBonusReel count.
				state.evaluateSpin();
			}			

			// Payout is added and saved after every completed spin, including a zero payout.
			credit.balance = credit.balance + state.payout;
			saveCredit();
			
			state.hasWin = false;
			if (state.payout > 0){
				state.hasWin = true;
			}
			// playback sound
			int payout = state.payout;
			// Payout 1 to 9 plays sound 4, 10 to 1198 adds sound 8, and 1199 or more plays effects
			// 6 and 7; zero or less plays nothing.
			if (payout > 0 && payout < 10){
				CmnSlotApplication.soundManager.playSound(4);
			} else
			if (payout >= 10 && payout < 1199){
				CmnSlotApplication.soundManager.playSound(4);
				CmnSlotApplication.soundManager.playSound(8);
			} else
			if (payout >= 1199){
				CmnSlotApplication.soundManager.playEffect(6);
				CmnSlotApplication.soundManager.playEffect(7);
			} 
			
			activity.currentScene.checkCredits();
		}
	}
	
	/**
	 * Shows the main menu dialog.
	 */
	public final void showInfoDialog(){
		// Shown first, then its window is sized to 95% of display width and 75% of height, for
		// example 1026 x 1440 on a 1080 x 1920 display.
		MainMenuDialog info = new MainMenuDialog(this);
		info.show();
		
		int dialog_width;
		int dialog_height;
		
		dialog_width = (int)(activity.getResources().getDisplayMetrics().widthPixels * 0.95f);
		dialog_height = (int)(activity.getResources().getDisplayMetrics().heightPixels * 0.75f);
			
		// ...then set layout params for the dialog
		info.getWindow().setLayout(dialog_width, dialog_height);
	}
}
