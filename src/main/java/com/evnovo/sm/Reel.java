package com.evnovo.sm;

import java.util.Random;

/**
 * The window always holds four consecutive strip symbols, wrapping past the end of source.
 */
public final class Reel {
	public int source[];
	public int window[];
	public int index;
	public float weight;
	public long sequence;
	public boolean enabled;
	private Random random = new Random();
	private int position;
	// pixel shift of the window while the reel turns
	public float offset;
	public boolean spinning;
	public int spinTime, stopDelay;
	//the visible window starts with the first four symbols of the strip
	public Reel(int[] r, int index){
		this.index = index;
		this.source = r;
		int o = 0;
		this.window = new int [4];
		this.window[o++] = r[0];
		this.window[o++] = r[1];
		this.window[o++] = r[2];
		this.window[o++] = r[3];
	}
	//the reel turns for spinTime ms and stops at a random place
	public final void start(){
		stopDelay = spinTime;
		advanceRandomly();
	}
	//Randomly turns the wheel by any number of steps.
	public final void advanceRandomly(){
		// Steps fall in 0 to length minus 1, so zero is possible. An empty strip makes nextInt
		// throw.
		advance(random.nextInt(source.length));
	}		
	//increments position and rotates the reel window by step number
	public final void advance(int steps){
		// position accumulates across calls. With length 10 and position 8, the window reads
		// indices 8, 9, 0, 1.
		position += steps;
		int i = position;
		int r = source.length;
		int k = 0;
		i = i % r;
		window[k++] = source[i];
		i = (i + 1) % r;
		window[k++] = source[i];
		i = (i + 1) % r;
		window[k++] = source[i];
		i = (i + 1) % r;
		window[k++] = source[i];
	}
	
}
