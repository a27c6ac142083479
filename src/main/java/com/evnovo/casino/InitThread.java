package com.evnovo.casino;

import com.evnovo.cards.CardDeck;

/**
 * Builds the card deck off the UI thread after the activity sets up its scene.
 */
final class InitThread extends Thread {
	// reference to game activity
	final CmnSlotActivity activity;
	
	InitThread(CmnSlotActivity act) {
		activity = act;
	}
	
	@Override
	public final void run() {

		ScreenSize dim;
		
		SlotGameController controller = activity.controller;
		float scale;
		
		// create the card deck once, sized relative to the screen width
		if (controller.cardDeck == null){
			dim = controller.activity.getScreenSize();
			// Cards are square with sides 30% of the scene width, for example 216 pixels for 720.
			scale = dim.width * 0.3f;
			controller.cardDeck =  new CardDeck(controller.activity);
			controller.cardDeck.resize((int)scale, (int)scale);
		}
	}
}
