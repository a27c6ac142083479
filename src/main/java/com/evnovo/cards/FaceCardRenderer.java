/*
 * Builds one panel image for a card, either from a stored picture looked up by card number or from
 * pips drawn on its own canvas. The constructor sizes everything from the panel width, makes
 * corner-sized and full-sized suit symbols, and creates the output bitmap that its canvas draws
 * into. A caller then sets card and currentBitmap and calls the pip helpers, each of which draws
 * currentBitmap inset by margin.
 */
package com.evnovo.cards;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

public final class FaceCardRenderer {
    static int SUIT_CLUB_INDEX = 0;
    static int SUIT_DIAMOND_INDEX = 1;
    static int SUIT_HEART_INDEX = 2;
    static int SUIT_SPADE_INDEX = 3;
    
    /**
     * Keys are card numbers, suit * 13 + rank index, for rank indexes 9–11 of each suit (for
     * example 22 = 13 + 9), plus 52 for the joker.
     */
    static Map<Integer, Integer> FACE_CARD_IDS;
    
    static {
        FACE_CARD_IDS = new HashMap<Integer, Integer>();
        FACE_CARD_IDS.put(9, CardResources.pic_jc);
        FACE_CARD_IDS.put(10, CardResources.pic_qc);
        FACE_CARD_IDS.put(11, CardResources.pic_kc);
        FACE_CARD_IDS.put(22, CardResources.pic_jd);
        FACE_CARD_IDS.put(23, CardResources.pic_qd);
        FACE_CARD_IDS.put(24, CardResources.pic_kd);
        FACE_CARD_IDS.put(35, CardResources.pic_jh);
        FACE_CARD_IDS.put(36, CardResources.pic_qh);
        FACE_CARD_IDS.put(37, CardResources.pic_kh);
        FACE_CARD_IDS.put(48, CardResources.pic_js);
        FACE_CARD_IDS.put(49, CardResources.pic_qs);
        FACE_CARD_IDS.put(50, CardResources.pic_ks);
        FACE_CARD_IDS.put(52, CardResources.joker_1);
    }
    
    // Rendering variables.
    Context context;
    Paint paint = new Paint();
    Canvas canvas;
    int card;
    // Sizes.
    float width;
    float height;
    /**
     * The constructor replaces this 10 with 10% of the width before any pip helper can read it.
     */
    float margin = 10;
    int cellSize;
    int pipSize;
    // Suit resources.
    Bitmap cornerClubBitmap;
    Bitmap cornerDiamondBitmap;
    Bitmap cornerHeartBitmap;
    Bitmap cornerSpadeBitmap;
    Bitmap pipClubBitmap;
    Bitmap pipDiamondBitmap;
    Bitmap pipHeartBitmap;
    Bitmap pipSpadeBitmap;
    Bitmap outputBitmap;
    Bitmap currentBitmap;
    
    public FaceCardRenderer(Context c, int w, int h) {
        context = c;
        width = w;
        height = h;
        
        // Create the resources.
        Bitmap clubBitmap = loadScaledBitmap(context, CardResources.club);
        Bitmap diamondBitmap = loadScaledBitmap(context, CardResources.diam);
        Bitmap heartBitmap = loadScaledBitmap(context, CardResources.heart);
        Bitmap spadeBitmap = loadScaledBitmap(context, CardResources.spade);
        // Create scaled versions of the suit symbols.
        margin = w * 0.1f;
        // For a 99-wide panel, margin = 9.9 and cellSize = (int)39.6 = 39. pipSize is ten margins,
        // which is the panel width before truncation.
        cellSize = (int)(4 * margin);
        cornerClubBitmap = Bitmap.createScaledBitmap(clubBitmap, cellSize, cellSize, true);
        cornerDiamondBitmap = Bitmap.createScaledBitmap(diamondBitmap, cellSize, cellSize, true);
        cornerHeartBitmap = Bitmap.createScaledBitmap(heartBitmap, cellSize, cellSize, true);
        cornerSpadeBitmap = Bitmap.createScaledBitmap(spadeBitmap, cellSize, cellSize, true);
        pipSize = (int)(10 * margin);
        pipClubBitmap = Bitmap.createScaledBitmap(clubBitmap, pipSize, pipSize, true);
        pipDiamondBitmap = Bitmap.createScaledBitmap(diamondBitmap, pipSize, pipSize, true);
        pipHeartBitmap = Bitmap.createScaledBitmap(heartBitmap, pipSize, pipSize, true);
        pipSpadeBitmap = Bitmap.createScaledBitmap(spadeBitmap, pipSize, pipSize, true);
        
        // Create an output bitmap.
        outputBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        
        // Create a canvas.
        canvas = new Canvas(outputBitmap);
    }
    
    public final Bitmap loadScaledBitmap(Context context, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        // Unlike CardDeck's loader, this stretches the image to exactly width × height and does
        // not keep its aspect ratio.
        return Bitmap.createScaledBitmap(bitmap, (int)width, (int)height, true);
    }
    
    /**
     * Draws currentBitmap, which the caller must set first, centred horizontally near the top and
     * near the bottom, each one margin from the edge.
     */
    final void drawVerticalPair() {
        canvas.drawBitmap(currentBitmap, (width - cellSize) * 0.5f, margin, paint);
        canvas.drawBitmap(currentBitmap, (width - cellSize) * 0.5f, height - cellSize - margin, paint);
    }
    
    /**
     * Places one cell in each corner, inset by margin on both axes.
     */
    final void drawFourPips() {
        canvas.drawBitmap(currentBitmap, margin, margin, null);
        canvas.drawBitmap(currentBitmap, width - cellSize - margin, margin, paint);
        canvas.drawBitmap(currentBitmap, margin, height - cellSize - margin, paint);
        canvas.drawBitmap(currentBitmap, width - cellSize - margin, height - cellSize - margin, paint);
    }
    
    /**
     * Adds a left cell and a right cell, centred vertically, to the four corner cells.
     */
    final void drawSixPips() {
        drawFourPips();
        canvas.drawBitmap(currentBitmap, margin, (height - cellSize) * 0.5f, null);
        canvas.drawBitmap(currentBitmap, width - cellSize - margin, (height - cellSize) * 0.5f, paint);
    }
}
