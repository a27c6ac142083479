/*
 * Keeps one set of card images sized from a single height and draws any card from them onto a
 * canvas. resize must run before any draw call: it releases the previous images, builds a
 * CardFaceRenderer, and renders one face per suit, a joker and a scaled back. Cards 0–51 draw
 * their suit's face with the rank added on top, as text in drawCard or as a pre-rendered rank
 * bitmap in drawCardTransformed. Card 52 draws the joker, and any other value draws the back.
 */
package com.evnovo.cards;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

public final class CardDeck {
    Context context;
    int width;
    int height;
    /**
     * Created by resize and read by both draw methods. drawCard changes its textPaint colour on
     * every call, so that paint keeps the colour of the last card drawn.
     */
    CardFaceRenderer faceRenderer;
    /**
     * Indexed by card / 13: clubs, diamonds, hearts, then spades.
     */
    public Bitmap[] suitFaces;
    public Bitmap backBitmap;
    public Bitmap jokerBitmap;
    
    public CardDeck(Context c) {
        context = c;
    }
    
    public final void resize(int w, int h) {
        // Update and destroy existing textures.
        width = w;
        height = h;
        // Old bitmaps are recycled before they are replaced so their pixel memory is released at
        // once; no caller may keep drawing from them after a resize.
        if (suitFaces != null) {
            for (int i = 0; i < suitFaces.length; i++) {
                suitFaces[i].recycle();
            }
        }
        if (backBitmap != null) {
            backBitmap.recycle();
        }
        if (jokerBitmap != null) {
            jokerBitmap.recycle();
        }
        suitFaces = null;
        
        // Calculate card size.
        int cardWidth = (int)(h - 0.33f * h);
        int cardHeight = h;
        
        // Create the suit faces.
        if (suitFaces == null) {
            suitFaces = new Bitmap[4];
            faceRenderer = new CardFaceRenderer(context, cardWidth, cardHeight);
            Bitmap clubBitmap = faceRenderer.renderCard(0);
            Bitmap diamondBitmap = faceRenderer.renderCard(13);
            Bitmap heartBitmap = faceRenderer.renderCard(26);
            Bitmap spadeBitmap = faceRenderer.renderCard(39);
            suitFaces[0] = clubBitmap;
            suitFaces[1] = diamondBitmap;
            suitFaces[2] = heartBitmap;
            suitFaces[3] = spadeBitmap;
            jokerBitmap = faceRenderer.renderCard(52);
        }
        backBitmap = loadScaledBitmap(
                context, CardResources.card_back, cardWidth, cardHeight);
    }
    
    private Bitmap loadScaledBitmap(Context context, int resId, int scaledWidth, int scaledHeight) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        int origWidth = bitmap.getWidth();
        int origHeight = bitmap.getHeight();
        // Compares aspect ratios so the whole image fits inside the box. For a 201×300 box and a
        // 200×400 source, 0.67 < 0.5 is false, so scale = 300 / 400 = 0.75, which gives 150×300.
        boolean scaleToCardWidth = (float)scaledWidth / (float)scaledHeight < (float)origWidth / (float)origHeight;
        float scale = 0;
        if (scaleToCardWidth) {
            scale = (float)scaledWidth / (float)origWidth;
        }
        else {
            scale = (float)scaledHeight / (float)origHeight;
        }
        return Bitmap.createScaledBitmap(bitmap,  
                (int)(bitmap.getWidth() * scale), 
                (int)(bitmap.getHeight() * scale), true);
    }
    
    public final void drawCard(int card, Canvas canvas) {
        if (card < 0 || card >= 52) {
            Bitmap bitmap = card == 52 ? jokerBitmap : backBitmap;
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        else {
            int suitIndex = card / 13;
            canvas.drawBitmap(suitFaces[suitIndex], 0, 0, null);
            faceRenderer.textPaint.setColor(CardFaceRenderer.colorForCard(card));
            // The label goes at the same spot the rank bitmaps were rendered at, so both draw
            // paths place it alike.
            canvas.drawText(CardFaceRenderer.RANK_LABELS[card % 13], 0.5f * faceRenderer.centerX, faceRenderer.textSize, faceRenderer.textPaint);
        }
    }
    
    public final void drawCardTransformed(int card, Matrix matrix, Canvas canvas) {
        if (card < 0 || card >= 52) {
            Bitmap bitmap = card == 52 ? jokerBitmap : backBitmap;
            canvas.drawBitmap(bitmap, matrix, null);
        }
        else {
            int suitIndex = card / 13;
            canvas.drawBitmap(suitFaces[suitIndex], matrix, null);
            int num = card % 13;
            int colorIndex = CardFaceRenderer.colorIndexForCard(card);
            // Black labels fill rankBitmaps 0–12 and red ones 13–25. Card 27 (suit 2, rank 1)
            // gives 1 * 13 + 1 = 14.
            int rankIndex = colorIndex * 13 + num;
            canvas.drawBitmap(faceRenderer.rankBitmaps[rankIndex], matrix, null);
        }
    }
}
