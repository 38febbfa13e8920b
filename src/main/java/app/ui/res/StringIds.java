/*
 * Keeps public static final int string ids as compile-time constants, which the compiler inlines
 * into every class that reads them, so readers see a new value only after they are recompiled.
 * Fields appear in ASCII name order, and their values rise strictly with that order, from
 * 2131820544 to 2131820872. That range does not overlap the values in DrawableIds or
 * InterpolatorIds.
 */
package app.ui.res;

/**
 * Resource ids of strings.
 */
public final class StringIds {

	/**
	 * The 27 abc_ fields form one contiguous run from 2131820544 to 2131820570, so within this run
	 * an id is 2131820544 plus the field's position counted from zero. For example,
	 * abc_capital_off at position 6 is 2131820550.
	 */
	public static final int abc_action_bar_home_description = 2131820544;
	public static final int abc_action_bar_up_description = 2131820545;
	public static final int abc_action_menu_overflow_description = 2131820546;
	public static final int abc_action_mode_done = 2131820547;
	public static final int abc_activity_chooser_view_see_all = 2131820548;
	public static final int abc_activitychooserview_choose_application = 2131820549;
	public static final int abc_capital_off = 2131820550;
	public static final int abc_capital_on = 2131820551;
	public static final int abc_menu_alt_shortcut_label = 2131820552;
	public static final int abc_menu_ctrl_shortcut_label = 2131820553;
	public static final int abc_menu_delete_shortcut_label = 2131820554;
	public static final int abc_menu_enter_shortcut_label = 2131820555;
	public static final int abc_menu_function_shortcut_label = 2131820556;
	public static final int abc_menu_meta_shortcut_label = 2131820557;
	public static final int abc_menu_shift_shortcut_label = 2131820558;
	public static final int abc_menu_space_shortcut_label = 2131820559;
	public static final int abc_menu_sym_shortcut_label = 2131820560;
	public static final int abc_prepend_shortcut_label = 2131820561;
	public static final int abc_search_hint = 2131820562;
	public static final int abc_searchview_description_clear = 2131820563;
	public static final int abc_searchview_description_query = 2131820564;
	public static final int abc_searchview_description_search = 2131820565;
	public static final int abc_searchview_description_submit = 2131820566;
	public static final int abc_searchview_description_voice = 2131820567;
	public static final int abc_shareactionprovider_share_with = 2131820568;
	public static final int abc_shareactionprovider_share_with_application = 2131820569;
	public static final int abc_toolbar_collapse_description = 2131820570;
	/**
	 * The mr_ fields restart after a jump from 2131820570 to 2131820744, then run by one through
	 * mr_user_route_category_name at 2131820767, 24 values in all.
	 */
	public static final int mr_button_content_description = 2131820744;
	public static final int mr_cast_button_connected = 2131820745;
	public static final int mr_cast_button_connecting = 2131820746;
	public static final int mr_cast_button_disconnected = 2131820747;
	public static final int mr_cast_dialog_title_view_placeholder = 2131820748;
	public static final int mr_chooser_searching = 2131820749;
	public static final int mr_chooser_title = 2131820750;
	public static final int mr_controller_album_art = 2131820751;
	public static final int mr_controller_casting_screen = 2131820752;
	public static final int mr_controller_close_description = 2131820753;
	public static final int mr_controller_collapse_group = 2131820754;
	public static final int mr_controller_disconnect = 2131820755;
	public static final int mr_controller_expand_group = 2131820756;
	public static final int mr_controller_no_info_available = 2131820757;
	public static final int mr_controller_no_media_selected = 2131820758;
	public static final int mr_controller_pause = 2131820759;
	public static final int mr_controller_play = 2131820760;
	public static final int mr_controller_stop = 2131820761;
	public static final int mr_controller_stop_casting = 2131820762;
	public static final int mr_controller_volume_slider = 2131820763;
	public static final int mr_dialog_groupable_header = 2131820764;
	public static final int mr_dialog_transferable_header = 2131820765;
	public static final int mr_system_route_name = 2131820766;
	public static final int mr_user_route_category_name = 2131820767;
	/**
	 * The last two fields stand apart: search_menu_title is 2131820866, a jump of 99 from the
	 * field before it, and status_bar_notification_info_overflow is 2131820872, six higher.
	 */
	public static final int search_menu_title = 2131820866;
	public static final int status_bar_notification_info_overflow = 2131820872;
}
