/*
 * Keeps a flat table of public static final int drawable ids, with no methods and no mutable
 * state. Each initializer is a constant expression, so the compiler copies the value into every
 * class that reads the field. A changed value here reaches a reader only after that reader is
 * recompiled, and the same property lets these fields serve as switch case labels. Fields are
 * listed in ASCII name order, and their values rise strictly in that same order, from 2131165193
 * to 2131165704, with jumps between some neighbours. Every value is positive and fits in an int.
 */
package app.ui.res;

/**
 * Resource ids of drawables.
 */
public final class DrawableIds {
	
	/**
	 * The first value, 2131165193, opens a run that rises by one per field through 2131165196. The
	 * sequence is not contiguous across the class, so an id cannot be derived from a neighbouring
	 * field by adding a fixed offset.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131165193;
	public static final int abc_action_bar_item_background_material = 2131165194;
	public static final int abc_btn_borderless_material = 2131165195;
	public static final int abc_btn_check_material = 2131165196;
	/**
	 * Here the sequence steps from 2131165196 to 2131165198, so this field is two above the one
	 * before it, while its _015 partner on the next line is again just one above.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131165198;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131165199;
	public static final int abc_btn_colored_material = 2131165200;
	public static final int abc_btn_default_mtrl_shape = 2131165201;
	public static final int abc_btn_radio_material = 2131165202; 
	/**
	 * Another step of two: abc_btn_radio_material is 2131165202 and this field is 2131165204. From
	 * here the values run by one through abc_spinner_textfield_background_material at 2131165255,
	 * 52 fields without a gap.
	 */
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165204;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165205;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165206;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165207;
	public static final int abc_cab_background_internal_bg = 2131165208;
	public static final int abc_cab_background_top_material = 2131165209;
	public static final int abc_cab_background_top_mtrl_alpha = 2131165210;
	public static final int abc_control_background_material = 2131165211;
	public static final int abc_dialog_material_background = 2131165212;
	public static final int abc_edit_text_material = 2131165213;
	public static final int abc_ic_ab_back_material = 2131165214;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165215;
	public static final int abc_ic_clear_material = 2131165216;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165217;
	public static final int abc_ic_go_search_api_material = 2131165218;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165219;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131165220;
	public static final int abc_ic_menu_overflow_material = 2131165221;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165222;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165223;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131165224;
	public static final int abc_ic_search_api_material = 2131165225;
	public static final int abc_ic_voice_search_api_material = 2131165226;
	public static final int abc_item_background_holo_dark = 2131165227;
	public static final int abc_item_background_holo_light = 2131165228;
	public static final int abc_list_divider_material = 2131165229;
	public static final int abc_list_divider_mtrl_alpha = 2131165230;
	public static final int abc_list_focused_holo = 2131165231;
	public static final int abc_list_longpressed_holo = 2131165232;
	public static final int abc_list_pressed_holo_dark = 2131165233;
	public static final int abc_list_pressed_holo_light = 2131165234;
	public static final int abc_list_selector_background_transition_holo_dark = 2131165235;
	public static final int abc_list_selector_background_transition_holo_light = 2131165236;
	public static final int abc_list_selector_disabled_holo_dark = 2131165237;
	public static final int abc_list_selector_disabled_holo_light = 2131165238;
	public static final int abc_list_selector_holo_dark = 2131165239;
	public static final int abc_list_selector_holo_light = 2131165240;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165241;
	public static final int abc_popup_background_mtrl_mult = 2131165242;
	public static final int abc_ratingbar_indicator_material = 2131165243;
	public static final int abc_ratingbar_material = 2131165244;
	public static final int abc_ratingbar_small_material = 2131165245;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165246;
	/**
	 * The suffixes _000 and _005 differ by five, yet the ids 2131165247 and 2131165248 differ by
	 * one, so a numeric suffix in a name says nothing about the id offset.
	 */
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165247;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165248;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131165249;
	public static final int abc_scrubber_track_mtrl_alpha = 2131165250;
	public static final int abc_seekbar_thumb_material = 2131165251;
	public static final int abc_seekbar_tick_mark_material = 2131165252;
	public static final int abc_seekbar_track_material = 2131165253;
	public static final int abc_spinner_mtrl_am_alpha = 2131165254;
	public static final int abc_spinner_textfield_background_material = 2131165255;
	/**
	 * The values jump by three, from 2131165255 to 2131165258, before a run of five fields that
	 * ends at 2131165262.
	 */
	public static final int abc_switch_thumb_material = 2131165258;
	public static final int abc_switch_track_mtrl_alpha = 2131165259;
	public static final int abc_tab_indicator_material = 2131165260;
	public static final int abc_tab_indicator_mtrl_alpha = 2131165261;
	public static final int abc_text_cursor_material = 2131165262;
	/**
	 * A jump of four, from 2131165262 to 2131165266, starts the run of six that closes the abc_
	 * fields at 2131165271.
	 */
	public static final int abc_textfield_activated_mtrl_alpha = 2131165266;
	public static final int abc_textfield_default_mtrl_alpha = 2131165267;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165268;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131165269;
	public static final int abc_textfield_search_material = 2131165270;
	public static final int abc_vector_test = 2131165271;
	/**
	 * The ic_ fields begin after a jump of 89, from 2131165271 to 2131165360. Within them the
	 * values keep rising but skip ahead between small groups, for example from 2131165361 to
	 * 2131165370 and from 2131165370 to 2131165383.
	 */
	public static final int ic_audiotrack_dark = 2131165360;
	public static final int ic_audiotrack_light = 2131165361;
	public static final int ic_checked_checkbox = 2131165370;
	public static final int ic_dialog_close_dark = 2131165383;
	public static final int ic_dialog_close_light = 2131165384;
	/**
	 * The sixteen ic_group_collapse_ fields form one contiguous run in which the id equals
	 * 2131165387 plus the two-digit suffix. Suffix 07 gives 2131165394, and suffix 15 gives
	 * 2131165402.
	 */
	public static final int ic_group_collapse_00 = 2131165387;
	public static final int ic_group_collapse_01 = 2131165388;
	public static final int ic_group_collapse_02 = 2131165389;
	public static final int ic_group_collapse_03 = 2131165390;
	public static final int ic_group_collapse_04 = 2131165391;
	public static final int ic_group_collapse_05 = 2131165392;
	public static final int ic_group_collapse_06 = 2131165393;
	public static final int ic_group_collapse_07 = 2131165394;
	public static final int ic_group_collapse_08 = 2131165395;
	public static final int ic_group_collapse_09 = 2131165396;
	public static final int ic_group_collapse_10 = 2131165397;
	public static final int ic_group_collapse_11 = 2131165398;
	public static final int ic_group_collapse_12 = 2131165399;
	public static final int ic_group_collapse_13 = 2131165400;
	public static final int ic_group_collapse_14 = 2131165401;
	public static final int ic_group_collapse_15 = 2131165402;
	/**
	 * The ic_group_expand_ run follows directly after ic_group_collapse_15 and uses the same rule
	 * with base 2131165403. Suffix 00 is 2131165403 and suffix 15 is 2131165418, so the two runs
	 * together cover 32 consecutive values.
	 */
	public static final int ic_group_expand_00 = 2131165403;
	public static final int ic_group_expand_01 = 2131165404;
	public static final int ic_group_expand_02 = 2131165405;
	public static final int ic_group_expand_03 = 2131165406;
	public static final int ic_group_expand_04 = 2131165407;
	public static final int ic_group_expand_05 = 2131165408;
	public static final int ic_group_expand_06 = 2131165409;
	public static final int ic_group_expand_07 = 2131165410;
	public static final int ic_group_expand_08 = 2131165411;
	public static final int ic_group_expand_09 = 2131165412;
	public static final int ic_group_expand_10 = 2131165413;
	public static final int ic_group_expand_11 = 2131165414;
	public static final int ic_group_expand_12 = 2131165415;
	public static final int ic_group_expand_13 = 2131165416;
	public static final int ic_group_expand_14 = 2131165417;
	public static final int ic_group_expand_15 = 2131165418;
	/**
	 * The six ic_media_ fields are contiguous from 2131165427. By name order each _dark field
	 * comes just before its _light field, so a _light id here is its _dark id plus one.
	 */
	public static final int ic_media_pause_dark = 2131165427;
	public static final int ic_media_pause_light = 2131165428;
	public static final int ic_media_play_dark = 2131165429;
	public static final int ic_media_play_light = 2131165430;
	public static final int ic_media_stop_dark = 2131165431;
	public static final int ic_media_stop_light = 2131165432;
	/**
	 * The 62 ic_mr_button_connected_ fields interleave _dark and _light for suffixes 00 to 30. The
	 * _dark id is 2131165436 plus twice the suffix, and the _light id is one more. For suffix 12
	 * that gives 2131165436 + 24 = 2131165460 for _dark and 2131165461 for _light, matching the
	 * fields below.
	 */
	public static final int ic_mr_button_connected_00_dark = 2131165436;
	public static final int ic_mr_button_connected_00_light = 2131165437;
	public static final int ic_mr_button_connected_01_dark = 2131165438;
	public static final int ic_mr_button_connected_01_light = 2131165439;
	public static final int ic_mr_button_connected_02_dark = 2131165440;
	public static final int ic_mr_button_connected_02_light = 2131165441;
	public static final int ic_mr_button_connected_03_dark = 2131165442;
	public static final int ic_mr_button_connected_03_light = 2131165443;
	public static final int ic_mr_button_connected_04_dark = 2131165444;
	public static final int ic_mr_button_connected_04_light = 2131165445;
	public static final int ic_mr_button_connected_05_dark = 2131165446;
	public static final int ic_mr_button_connected_05_light = 2131165447;
	public static final int ic_mr_button_connected_06_dark = 2131165448;
	public static final int ic_mr_button_connected_06_light = 2131165449;
	public static final int ic_mr_button_connected_07_dark = 2131165450;
	public static final int ic_mr_button_connected_07_light = 2131165451;
	public static final int ic_mr_button_connected_08_dark = 2131165452;
	public static final int ic_mr_button_connected_08_light = 2131165453;
	public static final int ic_mr_button_connected_09_dark = 2131165454;
	public static final int ic_mr_button_connected_09_light = 2131165455;
	public static final int ic_mr_button_connected_10_dark = 2131165456;
	public static final int ic_mr_button_connected_10_light = 2131165457;
	public static final int ic_mr_button_connected_11_dark = 2131165458;
	public static final int ic_mr_button_connected_11_light = 2131165459;
	public static final int ic_mr_button_connected_12_dark = 2131165460;
	public static final int ic_mr_button_connected_12_light = 2131165461;
	public static final int ic_mr_button_connected_13_dark = 2131165462;
	public static final int ic_mr_button_connected_13_light = 2131165463;
	public static final int ic_mr_button_connected_14_dark = 2131165464;
	public static final int ic_mr_button_connected_14_light = 2131165465;
	public static final int ic_mr_button_connected_15_dark = 2131165466;
	public static final int ic_mr_button_connected_15_light = 2131165467;
	public static final int ic_mr_button_connected_16_dark = 2131165468;
	public static final int ic_mr_button_connected_16_light = 2131165469;
	public static final int ic_mr_button_connected_17_dark = 2131165470;
	public static final int ic_mr_button_connected_17_light = 2131165471;
	public static final int ic_mr_button_connected_18_dark = 2131165472;
	public static final int ic_mr_button_connected_18_light = 2131165473;
	public static final int ic_mr_button_connected_19_dark = 2131165474;
	public static final int ic_mr_button_connected_19_light = 2131165475;
	public static final int ic_mr_button_connected_20_dark = 2131165476;
	public static final int ic_mr_button_connected_20_light = 2131165477;
	public static final int ic_mr_button_connected_21_dark = 2131165478;
	public static final int ic_mr_button_connected_21_light = 2131165479;
	public static final int ic_mr_button_connected_22_dark = 2131165480;
	public static final int ic_mr_button_connected_22_light = 2131165481;
	public static final int ic_mr_button_connected_23_dark = 2131165482;
	public static final int ic_mr_button_connected_23_light = 2131165483;
	public static final int ic_mr_button_connected_24_dark = 2131165484;
	public static final int ic_mr_button_connected_24_light = 2131165485;
	public static final int ic_mr_button_connected_25_dark = 2131165486;
	public static final int ic_mr_button_connected_25_light = 2131165487;
	public static final int ic_mr_button_connected_26_dark = 2131165488;
	public static final int ic_mr_button_connected_26_light = 2131165489;
	public static final int ic_mr_button_connected_27_dark = 2131165490;
	public static final int ic_mr_button_connected_27_light = 2131165491;
	public static final int ic_mr_button_connected_28_dark = 2131165492;
	public static final int ic_mr_button_connected_28_light = 2131165493;
	public static final int ic_mr_button_connected_29_dark = 2131165494;
	public static final int ic_mr_button_connected_29_light = 2131165495;
	public static final int ic_mr_button_connected_30_dark = 2131165496;
	public static final int ic_mr_button_connected_30_light = 2131165497;
	/**
	 * The ic_mr_button_connecting_ fields continue without a gap after connected_30_light at
	 * 2131165497 and follow the same interleaved rule with base 2131165498. Suffix 30 yields
	 * 2131165498 + 60 = 2131165558 for _dark and 2131165559 for _light.
	 */
	public static final int ic_mr_button_connecting_00_dark = 2131165498;
	public static final int ic_mr_button_connecting_00_light = 2131165499;
	public static final int ic_mr_button_connecting_01_dark = 2131165500;
	public static final int ic_mr_button_connecting_01_light = 2131165501;
	public static final int ic_mr_button_connecting_02_dark = 2131165502;
	public static final int ic_mr_button_connecting_02_light = 2131165503;
	public static final int ic_mr_button_connecting_03_dark = 2131165504;
	public static final int ic_mr_button_connecting_03_light = 2131165505;
	public static final int ic_mr_button_connecting_04_dark = 2131165506;
	public static final int ic_mr_button_connecting_04_light = 2131165507;
	public static final int ic_mr_button_connecting_05_dark = 2131165508;
	public static final int ic_mr_button_connecting_05_light = 2131165509;
	public static final int ic_mr_button_connecting_06_dark = 2131165510;
	public static final int ic_mr_button_connecting_06_light = 2131165511;
	public static final int ic_mr_button_connecting_07_dark = 2131165512;
	public static final int ic_mr_button_connecting_07_light = 2131165513;
	public static final int ic_mr_button_connecting_08_dark = 2131165514;
	public static final int ic_mr_button_connecting_08_light = 2131165515;
	public static final int ic_mr_button_connecting_09_dark = 2131165516;
	public static final int ic_mr_button_connecting_09_light = 2131165517;
	public static final int ic_mr_button_connecting_10_dark = 2131165518;
	public static final int ic_mr_button_connecting_10_light = 2131165519;
	public static final int ic_mr_button_connecting_11_dark = 2131165520;
	public static final int ic_mr_button_connecting_11_light = 2131165521;
	public static final int ic_mr_button_connecting_12_dark = 2131165522;
	public static final int ic_mr_button_connecting_12_light = 2131165523;
	public static final int ic_mr_button_connecting_13_dark = 2131165524;
	public static final int ic_mr_button_connecting_13_light = 2131165525;
	public static final int ic_mr_button_connecting_14_dark = 2131165526;
	public static final int ic_mr_button_connecting_14_light = 2131165527;
	public static final int ic_mr_button_connecting_15_dark = 2131165528;
	public static final int ic_mr_button_connecting_15_light = 2131165529;
	public static final int ic_mr_button_connecting_16_dark = 2131165530;
	public static final int ic_mr_button_connecting_16_light = 2131165531;
	public static final int ic_mr_button_connecting_17_dark = 2131165532;
	public static final int ic_mr_button_connecting_17_light = 2131165533;
	public static final int ic_mr_button_connecting_18_dark = 2131165534;
	public static final int ic_mr_button_connecting_18_light = 2131165535;
	public static final int ic_mr_button_connecting_19_dark = 2131165536;
	public static final int ic_mr_button_connecting_19_light = 2131165537;
	public static final int ic_mr_button_connecting_20_dark = 2131165538;
	public static final int ic_mr_button_connecting_20_light = 2131165539;
	public static final int ic_mr_button_connecting_21_dark = 2131165540;
	public static final int ic_mr_button_connecting_21_light = 2131165541;
	public static final int ic_mr_button_connecting_22_dark = 2131165542;
	public static final int ic_mr_button_connecting_22_light = 2131165543;
	public static final int ic_mr_button_connecting_23_dark = 2131165544;
	public static final int ic_mr_button_connecting_23_light = 2131165545;
	public static final int ic_mr_button_connecting_24_dark = 2131165546;
	public static final int ic_mr_button_connecting_24_light = 2131165547;
	public static final int ic_mr_button_connecting_25_dark = 2131165548;
	public static final int ic_mr_button_connecting_25_light = 2131165549;
	public static final int ic_mr_button_connecting_26_dark = 2131165550;
	public static final int ic_mr_button_connecting_26_light = 2131165551;
	public static final int ic_mr_button_connecting_27_dark = 2131165552;
	public static final int ic_mr_button_connecting_27_light = 2131165553;
	public static final int ic_mr_button_connecting_28_dark = 2131165554;
	public static final int ic_mr_button_connecting_28_light = 2131165555;
	public static final int ic_mr_button_connecting_29_dark = 2131165556;
	public static final int ic_mr_button_connecting_29_light = 2131165557;
	public static final int ic_mr_button_connecting_30_dark = 2131165558;
	public static final int ic_mr_button_connecting_30_light = 2131165559;
	/**
	 * The five fields from here through ic_mr_button_grey carry on the same run, ending at
	 * 2131165564. The next field, ic_unchecked_checkbox, jumps forty to 2131165604.
	 */
	public static final int ic_mr_button_disabled_dark = 2131165560;
	public static final int ic_mr_button_disabled_light = 2131165561;
	public static final int ic_mr_button_disconnected_dark = 2131165562;
	public static final int ic_mr_button_disconnected_light = 2131165563;
	public static final int ic_mr_button_grey = 2131165564;
	public static final int ic_unchecked_checkbox = 2131165604;
	/**
	 * The eight ic_vol_ fields run from 2131165612 to 2131165619 with no gap. Name order places
	 * speaker_group_dark and speaker_group_light between speaker_dark and speaker_light, so here a
	 * _light id is not its _dark id plus one: ic_vol_type_speaker_dark is 2131165613 and
	 * ic_vol_type_speaker_light is 2131165616.
	 */
	public static final int ic_vol_mute = 2131165612;
	public static final int ic_vol_type_speaker_dark = 2131165613;
	public static final int ic_vol_type_speaker_group_dark = 2131165614;
	public static final int ic_vol_type_speaker_group_light = 2131165615;
	public static final int ic_vol_type_speaker_light = 2131165616;
	public static final int ic_vol_type_tv_dark = 2131165617;
	public static final int ic_vol_type_tv_light = 2131165618;
	public static final int ic_vol_unmute = 2131165619;
	/**
	 * The 28 mr_ fields from here through mr_vol_type_audiotrack_light form one contiguous run
	 * from 2131165648 to 2131165675, laid out in name order. That is why mr_button_dark_static
	 * sits between mr_button_dark and mr_button_light, and mr_button_connecting_light comes before
	 * mr_button_dark.
	 */
	public static final int mr_button_connected_dark = 2131165648;
	public static final int mr_button_connected_light = 2131165649;
	public static final int mr_button_connecting_dark = 2131165650;
	public static final int mr_button_connecting_light = 2131165651;
	public static final int mr_button_dark = 2131165652;
	public static final int mr_button_dark_static = 2131165653;
	public static final int mr_button_light = 2131165654;
	public static final int mr_button_light_static = 2131165655;
	public static final int mr_cast_checkbox = 2131165656;
	public static final int mr_cast_group_seekbar_track = 2131165657;
	public static final int mr_cast_mute_button = 2131165658;
	public static final int mr_cast_route_seekbar_track = 2131165659;
	public static final int mr_cast_stop= 2131165660;
	public static final int mr_cast_thumb = 2131165661;
	public static final int mr_dialog_close_dark = 2131165662;
	public static final int mr_dialog_close_light = 2131165663;
	public static final int mr_dialog_material_background_dark = 2131165664;
	public static final int mr_dialog_material_background_light = 2131165665;
	public static final int mr_group_collapse = 2131165666;
	public static final int mr_group_expand = 2131165667;
	public static final int mr_media_pause_dark = 2131165668;
	public static final int mr_media_pause_light = 2131165669;
	public static final int mr_media_play_dark = 2131165670;
	public static final int mr_media_play_light = 2131165671;
	public static final int mr_media_stop_dark = 2131165672;
	public static final int mr_media_stop_light = 2131165673;
	public static final int mr_vol_type_audiotrack_dark = 2131165674;
	public static final int mr_vol_type_audiotrack_light = 2131165675;
	/**
	 * The twelve notification and notify fields run by one from 2131165687 to 2131165698.
	 * notify_panel_notification_icon_bg comes last because 'y' sorts after the 'i' in
	 * notification.
	 */
	public static final int notification_action_background = 2131165687;
	public static final int notification_bg = 2131165688;
	public static final int notification_bg_low = 2131165689;
	public static final int notification_bg_low_normal = 2131165690;
	public static final int notification_bg_low_pressed = 2131165691;
	public static final int notification_bg_normal = 2131165692;
	public static final int notification_bg_normal_pressed = 2131165693;
	public static final int notification_icon_background = 2131165694;
	public static final int notification_template_icon_bg = 2131165695;
	public static final int notification_template_icon_low_bg = 2131165696;
	public static final int notification_tile_bg = 2131165697;
	public static final int notify_panel_notification_icon_bg = 2131165698;
	/**
	 * The last two fields hold the highest values in the class, 2131165703 and 2131165704, which
	 * are still below Integer.MAX_VALUE of 2147483647. No value in this class falls inside the
	 * ranges used by InterpolatorIds or StringIds.
	 */
	public static final int tooltip_frame_dark = 2131165703;
	public static final int tooltip_frame_light = 2131165704;
}
