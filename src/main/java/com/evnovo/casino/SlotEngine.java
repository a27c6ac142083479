package com.evnovo.casino;

import com.evnovo.sm.Reel;
import com.evnovo.sm.ResourceSet;

import java.util.Random;

/**
 * SLot engine for game play algorithm
 * 
 *
 */
public final class SlotEngine {
	// reel set used for this slot configuration
	ResourceSet config;
	public boolean hasWin = false;
	public int multiplier = 1;
	public int payout;
	/**
	 * reels for the slot machine
	 */
	public Reel[] reels;
	Random random = new Random();
	
	public SlotEngine(ResourceSet config) {
		this.config = config;
		// Always true in the constructor, so three reels are always built.
		if (reels == null){
			reels = new Reel[3];
			
			reels[0] = createReel(0, config);
			reels[1] = createReel(1, config);
			reels[2] = createReel(2, config);
		}
	}
	
	/**
	 * 
	 * @param reel_id index of a particular reel
	 * @param set resource set to generate reel strip
	 * @return shuffled reel
	 */
	private static Reel createReel(int reel_id, ResourceSet set){
		// symbol count on the reel strip
		int[] reel_strip_count = set.reelStops(reel_id);
		int length = 0;
		int i;
		int c;
		int sym;
		int n;
		
		// Counts 2, 3 and 1 give a strip 0,0,1,1,1,2 before shuffling.
		for (i = 0; i < reel_strip_count.length; ++i){
			length = length + reel_strip_count[i];
		}
		
		int[] reelSet = new int[length];
		
		// populate reel with symbols
		c = 0;
		for (sym = 0; sym < reel_strip_count.length; ++sym){
			for (n = 0; n < reel_strip_count[sym]; ++n){
				reelSet[c] = sym;
				c = c + 1;
			}
		}
		// scramble; shuffle up
		Random rand = new Random();
		int j;
		int swap;
		
		// Fisher-Yates shuffle: each position swaps with a random one at or below it.
		for (i = reelSet.length-1; i > 0; --i){
			j = rand.nextInt(i + 1);
			swap = reelSet[j];
			reelSet[j] = reelSet[i];
			reelSet[i] = swap;
		}
		return new Reel(reelSet, reel_id);
	}
	
	public final boolean anyReelSpinning(){
		return (reels[0].spinning || 
				reels[1].spinning || 
				reels[2].spinning);
	}
	
	/**
	 * Evaluates result for spin outcome from current reel(s) position.
	 */
	public final void evaluateSpin(){
		// Leaves payout unchanged while any reel is still spinning.
		if (anyReelSpinning()) return;
		
		int[] reelOutcomeSet = {
			reels[0].window[1],
			reels[1].window[1],
			reels[2].window[1]
		};
		// reels left off a symbol don't count
		if (reels[0].offset != 0){
			reelOutcomeSet[0] = -1;
		}
		if (reels[1].offset != 0){
			reelOutcomeSet[1] = -1;
		}
		if (reels[2].offset != 0){
			reelOutcomeSet[2] = -1;
		}
		
		// The multiplier goes to payout, which applies it once.
		payout = config.payout(reelOutcomeSet, multiplier);
	}
}
