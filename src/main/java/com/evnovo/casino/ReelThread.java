package com.evnovo.casino;

import com.evnovo.sm.Reel;

/**
 * Moves the three reels every 50 ms until stopped is set to true.
 */
final class ReelThread extends Thread {
	
	final ReelController controller;
	/**
	 * set to true to end the loop
	 */
	boolean stopped = false;
	/**
	 * timer for thread
	 */
	int elapsed = 0;
	
	ReelThread(ReelController c) {
		controller = c;
	}
	
	@Override
	public final void run() {
		
		final int interval = 50;
		
		// Loops while stopped is false; setting stopped to true is what ends it.
		while(stopped == false){
			elapsed = elapsed + interval;
			
			final ReelController controller = this.controller;
			int si;
			
			for(si = 0; si < 3; ++si){
				Reel r = controller.state.reels[si];
				
				// Counts down each reel's stop delay, clamped at zero.
				r.stopDelay = r.stopDelay - interval;
				
				if (r.stopDelay < 0){
					r.stopDelay = 0;
				}
				// the reel just stopped spinning
				if (r.stopDelay == 0 && r.spinning){
					r.spinning = false;
					r.offset = 0;
					// Called on this thread, not on the UI thread.
					controller.listener.onReelStopped(si);
				}
				
				if (r.spinning){
					// Offset grows by half the speed per tick, so the reel advances one symbol
					// every two ticks.
					r.offset = r.offset + (controller.speed * 0.5f);
					if (r.offset >= controller.speed){
						r.advance(1);
						r.offset = 0;						
					}
				}
			}
			
			// Clears the controller's running flag once all reels have stopped.
			if (controller.running){
				if (!controller.state.anyReelSpinning()){
					controller.running = false;
				}
			}

			try{
				// Interrupts are ignored; the loop only ends through stopped.
				Thread.sleep(interval);
			} catch(InterruptedException e){
			}
		}
	}
}
