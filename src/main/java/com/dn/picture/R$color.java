/*
 * Lists integer ids for color resources, one public static final int per name, with no logic or
 * state. Each initializer is a compile-time constant, so Java copies the number into every class
 * that reads it; a value changed here reaches those classes only when they are recompiled as well.
 */
package com.dn.picture;

public final class R$color {
    /**
     * Names run in character-code order and the values rise with them, from 2131099683 here to
     * 2131100032 at the end of the list, so no two colors share an id.
     */
    public static final int album_item_bg = 2131099683;
    public static final int color_00000000 = 2131099712;
    public static final int color_0a000000 = 2131099713;
    /**
     * Values are not contiguous: color_0a000000 is 2131099713 but the next entry is 2131099715, so
     * code must name each constant rather than add an offset to a neighbour.
     */
    public static final int color_5c000000 = 2131099715;
    public static final int color_60_white = 2131099716;
    public static final int color_70_white = 2131099717;
    public static final int color_80000000 = 2131099718;
    /**
     * color_DBFFFFFF sits after color_80000000 and before color_album_a6000000 because uppercase
     * letters sort ahead of lowercase ones in character-code order.
     */
    public static final int color_DBFFFFFF = 2131099723;
    public static final int color_album_a6000000 = 2131099726;
    public static final int color_album_eb000000 = 2131099727;
    public static final int color_button_text = 2131099728;
    public static final int color_ff53c2ff = 2131099730;
    public static final int color_ffa6cc10 = 2131099732;
    public static final int color_ffd0f1ff = 2131099733;
    public static final int color_ffdfdf = 2131099734;
    public static final int color_ffe4f1ad = 2131099735;
    public static final int color_fff3f3f3 = 2131099736;
    public static final int color_ffffdce9 = 2131099737;
    public static final int color_fffff3f5 = 2131099738;
    public static final int color_ffffff_40 = 2131099739;
    public static final int color_ffffff_60 = 2131099740;
    public static final int color_ffffff_90 = 2131099741;
    public static final int color_me_bg = 2131099742;
    public static final int color_me_vip_desc_text_activate = 2131099743;
    public static final int color_me_vip_logo = 2131099744;
    public static final int color_me_vip_operation_bg_activate = 2131099745;
    public static final int color_me_vip_operation_bg_no_activate = 2131099746;
    public static final int color_me_vip_operation_text_activate = 2131099747;
    public static final int color_me_vip_operation_text_no_activate = 2131099748;
    public static final int color_me_vip_text_activate = 2131099749;
    public static final int color_progress_a6ffffff = 2131099750;
    public static final int color_progress_f2ffffff = 2131099751;
    public static final int color_progress_line_1fffffff = 2131099752;
    public static final int color_video_b8000000 = 2131099754;
    public static final int color_video_bg = 2131099755;
    public static final int color_video_ffffff = 2131099756;
    public static final int color_video_home_fed8e2 = 2131099757;
    public static final int color_video_home_shadow_80c9023b = 2131099758;
    public static final int color_vip_price_txt = 2131099759;
    /**
     * component_dark_theme_color and component_theme_color are separate entries, 2131099771 and
     * 2131099772, so each needs its own reference.
     */
    public static final int component_dark_theme_color = 2131099771;
    public static final int component_theme_color = 2131099772;
    public static final int guide_step_one_des = 2131099837;
    public static final int guide_step_one_title = 2131099838;
    /**
     * member_progress_end_color comes before member_progress_start_color only because the list is
     * alphabetical, which also gives it the smaller value, 2131099907.
     */
    public static final int member_progress_end_color = 2131099907;
    public static final int member_progress_start_color = 2131099908;
    public static final int member_right_desc = 2131099909;
    public static final int member_super_text = 2131099910;
    public static final int member_super_update = 2131099911;
    public static final int member_task_desc_done = 2131099912;
    public static final int member_task_desc_no_done = 2131099913;
    public static final int member_task_exchange_unable = 2131099914;
    public static final int member_task_look_title = 2131099915;
    public static final int member_task_no_done = 2131099916;
    public static final int member_task_no_done_point = 2131099917;
    /**
     * The step from member_task_no_done_point (2131099917) to pay_right_desc (2131099972) is 55,
     * another place where one id cannot be worked out from its neighbour.
     */
    public static final int pay_right_desc = 2131099972;
    public static final int vip_agreement = 2131100026;
    public static final int vip_confirm_bg = 2131100027;
    public static final int vip_limit_time = 2131100028;
    public static final int vip_open_desc = 2131100029;
    public static final int work_head_bg = 2131100032;
}
