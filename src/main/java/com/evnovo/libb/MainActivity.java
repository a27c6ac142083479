/*
 * Sets up a window with no title that keeps the screen on. It then sizes the ll_card container to
 * a 5:4 box that fits the display and fills that box with a RotatingCardView.
 */
package com.evnovo.libb;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.evnovo.libb.scratch.ScratchBoard;
import com.evnovo.libb.spin.RotatingCardView;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 // Window features have to be requested before setContentView, otherwise the platform
		 // throws.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		 
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_main);

		LinearLayout ll_card = findViewById(IdRes.ll_card);
		
	    int display_width = getResources().getDisplayMetrics().widthPixels;
	    int display_height = getResources().getDisplayMetrics().heightPixels;
		float cardSize;
		// Narrow screens use a fifth of the width and wide screens a quarter of the height. At
		// 1080x1920 the ratio is 0.5625, below 1.25, so cardSize is 216 and the box is 1080x864.
		if (display_width / (float)display_height < 1.25f)  cardSize = display_width / 5f; else cardSize = display_height / 4f;
		  PointF dim = new PointF(5 * cardSize, 4 * cardSize);
		  	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) dim.x, (int) dim.y);
		  	params.gravity = Gravity.CENTER;
		   	ll_card.setLayoutParams(params);				  
		  
		  
		// Debug output of the computed box; its ratio comes out at about 1.25.
		System.out.println("display_width: " + display_width);
		System.out.println("dim.x: " + dim.x);
		System.out.println("dim.y: " + dim.y);
		System.out.println("dim: " + (dim.x / dim.y));
		
		LinearLayout.LayoutParams params1;
		params1 = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
		params1.gravity = Gravity.CENTER;
		ScratchBoard sb = new ScratchBoard(this, 500, 500);
		RotatingCardView rcv = new RotatingCardView(this, 0, 2500);
		// With MATCH_PARENT and weight 1 the card view fills the sized container.
		ll_card.addView(rcv, params1);
	}

}
