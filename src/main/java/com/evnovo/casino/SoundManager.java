/*
 * Wraps a SoundPool of up to five streams and a map from game sound ids to pool ids. init must run
 * before loadSound or either play method, since it creates the pool and the map. Nothing plays
 * until setEnabled(true).
 */
package com.evnovo.casino;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.util.HashMap;

public final class SoundManager {
    
    private SoundPool soundPool;
    private HashMap<Integer, Integer> soundIds;
    private Context context;
    private AudioManager audioManager;
    private boolean enabled;
    
    public final void playSound(int id){
    	if (enabled){
	        float volume =  audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);  
	        // Volume is the current music stream volume read from AudioManager; the sound plays at
	        // priority 1, with no loop, at normal rate.
	        soundPool.play(soundIds.get(id), volume, volume, 1, 0, 1f);
    	}
    }
    
    public final void loadSound(int id, int resource){
    	// Stores the id SoundPool returns under the game id; loading the same game id again
    	// replaces the earlier mapping.
    	soundIds.put(id, soundPool.load(context, resource, 1));
    }
    
    @SuppressWarnings("deprecation")
	public final void init(Context ctx){
    	context = ctx;
    	
    	// Uses SoundPool.Builder on API 21 and later, and the deprecated constructor on older
    	// devices.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			SoundPool.Builder builder = new SoundPool.Builder();
			builder.setMaxStreams(5);
			soundPool = builder.build();
		} else {
			soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		}
    	
    	soundIds = new HashMap<Integer, Integer>();
    	
    	audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE); 
    }
    
    public final void setEnabled(boolean enabled) {
    	this.enabled = enabled;
	}
    
    /**
     * Plays a sound when sound is enabled.
     * 
     * @param id
     */
    public final void playEffect(int id){
    	// Plays the same way as playSound.
    	if (enabled){
	        float volume =  audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);  
	        soundPool.play(soundIds.get(id), volume, volume, 1, 0, 1f);
    	}
    }
}
