/*
 * Maps names to fixed int identifiers, one public static final constant per name, with no methods
 * or state. Because the fields are compile-time constants, any class that reads them gets the
 * value copied in when it is built, so a value changed here only takes effect where the reading
 * code is rebuilt too. Every value is distinct and lies between 2130837574 and 2130837727.
 * Declaration order does not follow numeric order, so find a value by its name rather than by its
 * position.
 */
package com.evnovo.casino;

public final class DrawableIds {
    /**
     * any_bar through any_two take five consecutive values, 2130837574 to 2130837578, in the order
     * declared.
     */
    public static final int any_bar = 2130837574;
    public static final int any_cyan = 2130837575;
    public static final int any_one = 2130837576;
    public static final int any_pink = 2130837577;
    public static final int any_two = 2130837578;
    /**
     * The arrow, awsome_1, bg11 and blank entries continue the run without gaps up to 2130837583,
     * and the btn_ entries that follow carry it on to 2130837591.
     */
    public static final int arrow_left = 2130837579;
    public static final int arrow_right = 2130837580;
    public static final int awsome_1 = 2130837581;
    public static final int bg11 = 2130837582;
    public static final int blank = 2130837583;
    public static final int btn_black = 2130837584;
    public static final int btn_black1 = 2130837585;
    public static final int btn_black_pressed = 2130837586;
    public static final int btn_gray = 2130837587;
    public static final int btn_gray_pressed = 2130837588;
    public static final int btn_red = 2130837589;
    public static final int btn_red1 = 2130837590;
    public static final int btn_red_pressed = 2130837591;
    /**
     * The cast_ic_notification_ entries (2130837604 to 2130837608) are declared before card_back,
     * whose value 2130837603 is lower, so source order and numeric order differ here.
     */
    public static final int cast_ic_notification_0 = 2130837604;
    public static final int cast_ic_notification_1 = 2130837605;
    public static final int cast_ic_notification_2 = 2130837606;
    public static final int cast_ic_notification_connecting = 2130837607;
    public static final int cast_ic_notification_on = 2130837608;
    public static final int card_back = 2130837603;
    /**
     * cb, cb123, cherry and club run from 2130837609 to 2130837612; the next value, diam at
     * 2130837655, skips the 42 values that the common_ entries near the end of the class use.
     */
    public static final int cb = 2130837609;
    public static final int cb123 = 2130837610;
    public static final int cherry = 2130837611;
    public static final int club = 2130837612;
    public static final int diam = 2130837655;
    /**
     * From double_bar (2130837656) to joker_1 (2130837666) the values are consecutive; after that
     * some numbers are not declared at all, for example 2130837667 between joker_1 and light, and
     * 2130837669 between light and magic_003.
     */
    public static final int double_bar = 2130837656;
    public static final int explosions = 2130837657;
    public static final int f3 = 2130837658;
    public static final int h1 = 2130837659;
    public static final int heart = 2130837660;
    public static final int ic_launcher = 2130837661;
    public static final int ic_plusone_medium_off_client = 2130837662;
    public static final int ic_plusone_small_off_client = 2130837663;
    public static final int ic_plusone_standard_off_client = 2130837664;
    public static final int ic_plusone_tall_off_client = 2130837665;
    public static final int joker_1 = 2130837666;
    public static final int light = 2130837668;
    public static final int magic_003 = 2130837670;
    public static final int mask_reel_3 = 2130837671;
    public static final int menu_item_blue = 2130837672;
    public static final int one = 2130837673;
    public static final int one_bar = 2130837674;
    /**
     * payline at 2130837677 leaves 2130837675 and 2130837676 undeclared; the pic_ entries then
     * follow it one by one up to pic_qs at 2130837689.
     */
    public static final int payline = 2130837677;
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
    public static final int pickup_txt = 2130837690;
    /**
     * pickup_txt (2130837690) and the two places_ic_ entries declared further down (2130837691,
     * 2130837692) sit just below powered_by_google_dark, so 2130837693 is the only number
     * undeclared in that stretch.
     */
    public static final int powered_by_google_dark = 2130837694;
    public static final int powered_by_google_light = 2130837695;
    public static final int red7 = 2130837696;
    public static final int red_seven = 2130837697;
    public static final int reels_bg = 2130837698;
    public static final int reels_bg_all_transp = 2130837699;
    public static final int reels_overlay = 2130837700;
    /**
     * rmask_10 and save leave 2130837702 between them, which s1 takes further down; likewise the
     * selector_, shape_ and sl_ entries declared later fill 2130837704 to 2130837720, between save
     * and spade.
     */
    public static final int rmask_10 = 2130837701;
    public static final int save = 2130837703;
    public static final int spade = 2130837721;
    public static final int tf_green = 2130837722;
    public static final int tf_green1 = 2130837723;
    public static final int triple_bar = 2130837724;
    public static final int two = 2130837725;
    /**
     * The c entries do not ascend with the number in their names: c1000 has 2130837599, between
     * c100 at 2130837598 and c200 at 2130837600.
     */
    public static final int c100 = 2130837598;
    public static final int c200 = 2130837600;
    public static final int c300 = 2130837601;
    public static final int c500 = 2130837602;
    public static final int c1000 = 2130837599;
    public static final int places_ic_clear = 2130837691;
    public static final int places_ic_search = 2130837692;
    /**
     * Of the three selector_btn_ entries, selector_btn_download has the lowest value, 2130837705,
     * though it is declared last.
     */
    public static final int selector_btn_go_to_market = 2130837706;
    public static final int selector_btn_install_instructions = 2130837707;
    public static final int selector_btn_download = 2130837705;
    /**
     * The button_blue_ entries fill 2130837592 to 2130837597, closing the gap between
     * btn_red_pressed and the c entries, so every number from 2130837574 up to 2130837612 is
     * declared exactly once.
     */
    public static final int button_blue_download = 2130837592;
    public static final int button_blue_download_pressed = 2130837593;
    public static final int button_blue_go_to_market = 2130837594;
    public static final int button_blue_go_to_market_pressed = 2130837595;
    public static final int button_blue_install_instructions = 2130837596;
    public static final int button_blue_install_instructions_pressed = 2130837597;
    public static final int s1 = 2130837702;
    public static final int selector_black = 2130837704;
    public static final int selector_gray = 2130837708;
    public static final int selector_red = 2130837709;
    public static final int shape_menu = 2130837710;
    public static final int shape_record_header = 2130837711;
    public static final int shape_record_row = 2130837712;
    public static final int sl = 2130837713;
    public static final int sl_icon_badge = 2130837714;
    public static final int sl_icon_loading = 2130837715;
    public static final int sl_icon_loading_dark = 2130837716;
    public static final int sl_icon_user = 2130837717;
    public static final int sl_person = 2130837718;
    public static final int sl_shape_record_header = 2130837719;
    public static final int sl_shape_record_row = 2130837720;
    /**
     * The common_ entries are one consecutive run of 42 values, 2130837613 to 2130837654, in the
     * order declared, filling the gap between club and diam.
     */
    public static final int common_full_open_on_phone = 2130837613;
    public static final int common_google_signin_btn_icon_dark = 2130837614;
    public static final int common_google_signin_btn_icon_dark_disabled = 2130837615;
    public static final int common_google_signin_btn_icon_dark_focused = 2130837616;
    public static final int common_google_signin_btn_icon_dark_normal = 2130837617;
    public static final int common_google_signin_btn_icon_dark_pressed = 2130837618;
    public static final int common_google_signin_btn_icon_light = 2130837619;
    public static final int common_google_signin_btn_icon_light_disabled = 2130837620;
    public static final int common_google_signin_btn_icon_light_focused = 2130837621;
    public static final int common_google_signin_btn_icon_light_normal = 2130837622;
    public static final int common_google_signin_btn_icon_light_pressed = 2130837623;
    public static final int common_google_signin_btn_text_dark = 2130837624;
    public static final int common_google_signin_btn_text_dark_disabled = 2130837625;
    public static final int common_google_signin_btn_text_dark_focused = 2130837626;
    public static final int common_google_signin_btn_text_dark_normal = 2130837627;
    public static final int common_google_signin_btn_text_dark_pressed = 2130837628;
    public static final int common_google_signin_btn_text_light = 2130837629;
    public static final int common_google_signin_btn_text_light_disabled = 2130837630;
    public static final int common_google_signin_btn_text_light_focused = 2130837631;
    public static final int common_google_signin_btn_text_light_normal = 2130837632;
    public static final int common_google_signin_btn_text_light_pressed = 2130837633;
    public static final int common_ic_googleplayservices = 2130837634;
    public static final int common_plus_signin_btn_icon_dark = 2130837635;
    public static final int common_plus_signin_btn_icon_dark_disabled = 2130837636;
    public static final int common_plus_signin_btn_icon_dark_focused = 2130837637;
    public static final int common_plus_signin_btn_icon_dark_normal = 2130837638;
    public static final int common_plus_signin_btn_icon_dark_pressed = 2130837639;
    public static final int common_plus_signin_btn_icon_light = 2130837640;
    public static final int common_plus_signin_btn_icon_light_disabled = 2130837641;
    public static final int common_plus_signin_btn_icon_light_focused = 2130837642;
    public static final int common_plus_signin_btn_icon_light_normal = 2130837643;
    public static final int common_plus_signin_btn_icon_light_pressed = 2130837644;
    public static final int common_plus_signin_btn_text_dark = 2130837645;
    public static final int common_plus_signin_btn_text_dark_disabled = 2130837646;
    public static final int common_plus_signin_btn_text_dark_focused = 2130837647;
    public static final int common_plus_signin_btn_text_dark_normal = 2130837648;
    public static final int common_plus_signin_btn_text_dark_pressed = 2130837649;
    public static final int common_plus_signin_btn_text_light = 2130837650;
    public static final int common_plus_signin_btn_text_light_disabled = 2130837651;
    public static final int common_plus_signin_btn_text_light_focused = 2130837652;
    public static final int common_plus_signin_btn_text_light_normal = 2130837653;
    public static final int common_plus_signin_btn_text_light_pressed = 2130837654;

    /**
     * volume_on and volume_muted are declared in the reverse of their numeric order, and they sit
     * directly above two (2130837725) as the two highest values in the class.
     */
    public static final int volume_on = 2130837727;
    public static final int volume_muted = 2130837726;
}
