/*
 * Lays out and paints a three-row reel window. The constructor derives column and row positions
 * from the given pixel size and loads seven symbol bitmaps scaled to the cell width. The draw
 * method then paints each reel's three visible symbols from the shared SlotEngine. Reel.window
 * supplies symbol indexes and Reel.offset shifts a column vertically, so draw only reads state
 * that other code updates.
 */
package com.evnovo.casino;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.evnovo.b.DrawNode;
import com.evnovo.b.a.PositionedDrawable;
import com.evnovo.b.a.StaticBitmap;
import com.evnovo.sm.Reel;
import com.evnovo.sm.ResourceSet;

/**
 * Draws the reel strips onto a canvas.
 */
public final class ReelStripView extends DrawNode {
	/**
	 * Slot engine whose reels are drawn.
	 */
    SlotEngine reelState;

	/**
	 * For tracking measured view dimensions.
	 */
    int width;
    int height;
    
    /**
     * Side of one square symbol cell, 18% of the view width; it is also the height of each row.
     */
    float symbolWidth;
    /**
     * Area cleared to white before each frame; it is inset left and right by 10% of the view
     * height and spans the full height.
     */
    RectF bounds;

    public ResourceSet config;
    
    Paint linePaint = new Paint();
    Context context;
    /**
     * Left edges of the reel columns; the constructor assigns only the first three slots.
     */
    float[] columnX = new float[5];
    /**
     * Top edges of the three visible rows before the reel offset is added.
     */
    float[] rowY = new float[3];
    boolean dirty = false;

    // UI Colors
    int colorFrame = 0xFF8C7853;
    int colorDark = 0xFFD9D919;
    int colorLight = 0xFF856363;
    int colorDim = 0xFFE6E8FA;
    int colorClear = 0x00000000;
    
    /**
     * Seven scaled symbol images, indexed by the values held in Reel.window.
     */
    PositionedDrawable[] symbols;
    SpriteBank         reelFrame;
    
    Bitmap paylineBitmap;

	SlotGameController gameState;
	
	/**
	 * Blurred highlight paint.
	 */
	Paint shadowPaint;

    public ReelStripView(
    		Context context, int width, int height,
    		SlotGameController controller)
    {
    	this.context = context;
    	this.gameState = controller;
    	this.reelState = controller.state;
    	this.config = controller.config;
    	this.linePaint.setColor(Color.BLACK);
    	
    	// Create blurred paints.
    	shadowPaint = new Paint();
    	
    	shadowPaint.setColor(0xAAFFFFFF);
    	shadowPaint.setMaskFilter(
    		new BlurMaskFilter(10, Blur.NORMAL));
    	
    	// Store actual measurements from layout.
        this.width = width;
        this.height = height;

        // Compute reel positions.
        
        float vertMargin = this.height * .10f;
        
        this.bounds = new RectF(
        		vertMargin, 0, 
        		this.width - vertMargin, this.height);
        
        this.symbolWidth = this.width * .18f;
        
        columnX[0] = this.width * .10f;
        columnX[1] = this.width * .42f;
        columnX[2] = this.width * .73f;
        
        // Centres the three stacked cells vertically; e.g. width 500 and height 300 give
        // symbolWidth 90, y0 = (300 - 270) / 2 = 15 and rows at 15, 105 and 195.
        float y0 = ((this.height - 3 * symbolWidth) * 0.5f);
         
        rowY[0] = y0;
        rowY[1] = y0 + symbolWidth;
        rowY[2] = y0 + symbolWidth + symbolWidth;
        
        loadSymbols();
        
        paylineBitmap = BitmapFactory.decodeResource(
    		context.getResources(), 
  		  	DrawableIds.payline);
        
        // The payline image is rescaled to 7.7% of the view height, and its width follows so the
        // aspect ratio is kept.
        float h = this.height * 0.077f;
        float w = paylineBitmap.getWidth() 
        		* (h / paylineBitmap.getHeight());
        paylineBitmap = Bitmap.createScaledBitmap(
    		paylineBitmap, 
    		(int)w, 
    		(int)h, 
    		true);
    }

	/**
	 * Load reel graphics from symbol set from config.
	 */
    private void loadSymbols()
    {
        int w = (int)(symbolWidth);
        
        // symbolIds must supply at least seven resource ids. Each decoded bitmap is scaled to the
        // cell width with its height following its aspect ratio, so a 200 by 300 source in a
        // 90-pixel cell becomes 90 by 135.
        int[] resIds = this.config.symbolIds();
        
        Bitmap[] bitmaps = new Bitmap[7];
        
        for (int i=0; i<7; i++) {
        	
        	bitmaps[i] = BitmapFactory.decodeResource(
        		context.getResources(), resIds[i]); 	
        
        	int h = (int)(((double)w/(double)bitmaps[i].getWidth())
        			* (double)bitmaps[i].getHeight());
        	
        	bitmaps[i] = Bitmap.createScaledBitmap(bitmaps[i], w, h, true);
        }
        
        this.symbols = new PositionedDrawable[7];
        for (int i=0; i<this.symbols.length; i++) {
        	this.symbols[i] = new StaticBitmap(bitmaps[i]);
        }
        
        // Sprite bank sized to exactly one square cell.
        this.reelFrame = new SpriteBank(
    		this.context, 
    		(int)this.symbolWidth, 
    		(int)this.symbolWidth);
    }

    /**
     * Draws the reel symbols and their separator lines.
     */
    @Override
	public void draw(Canvas canvas)
    {
    	// A null canvas draws nothing.
    	if (canvas != null) {

			// Height is refreshed from the canvas on every frame, but the row positions computed
			// in the constructor stay as they were.
			this.height = canvas.getHeight();

			// Clear reel area.
			linePaint.setColor(Color.WHITE);
			// linePaint is set to white here and to grey below on every frame, so each use sets
			// its own color first.
			canvas.drawRect(this.bounds, linePaint);
										
			Reel[] reels = reelState.reels;
			if (reels != null) { 
			
				for (int col=0; col<reels.length; col++) {
				
					// Null reels are skipped, which leaves that column blank after the white
					// clear.
					if (reels[col] != null) {
						
				         Reel reel = reelState.reels[col];
				         													
						// Window entries index into symbols, so they must lie between 0 and 6.
						symbols[reel.window[0]].draw(
							canvas,
							columnX[col],
							rowY[0] + reel.offset);
						 
						symbols[reel.window[1]].draw(
							canvas,
							columnX[col],
							rowY[1] + reel.offset);
						 
						symbols[reel.window[2]].draw(
							canvas,
							columnX[col],
							rowY[2] + reel.offset);
						
						// Grey separators run along the top edge of each cell and move with the
						// reel offset.
						linePaint.setColor(0xFF515151);
						canvas.drawLine(
							columnX[col], rowY[0] + reel.offset,
							columnX[col] + symbolWidth, rowY[0] + reel.offset,
							linePaint);
						
						canvas.drawLine(
							columnX[col], rowY[1] + reel.offset,
							columnX[col] + symbolWidth, rowY[1] + reel.offset,
							linePaint);
						
						canvas.drawLine(
							columnX[col], rowY[2] + reel.offset,
							columnX[col] + symbolWidth, rowY[2] + reel.offset,
							linePaint);
						
					}
				}
			}
		}
	}
}
