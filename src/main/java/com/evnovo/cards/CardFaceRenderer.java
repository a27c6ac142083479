/*
 * Draws card artwork into bitmaps at a size fixed when the renderer is built. The constructor
 * derives the margins, text size and suit symbol sizes from the width, prepares a shaded fill, and
 * pre-renders every rank label in black and in red. renderCard then paints a rounded card and adds
 * either a small and a large suit symbol, for cards up to 51, or the letters of JOKER plus a panel
 * built by a FaceCardRenderer. CardDeck reads textPaint, centerX, textSize and rankBitmaps
 * directly, so those fields must keep their meaning.
 */
package com.evnovo.cards;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

public final class CardFaceRenderer {
    static char SUIT_CLUB_CHAR = '♣';
    static char SUIT_DIAMOND_CHAR = '♦';
    static char SUIT_HEART_CHAR = '♥';
    static char SUIT_SPADE_CHAR = '♠';
    
    /**
     * Both are packed ARGB ints with full alpha. colorForCard returns one of them, or 0 for a card
     * outside the four suits.
     */
    static int RED_COLOR = 0xffff0000;
    static int BLACK_COLOR = 0xff101010;
    
    /**
     * The suit index is card / 13, so cards 0–12 are clubs, 13–25 diamonds, 26–38 hearts and 39–51
     * spades.
     */
    static int SUIT_CLUB_INDEX = 0;
    static int SUIT_DIAMOND_INDEX = 1;
    static int SUIT_HEART_INDEX = 2;
    static int SUIT_SPADE_INDEX = 3;
    
    // Card size.
    int width;
    int height;
    // Layout metrics.
    Rect innerRect;
    int margin;
    int innerHeight;
    float centerX;
    int indexWidth;
    
    // Text.
    static String[] RANK_LABELS = {"2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A"};
    /**
     * Shared by rank pre-rendering, renderCard and CardDeck.drawCard; each sets the colour before
     * drawing, while size and typeface stay as the constructor sets them.
     */
    Paint textPaint = new Paint();
    
    /**
     * Holds 26 label bitmaps: black at 0–12 and red at 13–25, addressed as colour index * 13 +
     * rank.
     */
    Bitmap[] rankBitmaps;
    int textSize;
    
    // Content bitmaps.
    Bitmap smallClubBitmap;
    Bitmap smallDiamondBitmap;
    Bitmap smallHeartBitmap;
    Bitmap smallSpadeBitmap;
    
    Bitmap largeClubBitmap;
    Bitmap largeDiamondBitmap;
    Bitmap largeHeartBitmap;
    Bitmap largeSpadeBitmap;
    
    // Fill configuration.
    Paint fillPaint = new Paint();
    Context context;
    
    public CardFaceRenderer(Context c, int w, int h) {
        context = c;
        width = w;
        height = h;
        
        // Define section rects.
        margin = (int)(w * 0.08f);
        innerHeight = h - margin * 2;
        indexWidth = (int)(innerHeight / 2.6875);
        innerRect = new Rect(margin, margin, w - indexWidth - margin * 2, h - margin);
        
        // Set up the rank text paint.
        centerX = w * 0.5f;
        // Text size is 40% of the card width: with w = 201, centerX = 100.5 and textSize = 80,
        // which is also the side of each small suit symbol and rank bitmap.
        textSize = (int)(0.8f * centerX);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        Typeface tf = Typeface.create("Helvetica", Typeface.BOLD);
        textPaint.setTypeface(tf);
        
        // Scale the suit symbols.
        Bitmap clubBitmap = loadBitmap(c, CardResources.club);
        Bitmap diamBitmap = loadBitmap(c, CardResources.diam);
        Bitmap heartBitmap = loadBitmap(c, CardResources.heart);
        Bitmap spadeBitmap = loadBitmap(c, CardResources.spade);
        // Large symbols are 80% of the card width (160 for w = 201). Both sizes stretch the source
        // to a square without keeping its aspect ratio.
        int largeSize = (int)(w * 0.8f);
        largeClubBitmap = Bitmap.createScaledBitmap(clubBitmap, largeSize, largeSize, true);
        largeDiamondBitmap = Bitmap.createScaledBitmap(diamBitmap, largeSize, largeSize, true);
        largeHeartBitmap = Bitmap.createScaledBitmap(heartBitmap, largeSize, largeSize, true);
        largeSpadeBitmap = Bitmap.createScaledBitmap(spadeBitmap, largeSize, largeSize, true);
        smallClubBitmap = Bitmap.createScaledBitmap(clubBitmap, textSize, textSize, true);
        smallDiamondBitmap = Bitmap.createScaledBitmap(diamBitmap, textSize, textSize, true);
        smallHeartBitmap = Bitmap.createScaledBitmap(heartBitmap, textSize, textSize, true);
        smallSpadeBitmap = Bitmap.createScaledBitmap(spadeBitmap, textSize, textSize, true);
        
        // The gradient is centred at the top-left corner with radius h, fading from white to
        // light grey.
        RadialGradient gradient = new RadialGradient(
                0.0f, 0.0f, h, Color.WHITE, -4079167, Shader.TileMode.CLAMP);
        fillPaint.setShader(gradient);
        fillPaint.setAntiAlias(true);
        fillPaint.setFilterBitmap(true);
        fillPaint.setDither(true);
        
        // Pre-render the rank labels.
        buildRankBitmaps(textSize, textSize);
    }
    
    /**
     * Returns the decoded resource at its own size; the constructor rescales each result.
     */
    private static Bitmap loadBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
    
    /**
     * Draws each label centred at x = centerX / 2 with its baseline at y = textSize into a w×h
     * bitmap (80×80 when textSize is 80). It depends on textSize, centerX and the typeface from
     * the constructor, so it must run after them, and it leaves textPaint coloured red.
     */
    private void buildRankBitmaps(int w, int h) {
        // Build a bitmap for each rank.
        rankBitmaps = new Bitmap[RANK_LABELS.length * 2];
        Canvas canvas = new Canvas();
        for (int index = 0; index < RANK_LABELS.length; index++) {
            // Black.
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            textPaint.setColor(0xff000000);
            canvas.drawText(RANK_LABELS[index], centerX * 0.5f, textSize, textPaint);
            
            // Red.
            Bitmap bitmap2 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap2);
            textPaint.setColor(RED_COLOR);
            canvas.drawText(RANK_LABELS[index], centerX * 0.5f, textSize, textPaint);
            
            // Store.
            rankBitmaps[index] = bitmap;
            // The red half starts after the RANK_LABELS.length black bitmaps.
            rankBitmaps[index + RANK_LABELS.length] = bitmap2;
        }
    }
    
    /**
     * Clubs and spades are black, diamonds and hearts red. Any other quotient, such as 4 for the
     * joker card 52, returns 0, a fully transparent colour.
     */
    static int colorForCard(int card) {
        int suitIndex = card / 13;
        if (suitIndex == SUIT_CLUB_INDEX) {
            return BLACK_COLOR;
        } else if (suitIndex == SUIT_DIAMOND_INDEX) {
            return RED_COLOR;
        } else if (suitIndex == SUIT_HEART_INDEX) {
            return RED_COLOR;
        } else if (suitIndex == SUIT_SPADE_INDEX) {
            return BLACK_COLOR;
        }
        return 0;
    }
    
    /**
     * Picks the rankBitmaps half: 0 for black suits and 1 for red ones. Anything outside the four
     * suits, card 52 included, maps to the black half.
     */
    public static int colorIndexForCard(int card) {
        int suitIndex = card / 13;
        if (suitIndex == SUIT_CLUB_INDEX) {
            return 0;
        } else if (suitIndex == SUIT_DIAMOND_INDEX) {
            return 1;
        } else if (suitIndex == SUIT_HEART_INDEX) {
            return 1;
        } else if (suitIndex == SUIT_SPADE_INDEX) {
            return 0;
        }
        return 0;
    }
 
    // Renders the given card into a new bitmap.
    public final Bitmap renderCard(int card) {
        RectF bounds = new RectF(0.0F, 0.0F, width, height);
        Bitmap cardBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas cardCanvas = new Canvas(cardBitmap);
        
        fillPaint.setColor(Color.WHITE);
        // The outer corner radius is the margin's diagonal, margin · √2: about 22.6 for margin 16.
        // The inner clip below uses half of that.
        float cornerRadius = (float)Math.sqrt(margin * margin + margin * margin);
        cardCanvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        
        RectF innerBounds = new RectF(margin, margin, width - margin, height - margin);
        float radius = (float)Math.sqrt(margin * margin + margin * margin) * 0.5f;
        Path path = new Path();
        path.addRoundRect(innerBounds, radius, radius, Path.Direction.CCW);
        // Everything drawn after this point is clipped to the inner rounded rectangle, which is
        // inset by margin on each side.
        cardCanvas.clipPath(path);
        fillPaint.setColor(-4079167);
        
        // For the joker colorForCard gives 0, so the letters use the red set in the else branch.
        textPaint.setColor(colorForCard(card));
        if (card <= 51) {
            int suitIndex = card / 13;
            Bitmap smallBitmap = null;
            if (suitIndex == SUIT_CLUB_INDEX) {
                smallBitmap = smallClubBitmap;
            }
            else if (suitIndex == SUIT_DIAMOND_INDEX) {
                smallBitmap = smallDiamondBitmap;
            }
            else if (suitIndex == SUIT_HEART_INDEX) {
                smallBitmap = smallHeartBitmap;
            }
            else if (suitIndex == SUIT_SPADE_INDEX) {
                smallBitmap = smallSpadeBitmap;
            }
            // The small symbol's top-left corner is at the horizontal centre, one margin from the
            // top: (100.5, 16) on a 201×300 card.
            cardCanvas.drawBitmap(smallBitmap, centerX, margin, fillPaint);
            
            suitIndex = card / 13;
            Bitmap largeBitmap = null;
            if (suitIndex == SUIT_CLUB_INDEX) {
                largeBitmap = largeClubBitmap;
            }
            else if (suitIndex == SUIT_DIAMOND_INDEX) {
                largeBitmap = largeDiamondBitmap;
            }
            else if (suitIndex == SUIT_HEART_INDEX) {
                largeBitmap = largeHeartBitmap;
            }
            else if (suitIndex == SUIT_SPADE_INDEX) {
                largeBitmap = largeSpadeBitmap;
            }
            // Centres the large symbol in the area below a top band of textSize + margin. For
            // 201×300 with a 160 symbol, x = (201 - 160) / 2 = 20.5 and y = 96 + (300 - 112 - 160)
            // / 2 = 110.
            cardCanvas.drawBitmap(largeBitmap, (width - largeBitmap.getWidth()) * 0.5f, textSize + margin + (height - (textSize + margin * 2) - largeBitmap.getHeight()) * 0.5f, fillPaint);
        } else {
            textPaint.setColor(RED_COLOR);
            // Each letter's baseline is one textSize lower than the last, starting at margin +
            // textSize (96, 176, 256 in the example). Each letter is centred at x = 16 + 54 / 2 =
            // 43.
            int offsetY = margin + textSize;
            cardCanvas.drawText("J", margin + innerRect.width() * 0.5f, offsetY, textPaint);
            offsetY += textSize;
            cardCanvas.drawText("O", margin + innerRect.width() * 0.5f, offsetY, textPaint);
            offsetY += textSize;
            cardCanvas.drawText("K", margin + innerRect.width() * 0.5f, offsetY, textPaint);
            offsetY += textSize;
            cardCanvas.drawText("E", margin + innerRect.width() * 0.5f, offsetY, textPaint);
            offsetY += textSize;
            cardCanvas.drawText("R", margin + innerRect.width() * 0.5f, offsetY, textPaint);
            
            // A new panel renderer of indexWidth × innerHeight (99 × 268 in the example) is built
            // on every call, so its output bitmap belongs to this call alone.
            FaceCardRenderer faceCardRenderer = new FaceCardRenderer(
                    context, indexWidth, innerHeight);
            faceCardRenderer.card = card;
            // For card 52 the quotient is 4, which matches no suit, so no corner symbol is chosen.
            // That card is in FACE_CARD_IDS, so its picture is loaded instead of pips being drawn.
            int suitIndex = card / 13;
            Bitmap smallBitmap = null;
            if (suitIndex == FaceCardRenderer.SUIT_CLUB_INDEX) {
                smallBitmap = faceCardRenderer.cornerClubBitmap;
            }
            else if (suitIndex == FaceCardRenderer.SUIT_DIAMOND_INDEX) {
                smallBitmap = faceCardRenderer.cornerDiamondBitmap;
            }
            else if (suitIndex == FaceCardRenderer.SUIT_HEART_INDEX) {
                smallBitmap = faceCardRenderer.cornerHeartBitmap;
            }
            else if (suitIndex == FaceCardRenderer.SUIT_SPADE_INDEX) {
                smallBitmap = faceCardRenderer.cornerSpadeBitmap;
            }
            faceCardRenderer.currentBitmap = smallBitmap;
            // Cards listed in FACE_CARD_IDS get their picture stretched to the panel size; any
            // other card gets pips drawn on the panel's own canvas.
            if (FaceCardRenderer.FACE_CARD_IDS.containsKey(faceCardRenderer.card)) {
                smallBitmap = faceCardRenderer.loadScaledBitmap(
                        faceCardRenderer.context, FaceCardRenderer.FACE_CARD_IDS.get(
                                faceCardRenderer.card));
            }
            else {
                // Clears the panel to white, then covers it with a grey rectangle. The same paint,
                // still grey and filtered, draws every pip below.
                faceCardRenderer.canvas.drawColor(0xffffffff);
                Rect rect = new Rect(0, 0, faceCardRenderer.canvas.getWidth(), faceCardRenderer.canvas.getHeight());
                faceCardRenderer.paint.setColor(0xffc1c1c1);
                faceCardRenderer.paint.setAntiAlias(true);
                faceCardRenderer.paint.setFilterBitmap(true);
                faceCardRenderer.paint.setDither(true);
                faceCardRenderer.canvas.drawRect(rect, faceCardRenderer.paint);
                // The rank index picks a layout whose pip count matches RANK_LABELS: 12 ("A")
                // draws one large pip, 0 ("2") through 8 ("10") draw two to ten cell-sized pips,
                // and 9–11 draw none here.
                int i = faceCardRenderer.card % 13;
                if (i == 12) {
                    int j = faceCardRenderer.card / 13;
                    Bitmap pipBitmap = null;
                    if (j == FaceCardRenderer.SUIT_CLUB_INDEX) {
                        pipBitmap = faceCardRenderer.pipClubBitmap;
                    }
                    else if (j == FaceCardRenderer.SUIT_DIAMOND_INDEX) {
                        pipBitmap = faceCardRenderer.pipDiamondBitmap;
                    }
                    else if (j == FaceCardRenderer.SUIT_HEART_INDEX) {
                        pipBitmap = faceCardRenderer.pipHeartBitmap;
                    }
                    else if (j == FaceCardRenderer.SUIT_SPADE_INDEX) {
                        pipBitmap = faceCardRenderer.pipSpadeBitmap;
                    }
                    faceCardRenderer.currentBitmap = pipBitmap;
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, (faceCardRenderer.width - faceCardRenderer.pipSize) * 0.5f, (faceCardRenderer.height - faceCardRenderer.pipSize) * 0.5f, faceCardRenderer.paint);
                } else if (i == 0) {
                    faceCardRenderer.drawVerticalPair();
                } else if (i == 1) {
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, (faceCardRenderer.width - faceCardRenderer.cellSize) * 0.5f, (faceCardRenderer.height - faceCardRenderer.cellSize) * 0.5f, faceCardRenderer.paint);
                    faceCardRenderer.drawVerticalPair();
                } else if (i == 2) {
                    faceCardRenderer.drawFourPips();
                } else if (i == 3) {
                    faceCardRenderer.drawFourPips();
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, (faceCardRenderer.width - faceCardRenderer.cellSize) * 0.5f, (faceCardRenderer.height - faceCardRenderer.cellSize) * 0.5f, faceCardRenderer.paint);
                } else if (i == 4) {
                    faceCardRenderer.drawSixPips();
                } else if (i == 5) {
                    faceCardRenderer.drawSixPips();
                    float f = faceCardRenderer.cellSize * 0.5f;
                    // The seventh pip sits between the top and middle rows. With f as half the
                    // cell, its top is a quarter of the height minus f / 2, moved down by half a
                    // margin.
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, (faceCardRenderer.width - faceCardRenderer.cellSize) * 0.5f, faceCardRenderer.height * 0.25f - f * 0.5f + faceCardRenderer.margin * 0.5f, faceCardRenderer.paint);
                } else if (i == 6) {
                    faceCardRenderer.drawSixPips();
                    float f = faceCardRenderer.cellSize * 0.5f;
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, (faceCardRenderer.width - faceCardRenderer.cellSize) * 0.5f, faceCardRenderer.height * 0.25f - f * 0.5f + faceCardRenderer.margin * 0.5f, faceCardRenderer.paint);
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, (faceCardRenderer.width - faceCardRenderer.cellSize) * 0.5f, faceCardRenderer.height * 0.75f - f * 1.5f - faceCardRenderer.margin * 0.5f, faceCardRenderer.paint);
                } else if (i == 7) {
                    faceCardRenderer.drawFourPips();
                    float f = faceCardRenderer.cellSize * 0.5f;
                    // Subtracting f centres each side pip on the 40% and 60% height lines. For a
                    // 268-high panel with a 39 cell, the tops are 107.2 - 19.5 = 87.7 and 160.8 -
                    // 19.5 = 141.3.
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, faceCardRenderer.margin, faceCardRenderer.height * 0.4f - f, faceCardRenderer.paint);
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, faceCardRenderer.margin, faceCardRenderer.height * 0.6f - f, faceCardRenderer.paint);
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, faceCardRenderer.width - faceCardRenderer.cellSize - faceCardRenderer.margin, faceCardRenderer.height * 0.4f - f, faceCardRenderer.paint);
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, faceCardRenderer.width - faceCardRenderer.cellSize - faceCardRenderer.margin, faceCardRenderer.height * 0.6f - f, faceCardRenderer.paint);
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, (faceCardRenderer.width - faceCardRenderer.cellSize) * 0.5f, faceCardRenderer.height * 0.25f - f, faceCardRenderer.paint);
                } else if (i == 8) {
                    faceCardRenderer.drawFourPips();
                    float f = faceCardRenderer.cellSize * 0.5f;
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, faceCardRenderer.margin, faceCardRenderer.height * 0.4f - f, faceCardRenderer.paint);
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, faceCardRenderer.margin, faceCardRenderer.height * 0.6f - f, faceCardRenderer.paint);
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, faceCardRenderer.width - faceCardRenderer.cellSize - faceCardRenderer.margin, faceCardRenderer.height * 0.4f - f, faceCardRenderer.paint);
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, faceCardRenderer.width - faceCardRenderer.cellSize - faceCardRenderer.margin, faceCardRenderer.height * 0.6f - f, faceCardRenderer.paint);
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, (faceCardRenderer.width - faceCardRenderer.cellSize) * 0.5f, faceCardRenderer.height * 0.25f - f, faceCardRenderer.paint);
                    faceCardRenderer.canvas.drawBitmap(faceCardRenderer.currentBitmap, (faceCardRenderer.width - faceCardRenderer.cellSize) * 0.5f, faceCardRenderer.height * 0.75f - f, faceCardRenderer.paint);
                }
                // The pip branch hands back the panel's own output bitmap, which is recycled once
                // it has been copied onto the card.
                smallBitmap = faceCardRenderer.outputBitmap;
            }
            // The panel sits at the right of the inner area, one margin from the top: x = 201 - 16
            // - 99 = 86 in the example.
            cardCanvas.drawBitmap(smallBitmap, width - margin - indexWidth, margin, fillPaint);
            // Frees the temporary panel or loaded picture at once, because it is not used after
            // being drawn onto cardBitmap.
            smallBitmap.recycle();
        }
        
        return cardBitmap;
    }
}
