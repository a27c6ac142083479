/*
 * Card helpers: one scales a bitmap resource to fit inside a box while keeping its aspect ratio,
 * and the other shuffles a card array in place.
 */
package com.evnovo.libb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evnovo.libb.scratch.Card;

import java.util.Random;

public final class CardUtils {

	  public static Bitmap scaleBitmap(Context context, int rid, float dw, float dh) {
		  Bitmap bm = BitmapFactory.decodeResource(context.getResources(), rid);
		  float bmw = bm.getWidth();
		  float bmh = bm.getHeight();
		  float dim = dw/dh;
		  float bim = bmw/bmh;
		  float scale;
		  // The tighter side decides the scale. For a 200x100 box and a 100x100 bitmap, dim is 2
		  // and bim is 1, so scale is 100/100 = 1 and the result is 100x100.
		  if (dim < bim) scale = dw / bmw; else scale = dh / bmh;
		  int nw = (int) (bm.getWidth() * scale);
		  int nh = (int) (bm.getHeight() * scale);
		  return Bitmap.createScaledBitmap(bm, nw, nh, true);
	  }
	  
	  public static void shuffle(Card[] cards) {
		  Random rnd = new Random();
		  // Fisher-Yates shuffle: each position i, from the end down to 1, swaps with a random
		  // index from 0 to i.
		  for (int i = cards.length - 1; i > 0; i--)
		  {
		    int index = rnd.nextInt(i + 1);
		    // Simple swap
		    Card a = cards[index];
		    cards[index] = cards[i];
		    cards[i] = a;
		  }
	  }	
}
