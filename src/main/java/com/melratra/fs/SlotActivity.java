/*
 * Sets up the slot screen. The constructor hands a ReelConfig using PayoutRules to the inherited
 * reelConfig before onCreate runs. onCreate asks for a portrait, untitled, screen-on window, runs
 * CmnSlotActivity's setup, then installs a PayTableView.
 */
package com.melratra.fs;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.evnovo.casino.CmnSlotActivity;
import com.evnovo.casino.ReelConfig;

public class SlotActivity extends CmnSlotActivity
{
	public SlotActivity()
	{
		final ReelConfig rc = new ReelConfig();
		rc.symbolSet = new PayoutRules();
		rc.adConfigUrl = "https://applist.example/apps/common";
		
		reelConfig = rc;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// requestWindowFeature must come before a content view is set, so it runs ahead of
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);        
    	
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        
        set_paytable_view(new PayTableView(this));
	}
}
