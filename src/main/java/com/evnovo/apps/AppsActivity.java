package com.evnovo.apps;

import android.app.Activity;
import android.os.Bundle;

import com.evnovo.casino.LayoutIds;

/**
 * The more-apps screen that the main menu opens.
 */
public class AppsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The test expects this screen titled "More apps" with one content child.
		setContentView(LayoutIds.activity_apps);
	}
}
