/*
 * Loads and scales three sprite sheets and wraps them in SpriteAnimation objects: one explosion,
 * one spark plus five spark copies sharing a bitmap, and two bonus sprites. Explosion and spark
 * frames come out column by row pixels.
 */
package com.evnovo.casino;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evnovo.b.a.PositionedDrawable;
import com.evnovo.b.a.SpriteAnimation;

/**
 * Holds the explosion, spark and bonus sprites.
 */
public final class SpriteBank {
	public int row;
	public int column;
	public Context context;
	PositionedDrawable explosionSprite;
	public PositionedDrawable magicSprite;
	public PositionedDrawable[] magicSprites;
	public PositionedDrawable bonusSprite;
	public PositionedDrawable bonusSpriteAlt;
	
	public SpriteBank(Context ctx, int column, int row){
		context = ctx;
		this.column = column;
		this.row = row;
		
		int frameWidth = 0;
		int frameHeight = 0;
		Bitmap bitmap;
		// Explosion sprite sheet
		bitmap = BitmapLoader.loadScaledBitmap(context, DrawableIds.explosions, 16*column, 16*row);
		// scale
		frameWidth = bitmap.getWidth() / 16;
		// The sheet is a 16 x 16 grid scaled to 16*column by 16*row, so each frame is column by
		// row pixels.
		frameHeight = bitmap.getHeight() / 16;
		// Starting at row 12 with 8 frames per row, the 32 frames cover grid rows 12 to 15 and
		// columns 0 to 7.
		explosionSprite = new SpriteAnimation(bitmap, 12, 4, 8, frameWidth, frameHeight, 32);		
		
		// spark sprite
		bitmap = BitmapLoader.loadScaledBitmap(context, DrawableIds.magic_003, 5*column, 3*row);
		frameWidth = bitmap.getWidth() / 5;
		frameHeight = bitmap.getHeight() / 3;
		magicSprite = new SpriteAnimation(bitmap, 0, 3, 5, frameWidth, frameHeight, 15);		
		
		// Separate instances share the bitmap but keep their own frame counters, so each animates
		// independently.
		magicSprites = new SpriteAnimation[5];
		magicSprites[0] = new SpriteAnimation(bitmap, 0, 3, 5, frameWidth, frameHeight, 15);		
		magicSprites[1] = new SpriteAnimation(bitmap, 0, 3, 5, frameWidth, frameHeight, 15);		
		magicSprites[2] = new SpriteAnimation(bitmap, 0, 3, 5, frameWidth, frameHeight, 15);		
		magicSprites[3] = new SpriteAnimation(bitmap, 0, 3, 5, frameWidth, frameHeight, 15);		
		magicSprites[4] = new SpriteAnimation(bitmap, 0, 3, 5, frameWidth, frameHeight, 15);		
				
		// resize bonus sprite
		bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.f3);
		
		// The bonus strip is five frames in one row, scaled to 1.785 times row wide and row high;
		// with row 100 that is 178 x 100, with frames 35 px wide.
		int bw = (int)(row * 1.785f);
		int bh = row;
		
		bitmap = Bitmap.createScaledBitmap(bitmap, bw, bh, true);
		
		frameWidth = bitmap.getWidth() / 5;
		frameHeight = bitmap.getHeight() / 1;
		bonusSprite = new SpriteAnimation(bitmap, 0, 1, 5, frameWidth, frameHeight, 5);		
		// A second instance gives an independent frame counter over the same bitmap.
		bonusSpriteAlt = new SpriteAnimation(bitmap, 0, 1, 5, frameWidth, frameHeight, 5);		
	}
}
