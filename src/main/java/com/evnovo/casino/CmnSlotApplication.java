/*
 * Application that keeps one SoundManager in a static field and loads twelve game sound ids into
 * it at startup; getSoundManager builds it lazily if it is still null.
 */
package com.evnovo.casino;

import android.app.Application;
import android.content.Context;

public class CmnSlotApplication extends Application {

	static Context appContext;
	public static SoundManager soundManager;
	
	public static SoundManager getSoundManager(){
		if (soundManager == null){
			loadSounds();
		}
		
		return soundManager;
	}
	
	/**
	 * These ids are the keys later passed to playSound and playEffect; ids 6, 7 and 8 map to the
	 * jackpot, large and small payout sounds.
	 */
	private static void loadSounds(){
		soundManager = new SoundManager();
		soundManager.init(appContext);
		soundManager.loadSound(1, RawIds.short_tone2);
		soundManager.loadSound(2, RawIds.pull_handle);
		soundManager.loadSound(3, RawIds.etone1);
		soundManager.loadSound(4, RawIds.wining);
		soundManager.loadSound(5, RawIds.bet);
		soundManager.loadSound(8, RawIds.payout_small1);
		soundManager.loadSound(7, RawIds.payout_large);
		soundManager.loadSound(6, RawIds.jackpot);
		soundManager.loadSound(9, RawIds.card_guess);
		soundManager.loadSound(10, RawIds.card_win);
		soundManager.loadSound(11, RawIds.card_loose);
		soundManager.loadSound(12, RawIds.rstop_5);
		
	}
	
	@Override
	public void onCreate() {
		
		// Set first because loadSounds passes appContext to init.
		appContext = this.getBaseContext();
		loadSounds();
	}
}
