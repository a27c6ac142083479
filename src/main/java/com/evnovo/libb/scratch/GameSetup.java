/*
 * Creates the sound player and loads the card sound under id 1, the id CardClickListener plays on
 * each tap.
 */
package com.evnovo.libb.scratch;

import android.content.Context;

import com.evnovo.libb.SoundPlayer;
import com.evnovo.libb.SoundRes;

public final class GameSetup
{
	Context context;
	public SoundPlayer soundPlayer;

	public GameSetup(Context context)
	{
		this.context = context;
		this.soundPlayer = new SoundPlayer();
		this.soundPlayer.init(context);
		this.soundPlayer.load(1, SoundRes.card_win);
		this.soundPlayer.setEnabled(true);
	}
}
