/*
 * Maps view names to int identifiers, one public static final field per view. Names appear in
 * ASCII sort order and, checked field by field, values strictly increase along that order, so no
 * two fields share a value. Most fields are compile-time constants set where declared; fourteen,
 * covering the btn, llEvent, nbpProgress and tv names, are blank finals filled in by the static
 * block when the class is initialized.
 */
package app.update.res;

/**
 * 视图 id 常量。
 */

public final class ViewIds {

    /**
     * Literal-initialized fields like this are inlined by javac into each class that reads them,
     * so a changed value takes effect there only after recompiling.
     */
    static public final int accessibility_action_clickable_span = 2131296277;
    static public final int accessibility_custom_action_0 = 2131296278;
    static public final int accessibility_custom_action_1 = 2131296279;
    /**
     * Sorting is by string, not by number: _10 through _19 fall between _1 and _2, and the values
     * follow that textual order, e.g. _1 = 2131296279, _10 = 2131296280, _2 = 2131296290.
     */
    static public final int accessibility_custom_action_10 = 2131296280;
    static public final int accessibility_custom_action_11 = 2131296281;
    static public final int accessibility_custom_action_12 = 2131296282;
    static public final int accessibility_custom_action_13 = 2131296283;
    static public final int accessibility_custom_action_14 = 2131296284;
    static public final int accessibility_custom_action_15 = 2131296285;
    static public final int accessibility_custom_action_16 = 2131296286;
    static public final int accessibility_custom_action_17 = 2131296287;
    static public final int accessibility_custom_action_18 = 2131296288;
    static public final int accessibility_custom_action_19 = 2131296289;
    static public final int accessibility_custom_action_2 = 2131296290;
    static public final int accessibility_custom_action_20 = 2131296291;
    static public final int accessibility_custom_action_21 = 2131296292;
    static public final int accessibility_custom_action_22 = 2131296293;
    static public final int accessibility_custom_action_23 = 2131296294;
    static public final int accessibility_custom_action_24 = 2131296295;
    static public final int accessibility_custom_action_25 = 2131296296;
    static public final int accessibility_custom_action_26 = 2131296297;
    static public final int accessibility_custom_action_27 = 2131296298;
    static public final int accessibility_custom_action_28 = 2131296299;
    static public final int accessibility_custom_action_29 = 2131296300;
    static public final int accessibility_custom_action_3 = 2131296301;
    static public final int accessibility_custom_action_30 = 2131296302;
    static public final int accessibility_custom_action_31 = 2131296303;
    /**
     * _31 ends the _3 run at 2131296303, after which _4 through _9 take 2131296304 to 2131296309
     * in single steps.
     */
    static public final int accessibility_custom_action_4 = 2131296304;
    static public final int accessibility_custom_action_5 = 2131296305;
    static public final int accessibility_custom_action_6 = 2131296306;
    static public final int accessibility_custom_action_7 = 2131296307;
    static public final int accessibility_custom_action_8 = 2131296308;
    static public final int accessibility_custom_action_9 = 2131296309;
    /**
     * Values do not always step by one: accessibility_custom_action_9 ends at 2131296309 and
     * action_bar starts at 2131296311, so a new field cannot be assumed to take the next integer.
     */
    static public final int action_bar = 2131296311;
    static public final int action_bar_activity_content = 2131296312;
    static public final int action_bar_container = 2131296313;
    static public final int action_bar_root = 2131296314;
    static public final int action_bar_spinner = 2131296315;
    static public final int action_bar_subtitle = 2131296316;
    static public final int action_bar_title = 2131296317;
    static public final int action_container = 2131296318;
    static public final int action_context_bar = 2131296319;
    static public final int action_divider = 2131296320;
    static public final int action_image = 2131296321;
    static public final int action_menu_divider = 2131296322;
    static public final int action_menu_presenter = 2131296323;
    static public final int action_mode_bar = 2131296324;
    static public final int action_mode_bar_stub = 2131296325;
    static public final int action_mode_close_button = 2131296326;
    /**
     * action_text sorts before actions because the underscore (95) is below the letter s (115) in
     * ASCII.
     */
    static public final int action_text = 2131296328;
    static public final int actions = 2131296330;
    static public final int activity_chooser_view_content = 2131296332;
    static public final int add = 2131296333;
    static public final int alertTitle = 2131296334;
    static public final int async = 2131296337;
    static public final int blocking = 2131296342;
    /**
     * Blank final with no value until the static block runs, so it is not a constant variable;
     * readers fetch it at run time, the first such read triggers class initialization, and it
     * cannot serve as a switch case label.
     */
    static public final int btnCancelUpdate;
    static public final int btnUpdateBrowse;
    static public final int btnUpdateExit;
    static public final int btnUpdateLater;
    static public final int btnUpdateNow;
    static public final int btnUpdateRetry;
    /**
     * The btn fields just above get 2131296345 to 2131296351 in the static block, which lie
     * between blocking's 2131296342 and this 2131296384, keeping the increasing order.
     */
    static public final int buttonPanel = 2131296384;
    static public final int checkbox = 2131296398;
    static public final int checked = 2131296399;
    static public final int chronometer = 2131296402;
    static public final int content = 2131296415;
    static public final int contentPanel = 2131296416;
    static public final int custom = 2131296420;
    static public final int customPanel = 2131296421;
    static public final int decor_content_parent = 2131296436;
    static public final int default_activity_button = 2131296437;
    static public final int dialog_button = 2131296443;
    static public final int edit_query = 2131296451;
    static public final int expand_activities_button = 2131296479;
    static public final int expanded_menu = 2131296480;
    static public final int forever = 2131296494;
    static public final int group_divider = 2131296515;
    static public final int home = 2131296543;
    static public final int icon = 2131296546;
    static public final int icon_group = 2131296547;
    static public final int image = 2131296549;
    static public final int info = 2131296574;
    static public final int invisible = 2131296575;
    static public final int italic = 2131296576;
    static public final int line1 = 2131296621;
    static public final int line3 = 2131296622;
    /**
     * listMode sorts before list_item because uppercase M (77) is below the underscore (95).
     */
    static public final int listMode = 2131296623;
    static public final int list_item = 2131296624;
    /**
     * Gets 2131296625 in the static block, directly after list_item's 2131296624.
     */
    static public final int llEvent;
    static public final int message = 2131296643;
    static public final int multiply = 2131296673;
    /**
     * Gets 2131296676 in the static block, between multiply's 2131296673 and none's 2131296679.
     */
    static public final int nbpProgress;
    static public final int none = 2131296679;
    static public final int normal = 2131296680;
    static public final int notification_background = 2131296681;
    static public final int notification_main_column = 2131296682;
    static public final int notification_main_column_container = 2131296683;
    static public final int off = 2131296684;
    static public final int on = 2131296685;
    static public final int parentPanel = 2131296697;
    static public final int progress_circular = 2131296706;
    static public final int progress_horizontal = 2131296707;
    static public final int radio = 2131296727;
    static public final int right_icon = 2131296740;
    static public final int right_side = 2131296741;
    static public final int screen = 2131296756;
    static public final int scrollIndicatorDown = 2131296758;
    static public final int scrollIndicatorUp = 2131296759;
    static public final int scrollView = 2131296760;
    static public final int search_badge = 2131296764;
    static public final int search_bar = 2131296765;
    static public final int search_button = 2131296768;
    static public final int search_close_btn = 2131296769;
    static public final int search_edit_frame = 2131296770;
    static public final int search_go_btn = 2131296771;
    static public final int search_mag_icon = 2131296772;
    static public final int search_plate = 2131296773;
    static public final int search_src_text = 2131296774;
    static public final int search_voice_btn = 2131296775;
    static public final int select_dialog_listview = 2131296776;
    static public final int shortcut = 2131296778;
    static public final int spacer = 2131296789;
    static public final int split_action_bar = 2131296790;
    static public final int src_atop = 2131296794;
    static public final int src_in = 2131296795;
    static public final int src_over = 2131296796;
    static public final int submenuarrow = 2131296804;
    static public final int submit_area = 2131296805;
    static public final int tabMode = 2131296809;
    static public final int tag_accessibility_actions = 2131296811;
    static public final int tag_accessibility_clickable_spans = 2131296812;
    static public final int tag_accessibility_heading = 2131296813;
    static public final int tag_accessibility_pane_title = 2131296814;
    static public final int tag_screen_reader_focusable = 2131296816;
    static public final int tag_transition_group = 2131296817;
    static public final int tag_unhandled_key_event_manager = 2131296818;
    static public final int tag_unhandled_key_listeners = 2131296819;
    static public final int text = 2131296827;
    static public final int text2 = 2131296828;
    /**
     * text2 sorts before textSpacerNoButtons because the digit 2 is below uppercase S.
     */
    static public final int textSpacerNoButtons = 2131296830;
    static public final int textSpacerNoTitle = 2131296831;
    static public final int time = 2131296844;
    static public final int title = 2131296845;
    static public final int titleDividerNoCustom = 2131296846;
    static public final int title_template = 2131296851;
    static public final int topPanel = 2131296856;
    /**
     * First of six blank tv fields; the static block gives them 2131296863 to 2131296871, after
     * topPanel's 2131296856 and before unchecked's 2131297049.
     */
    static public final int tvContent;
    static public final int tvContentTips;
    static public final int tvFileSize;
    static public final int tvForceUpdate;
    static public final int tvTitle;
    static public final int tvVersion;
    /**
     * Values jump here from 2131296871 to 2131297049 and keep rising to wrap_content, the largest
     * value in the class.
     */
    static public final int unchecked = 2131297049;
    static public final int uniform = 2131297050;
    static public final int up = 2131297052;
    static public final int visible = 2131297078;
    static public final int wrap_content = 2131297088;

    static {
        // Assignments follow the same name order and rising values as the declarations; each blank
        // final must be assigned exactly once here, and a new blank field without an assignment
        // stops the class from compiling.
        btnCancelUpdate = 2131296345;
        btnUpdateBrowse = 2131296347;
        btnUpdateExit = 2131296348;
        btnUpdateLater = 2131296349;
        btnUpdateNow = 2131296350;
        btnUpdateRetry = 2131296351;
        // llEvent and nbpProgress take values far above the btn run of 2131296345 to 2131296351,
        // matching where their names fall in the sorted list.
        llEvent = 2131296625;
        nbpProgress = 2131296676;
        // tvForceUpdate takes 2131296867 and tvTitle 2131296870, so the tv values are not
        // consecutive and offsets from tvContent do not give the other tv ids.
        tvContent = 2131296863;
        tvContentTips = 2131296864;
        tvFileSize = 2131296865;
        tvForceUpdate = 2131296867;
        tvTitle = 2131296870;
        tvVersion = 2131296871;
    }
}
