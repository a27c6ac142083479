/*
 * Names the int identifiers of layout resources as public static final constants; MainMenuDialog
 * passes dlg_main_menu to setContentView. Each value is distinct and lies between 2130903065 and
 * 2130903099, and some numbers in that range, such as 2130903074 to 2130903081, are not declared.
 * Being compile-time constants, the values are copied into the code that reads them.
 */
package com.evnovo.casino;

public final class LayoutIds {

    public static final int place_autocomplete_fragment = 2130903082;
    public static final int place_autocomplete_item_powered_by_google = 2130903083;
    public static final int place_autocomplete_item_prediction = 2130903084;
    public static final int place_autocomplete_progress = 2130903085;
    public static final int install_instructions = 2130903070;
    public static final int activity_main = 2130903067;
    public static final int activity_apps = 2130903065;
    public static final int activity_details = 2130903066;

    public static final int game_menu = 2130903069;
    /**
     * The layout this names must contain views with the btn_reset, btn_quit and btn_more_apps ids
     * for MainMenuDialog.onCreate to work.
     */
    public static final int dlg_main_menu = 2130903068;

    public static final int view_slots = 2130903099;
    public static final int main = 2130903071;
    public static final int save_record_dialog = 2130903086;
    public static final int sl_records_row = 2130903095;
    public static final int sl_leaderboard = 2130903093;
    public static final int sl_profile = 2130903094;
    public static final int view_double_hi_lo = 2130903098;
    public static final int sl_show_records_header = 2130903096;
    public static final int show_records_header = 2130903091;
    public static final int show_records_row = 2130903092;
    public static final int show_records = 2130903090;
    public static final int main_menu = 2130903072;
    public static final int main_old = 2130903073;

}
