/*
 * Maps 385 color resource names to the integer IDs that Android's Resources uses to find them;
 * each field's value is that ID, not an ARGB color. Code passes a field to a lookup such as
 * ContextCompat.getColor or Resources.getColor, and that call returns the actual color. The fields
 * hold no state and need no call order, since they are constants read directly. All IDs share the
 * high bytes 0x7f06. The entries run upward by exactly one, in the character-code order of their
 * names.
 */
package com.dn.sharingan;

/**
 * The class is final and holds only public static final int fields set from literals, so each
 * field is a Java constant variable whose value the compiler copies into every class that reads
 * it. Changing a number here has no effect on callers that are already built until they are
 * compiled again. Until then, old and new copies of the value fetch different resources.
 */
public final class R$color {
    /**
     * Under Android's resource ID layout, the top byte 0x7f marks the app's own package, the next
     * byte 0x06 is the type shared by every field in this class, and the low 16 bits are the entry
     * index. For this first field the low bits are 0x0000, so it is entry 0.
     */
    public static final int OpenColorText=0x7f060000;
    /**
     * The trailing 50 is only part of the name; this field holds entry 1 (0x7f060001), one above
     * OpenColorText. The two values are related only by their places in the sorted order, not by
     * any arithmetic on the 50.
     */
    public static final int OpenColorText50=0x7f060001;
    public static final int OpenColorTextBlack=0x7f060002;
    public static final int OpenColorTextBlack50=0x7f060003;
    public static final int OpenColorTextHint=0x7f060004;
    public static final int OpenColorTextHint50=0x7f060005;
    public static final int OpenColorWhite=0x7f060006;
    public static final int OpenColorWhite50=0x7f060007;
    /**
     * Names are ordered by character code, which puts the eight uppercase OpenColor names (entries
     * 0 to 7) ahead of every lowercase one, so this field takes entry 8 (0x08). Inserting a new
     * name anywhere in this order would shift the index of every later entry by one.
     */
    public static final int abc_background_cache_hint_selector_material_dark=0x7f060008;
    public static final int abc_background_cache_hint_selector_material_light=0x7f060009;
    public static final int abc_btn_colored_borderless_text_material=0x7f06000a;
    public static final int abc_btn_colored_text_material=0x7f06000b;
    public static final int abc_color_highlight_material=0x7f06000c;
    public static final int abc_decor_view_status_guard=0x7f06000d;
    public static final int abc_decor_view_status_guard_light=0x7f06000e;
    public static final int abc_hint_foreground_material_dark=0x7f06000f;
    public static final int abc_hint_foreground_material_light=0x7f060010;
    public static final int abc_primary_text_disable_only_material_dark=0x7f060011;
    public static final int abc_primary_text_disable_only_material_light=0x7f060012;
    public static final int abc_primary_text_material_dark=0x7f060013;
    public static final int abc_primary_text_material_light=0x7f060014;
    public static final int abc_search_url_text=0x7f060015;
    public static final int abc_search_url_text_normal=0x7f060016;
    public static final int abc_search_url_text_pressed=0x7f060017;
    public static final int abc_search_url_text_selected=0x7f060018;
    public static final int abc_secondary_text_material_dark=0x7f060019;
    public static final int abc_secondary_text_material_light=0x7f06001a;
    public static final int abc_tint_btn_checkable=0x7f06001b;
    public static final int abc_tint_default=0x7f06001c;
    public static final int abc_tint_edittext=0x7f06001d;
    public static final int abc_tint_seek_thumb=0x7f06001e;
    public static final int abc_tint_spinner=0x7f06001f;
    public static final int abc_tint_switch_track=0x7f060020;
    public static final int accent_material_dark=0x7f060021;
    public static final int accent_material_light=0x7f060022;
    public static final int album_item_bg=0x7f060023;
    public static final int androidx_core_ripple_material_light=0x7f060024;
    public static final int androidx_core_secondary_text_default_material_light=0x7f060025;
    public static final int background_floating_material_dark=0x7f060026;
    public static final int background_floating_material_light=0x7f060027;
    public static final int background_material_dark=0x7f060028;
    public static final int background_material_light=0x7f060029;
    public static final int base_theme_color=0x7f06002a;
    public static final int black=0x7f06002b;
    public static final int black50=0x7f06002c;
    public static final int bottom_color=0x7f06002d;
    public static final int bottom_color_nor=0x7f06002e;
    public static final int bottom_color_sel=0x7f06002f;
    public static final int bottom_text_color=0x7f060030;
    public static final int bright_foreground_disabled_material_dark=0x7f060031;
    public static final int bright_foreground_disabled_material_light=0x7f060032;
    public static final int bright_foreground_inverse_material_dark=0x7f060033;
    public static final int bright_foreground_inverse_material_light=0x7f060034;
    public static final int bright_foreground_material_dark=0x7f060035;
    public static final int bright_foreground_material_light=0x7f060036;
    public static final int btn_color=0x7f060037;
    public static final int button_material_dark=0x7f060038;
    public static final int button_material_light=0x7f060039;
    public static final int cardview_dark_background=0x7f06003a;
    public static final int cardview_light_background=0x7f06003b;
    public static final int cardview_shadow_end_color=0x7f06003c;
    public static final int cardview_shadow_start_color=0x7f06003d;
    public static final int checkbox_themeable_attribute_color=0x7f06003e;
    /**
     * colorPrimary sorts ahead of color_00000000 because, after the shared "color", the uppercase
     * P (0x50) compares below the underscore (0x5F).
     */
    public static final int colorPrimary=0x7f06003f;
    /**
     * Although the name spells out hex digits, the field's value is the resource ID 0x7f060040
     * (entry 64), not those digits. Passing it straight to an API that expects a color int, such
     * as View.setBackgroundColor, would draw the ID itself as a color. It must first be resolved
     * through a Resources or ContextCompat lookup.
     */
    public static final int color_00000000=0x7f060040;
    public static final int color_0a000000=0x7f060041;
    /**
     * Java names are case-sensitive, so color_5C000000 here (entry 0x42) and color_5c000000 on the
     * next line (entry 0x43) are two distinct resources with distinct IDs. Typing the wrong case
     * still compiles but loads the other entry.
     */
    public static final int color_5C000000=0x7f060042;
    public static final int color_5c000000=0x7f060043;
    public static final int color_60_white=0x7f060044;
    public static final int color_70_white=0x7f060045;
    public static final int color_80000000=0x7f060046;
    /**
     * color_9 falls between color_80000000 and color_A6FFFFFF because the digit 8 sorts before 9
     * and every digit sorts before uppercase A. That is how a short name ends up among the longer
     * hex-style names, here at entry 0x47 (71).
     */
    public static final int color_9=0x7f060047;
    public static final int color_A6FFFFFF=0x7f060048;
    public static final int color_B3131415=0x7f060049;
    public static final int color_DB000000=0x7f06004a;
    public static final int color_DBFFFFFF=0x7f06004b;
    public static final int color_FFF76740=0x7f06004c;
    public static final int color_FFFFFFFF=0x7f06004d;
    /**
     * Within the color_ prefix, lowercase names come after all uppercase ones. color_FFFFFFFF at
     * 0x4d is followed by color_album_a6000000 at 0x4e, because F (0x46) sorts before a (0x61).
     */
    public static final int color_album_a6000000=0x7f06004e;
    public static final int color_album_eb000000=0x7f06004f;
    public static final int color_button_text=0x7f060050;
    public static final int color_eb000000=0x7f060051;
    public static final int color_ff53c2ff=0x7f060052;
    public static final int color_ff999999=0x7f060053;
    public static final int color_ffa6cc10=0x7f060054;
    public static final int color_ffd0f1ff=0x7f060055;
    public static final int color_ffdfdf=0x7f060056;
    public static final int color_ffe4f1ad=0x7f060057;
    /**
     * Comparison goes character by character rather than by length. color_ffe4f1ad precedes
     * color_fff3f3f3 because e precedes f at the third hex position, and color_fffff3f5 precedes
     * color_ffffff_40 because 3 precedes f at the sixth.
     */
    public static final int color_fff3f3f3=0x7f060058;
    public static final int color_ffffdce9=0x7f060059;
    public static final int color_fffff3f5=0x7f06005a;
    public static final int color_ffffff_40=0x7f06005b;
    public static final int color_ffffff_60=0x7f06005c;
    public static final int color_ffffff_90=0x7f06005d;

    /**
     * The blank lines around the color_me_ and color_progress_ entries do not break the numbering.
     * color_ffffff_90 is 0x5d, this field continues at 0x5e, and the sequence runs on without a
     * gap to color_theme at 0x69.
     */
    public static final int color_me_bg=0x7f06005e;
    public static final int color_me_vip_desc_text_activate=0x7f06005f;

    public static final int color_me_vip_logo=0x7f060060;
    public static final int color_me_vip_operation_bg_activate=0x7f060061;
    public static final int color_me_vip_operation_bg_no_activate=0x7f060062;
    public static final int color_me_vip_operation_text_activate=0x7f060063;
    public static final int color_me_vip_operation_text_no_activate=0x7f060064;
    public static final int color_me_vip_text_activate=0x7f060065;

    public static final int color_progress_a6ffffff=0x7f060066;

    public static final int color_progress_f2ffffff=0x7f060067;

    public static final int color_progress_line_1fffffff=0x7f060068;

    public static final int color_theme=0x7f060069;
    public static final int color_video_b8000000=0x7f06006a;
    public static final int color_video_bg=0x7f06006b;
    public static final int color_video_ffffff=0x7f06006c;
    public static final int color_video_home_fed8e2=0x7f06006d;
    public static final int color_video_home_shadow_80c9023b=0x7f06006e;
    public static final int color_vip_price_txt=0x7f06006f;
    /**
     * The common_google_signin_btn_ entries form one contiguous block of eleven IDs, 0x70 through
     * 0x7a. The difference 0x7a minus 0x70 is 10, plus one for the first entry.
     */
    public static final int common_google_signin_btn_text_dark=0x7f060070;
    public static final int common_google_signin_btn_text_dark_default=0x7f060071;
    public static final int common_google_signin_btn_text_dark_disabled=0x7f060072;
    public static final int common_google_signin_btn_text_dark_focused=0x7f060073;
    public static final int common_google_signin_btn_text_dark_pressed=0x7f060074;
    public static final int common_google_signin_btn_text_light=0x7f060075;
    public static final int common_google_signin_btn_text_light_default=0x7f060076;
    public static final int common_google_signin_btn_text_light_disabled=0x7f060077;
    public static final int common_google_signin_btn_text_light_focused=0x7f060078;
    public static final int common_google_signin_btn_text_light_pressed=0x7f060079;
    public static final int common_google_signin_btn_tint=0x7f06007a;
    public static final int component_dark_theme_color=0x7f06007b;
    public static final int component_theme_color=0x7f06007c;
    public static final int design_bottom_navigation_shadow_color=0x7f06007d;
    public static final int design_box_stroke_color=0x7f06007e;
    /**
     * design_dark_default_ names sort before design_default_ because, after the shared "design_d",
     * a (0x61) precedes e (0x65). Each family holds thirteen entries: 0x7f through 0x8b, then 0x8c
     * through 0x98.
     */
    public static final int design_dark_default_color_background=0x7f06007f;
    public static final int design_dark_default_color_error=0x7f060080;
    public static final int design_dark_default_color_on_background=0x7f060081;
    public static final int design_dark_default_color_on_error=0x7f060082;
    public static final int design_dark_default_color_on_primary=0x7f060083;
    public static final int design_dark_default_color_on_secondary=0x7f060084;
    public static final int design_dark_default_color_on_surface=0x7f060085;
    public static final int design_dark_default_color_primary=0x7f060086;
    public static final int design_dark_default_color_primary_dark=0x7f060087;
    public static final int design_dark_default_color_primary_variant=0x7f060088;
    public static final int design_dark_default_color_secondary=0x7f060089;
    public static final int design_dark_default_color_secondary_variant=0x7f06008a;
    public static final int design_dark_default_color_surface=0x7f06008b;
    public static final int design_default_color_background=0x7f06008c;
    public static final int design_default_color_error=0x7f06008d;
    public static final int design_default_color_on_background=0x7f06008e;
    public static final int design_default_color_on_error=0x7f06008f;
    public static final int design_default_color_on_primary=0x7f060090;
    public static final int design_default_color_on_secondary=0x7f060091;
    public static final int design_default_color_on_surface=0x7f060092;
    public static final int design_default_color_primary=0x7f060093;
    public static final int design_default_color_primary_dark=0x7f060094;
    public static final int design_default_color_primary_variant=0x7f060095;
    public static final int design_default_color_secondary=0x7f060096;
    public static final int design_default_color_secondary_variant=0x7f060097;
    public static final int design_default_color_surface=0x7f060098;
    public static final int design_error=0x7f060099;
    public static final int design_fab_shadow_end_color=0x7f06009a;
    public static final int design_fab_shadow_mid_color=0x7f06009b;
    public static final int design_fab_shadow_start_color=0x7f06009c;
    public static final int design_fab_stroke_end_inner_color=0x7f06009d;
    public static final int design_fab_stroke_end_outer_color=0x7f06009e;
    public static final int design_fab_stroke_top_inner_color=0x7f06009f;
    public static final int design_fab_stroke_top_outer_color=0x7f0600a0;
    public static final int design_icon_tint=0x7f0600a1;
    public static final int design_snackbar_background_color=0x7f0600a2;
    public static final int di_fragment_bg=0x7f0600a3;
    public static final int di_primary_bg_color=0x7f0600a4;
    public static final int di_primary_text_color=0x7f0600a5;
    public static final int di_second_text_color=0x7f0600a6;
    public static final int dim_foreground_disabled_material_dark=0x7f0600a7;
    public static final int dim_foreground_disabled_material_light=0x7f0600a8;
    public static final int dim_foreground_material_dark=0x7f0600a9;
    public static final int dim_foreground_material_light=0x7f0600aa;
    public static final int ec_store_window_background=0x7f0600ab;
    public static final int error_color_material_dark=0x7f0600ac;
    public static final int error_color_material_light=0x7f0600ad;
    public static final int exo_black_opacity_60=0x7f0600ae;
    public static final int exo_black_opacity_70=0x7f0600af;
    public static final int exo_bottom_bar_background=0x7f0600b0;
    public static final int exo_edit_mode_background_color=0x7f0600b1;
    public static final int exo_error_message_background_color=0x7f0600b2;
    public static final int exo_styled_error_message_background=0x7f0600b3;
    public static final int exo_white=0x7f0600b4;
    public static final int exo_white_opacity_70=0x7f0600b5;
    public static final int foreground_material_dark=0x7f0600b6;
    public static final int foreground_material_light=0x7f0600b7;
    /**
     * gaets_black is used as spelled and sorts ahead of gates_text because the third letters
     * compare e before t. The IDs follow the exact name, so correcting the spelling would move
     * this entry.
     */
    public static final int gaets_black=0x7f0600b8;
    public static final int gates_text=0x7f0600b9;
    public static final int gates_text_black=0x7f0600ba;
    public static final int gates_text_hint=0x7f0600bb;
    public static final int gates_white=0x7f0600bc;
    public static final int guide_step_one_des=0x7f0600bd;
    public static final int guide_step_one_title=0x7f0600be;
    public static final int highlighted_text_material_dark=0x7f0600bf;
    public static final int highlighted_text_material_light=0x7f0600c0;
    /**
     * Underscore (0x5F) sorts below lowercase s (0x73), so kit__home_menu_tint comes before
     * kitsBottomColorNor. Uppercase B (0x42) sorts below underscore, so kitsBottomColorSel comes
     * before kits_bottom_text. This yields entries 0xc1, 0xc2, 0xc3 and 0xc4.
     */
    public static final int kit__home_menu_tint=0x7f0600c1;
    public static final int kitsBottomColorNor=0x7f0600c2;
    public static final int kitsBottomColorSel=0x7f0600c3;
    public static final int kits_bottom_text=0x7f0600c4;
    /**
     * The ksad_ block runs from 0xc5 to 0xe6, which is 34 consecutive entries. Within it,
     * ksad_black_alpha100 precedes ksad_black_alpha20 because the first differing characters
     * compare 1 before 2, not by numeric size.
     */
    public static final int ksad_88_white=0x7f0600c5;
    public static final int ksad_99_black=0x7f0600c6;
    public static final int ksad_99_white=0x7f0600c7;
    public static final int ksad_black_6c=0x7f0600c8;
    public static final int ksad_black_alpha100=0x7f0600c9;
    public static final int ksad_black_alpha20=0x7f0600ca;
    public static final int ksad_black_alpha35=0x7f0600cb;
    public static final int ksad_black_alpha50=0x7f0600cc;
    public static final int ksad_default_dialog_bg_color=0x7f0600cd;
    public static final int ksad_default_privacy_link_color=0x7f0600ce;
    public static final int ksad_default_shake_btn_bg_color=0x7f0600cf;
    public static final int ksad_gray_9c=0x7f0600d0;
    public static final int ksad_jinniu_end_origin_color=0x7f0600d1;
    public static final int ksad_no_title_common_dialog_negativebtn_color=0x7f0600d2;
    public static final int ksad_no_title_common_dialog_positivebtn_color=0x7f0600d3;
    public static final int ksad_play_again_horizontal_bg=0x7f0600d4;
    public static final int ksad_play_again_horizontal_bg_light=0x7f0600d5;
    public static final int ksad_playable_pre_tips_icon_bg=0x7f0600d6;
    public static final int ksad_reward_main_color=0x7f0600d7;
    public static final int ksad_reward_original_price=0x7f0600d8;
    public static final int ksad_reward_undone_color=0x7f0600d9;
    public static final int ksad_secondary_btn_color=0x7f0600da;
    public static final int ksad_shake_icon_bg_start_color=0x7f0600db;
    public static final int ksad_splash_endcard_appdesc_color=0x7f0600dc;
    public static final int ksad_splash_endcard_appversion_color=0x7f0600dd;
    public static final int ksad_splash_endcard_bg_color=0x7f0600de;
    public static final int ksad_splash_endcard_developer_color=0x7f0600df;
    public static final int ksad_splash_endcard_name_color=0x7f0600e0;
    public static final int ksad_splash_endcard_ompliance_color=0x7f0600e1;
    public static final int ksad_splash_endcard_title_color=0x7f0600e2;
    public static final int ksad_text_black_222=0x7f0600e3;
    public static final int ksad_translucent=0x7f0600e4;
    public static final int ksad_white=0x7f0600e5;
    public static final int ksad_white_alpha_20=0x7f0600e6;
    public static final int material_blue_grey_800=0x7f0600e7;
    public static final int material_blue_grey_900=0x7f0600e8;
    public static final int material_blue_grey_950=0x7f0600e9;
    public static final int material_deep_teal_200=0x7f0600ea;
    public static final int material_deep_teal_500=0x7f0600eb;
    public static final int material_grey_100=0x7f0600ec;
    public static final int material_grey_300=0x7f0600ed;
    /**
     * material_grey_50 sits after material_grey_300 and before material_grey_600 because only the
     * first digit is compared there: 3, then 5, then 6.
     */
    public static final int material_grey_50=0x7f0600ee;
    public static final int material_grey_600=0x7f0600ef;
    public static final int material_grey_800=0x7f0600f0;
    public static final int material_grey_850=0x7f0600f1;
    public static final int material_grey_900=0x7f0600f2;
    public static final int material_on_background_disabled=0x7f0600f3;
    public static final int material_on_background_emphasis_high_type=0x7f0600f4;
    public static final int material_on_background_emphasis_medium=0x7f0600f5;
    public static final int material_on_primary_disabled=0x7f0600f6;
    public static final int material_on_primary_emphasis_high_type=0x7f0600f7;
    public static final int material_on_primary_emphasis_medium=0x7f0600f8;
    public static final int material_on_surface_disabled=0x7f0600f9;
    public static final int material_on_surface_emphasis_high_type=0x7f0600fa;
    public static final int material_on_surface_emphasis_medium=0x7f0600fb;
    public static final int material_on_surface_stroke=0x7f0600fc;
    public static final int material_slider_active_tick_marks_color=0x7f0600fd;
    public static final int material_slider_active_track_color=0x7f0600fe;
    public static final int material_slider_halo_color=0x7f0600ff;
    public static final int material_slider_inactive_tick_marks_color=0x7f060100;
    public static final int material_slider_inactive_track_color=0x7f060101;
    public static final int material_slider_thumb_color=0x7f060102;
    public static final int member_progress_end_color=0x7f060103;
    public static final int member_progress_start_color=0x7f060104;
    public static final int member_right_desc=0x7f060105;
    public static final int member_super_text=0x7f060106;
    public static final int member_super_update=0x7f060107;
    public static final int member_task_desc_done=0x7f060108;
    public static final int member_task_desc_no_done=0x7f060109;
    public static final int member_task_exchange_unable=0x7f06010a;
    public static final int member_task_look_title=0x7f06010b;
    public static final int member_task_no_done=0x7f06010c;
    public static final int member_task_no_done_point=0x7f06010d;
    public static final int mtrl_bottom_nav_colored_item_tint=0x7f06010e;
    public static final int mtrl_bottom_nav_colored_ripple_color=0x7f06010f;
    public static final int mtrl_bottom_nav_item_tint=0x7f060110;
    public static final int mtrl_bottom_nav_ripple_color=0x7f060111;
    public static final int mtrl_btn_bg_color_selector=0x7f060112;
    public static final int mtrl_btn_ripple_color=0x7f060113;
    public static final int mtrl_btn_stroke_color_selector=0x7f060114;
    public static final int mtrl_btn_text_btn_bg_color_selector=0x7f060115;
    public static final int mtrl_btn_text_btn_ripple_color=0x7f060116;
    public static final int mtrl_btn_text_color_disabled=0x7f060117;
    public static final int mtrl_btn_text_color_selector=0x7f060118;
    public static final int mtrl_btn_transparent_bg_color=0x7f060119;
    public static final int mtrl_calendar_item_stroke_color=0x7f06011a;
    public static final int mtrl_calendar_selected_range=0x7f06011b;
    public static final int mtrl_card_view_foreground=0x7f06011c;
    public static final int mtrl_card_view_ripple=0x7f06011d;
    public static final int mtrl_chip_background_color=0x7f06011e;
    public static final int mtrl_chip_close_icon_tint=0x7f06011f;
    public static final int mtrl_chip_ripple_color=0x7f060120;
    public static final int mtrl_chip_surface_color=0x7f060121;
    public static final int mtrl_chip_text_color=0x7f060122;
    public static final int mtrl_choice_chip_background_color=0x7f060123;
    public static final int mtrl_choice_chip_ripple_color=0x7f060124;
    public static final int mtrl_choice_chip_text_color=0x7f060125;
    public static final int mtrl_error=0x7f060126;
    public static final int mtrl_fab_bg_color_selector=0x7f060127;
    public static final int mtrl_fab_icon_text_color_selector=0x7f060128;
    public static final int mtrl_fab_ripple_color=0x7f060129;
    public static final int mtrl_filled_background_color=0x7f06012a;
    public static final int mtrl_filled_icon_tint=0x7f06012b;
    public static final int mtrl_filled_stroke_color=0x7f06012c;
    public static final int mtrl_indicator_text_color=0x7f06012d;
    public static final int mtrl_navigation_item_background_color=0x7f06012e;
    public static final int mtrl_navigation_item_icon_tint=0x7f06012f;
    public static final int mtrl_navigation_item_text_color=0x7f060130;
    public static final int mtrl_on_primary_text_btn_text_color_selector=0x7f060131;
    public static final int mtrl_outlined_icon_tint=0x7f060132;
    public static final int mtrl_outlined_stroke_color=0x7f060133;
    public static final int mtrl_popupmenu_overlay_color=0x7f060134;
    public static final int mtrl_scrim_color=0x7f060135;
    public static final int mtrl_tabs_colored_ripple_color=0x7f060136;
    public static final int mtrl_tabs_icon_color_selector=0x7f060137;
    public static final int mtrl_tabs_icon_color_selector_colored=0x7f060138;
    public static final int mtrl_tabs_legacy_text_color_selector=0x7f060139;
    public static final int mtrl_tabs_ripple_color=0x7f06013a;
    public static final int mtrl_text_btn_text_color_selector=0x7f06013b;
    public static final int mtrl_textinput_default_box_stroke_color=0x7f06013c;
    public static final int mtrl_textinput_disabled_color=0x7f06013d;
    public static final int mtrl_textinput_filled_box_default_background_color=0x7f06013e;
    public static final int mtrl_textinput_focused_box_stroke_color=0x7f06013f;
    public static final int mtrl_textinput_hovered_box_stroke_color=0x7f060140;
    public static final int notification_action_color_filter=0x7f060141;
    public static final int notification_icon_bg_color=0x7f060142;
    public static final int notification_material_background_media_default_color=0x7f060143;
    public static final int pay_right_desc=0x7f060144;
    /**
     * primaryTextColor comes before primary_dark_material_dark because uppercase T (0x54) sorts
     * below underscore (0x5F). The same rule orders secondaryTextColor and tabColor ahead of their
     * underscore siblings.
     */
    public static final int primaryTextColor=0x7f060145;
    public static final int primary_dark_material_dark=0x7f060146;
    public static final int primary_dark_material_light=0x7f060147;
    public static final int primary_material_dark=0x7f060148;
    public static final int primary_material_light=0x7f060149;
    public static final int primary_text_default_material_dark=0x7f06014a;
    public static final int primary_text_default_material_light=0x7f06014b;
    public static final int primary_text_disabled_material_dark=0x7f06014c;
    public static final int primary_text_disabled_material_light=0x7f06014d;
    public static final int purple_200=0x7f06014e;
    public static final int purple_500=0x7f06014f;
    public static final int purple_700=0x7f060150;
    public static final int radiobutton_themeable_attribute_color=0x7f060151;
    public static final int ripple_material_dark=0x7f060152;
    public static final int ripple_material_light=0x7f060153;
    public static final int secondaryTextColor=0x7f060154;
    public static final int secondary_text_default_material_dark=0x7f060155;
    public static final int secondary_text_default_material_light=0x7f060156;
    public static final int secondary_text_disabled_material_dark=0x7f060157;
    public static final int secondary_text_disabled_material_light=0x7f060158;
    public static final int shimmer_color=0x7f060159;
    public static final int switch_thumb_disabled_material_dark=0x7f06015a;
    public static final int switch_thumb_disabled_material_light=0x7f06015b;
    public static final int switch_thumb_material_dark=0x7f06015c;
    public static final int switch_thumb_material_light=0x7f06015d;
    public static final int switch_thumb_normal_material_dark=0x7f06015e;
    public static final int switch_thumb_normal_material_light=0x7f06015f;
    public static final int tabColor=0x7f060160;
    public static final int tab_normal_color=0x7f060161;
    public static final int tab_select_color=0x7f060162;
    public static final int tab_select_text_color=0x7f060163;
    public static final int tab_text_color=0x7f060164;
    public static final int teal_200=0x7f060165;
    public static final int teal_700=0x7f060166;
    public static final int test_mtrl_calendar_day=0x7f060167;
    public static final int test_mtrl_calendar_day_selected=0x7f060168;
    /**
     * A name that is a prefix of another sorts first, so text (0x169) precedes text50 (0x16a).
     * text50 then precedes textBlack because the digit 5 sorts below uppercase B.
     */
    public static final int text=0x7f060169;
    public static final int text50=0x7f06016a;
    public static final int textBlack=0x7f06016b;
    public static final int textBlack50=0x7f06016c;
    public static final int textHint=0x7f06016d;
    public static final int textHint50=0x7f06016e;
    public static final int tooltip_background_dark=0x7f06016f;
    public static final int tooltip_background_light=0x7f060170;
    /**
     * tt_appdownloader_ names sort before ttdownloader_transparent because underscore (0x5F)
     * compares below lowercase d (0x64) at the third character.
     */
    public static final int tt_appdownloader_notification_material_background_color=0x7f060171;
    public static final int tt_appdownloader_notification_title_color=0x7f060172;
    public static final int tt_appdownloader_s1=0x7f060173;
    public static final int tt_appdownloader_s13=0x7f060174;
    public static final int tt_appdownloader_s18=0x7f060175;
    public static final int tt_appdownloader_s4=0x7f060176;
    public static final int tt_appdownloader_s8=0x7f060177;
    public static final int tt_mediation_transparent=0x7f060178;
    public static final int ttdownloader_transparent=0x7f060179;
    public static final int vip_agreement=0x7f06017a;
    public static final int vip_confirm_bg=0x7f06017b;
    public static final int vip_limit_time=0x7f06017c;
    public static final int vip_open_desc=0x7f06017d;
    public static final int white=0x7f06017e;
    public static final int white50=0x7f06017f;
    /**
     * This is the last entry: 0x180 is 384, so indices 0 through 384 give the class its 385
     * fields.
     */
    public static final int work_head_bg=0x7f060180;
}
