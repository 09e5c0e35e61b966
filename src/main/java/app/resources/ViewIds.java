/*
 * Collects named int constants, one per identifier, with no methods, instances or shared state, so
 * callers simply read them as numbers. Each field is static final with a literal initializer. That
 * makes it a compile-time constant, which Java copies into every class that reads it, so a changed
 * value reaches those classes only when they are recompiled.
 */
package app.resources;

/**
 * The values are all distinct and rise strictly in declaration order, from 2131296264 here to
 * 2131297090 at the end; a new entry that breaks that ascending run should be checked for a clash
 * with a neighbour.
 */
public final class ViewIds {
  /**
   * CW270 and CW90 are the only upper-case names and come first; their values 2131296264 and
   * 2131296265 are adjacent, and the next field jumps by 45 to 2131296310.
   */
  public static final int CW270 = 2131296264;

  public static final int CW90 = 2131296265;

  public static final int action0 = 2131296310;

  public static final int action_bar = 2131296311;

  public static final int action_bar_activity_content = 2131296312;

  public static final int action_bar_container = 2131296313;

  public static final int action_bar_root = 2131296314;

  public static final int action_bar_spinner = 2131296315;

  public static final int action_bar_subtitle = 2131296316;

  public static final int action_bar_title = 2131296317;

  public static final int action_container = 2131296318;

  public static final int action_context_bar = 2131296319;

  public static final int action_divider = 2131296320;

  public static final int action_image = 2131296321;

  public static final int action_menu_divider = 2131296322;

  public static final int action_menu_presenter = 2131296323;

  public static final int action_mode_bar = 2131296324;

  public static final int action_mode_bar_stub = 2131296325;

  public static final int action_mode_close_button = 2131296326;

  /**
   * The run is not contiguous: action_mode_close_button is 2131296326 and action_text is
   * 2131296328, so 2131296327 belongs to no name here; always look a value up by its field, never
   * by arithmetic on a neighbour.
   */
  public static final int action_text = 2131296328;

  public static final int actions = 2131296330;

  public static final int activity_chooser_view_content = 2131296332;

  public static final int add = 2131296333;

  public static final int alertTitle = 2131296334;

  public static final int always = 2131296336;

  public static final int beginning = 2131296341;

  public static final int bottom = 2131296343;

  public static final int btn_cancel = 2131296356;

  public static final int btn_done = 2131296361;

  public static final int buttonPanel = 2131296384;

  public static final int cancel_action = 2131296386;

  public static final int changing = 2131296397;

  public static final int checkbox = 2131296398;

  public static final int chronometer = 2131296402;

  /**
   * The four cnv_ corner fields take four consecutive values, 2131296408 to 2131296411, in the
   * order left bottom, left top, right bottom, right top.
   */
  public static final int cnv_left_bottom = 2131296408;

  public static final int cnv_left_top = 2131296409;

  public static final int cnv_right_bottom = 2131296410;

  public static final int cnv_right_top = 2131296411;

  public static final int collapseActionView = 2131296412;

  public static final int contentPanel = 2131296416;

  public static final int cp = 2131296418;

  public static final int crop_image = 2131296419;

  public static final int custom = 2131296420;

  public static final int customPanel = 2131296421;

  public static final int decor_content_parent = 2131296436;

  public static final int default_activity_button = 2131296437;

  public static final int disableHome = 2131296446;

  public static final int done_cancel_bar = 2131296448;

  public static final int edit_query = 2131296451;

  public static final int end = 2131296454;

  public static final int end_padder = 2131296455;

  public static final int expand_activities_button = 2131296479;

  public static final int expanded_menu = 2131296480;

  public static final int fl_scan = 2131296490;

  public static final int fl_title = 2131296491;

  public static final int frameLayout = 2131296495;

  public static final int home = 2131296543;

  public static final int homeAsUp = 2131296544;

  public static final int icon = 2131296546;

  public static final int icon_group = 2131296547;

  public static final int ifRoom = 2131296548;

  public static final int image = 2131296549;

  public static final int info = 2131296574;

  public static final int iv_album = 2131296584;

  public static final int iv_flash = 2131296593;

  public static final int iv_scan_line = 2131296606;

  /**
   * leftBottom and leftTop are 2131296619 and 2131296620, distinct from the cnv_ corner values
   * above, so the two sets are not interchangeable even though the names look alike.
   */
  public static final int leftBottom = 2131296619;

  public static final int leftTop = 2131296620;

  public static final int line1 = 2131296621;

  public static final int line3 = 2131296622;

  public static final int listMode = 2131296623;

  public static final int list_item = 2131296624;

  public static final int media_actions = 2131296640;

  public static final int middle = 2131296644;

  public static final int mo_scanner_back = 2131296646;

  public static final int multiply = 2131296673;

  public static final int never = 2131296677;

  public static final int none = 2131296679;

  public static final int normal = 2131296680;

  public static final int notification_background = 2131296681;

  public static final int notification_main_column = 2131296682;

  public static final int notification_main_column_container = 2131296683;

  public static final int parentPanel = 2131296697;

  public static final int progress = 2131296705;

  public static final int progress_circular = 2131296706;

  public static final int progress_horizontal = 2131296707;

  public static final int radio = 2131296727;

  /**
   * rightBottom and rightTop follow the same pattern as leftBottom and leftTop, with the adjacent
   * values 2131296738 and 2131296739.
   */
  public static final int rightBottom = 2131296738;

  public static final int rightTop = 2131296739;

  public static final int right_icon = 2131296740;

  public static final int right_side = 2131296741;

  public static final int screen = 2131296756;

  public static final int scrollIndicatorDown = 2131296758;

  public static final int scrollIndicatorUp = 2131296759;

  public static final int scrollView = 2131296760;

  /**
   * The search_ fields are not one unbroken block: search_badge and search_bar are 2131296764 and
   * 2131296765, and search_button skips two values to 2131296768.
   */
  public static final int search_badge = 2131296764;

  public static final int search_bar = 2131296765;

  public static final int search_button = 2131296768;

  /**
   * From search_close_btn at 2131296769 through select_dialog_listview at 2131296776, the values
   * run without gaps, one per field.
   */
  public static final int search_close_btn = 2131296769;

  public static final int search_edit_frame = 2131296770;

  public static final int search_go_btn = 2131296771;

  public static final int search_mag_icon = 2131296772;

  public static final int search_plate = 2131296773;

  public static final int search_src_text = 2131296774;

  public static final int search_voice_btn = 2131296775;

  public static final int select_dialog_listview = 2131296776;

  public static final int shortcut = 2131296778;

  public static final int showCustom = 2131296779;

  public static final int showHome = 2131296780;

  public static final int showTitle = 2131296781;

  public static final int spacer = 2131296789;

  public static final int split_action_bar = 2131296790;

  /**
   * src_atop, src_in and src_over hold the consecutive values 2131296794 to 2131296796.
   */
  public static final int src_atop = 2131296794;

  public static final int src_in = 2131296795;

  public static final int src_over = 2131296796;

  public static final int status_bar_latest_event_content = 2131296800;

  public static final int submenuarrow = 2131296804;

  public static final int submit_area = 2131296805;

  public static final int sv = 2131296806;

  public static final int tabMode = 2131296809;

  public static final int text = 2131296827;

  public static final int text2 = 2131296828;

  public static final int textSpacerNoButtons = 2131296830;

  public static final int textSpacerNoTitle = 2131296831;

  public static final int time = 2131296844;

  public static final int title = 2131296845;

  public static final int titleDividerNoCustom = 2131296846;

  public static final int title_template = 2131296851;

  public static final int top = 2131296855;

  public static final int topPanel = 2131296856;

  /**
   * tv_des at 2131296896 and tv_title at 2131297035 differ by 139, which is the largest gap
   * between neighbouring fields in this class.
   */
  public static final int tv_des = 2131296896;

  public static final int tv_title = 2131297035;

  public static final int up = 2131297052;

  public static final int useLogo = 2131297053;

  public static final int view_status_bar = 2131297076;

  public static final int vsb_zoom = 2131297079;

  public static final int web_back = 2131297080;

  public static final int web_close = 2131297081;

  public static final int web_title = 2131297082;

  public static final int withText = 2131297086;

  public static final int wrap_content = 2131297088;

  /**
   * x5WebView holds the largest value here, 2131297090, which is 16186557 below Integer.MAX_VALUE
   * (2147483647), so every value fits in a signed int.
   */
  public static final int x5WebView = 2131297090;
}
