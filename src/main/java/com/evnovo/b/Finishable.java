package com.evnovo.b;

/**
 * Completion check that DrawNode polls through isFinished.
 */
public interface Finishable {
	/**
	 * Returns true when finished.
	 */
	boolean isDone();
}
