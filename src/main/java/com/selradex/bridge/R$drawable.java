/*
 * Maps drawable names to fixed integer identifiers, one public static final int per name, with no
 * methods and no instance state. Each value is a compile-time constant, so code elsewhere reads it
 * without running anything here, and javac copies the number into every class that names it. All
 * 142 values share the upper half 0x7f08 and rise strictly from top to bottom, which also makes
 * them all distinct. Callers take a name, get its number and pass that number on; nothing in this
 * class resolves or checks it.
 */
package com.selradex.bridge;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default one, but an instance would carry nothing because every member is static. Reading one of
 * these fields uses a constant variable, which under the Java language rules does not load or
 * initialize this class.
 */
public final class R$drawable {
  /**
   * Lowest value in the file is 0x7f080007, whose low 16 bits give 7, and no name here holds 0
   * through 6. After changing any value, recompile every class that refers to it, because
   * already-compiled callers keep the old inlined number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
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
  
  /**
   * After this entry's 0x55 the next value is 0x62, so the twelve values 0x56 through 0x61 have no
   * name in this class. Code that maps numbers back to names must not assume the low bits run
   * without gaps.
   */
  public static final int abc_vector_test = 0x7f080055;
  
  public static final int avd_hide_password = 0x7f080062;
  
  public static final int avd_show_password = 0x7f080063;
  
  public static final int bg_btn_boradless = 0x7f080064;
  
  public static final int bg_btn_round = 0x7f080065;
  
  /**
   * The values jump from 0x65 to 0x89, leaving the thirty-five values 0x66 through 0x88 without a
   * name between bg_btn_round and this entry.
   */
  public static final int brvah_sample_footer_loading = 0x7f080089;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f08008a;
  
  /**
   * The value 0x8b is skipped just before this entry, then the btn_checkbox and btn_radio entries
   * run from 0x8c to 0x93 with no gaps.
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
   * The step from 0x93 to 0xa7 leaves 19 values (0x94 through 0xa6) unnamed, and 0xa7 through 0xad
   * then follow one after another.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800a7;
  
  public static final int design_fab_background = 0x7f0800a8;
  
  public static final int design_ic_visibility = 0x7f0800a9;
  
  public static final int design_ic_visibility_off = 0x7f0800aa;
  
  public static final int design_password_eye = 0x7f0800ab;
  
  public static final int design_snackbar_background = 0x7f0800ac;
  
  public static final int di_bitmap_home_top_bg = 0x7f0800ad;
  
  /**
   * The step from 0xad (173) to 0x15e (350) leaves 176 values without a name here.
   */
  public static final int ic_mtrl_checked_circle = 0x7f08015e;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f08015f;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080160;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080161;
  
  /**
   * This is the widest gap in the file: 0x161 (353) to 0x2b9 (697) leaves 343 values unnamed. From
   * here through open_icon_back_white the values are consecutive, thirty entries from 0x2b9 to
   * 0x2d6, so each of them is exactly one more than the entry above it.
   */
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
  
  public static final int open_icon_back_white = 0x7f0802d6;
  
  /**
   * Another break, from 0x2d6 (726) to 0x34e (846), leaves 119 values unnamed. The next entry then
   * jumps again, to 0x360.
   */
  public static final int shape_btn_refresh = 0x7f08034e;
  
  public static final int shape_solid_white_8 = 0x7f080360;
  
  /**
   * The step from 0x360 to 0x3cb is the last large gap. The tooltip entries then follow one after
   * another at 0x3cc and 0x3cd.
   */
  public static final int test_custom_background = 0x7f0803cb;
  
  public static final int tooltip_frame_dark = 0x7f0803cc;
  
  public static final int tooltip_frame_light = 0x7f0803cd;
  
  /**
   * These two status entries sit at 0x3e0 and 0x3e1, after a skip of eighteen values following
   * 0x3cd.
   */
  public static final int view_status_empty_default = 0x7f0803e0;
  
  public static final int view_status_error_default = 0x7f0803e1;
  
  /**
   * Highest value is 0x7f0803e3, whose low bits give 995, yet this is only the 142nd field, which
   * shows that a field's position and its value differ. The value 0x3e2 just before it has no name
   * here.
   */
  public static final int windowBackground = 0x7f0803e3;
}
