/*
 * Plain width and height pair, in pixels, stored as floats.
 */
package com.evnovo.casino;

final class ScreenSize {

	float width;
	float height;

	public ScreenSize(float width, float height){
		this.width = width;
		this.height = height;
	}	
}
