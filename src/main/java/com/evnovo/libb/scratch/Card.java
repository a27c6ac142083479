/*
 * Holds one card's prize tier and whether a tap has already revealed it.
 */
package com.evnovo.libb.scratch;

public final class Card
{
	boolean revealed;
	final GameState game;
	int tier;

	public Card(GameState game)
	{
		this.game = game;
		this.revealed = false;
	}
}
