/*
 * Names int view identifiers as public static final constants, with no methods; MainMenuDialog
 * looks up btn_reset, btn_quit and btn_more_apps with findViewById. Every value is distinct, the
 * lowest being cast_notification_id at 2131361792, and declaration order often differs from
 * numeric order. As compile-time constants, the values are copied into the code that reads them,
 * so a change here only reaches code that is rebuilt too.
 */
package com.evnovo.casino;

public final class ViewIds {
    /**
     * The 41 entries from wide to monochrome cover 2131361802 to 2131361842 with no gaps,
     * although, for example, android_pay (2131361841) is declared before book_now (2131361825).
     */
    public static final int wide = 2131361804;
    public static final int standard = 2131361803;
    public static final int icon_only = 2131361802;
    public static final int auto = 2131361805;
    public static final int dark = 2131361806;
    public static final int light = 2131361807;
    public static final int adjust_width = 2131361809;
    public static final int adjust_height = 2131361808;
    public static final int none = 2131361810;
    public static final int hybrid = 2131361811;
    public static final int normal = 2131361812;
    public static final int satellite = 2131361813;
    public static final int terrain = 2131361814;
    public static final int holo_dark = 2131361815;
    public static final int holo_light = 2131361816;
    public static final int production = 2131361817;
    public static final int sandbox = 2131361818;
    public static final int strict_sandbox = 2131361819;
    public static final int test = 2131361820;
    public static final int android_pay = 2131361841;
    public static final int book_now = 2131361825;
    public static final int buy_now = 2131361826;
    public static final int match_parent = 2131361823;
    public static final int wrap_content = 2131361824;
    public static final int buyButton = 2131361821;
    public static final int selectionDetails = 2131361822;
    public static final int android_pay_dark = 2131361832;
    public static final int android_pay_light = 2131361833;
    public static final int android_pay_light_with_border = 2131361834;
    public static final int classic = 2131361835;
    public static final int slide = 2131361842;
    public static final int buy_with = 2131361827;
    public static final int buy_with_google = 2131361828;
    public static final int donate_with = 2131361829;
    public static final int donate_with_google = 2131361830;
    public static final int logo_only = 2131361831;
    public static final int google_wallet_classic = 2131361836;
    public static final int google_wallet_grayscale = 2131361837;
    public static final int google_wallet_monochrome = 2131361838;
    public static final int grayscale = 2131361839;
    public static final int monochrome = 2131361840;
    public static final int cast_notification_id = 2131361792;
    /**
     * The place_autocomplete_ entries take 2131361963 to 2131361970, one each, in an order unlike
     * their declaration.
     */
    public static final int place_autocomplete_clear_button = 2131361965;
    public static final int place_autocomplete_powered_by_google = 2131361967;
    public static final int place_autocomplete_progress = 2131361968;
    public static final int place_autocomplete_search_button = 2131361963;
    public static final int place_autocomplete_search_input = 2131361964;
    public static final int place_autocomplete_separator = 2131361966;
    public static final int place_autocomplete_prediction_primary_text = 2131361969;
    public static final int place_autocomplete_prediction_secondary_text = 2131361970;
    /**
     * btn_bet_one, btn_max_bet and spin are consecutive, 2131361947 to 2131361949; no entry in the
     * class uses 2131361950 to 2131361962.
     */
    public static final int btn_bet_one = 2131361947;
    public static final int btn_max_bet = 2131361948;
    public static final int spin = 2131361949;

    /**
     * These three consecutive ids, 2131361927 to 2131361929, are the ones MainMenuDialog.onCreate
     * passes to findViewById, so renaming or removing one breaks that class.
     */
    public static final int btn_reset = 2131361927;
    public static final int btn_more_apps = 2131361928;
    public static final int btn_quit = 2131361929;

    /**
     * ll_add_view is declared before rl_start even though its value, 2131361937, is one higher.
     */
    public static final int ll_add_view = 2131361937;
    public static final int rl_start = 2131361936;
    public static final int options_spinner = 2131361980;
    public static final int btn_close = 2131361935;
    
    /**
     * The entries from ll_apps to btn_download use every number from 2131361911 to 2131361926. The
     * three buttons are declared last even though their values, 2131361916 to 2131361918, sit
     * between iv_logo and ll_right.
     */
    public static final int ll_apps = 2131361911;
    public static final int tv_title = 2131361912;
    public static final int ll_main = 2131361913;
    public static final int ll_left = 2131361914;
    public static final int iv_logo = 2131361915;
    public static final int ll_right = 2131361919;
    public static final int lbl_version = 2131361920;
    public static final int tv_version = 2131361921;
    public static final int lbl_required_os = 2131361922;
    public static final int tv_required_os = 2131361923;
    public static final int lbl_description = 2131361924;
    public static final int ll_descr = 2131361925;
    public static final int tv_description = 2131361926;
    public static final int btn_go_to_market = 2131361916;
    public static final int btn_insltall_instructions = 2131361917;
    public static final int btn_download = 2131361918;

    /**
     * tv_won, iv_sound, ll_buttons, tv_bet and tv_credit, together with the ll_ entries below
     * them, fill 2131361939 to 2131361946 without repeats.
     */
    public static final int tv_won = 2131361942;
    public static final int iv_sound = 2131361944;

    public static final int ll_buttons = 2131361946;
    public static final int tv_bet = 2131361943;
    public static final int tv_credit = 2131361945;

    public static final int ll_reels = 2131361940;
    public static final int ll_top_image = 2131361939;
    public static final int ll_table = 2131361941;

    /**
     * The entries from btn_high to ll_history cover 2131361988 to 2131361999, the highest values
     * here, each once and in mixed order.
     */
    public static final int btn_high = 2131361995;
    public static final int btn_low = 2131361993;
    public static final int ll_bottom = 2131361997;
    public static final int ll_card = 2131361994;
    public static final int tv_win = 2131361996;
    public static final int btn_back = 2131361998;
    public static final int btn_split = 2131361999;
    public static final int sss = 2131361992;
    public static final int tv_double = 2131361990;
    public static final int tv_test = 2131361989;
    public static final int ll_double = 2131361988;
    public static final int ll_history = 2131361991;

    /**
     * The entries from et_name to profile_user_icon use 2131361971 to 2131361987 each once, except
     * 2131361980, which options_spinner, declared higher up, takes.
     */
    public static final int et_name  = 2131361971;
    public static final int btn_save_record_ok = 2131361972;
    public static final int btn_save_record_cancel = 2131361973;
    public static final int playersList = 2131361974;

    public static final int lbl_place = 2131361976;
    public static final int lbl_name = 2131361977;
    public static final int lbl_score = 2131361978;
    public static final int show_leaderboard_btn_done = 2131361975;
    public static final int ll_top = 2131361979;
    public static final int ll_list = 2131361981;
    public static final int show_leaderboard_prev = 2131361982;
    public static final int btn_profile_save = 2131361986;
    public static final int et_mail = 2131361985;
    public static final int leaderboard_listitem_icon = 2131361987;
    public static final int show_leaderboard_next = 2131361983;
    public static final int profile_user_icon = 2131361984;

    /**
     * reset_score through leaderboard take 2131361930 to 2131361934, and btn_reset_score takes
     * 2131361938. As a result, every number from 2131361927 to 2131361949 is declared, one
     * unbroken run.
     */
    public static final int reset_score = 2131361930;
    public static final int show_pay_table = 2131361931;
    public static final int profile = 2131361932;
    public static final int submit_score = 2131361933;
    public static final int leaderboard = 2131361934;
    public static final int btn_reset_score = 2131361938;

}
