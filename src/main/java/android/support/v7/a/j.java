/*
 * Holds twenty integer constants whose names describe user-interface text such as action bar,
 * search view, activity chooser and share labels. The class has no methods or state, and its
 * values are distinct but not declared in ascending order.
 */
package android.support.v7.a;

public final class j {
    /**
     * Each value is an opaque identifier, so code should refer to the field name rather than copy
     * the number.
     */
    public static final int abc_action_bar_home_description = 2131165358;
    public static final int abc_action_bar_home_description_format = 2131165362;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165363;
    public static final int abc_action_bar_up_description = 2131165359;
    public static final int abc_action_menu_overflow_description = 2131165360;
    public static final int abc_action_mode_done = 2131165357;
    public static final int abc_activity_chooser_view_see_all = 2131165371;
    public static final int abc_activitychooserview_choose_application = 2131165370;
    public static final int abc_capital_off = 2131165376;
    public static final int abc_capital_on = 2131165375;
    public static final int abc_search_hint = 2131165365;
    public static final int abc_searchview_description_clear = 2131165367;
    public static final int abc_searchview_description_query = 2131165366;
    public static final int abc_searchview_description_search = 2131165364;
    public static final int abc_searchview_description_submit = 2131165368;
    public static final int abc_searchview_description_voice = 2131165369;
    public static final int abc_shareactionprovider_share_with = 2131165373;
    public static final int abc_shareactionprovider_share_with_application = 2131165372;
    public static final int abc_toolbar_collapse_description = 2131165361;
    public static final int status_bar_notification_info_overflow = 2131165374;
}
