/*
 * Inflates the slot screen, binds its readouts and buttons to listener classes that call back into
 * this controller, and scales the layout to fit a 110 by 160 design box. A GameView inside the
 * reels container reports its size through onSizeChanged, which builds the ReelStripView and sets
 * the reel speed; until then reelView is null. onSpin commits the bet and starts the reels.
 * refreshCredits copies the multiplier, balance and payout from the shared game controller into
 * the text views.
 */
package com.evnovo.casino;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnovo.sm.CreditAccount;
import com.evnovo.sm.Reel;

/**
 * Builds the slot machine layout and updates its views from the game state.
 */
public final class SlotViewController implements SizeChangeListener, ResetListener
{
	/**
	 * De-couple counting for interstitial mobile ads.
	 */
	InterstitialCounter interstitialCounter = 
		new InterstitialCounter();
	
	/**
	 * Counts spins before a scratch card is offered.
	 */
	BannerCounter bannerCounter = 
		new BannerCounter();
	
	float screenWidth;
	float screenHeight;
	
	Activity activity;
	SlotGameController gameState;
	
	public LinearLayout rootView;

	/**
	 * Text of live values.
	 */
	DigitalTextView betText;
	DigitalTextView wonText;
	DigitalTextView creditText;

	/**
	 * Widget buttons.
	 */
	Button betOneButton;
	Button maxBetButton;
	Button spinButton;
	
	ImageView soundButton;
	
	/**
	 * Scene view
	 */
	public ReelStripView reelView;
	
	GameView reelsView;

	public SlotViewController(
			SlotGameController gameController,
			float screenWidth,
			float screenHeight)
	{
		// Reference screen dimensions
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		
		// Reference root state model
		
		this.gameState = gameController; 
				
		this.activity = gameController.activity;
		
		LayoutInflater inflater = (LayoutInflater)activity.getSystemService(
			Context.LAYOUT_INFLATER_SERVICE);
    	
		rootView = (LinearLayout) inflater.inflate(
			LayoutIds.view_slots, null);
		
		// Initialize dynamic values of table decorations.
		
		final CreditAccount credit = 
    		this.gameState.credit;

    	betText = rootView.findViewById(
        	ViewIds.tv_bet);
    	
    	betText.setValue(
        	"" + this.gameState.state.multiplier);

    	// The won readout gets no value here; refreshCredits fills it in first.
    	wonText = rootView.findViewById(
    		ViewIds.tv_won);
    	
    	creditText = rootView.findViewById(
    		ViewIds.tv_credit);
    	
    	creditText.setValue(
    		"" + credit.balance);
		
		// Initialize controls.
		
		betOneButton = rootView.findViewById(
			ViewIds.btn_bet_one);
		
		betOneButton.setOnClickListener(
			new BetOneClickListener(this));
		
		maxBetButton = rootView.findViewById(
			ViewIds.btn_max_bet);
		
		maxBetButton.setOnClickListener(
			new MaxBetClickListener(this));

		rootView.findViewById(
			ViewIds.ll_reels).
				setOnClickListener(
			new ReelsClickListener(this));
				
		spinButton = rootView.findViewById(
			ViewIds.spin);
		
		spinButton.setOnClickListener(
			new SpinClickListener(this));
		
		soundButton = rootView.findViewById(
			ViewIds.iv_sound);
		
		soundButton.setOnClickListener(
			new SoundClickListener(this));
		
		// Bet-one and spin start enabled, while max bet starts disabled with black text.
		setControlsEnabled(true);
		
		setBetEnabled(false);
		
		// Compute layout sizes and assign.

		int totalWidth;
		int totalHeight;		
			
		// Configure table sizing to fit variable-width devices.
		
		final int Layout_MainWidth = 110;
		final int Layout_MainHeight = 160;
		
		LinearLayout llMain = rootView.findViewById(ViewIds.ll_main);
		LinearLayout llTopImage = rootView.findViewById(ViewIds.ll_top_image);
		RelativeLayout llReels = rootView.findViewById(ViewIds.ll_reels);
    	LinearLayout llTable = rootView.findViewById(ViewIds.ll_table);
    	LinearLayout llButtons = rootView.findViewById(ViewIds.ll_buttons);
    	
    	// Fits the 110:160 box inside the screen: a screen narrower than that ratio is limited by
    	// its width, otherwise by its height. E.g. 1080 by 1920 gives 0.5625, which is below
    	// 0.6875, so 1080 / 110 ≈ 9.82 pixels per point and a main area of 1080 by 1570.
    	float ratioScreen = screenWidth / screenHeight;
    	float pointsToPixels;
    	if (ratioScreen < (float)Layout_MainWidth / (float)Layout_MainHeight) {
    		pointsToPixels = screenWidth / Layout_MainWidth;
    	} else {
    		pointsToPixels = screenHeight / Layout_MainHeight;
    	}     	
		
		totalWidth = (int)(pointsToPixels * Layout_MainWidth);
		totalHeight = (int)(pointsToPixels * Layout_MainHeight);		
		
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llMain.getLayoutParams();

	    layoutParams.width = totalWidth;
	    layoutParams.height = totalHeight;
	    layoutParams.gravity = Gravity.CENTER;

		ScaleHolder dim = new ScaleHolder(this,
			layoutParams.width, 
			layoutParams.height);
		
		// The four section fractions add up to 1.0, so the top image, reels, table and button rows
		// share dim.height with only rounding loss.
		int h1 = (int)(dim.height * 0.325f);
		int h2 = (int)(dim.height * 0.3125f);
		int h3 = (int)(dim.height * 0.175f);
		int h4 = (int)(dim.height * 0.1875f);
		
		setLayoutSize(h1, llTopImage);

    	// The reels container is a RelativeLayout, so its params are set here directly instead of
    	// through setLayoutSize, which takes a LinearLayout.
    	layoutParams = (LinearLayout.LayoutParams)llReels.getLayoutParams();
		layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
		layoutParams.height = h2;
		
		setLayoutSize(h3, llTable);
		setLayoutSize(h4, llButtons);

		// Initial setup of subordinate views: Reels.
		
		System.out.println("dim.width: " + dim.width);
		System.out.println("dim.height: " + dim.height);
				

    	RelativeLayout reelsContainer = rootView.findViewById(
    			ViewIds.ll_reels);
    	
    	// Inflated children are cleared so the GameView is the only child.
    	reelsContainer.removeAllViews();
    	
    	int widthPixels = activity.getResources()
				.getDisplayMetrics().widthPixels;
		// Margin of 2.5% of the display width on every side, e.g. 27 pixels on a 1080-pixel-wide
		// display.
		float inset = 0.025f;
		int insetPixels = (int)(widthPixels * inset);
		
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.MATCH_PARENT, 
        		LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(
    		insetPixels, 
    		insetPixels, 
    		insetPixels, 
    		insetPixels);
    				
		// The GameView gets this controller as its size listener, which leads to onSizeChanged.
		reelsView = new GameView(this.activity, this);
        reelsView.setBackgroundResource(DrawableIds.reels_bg_all_transp);
        reelsView.setLayoutParams(lp);
       	reelsContainer.addView(reelsView);
	}
	
	private static void setLayoutSize(
			int height,
			LinearLayout layout)
    {
    	// Edits the params object the layout already holds; the width is always match-parent.
    	LinearLayout.LayoutParams lp =
            (LinearLayout.LayoutParams)layout.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = height;
     }
	
	final void setControlsEnabled(
	    boolean enabled)
	{
	    // Only bet-one and spin change here; setBetEnabled handles the max-bet button.
	    betOneButton.setEnabled(enabled);
	    spinButton.setEnabled(enabled);
	}
	
    public void updateSoundIcon()
    {
    	// Shows the icon that matches gameState.soundOn; it is called after each sound toggle.
    	if (gameState.soundOn) {
    		soundButton.setImageResource(DrawableIds.volume_on);
    	} else {
    		soundButton.setImageResource(DrawableIds.volume_muted);
    	}
    }

	@Override
	public void onSizeChanged(GameView sceneView) {
		
		// Uses the GameView's current pixel size and builds a new ReelStripView each time, so
		// symbols are reloaded on every size change. The resulting cell width is handed to the
		// reel controller as its speed.
		reelView = new ReelStripView(
				activity,
				sceneView.getWidth(),
				sceneView.getHeight(),
				gameState);
		
		// Propagate layout metrics back to the reel controller.
		this.gameState.reelController.speed = reelView.symbolWidth;

		reelsView.scene = reelView;
	}

	public void setBetEnabled(
	    boolean enabled)
	{
		maxBetButton.setEnabled(enabled);
		
		// Enabling turns the text of both max bet and spin white; disabling turns only max bet
		// black and leaves spin's text color as it was.
		if (enabled) {
		    maxBetButton.setTextColor(Color.WHITE);
	        spinButton.setTextColor(Color.WHITE);
		} else {
			maxBetButton.setTextColor(Color.BLACK);
		}
	}
	
	public void onSpin()
    {
		// Commit bet/update credits.
		
		boolean canspin;
        int roundbet;

        SlotEngine engine = this.gameState.state;
        CreditAccount credit = this.gameState.credit;
        
        roundbet = credit.balance;
        
        // Lowers the multiplier to the balance when the balance is positive but smaller; e.g.
        // balance 2 and multiplier 3 give a bet of 2.
        if (engine.multiplier > roundbet && roundbet > 0)
            engine.multiplier = roundbet;
        
        roundbet = this.gameState.state.multiplier;
        
        // A zero balance or a zero multiplier refuses the spin. Otherwise the payout is cleared,
        // the bet is debited and the credit is saved before the reels move.
        if (this.gameState.credit.balance == 0)
            canspin = false;
        else if (roundbet == 0)
            canspin = false;
        else {
            engine.payout = 0;
            credit.balance -= roundbet;
            this.gameState.saveCredit();
            canspin = true;
            System.out.println("v_controller, spin");
        }	
        
        // The sound and the readout refresh happen whether or not the spin goes ahead.
        CmnSlotApplication.soundManager.playSound(2);

        refreshCredits();

        // Start spinning.
        
        if (canspin) {
                               
            // These controls stay disabled until refreshState enables them again.
            setControlsEnabled(false);
            setBetEnabled(false);

            ReelController controller = 
            	this.gameState.reelController;

            // Give each reel a staggered spin time and start it.
            
            Reel[] reels = controller.state.reels;
            // Needs at least three reels; each one gets a spin time 300 longer than the last
            // (1900, 2200, 2500), so the reels are staggered.
            for (int i=0; i<3; i++) {
                reels[i].spinTime = 1900 + (i * 300);
                reels[i].start();
                reels[i].spinning = true;
            }
            
            // The game controller becomes the reel controller's listener for this run.
            controller.running = true;
            controller.listener = gameState;
        } 
    }

	/**
	 * Enables again the controls that onSpin disabled.
	 */
	public void refreshState()
	{
		// Max bet is not enabled again here.
		setControlsEnabled(true);
	}

	@Override
	public void onReset()
	{
		refreshCredits();
	}

	public void refreshCredits()
	{
	    int currentbet = this.gameState.state.multiplier;
	    int currentcredits = this.gameState.credit.balance;
	    int currentwon = this.gameState.state.payout;

	    wonText.setValue(
	        "" + currentwon);
	    
	    betText.setValue(
	        "" + currentbet);
	    
	    creditText.setValue(
	        "" + currentcredits);
	}
	
	public void checkCredits()
	{
	    // A SceneThread is posted to the UI thread only when no reel is still spinning; calls made
	    // during a spin do nothing.
	    if (this.gameState.state.anyReelSpinning() == false) {
	        activity.runOnUiThread(
	        	new SceneThread(this));
	    }
	}
}
