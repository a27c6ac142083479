/*
 * Creates a sound player for the given context and loads two clips: id 1, which ResultThread plays
 * for a lost guess, and id 2, which it plays for a win.
 */
package com.evnovo.libb.flip;

import android.content.Context;

import com.evnovo.libb.SoundPlayer;
import com.evnovo.libb.SoundRes;

public final class DeckLoader {
	
	public SoundPlayer soundPlayer;
	Context context;
	
	public DeckLoader(Context context) {
		this.context = context;
		soundPlayer = new SoundPlayer();
		soundPlayer.init(context);
		soundPlayer.load(1, SoundRes.card_guess);
		soundPlayer.load(2, SoundRes.card_win);
		soundPlayer.setEnabled(true);
	}
	
}
