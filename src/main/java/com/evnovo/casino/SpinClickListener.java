/*
 * Decides what a spin tap does. An interstitial counter is checked first and a scratch-card
 * counter second, and a real spin through onSpin runs only if neither fires. Each counter resets
 * with a new random limit when it fires, and a tap that shows an ad or a card does not spin.
 */
package com.evnovo.casino;

import android.view.View;
import android.widget.RelativeLayout;

import com.evnovo.libb.scratch.ScratchBoard;

final class SpinClickListener implements View.OnClickListener
{
	final SlotViewController owner;

	SpinClickListener(SlotViewController owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v)
    {
		final CmnSlotActivity activity =
			owner.gameState.activity;
		
        boolean showAdInterstitial = false;
        boolean showScratchCard = false;
        
        // Count spins for ad show logic.
        
        if (owner.interstitialCounter.count >=
    		owner.interstitialCounter.limit)
        {
        	owner.interstitialCounter.count = 0;
        	
        	owner.interstitialCounter.limit = 
        	    owner.interstitialCounter.random.nextInt(180);
        	
        	showAdInterstitial = true;
        } else {
        	owner.interstitialCounter.count++;
        }
        
        // If the ad is due but not loaded, the counter has already reset and the tap continues to
        // the scratch-card check.
        if (activity.adManager.interstitialAd != null
    		&& activity.adManager.interstitialAd.isLoaded()
    		&& showAdInterstitial)
        {
            System.out.println(
        		"mInterstitialAd.show");
            	
            activity.adManager.interstitialAd.show();
        
        } else {
        
            // This counter advances only on taps that show no ad.
            if (owner.bannerCounter.count >= owner.bannerCounter.limit) {
            	owner.bannerCounter.count = 0;
            	owner.bannerCounter.limit = owner.bannerCounter.random.nextInt(220);
                showScratchCard = true;
            } else
            	owner.bannerCounter.count++;
             
            // Offer a scratch card.
        	
    	    if (showScratchCard) {
    	    	            	    
        	    ScreenSize screensize = activity.getScreenSize();
        	    
        		// Fit the card into the screen at a 5:4 ratio.
        		
        		float w = screensize.width;
        		float h = screensize.height;
        		
        		final int Layout_CardsW = 5;
        		final int Layout_CardsH = 4;
        		
        		float f;
        		// E.g. a 1920 by 1080 screen is wider than 5:4, so f = 1080 / 4 = 270 and the card
        		// is 1350 by 1080.
        		if ((w / h) < ((float)Layout_CardsW / (float)Layout_CardsH)) {
        			f = (w / Layout_CardsW);
        		} else {
        			f = (h / Layout_CardsH);
        		}

        		int frameX = (int)(f * Layout_CardsW);
        		int frameY = (int)(f * Layout_CardsH);
        		        		
        	    RelativeLayout layout =
        			activity.findViewById(
        				ViewIds.rl_start);
        	
        	    layout.removeAllViews();
    	    
        		// The card replaces the spin, so no bet is charged on this tap.
        		ScratchBoard board = new ScratchBoard(
        			activity,
        			frameX,
        			frameY);
        		
        		layout.addView(board.root);

        		// Post-scratch win display.
        		
        		board.setListener(
        			new WinListener(activity));        	   
    		} else {
		               
                owner.onSpin();
    		}
		}
    }
}
