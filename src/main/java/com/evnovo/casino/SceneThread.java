/*
 * Thread that refreshes the credits, sets bet enablement from the engine's hasWin flag and
 * refreshes the scene once.
 */
package com.evnovo.casino;

final class SceneThread extends Thread {
	final SlotViewController scene;

	/**
	 * @param scene scene to render
	 */
	SceneThread(SlotViewController scene) {
		this.scene = scene;
	}

	@Override
	public final void run() {
		scene.refreshCredits();
		scene.setBetEnabled(scene.gameState.state.hasWin);
		scene.refreshState();
	}
}
