/*
 * Lists the integer resource identifiers the card renderers decode, including the card back, the
 * four suit symbols, and the pictures FaceCardRenderer maps to card numbers. The values are opaque
 * identifiers, so code should use the field names.
 */
package com.evnovo.cards;

public final class CardResources {
    public static final int card_back = 2130837603;
    public static final int club = 2130837612;
    public static final int diam = 2130837655;
    public static final int heart = 2130837660;
    public static final int ic_launcher = 2130837661;
    public static final int joker_1 = 2130837666;
    public static final int pic_jc = 2130837678;
    public static final int pic_jd = 2130837679;
    public static final int pic_jh = 2130837680;
    public static final int pic_js = 2130837681;
    public static final int pic_kc = 2130837682;
    public static final int pic_kd = 2130837683;
    public static final int pic_kh = 2130837684;
    public static final int pic_ks = 2130837685;
    public static final int pic_qc = 2130837686;
    public static final int pic_qd = 2130837687;
    public static final int pic_qh = 2130837688;
    public static final int pic_qs = 2130837689;
    public static final int spade = 2130837721;
}
