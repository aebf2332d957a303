/*
 * Maps drawable names to fixed int identifiers. The class holds only public static final int
 * fields, each set to a hex literal, and has no methods and no state that changes. Callers read a
 * value by its field name, such as R$drawable.gates_bg_loading. Every value shares the upper half
 * 0x7f08, and read top to bottom each value is larger than the one before, so no two fields share
 * a number. Because each field is a compile-time constant, javac copies the number into every
 * class that uses it instead of reading this class at run time, so a changed literal reaches only
 * code compiled again afterwards.
 */
package com.calrinex.gates;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one. An instance would carry no fields of its own, because all 397 fields are static
 * and are reached through the class name. The '$' is an ordinary identifier character in Java, so
 * source code must spell the name exactly as R$drawable.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class. 0x7f080007 equals 0x7f000000 + 0x80000 + 7, which is
   * 2130706432 + 524288 + 7 = 2131230727 in decimal, the form a log or debugger prints for this
   * int. The same sum works for every field: take 2131230720 and add the low four hex digits.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * Hex letters count on from ten, so 0x7f08000a is 2131230720 + 10 = 2131230730. The next field,
   * 0x7f08000b, is one more. Neighbours differ by exactly 1 only inside unbroken runs like this
   * one, not across the whole class.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The _000 and _015 suffixes play no part in the value. This field is 0x7f08000c and its _015
   * sibling is 0x7f08000d, just 1 apart, so a number inside a name cannot be turned into an offset
   * between constants.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * All fields are constant expressions, so they may serve as case labels in a switch. javac
   * rejects a switch whose labels share a value. That clash cannot arise among these fields,
   * because the values strictly rise: this one is 0x7f080014 and the _00012 field is 0x7f080015.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  public static final int ad_bg_close_tip = 0x7f080056;

  public static final int ad_bg_mark = 0x7f080057;

  public static final int ad_bg_native_white = 0x7f080058;

  /**
   * This is the last value of the first unbroken run, 0x7f080007 through 0x7f080059, which holds
   * 0x59 - 0x07 + 1 = 83 fields. The next field jumps to 0x7f080062. Adding 1 to this constant
   * gives 0x7f08005a, which no field here holds, so look a value up by its name, never by
   * arithmetic on a neighbour.
   */
  public static final int ad_selector_btn = 0x7f080059;

  /**
   * The hide and show variants sit at 0x7f080062 and 0x7f080063. Nothing in the class links the
   * two, so code that switches between them must name both fields rather than derive one from the
   * other.
   */
  public static final int avd_hide_password = 0x7f080062;

  public static final int avd_show_password = 0x7f080063;

  public static final int bg_btn_boradless = 0x7f080064;

  public static final int bg_btn_round = 0x7f080065;

  /**
   * 0x7f080089 follows 0x7f080065 above, a step of 0x24, or 36. The gaps between groups vary, and
   * the code here gives them no meaning.
   */
  public static final int brvah_sample_footer_loading = 0x7f080089;

  public static final int brvah_sample_footer_loading_progress = 0x7f08008a;

  /**
   * There is a step of 2 from the brvah_ field just above (0x7f08008a to 0x7f08008c). Code that
   * walks a range of values will meet 0x7f08008b, which matches no field in this class.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08008c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08008e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008f;

  public static final int btn_radio_off_mtrl = 0x7f080090;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080091;

  public static final int btn_radio_on_mtrl = 0x7f080092;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080093;

  /**
   * This begins the run 0x7f0800a7 through 0x7f0800ad, seven fields. Its last field in decimal is
   * 2131230720 + 173 = 2131230893.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800a7;

  public static final int design_fab_background = 0x7f0800a8;

  public static final int design_ic_visibility = 0x7f0800a9;

  public static final int design_ic_visibility_off = 0x7f0800aa;

  public static final int design_password_eye = 0x7f0800ab;

  public static final int design_snackbar_background = 0x7f0800ac;

  public static final int di_bitmap_home_top_bg = 0x7f0800ad;

  /**
   * The three gates_ fields, 0x7f0800fd to 0x7f0800ff, use the package's own last name segment as
   * their prefix. In decimal the first is 2131230720 + 253 = 2131230973, which follows a jump of
   * 0x50, or 80, from the field above.
   */
  public static final int gates_bg_loading = 0x7f0800fd;

  public static final int gates_rotate_loading = 0x7f0800fe;

  public static final int gates_selector_btn = 0x7f0800ff;

  /**
   * This starts an unbroken run of 25 fields, from 0x7f080100 to 0x7f080118. The low part passes
   * 0xff here, but every value stays positive, because the largest literal in the class,
   * 0x7f0803e3, is far below Integer.MAX_VALUE, 0x7fffffff.
   */
  public static final int gdt_ic_back = 0x7f080100;

  public static final int gdt_ic_browse = 0x7f080101;

  public static final int gdt_ic_download = 0x7f080102;

  public static final int gdt_ic_enter_fullscreen = 0x7f080103;

  public static final int gdt_ic_exit_fullscreen = 0x7f080104;

  public static final int gdt_ic_express_back_to_port = 0x7f080105;

  public static final int gdt_ic_express_close = 0x7f080106;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f080107;

  public static final int gdt_ic_express_pause = 0x7f080108;

  public static final int gdt_ic_express_play = 0x7f080109;

  public static final int gdt_ic_express_volume_off = 0x7f08010a;

  public static final int gdt_ic_express_volume_on = 0x7f08010b;

  public static final int gdt_ic_native_back = 0x7f08010c;

  public static final int gdt_ic_native_download = 0x7f08010d;

  public static final int gdt_ic_native_volume_off = 0x7f08010e;

  public static final int gdt_ic_native_volume_on = 0x7f08010f;

  public static final int gdt_ic_pause = 0x7f080110;

  public static final int gdt_ic_play = 0x7f080111;

  public static final int gdt_ic_progress_thumb_normal = 0x7f080112;

  public static final int gdt_ic_replay = 0x7f080113;

  public static final int gdt_ic_seekbar_background = 0x7f080114;

  public static final int gdt_ic_seekbar_progress = 0x7f080115;

  public static final int gdt_ic_video_detail_close = 0x7f080116;

  public static final int gdt_ic_volume_off = 0x7f080117;

  public static final int gdt_ic_volume_on = 0x7f080118;

  /**
   * These four ic_mtrl_ fields run from 0x7f08015e to 0x7f080161, after a jump of 0x46, or 70,
   * from the gdt_ run above. In decimal the first is 2131230720 + 350 = 2131231070.
   */
  public static final int ic_mtrl_checked_circle = 0x7f08015e;

  public static final int ic_mtrl_chip_checked_black = 0x7f08015f;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080160;

  public static final int ic_mtrl_chip_close_circle = 0x7f080161;

  /**
   * This starts the longest unbroken run: 235 fields from 0x7f0801ec to 0x7f0802d6, each exactly
   * one above the field before. The run carries on past the last ksad_ field into the material_,
   * mtrl_ and notification names. The one-step spacing is only a property of the literals as
   * written. Java checks none of it, so a hand edit can break the pattern, or repeat a value,
   * without any compile error unless the two clashing fields meet in one switch.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0801ec;

  public static final int ksad_ad_dislike_gray = 0x7f0801ed;

  public static final int ksad_ad_dislike_white = 0x7f0801ee;

  public static final int ksad_ad_hand = 0x7f0801ef;

  public static final int ksad_ad_live_end = 0x7f0801f0;

  public static final int ksad_api_default_app_icon = 0x7f0801f1;

  public static final int ksad_arrow_left = 0x7f0801f2;

  public static final int ksad_author_icon_bg = 0x7f0801f3;

  public static final int ksad_click_wave_bg = 0x7f0801f4;

  public static final int ksad_compliance_view_bg = 0x7f0801f5;

  public static final int ksad_compliance_white_bg = 0x7f0801f6;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0801f7;

  public static final int ksad_coupon_dialog_bg = 0x7f0801f8;

  public static final int ksad_default_app_icon = 0x7f0801f9;

  public static final int ksad_download_progress_mask_bg = 0x7f0801fa;

  public static final int ksad_draw_bottom_bg = 0x7f0801fb;

  public static final int ksad_draw_card_close = 0x7f0801fc;

  public static final int ksad_draw_card_white_bg = 0x7f0801fd;

  public static final int ksad_draw_concert_light_bg = 0x7f0801fe;

  public static final int ksad_draw_convert_light_press = 0x7f0801ff;

  public static final int ksad_draw_convert_light_unpress = 0x7f080200;

  public static final int ksad_draw_convert_normal_bg = 0x7f080201;

  public static final int ksad_draw_download_progress = 0x7f080202;

  public static final int ksad_feed_app_download_before_bg = 0x7f080203;

  public static final int ksad_feed_download_progress = 0x7f080204;

  public static final int ksad_feed_immerse_image_bg = 0x7f080205;

  public static final int ksad_feed_immerse_video_bg = 0x7f080206;

  public static final int ksad_feed_shake_bg = 0x7f080207;

  public static final int ksad_feed_webview_bg = 0x7f080208;

  public static final int ksad_ic_arrow_right = 0x7f080209;

  public static final int ksad_ic_arrow_right_main_color = 0x7f08020a;

  public static final int ksad_ic_clock = 0x7f08020b;

  public static final int ksad_ic_clock_grey = 0x7f08020c;

  public static final int ksad_ic_default_user_avatar = 0x7f08020d;

  public static final int ksad_ic_fire = 0x7f08020e;

  public static final int ksad_ic_reflux_recommend = 0x7f08020f;

  public static final int ksad_ic_rotate_line = 0x7f080210;

  public static final int ksad_ic_rotate_phone = 0x7f080211;

  public static final int ksad_ic_shake_hand = 0x7f080212;

  public static final int ksad_ic_shake_phone = 0x7f080213;

  public static final int ksad_icon_auto_close = 0x7f080214;

  public static final int ksad_image_player_sweep1 = 0x7f080215;

  public static final int ksad_image_player_sweep2 = 0x7f080216;

  public static final int ksad_install_dialog_bg = 0x7f080217;

  public static final int ksad_install_tips_bg = 0x7f080218;

  public static final int ksad_install_tips_bottom_bg = 0x7f080219;

  public static final int ksad_install_tips_btn_install_bg = 0x7f08021a;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f08021b;

  public static final int ksad_install_tips_ic_close = 0x7f08021c;

  public static final int ksad_interstitail_guide_bg = 0x7f08021d;

  public static final int ksad_interstitail_guide_landing_page_bg = 0x7f08021e;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f08021f;

  public static final int ksad_interstitial_btn_bg = 0x7f080220;

  public static final int ksad_interstitial_btn_voice = 0x7f080221;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f080222;

  public static final int ksad_interstitial_close = 0x7f080223;

  public static final int ksad_interstitial_guide_button_img = 0x7f080224;

  public static final int ksad_interstitial_guide_button_img_vertical = 0x7f080225;

  public static final int ksad_interstitial_guide_h_bg = 0x7f080226;

  public static final int ksad_interstitial_guide_v_bg = 0x7f080227;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f080228;

  public static final int ksad_interstitial_left_arrow = 0x7f080229;

  public static final int ksad_interstitial_left_slide_bg = 0x7f08022a;

  public static final int ksad_interstitial_mute = 0x7f08022b;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f08022c;

  public static final int ksad_interstitial_right_arrow = 0x7f08022d;

  public static final int ksad_interstitial_right_slide_bg = 0x7f08022e;

  public static final int ksad_interstitial_toast_bg = 0x7f08022f;

  public static final int ksad_interstitial_toast_logo = 0x7f080230;

  public static final int ksad_interstitial_unmute = 0x7f080231;

  public static final int ksad_interstitial_video_play = 0x7f080232;

  public static final int ksad_jinniu_light_sweep = 0x7f080233;

  /**
   * The doubled prefix is part of the identifier and must be written as it stands. Renaming the
   * field breaks every source file that refers to it by name. Classes compiled earlier keep the
   * copied number 0x7f080234 and are not affected either way.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080234;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080235;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080236;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f080237;

  public static final int ksad_live_top_back = 0x7f080238;

  public static final int ksad_logo_bg_big_radius = 0x7f080239;

  public static final int ksad_logo_gray = 0x7f08023a;

  public static final int ksad_logo_white = 0x7f08023b;

  public static final int ksad_main_color_card_bg = 0x7f08023c;

  public static final int ksad_message_toast_2_bg = 0x7f08023d;

  public static final int ksad_message_toast_bg = 0x7f08023e;

  public static final int ksad_native_video_duration_bg = 0x7f08023f;

  public static final int ksad_navi_back_selector = 0x7f080240;

  public static final int ksad_navi_close_selector = 0x7f080241;

  public static final int ksad_navigation_back = 0x7f080242;

  public static final int ksad_navigation_back_pressed = 0x7f080243;

  public static final int ksad_navigation_close = 0x7f080244;

  public static final int ksad_navigation_close_pressed = 0x7f080245;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f080246;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080247;

  public static final int ksad_notification_default_icon = 0x7f080248;

  public static final int ksad_notification_install_bg = 0x7f080249;

  public static final int ksad_notification_progress = 0x7f08024a;

  public static final int ksad_notification_small_icon = 0x7f08024b;

  public static final int ksad_page_close = 0x7f08024c;

  public static final int ksad_photo_video_play_icon_2 = 0x7f08024d;

  public static final int ksad_play_again_dialog_img = 0x7f08024e;

  public static final int ksad_play_again_dialog_img_bg = 0x7f08024f;

  public static final int ksad_playable_pre_tips_bg = 0x7f080250;

  public static final int ksad_reward_apk_stars_divider = 0x7f080251;

  public static final int ksad_reward_apk_tags_divider = 0x7f080252;

  public static final int ksad_reward_call_bg = 0x7f080253;

  public static final int ksad_reward_card_bg = 0x7f080254;

  public static final int ksad_reward_card_close = 0x7f080255;

  public static final int ksad_reward_card_tag_bg = 0x7f080256;

  public static final int ksad_reward_card_tag_white_bg = 0x7f080257;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f080258;

  public static final int ksad_reward_deep_task_view_bg = 0x7f080259;

  public static final int ksad_reward_follow_add = 0x7f08025a;

  public static final int ksad_reward_follow_arrow_down = 0x7f08025b;

  public static final int ksad_reward_gift = 0x7f08025c;

  public static final int ksad_reward_install_btn_bg = 0x7f08025d;

  public static final int ksad_reward_jinniu_close = 0x7f08025e;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f08025f;

  public static final int ksad_reward_live_app_download_bg = 0x7f080260;

  public static final int ksad_reward_live_download_progress = 0x7f080261;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080262;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f080263;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080264;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f080265;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f080266;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080267;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f080268;

  public static final int ksad_reward_preload = 0x7f080269;

  public static final int ksad_reward_preview_skip_div = 0x7f08026a;

  public static final int ksad_reward_preview_skip_image = 0x7f08026b;

  public static final int ksad_reward_red_right_arrow = 0x7f08026c;

  public static final int ksad_reward_reflux_recommand = 0x7f08026d;

  public static final int ksad_reward_reflux_title_close = 0x7f08026e;

  public static final int ksad_reward_step_big_icon_forground = 0x7f08026f;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080270;

  public static final int ksad_reward_step_icon_checked = 0x7f080271;

  public static final int ksad_reward_task_dialog_bg = 0x7f080272;

  public static final int ksad_sdk_logo = 0x7f080273;

  public static final int ksad_seekbar_btn_slider = 0x7f080274;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f080275;

  public static final int ksad_shake_center_bg = 0x7f080276;

  public static final int ksad_shake_layout_bg = 0x7f080277;

  public static final int ksad_shake_tips_bg = 0x7f080278;

  public static final int ksad_shake_tips_icon_bg = 0x7f080279;

  public static final int ksad_skip_view_bg = 0x7f08027a;

  public static final int ksad_splash_actionbar_bg = 0x7f08027b;

  public static final int ksad_splash_bg_slide = 0x7f08027c;

  public static final int ksad_splash_endcard_btn_bg = 0x7f08027d;

  public static final int ksad_splash_endcard_close = 0x7f08027e;

  public static final int ksad_splash_endcard_close_bg = 0x7f08027f;

  public static final int ksad_splash_endcard_giftbox = 0x7f080280;

  public static final int ksad_splash_endcard_title = 0x7f080281;

  public static final int ksad_splash_float_white_bg = 0x7f080282;

  public static final int ksad_splash_hand = 0x7f080283;

  public static final int ksad_splash_hand_lb = 0x7f080284;

  public static final int ksad_splash_hand_lt = 0x7f080285;

  public static final int ksad_splash_hand_rb = 0x7f080286;

  public static final int ksad_splash_hand_rt = 0x7f080287;

  public static final int ksad_splash_logo = 0x7f080288;

  public static final int ksad_splash_logo_bg = 0x7f080289;

  public static final int ksad_splash_mute = 0x7f08028a;

  public static final int ksad_splash_mute_pressed = 0x7f08028b;

  public static final int ksad_splash_side_bg = 0x7f08028c;

  public static final int ksad_splash_sound_selector = 0x7f08028d;

  public static final int ksad_splash_unmute = 0x7f08028e;

  public static final int ksad_splash_unmute_pressed = 0x7f08028f;

  public static final int ksad_splash_vplus_close = 0x7f080290;

  public static final int ksad_split_mini_video_close_btn = 0x7f080291;

  public static final int ksad_star_checked = 0x7f080292;

  public static final int ksad_star_half = 0x7f080293;

  public static final int ksad_star_unchecked = 0x7f080294;

  public static final int ksad_tips_card_bg = 0x7f080295;

  public static final int ksad_toast_corner_bg = 0x7f080296;

  public static final int ksad_toast_text = 0x7f080297;

  public static final int ksad_video_actionbar_app_progress = 0x7f080298;

  public static final int ksad_video_actionbar_cover_bg = 0x7f080299;

  public static final int ksad_video_actionbar_cover_normal = 0x7f08029a;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f08029b;

  public static final int ksad_video_actionbar_h5_bg = 0x7f08029c;

  public static final int ksad_video_app_12_bg = 0x7f08029d;

  public static final int ksad_video_app_16_bg = 0x7f08029e;

  public static final int ksad_video_app_20_bg = 0x7f08029f;

  public static final int ksad_video_btn_bg = 0x7f0802a0;

  public static final int ksad_video_closedialog_bg = 0x7f0802a1;

  public static final int ksad_video_install_bg = 0x7f0802a2;

  /**
   * The trailing 165 and 176 are only text in the names. This field is 0x7f0802a3 and the 176
   * field is 0x7f0802a4, so the two values differ by 1 while the suffixes differ by 11.
   */
  public static final int ksad_video_play_165 = 0x7f0802a3;

  public static final int ksad_video_play_176 = 0x7f0802a4;

  public static final int ksad_video_player_back_btn = 0x7f0802a5;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0802a6;

  public static final int ksad_video_player_fullscreen_btn = 0x7f0802a7;

  public static final int ksad_video_player_pause_btn = 0x7f0802a8;

  public static final int ksad_video_player_pause_center = 0x7f0802a9;

  public static final int ksad_video_player_play_btn = 0x7f0802aa;

  public static final int ksad_video_progress = 0x7f0802ab;

  public static final int ksad_video_progress_normal = 0x7f0802ac;

  public static final int ksad_video_reward_deep_task_icon = 0x7f0802ad;

  public static final int ksad_video_reward_icon = 0x7f0802ae;

  public static final int ksad_video_skip_icon = 0x7f0802af;

  public static final int ksad_video_sound_close = 0x7f0802b0;

  public static final int ksad_video_sound_open = 0x7f0802b1;

  public static final int ksad_video_sound_selector = 0x7f0802b2;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0802b3;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0802b4;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0802b5;

  public static final int ksad_web_reward_task_img = 0x7f0802b6;

  public static final int ksad_web_reward_task_text_bg = 0x7f0802b7;

  /**
   * This is the last ksad_ field. The ksad_ fields alone count 0x2b8 - 0x1ec + 1 = 205, and the
   * next field continues directly at 0x7f0802b9 under a different prefix.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f0802b8;

  public static final int material_ic_calendar_black_24dp = 0x7f0802b9;

  public static final int material_ic_clear_black_24dp = 0x7f0802ba;

  public static final int material_ic_edit_black_24dp = 0x7f0802bb;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802bc;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802bd;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802be;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802bf;

  public static final int mtrl_dialog_background = 0x7f0802c0;

  public static final int mtrl_dropdown_arrow = 0x7f0802c1;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802c2;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802c3;

  public static final int mtrl_ic_cancel = 0x7f0802c4;

  public static final int mtrl_ic_error = 0x7f0802c5;

  public static final int mtrl_popupmenu_background = 0x7f0802c6;

  public static final int mtrl_popupmenu_background_dark = 0x7f0802c7;

  public static final int mtrl_tabs_default_indicator = 0x7f0802c8;

  public static final int navigation_empty_icon = 0x7f0802c9;

  public static final int notification_action_background = 0x7f0802ca;

  public static final int notification_bg = 0x7f0802cb;

  public static final int notification_bg_low = 0x7f0802cc;

  public static final int notification_bg_low_normal = 0x7f0802cd;

  public static final int notification_bg_low_pressed = 0x7f0802ce;

  public static final int notification_bg_normal = 0x7f0802cf;

  public static final int notification_bg_normal_pressed = 0x7f0802d0;

  public static final int notification_icon_background = 0x7f0802d1;

  public static final int notification_template_icon_bg = 0x7f0802d2;

  public static final int notification_template_icon_low_bg = 0x7f0802d3;

  public static final int notification_tile_bg = 0x7f0802d4;

  public static final int notify_panel_notification_icon_bg = 0x7f0802d5;

  /**
   * This ends the long run at 0x7f0802d6, or 2131230720 + 726 = 2131231446. The next field jumps
   * to 0x7f08034e, a step of 0x78, or 120.
   */
  public static final int open_icon_back_white = 0x7f0802d6;

  /**
   * The two shape_ fields stand apart: 0x7f08034e here and 0x7f080360 next, 18 apart, and each has
   * no neighbour one above or below it among these fields.
   */
  public static final int shape_btn_refresh = 0x7f08034e;

  public static final int shape_solid_white_8 = 0x7f080360;

  /**
   * This starts the final unbroken run, 0x7f0803cb through 0x7f0803e1, which is 23 fields. It
   * follows a step of 0x6b, or 107, from the shape_ field above.
   */
  public static final int test_custom_background = 0x7f0803cb;

  public static final int tooltip_frame_dark = 0x7f0803cc;

  public static final int tooltip_frame_light = 0x7f0803cd;

  /**
   * The tt_ names come before the ttdownloader_ names. That matches ASCII ordering, where '_'
   * (0x5f) sorts before 'd' (0x64), and the values rise in the same order: 0x7f0803ce here,
   * 0x7f0803d5 for the first ttdownloader_ field.
   */
  public static final int tt_appdownloader_action_bg = 0x7f0803ce;

  public static final int tt_appdownloader_action_new_bg = 0x7f0803cf;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0803d0;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0803d1;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0803d2;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0803d3;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0803d4;

  public static final int ttdownloader_bg_appinfo_btn = 0x7f0803d5;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0803d6;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0803d7;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0803d8;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0803d9;

  public static final int ttdownloader_bg_transparent = 0x7f0803da;

  public static final int ttdownloader_bg_white_corner = 0x7f0803db;

  public static final int ttdownloader_dash_line = 0x7f0803dc;

  public static final int ttdownloader_icon_back_arrow = 0x7f0803dd;

  public static final int ttdownloader_icon_download = 0x7f0803de;

  public static final int ttdownloader_icon_yes = 0x7f0803df;

  /**
   * The two view_status_ fields, 0x7f0803e0 and 0x7f0803e1, close the final run. The field after
   * them skips one number.
   */
  public static final int view_status_empty_default = 0x7f0803e0;

  public static final int view_status_error_default = 0x7f0803e1;

  /**
   * This is the largest value: 0x7f0803e3 = 2131230720 + 995 = 2131231715. It skips 0x7f0803e2. It
   * is also the only camel-case name among the fields, which Java accepts just as it accepts the
   * underscore names.
   */
  public static final int windowBackground = 0x7f0803e3;
}
