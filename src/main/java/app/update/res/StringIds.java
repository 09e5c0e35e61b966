/*
 * Holds int identifiers for string entries as public static final fields named after them. Names
 * are in ASCII sort order and values rise along that order. Most are set where declared; eight are
 * blank finals filled in by the static block when the class is initialized.
 */
package app.update.res;

/**
 * 应用通用字符串id。
 */

public final class StringIds {

    /**
     * Fields initialized with a literal are compile-time constants that javac copies into every
     * class reading them, so a changed value reaches those classes only after they are recompiled.
     */
    static public final int abc_action_bar_home_description = 2131820544;
    static public final int abc_action_bar_up_description = 2131820545;
    static public final int abc_action_menu_overflow_description = 2131820546;
    static public final int abc_action_mode_done = 2131820547;
    static public final int abc_activity_chooser_view_see_all = 2131820548;
    static public final int abc_activitychooserview_choose_application = 2131820549;
    static public final int abc_capital_off = 2131820550;
    static public final int abc_capital_on = 2131820551;
    static public final int abc_menu_alt_shortcut_label = 2131820552;
    static public final int abc_menu_ctrl_shortcut_label = 2131820553;
    static public final int abc_menu_delete_shortcut_label = 2131820554;
    static public final int abc_menu_enter_shortcut_label = 2131820555;
    static public final int abc_menu_function_shortcut_label = 2131820556;
    static public final int abc_menu_meta_shortcut_label = 2131820557;
    static public final int abc_menu_shift_shortcut_label = 2131820558;
    static public final int abc_menu_space_shortcut_label = 2131820559;
    static public final int abc_menu_sym_shortcut_label = 2131820560;
    static public final int abc_prepend_shortcut_label = 2131820561;
    static public final int abc_search_hint = 2131820562;
    static public final int abc_searchview_description_clear = 2131820563;
    static public final int abc_searchview_description_query = 2131820564;
    static public final int abc_searchview_description_search = 2131820565;
    static public final int abc_searchview_description_submit = 2131820566;
    static public final int abc_searchview_description_voice = 2131820567;
    static public final int abc_shareactionprovider_share_with = 2131820568;
    static public final int abc_shareactionprovider_share_with_application = 2131820569;
    static public final int abc_toolbar_collapse_description = 2131820570;
    /**
     * app_name's 2131820591 follows the last abc field's 2131820570 with a gap, while the update_
     * fields from 2131820995 to 2131821006 run almost consecutively.
     */
    static public final int app_name = 2131820591;
    /**
     * Declared without a value, so it is not a constant variable: readers fetch it from this class
     * at run time, and it cannot be a switch case label.
     */
    static public final int default_update_content;
    static public final int down_browser = 2131820648;
    static public final int down_cancel = 2131820649;
    static public final int search_menu_title = 2131820840;
    static public final int status_bar_notification_info_overflow = 2131820852;
    static public final int update_content = 2131820995;
    static public final int update_content_lb;
    static public final int update_exit = 2131820997;
    static public final int update_force_tip = 2131820998;
    static public final int update_later;
    static public final int update_permission;
    static public final int update_retry = 2131821002;
    static public final int update_size;
    static public final int update_text;
    static public final int update_title;
    static public final int update_version;

    static {
        // Each blank final must be assigned exactly once here or the class does not compile; the
        // values keep the sorted order, e.g. update_content_lb 2131820996 sits between
        // update_content 2131820995 and update_exit 2131820997.
        default_update_content = 2131820645;
        update_content_lb = 2131820996;
        update_later = 2131820999;
        update_permission = 2131821001;
        update_size = 2131821003;
        update_text = 2131821004;
        update_title = 2131821005;
        update_version = 2131821006;
    }
}
