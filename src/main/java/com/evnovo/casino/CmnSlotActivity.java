/*
 * Portrait game screen that sizes a 110:160 game area to fit above a bottom ad strip, builds the
 * game controller and the slot view scene, and starts a background thread that prepares the card
 * deck. Scenes are swapped into the rl_start container through setScene. Back presses open the
 * main menu dialog instead of leaving. Lifecycle callbacks toggle sound and the banner ad, and
 * onDestroy stops rendering and ends the reel thread.
 */
package com.evnovo.casino;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnovo.cmn.ads.AdManager;

public class CmnSlotActivity extends Activity {
	
	public SlotGameController controller;
	public ReelConfig reelConfig;
	public AdManager adManager;
	public ResetListener resetListener;
	boolean soundEnabled = true;
	
	SlotViewController currentScene;

	/**
	 * Reads the sizes held by the current scene, so currentScene must be set; onCreate sets it
	 * before starting InitThread, which calls this.
	 */
	public final ScreenSize getScreenSize(){
		return new ScreenSize(currentScene.screenWidth, currentScene.screenHeight);
	}
	
	/**
	 * Empties the rl_start container and adds the new scene's root view, so only one scene is
	 * shown at a time.
	 */
	public final void setScene(SlotViewController nscene){
		RelativeLayout game_scene_container;
		
		game_scene_container = findViewById(ViewIds.rl_start);
		game_scene_container.removeAllViews();
		currentScene = nscene;
		game_scene_container.addView(currentScene.rootView);
	}
	
	/**
	 * Runs the platform's default back behaviour, which the override below replaces with the menu
	 * dialog.
	 */
	public final void callBackPressed(){
		super.onBackPressed();
	}
	
	@Override
	public void onBackPressed() {
		controller.showInfoDialog();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// turn off title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// keep the screen on
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// prevent from rotate
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		ScreenSize dim;
		LinearLayout.LayoutParams lp = null;
		LinearLayout.LayoutParams alp = null;
		
		super.onCreate(savedInstanceState);
		
		// Must follow requestWindowFeature, which the platform only accepts before content is set,
		// and must precede the findViewById lookups below.
		setContentView(LayoutIds.main);
		
		// The controller is built after setContentView because it reads reelConfig and starts the reel
		// thread.
		controller = new SlotGameController(this);
		// getSoundManager builds the sound manager on first use if the application has not already
		// done so.
		CmnSlotApplication.getSoundManager().setEnabled(soundEnabled);
		
		float gScale;
		float add_size;
		float ww = -1f;
		float wh = -1f;
		
		int dip = 1;
		float sdpi = 0f;
		float add_bottom_view = 0f;
		int display_width = 0;
		int display_height = 0;
		
		display_width = this.getResources().getDisplayMetrics().widthPixels;
		display_height = this.getResources().getDisplayMetrics().heightPixels;
		sdpi = this.getResources().getDisplayMetrics().scaledDensity;
		// dip is a 24 dp gap converted to pixels and later subtracted from the usable height.
		dip = (int)(24f * this.getResources().getDisplayMetrics().density);
		
		System.out.println(display_width);
		System.out.println(display_height);
		
		RelativeLayout rl_start = this.findViewById(ViewIds.rl_start); 
		
		RelativeLayout ll_add_view = this.findViewById(ViewIds.ll_add_view);
	 
			// The ad strip height is the larger of 52 scaled pixels and 10.5% of the display
			// height.
			add_size = (int)(52f * sdpi);
			add_bottom_view = display_height * 0.105f;
			if (add_bottom_view > add_size){
				add_size = add_bottom_view;
			}
			
			ww = display_width;
			wh = display_height - add_size - dip;
			// 0.6875 is 110/160, the game area's aspect ratio: a narrower space fits by width, a
			// wider one by height. Example: 1080 x 1920 at density 3 gives an ad strip of 201.6
			// and a usable height of 1646.4, a ratio near 0.656, so gScale is 1080/110 and the
			// area is roughly 1080 x 1570.
			float gamePlayRatio = ww / wh;

			if (gamePlayRatio < 0.6875f){
				gScale = ww / 110f;
			}else{
				gScale = wh / 160f;
			}

			lp =(LinearLayout.LayoutParams)rl_start.getLayoutParams();
			lp.width = (int)(110f * gScale);
				
			lp.height = (int)(160f * gScale);
			lp.gravity= Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
			
			// dim carries the game area size into the scene, and through the scene into
			// getScreenSize.
			dim = new ScreenSize(lp.width, lp.height);
			
			alp =(LinearLayout.LayoutParams)ll_add_view.getLayoutParams();
			alp.width = LinearLayout.LayoutParams.FILL_PARENT;
			alp.height = (int)add_size;

			System.out.println("dim.width: " + dim.width);
			System.out.println("dim.height: " + dim.height);
			System.out.println("add_size: " + add_size);
			System.out.println("dim.display_height: " + display_height);
			System.out.println("dim.display_height - add_size: " + (display_height - add_size));
		
		
		currentScene = new SlotViewController(controller, dim.width, dim.height);
		setScene(currentScene);
		// The scene also serves as the reset listener.
		resetListener = currentScene;
		// Started after the scene is set, so getScreenSize has a scene to read.
		InitThread t = new InitThread(this);
		t.start();
		
		//create an ad manager
	    adManager = new AdManager(this);
	    
	}
	
	@Override
	protected void onDestroy() {
		if (adManager.bannerAd != null)
			adManager.bannerAd.destroy();

		// Rendering stops before the reel thread is told to end.
		currentScene.reelsView.stopRendering();

		// Setting stopped to true makes the reel thread's loop condition false and ends it.
		controller.reelController.thread.stopped = true;
		super.onDestroy();
	}
	
	/**
	 * Replaces whatever is in ll_top_image with the given view.
	 */
	public void set_paytable_view(View v){
		LinearLayout ll_top_image = this.findViewById(ViewIds.ll_top_image);
		ll_top_image.removeAllViews();
		ll_top_image.addView(v);
	}
	
	/**
	 * Sound is switched off while paused and onResume switches it back on; the banner ad is paused
	 * and resumed alongside.
	 */
	@Override
	protected void onPause() {
		CmnSlotApplication.soundManager.setEnabled(false);
		if (adManager.bannerAd != null)
			adManager.bannerAd.pause();

		super.onPause();
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		CmnSlotApplication.soundManager.setEnabled(true);
		if (adManager.bannerAd != null)
			adManager.bannerAd.resume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
	
}
