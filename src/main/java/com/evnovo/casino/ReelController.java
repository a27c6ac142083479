/*
 * Holds the state shared with its ReelThread; the constructor starts that thread at once, so the
 * owner's engine must already exist.
 */
package com.evnovo.casino;

public final class ReelController {
	
	SlotGameController owner;
	SlotEngine state;
	ReelThread thread;
	ReelListener listener;
	boolean running;
	public float speed;
	
	/**
	 * setup reel and start thread
	 * 
	 * @param c
	 */
	public ReelController(SlotGameController c) {
		owner = c;
		state = c.state;
		thread = new ReelThread(this);
		thread.start();
	}
}
