package com.evnovo.libb.flip;

import android.content.Context;

import com.evnovo.libb.SoundPlayer;
import com.evnovo.libb.SoundRes;

/**
 * Loads the guess sound (id 1) and the win sound (id 2) for the double-up game.
 */
public final class DeckLoader {
	
	public SoundPlayer deck;
	Context context;
	
	public DeckLoader(Context context) {
		this.context = context;
		deck = new SoundPlayer();
		deck.init(context);
		deck.load(1, SoundRes.card_guess);
		deck.load(2, SoundRes.card_win);
		deck.setEnabled(true);
	}
	
}
