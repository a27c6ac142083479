/*
 * Plays short sounds through a SoundPool and maps caller keys to pool ids. init must run before
 * load or play.
 */
package com.evnovo.libb;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public final class SoundPlayer {

	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundIds;
	private Context context;
	private boolean soundEnabled;
	private AudioManager audioManager;
	
	public final void play(int soundId) {
		if (soundEnabled) {
	        int currentVolumeIndex = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	        // The key must have been loaded first, because get returns null otherwise and unboxing
	        // that null throws.
	        soundPool.play(soundIds.get(soundId), currentVolumeIndex, currentVolumeIndex, 1, 0, 1f);
		}
		
	}
	public final void load(int soundId, int resource) {
		// Loading the same key again replaces its pool id. SoundPool finishes loading
		// asynchronously.
		soundIds.put(soundId, soundPool.load(context, resource, 1));
	}
	public final void init(Context context) {
		this.context = context;
		// At most five streams play at once.
		soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		soundIds = new HashMap<Integer, Integer>();	
		audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
	}
	public final void setEnabled(boolean enabled) {
		this.soundEnabled = enabled;
	}
}
