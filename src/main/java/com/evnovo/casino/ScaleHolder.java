/*
 * Holds a width and height together with the scene they belong to.
 */
package com.evnovo.casino;

final class ScaleHolder {
	final SlotViewController owner;
	float width;
	float height;

	public ScaleHolder(SlotViewController owner, float width, float height) {
		this.owner = owner;
		this.width = width;
		this.height = height;
	}
}
