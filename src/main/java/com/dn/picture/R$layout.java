/*
 * Gives each layout resource an integer id by name, with no logic. Names are in character-code
 * order and the values rise from 2131558432 to 2131558807, so each is distinct; the numbers leave
 * gaps, so no layout id can be reached by adding to another.
 */
package com.dn.picture;

public final class R$layout {
    public static final int activity_splash_ad = 2131558432;
    public static final int album_fragment_layout = 2131558438;
    public static final int camera_fragment_layout = 2131558440;
    /**
     * The dialog_ entries run from 2131558464 to 2131558480, skipping 2131558468 and 2131558471;
     * dialog_purchase and dialog_purchase_confirm (2131558469, 2131558470) are separate layouts.
     */
    public static final int dialog_exchange_success = 2131558464;
    public static final int dialog_fragment_pay_way_selector = 2131558465;
    public static final int dialog_input_phone = 2131558466;
    public static final int dialog_overtime_confirm = 2131558467;
    public static final int dialog_purchase = 2131558469;
    public static final int dialog_purchase_confirm = 2131558470;
    public static final int dialog_remove_image = 2131558472;
    public static final int dialog_result_pay = 2131558473;
    public static final int dialog_save_success = 2131558474;
    public static final int dialog_task_done = 2131558475;
    public static final int dialog_task_look = 2131558476;
    public static final int dialog_vip_limit_time_offer = 2131558477;
    public static final int dialog_vip_privacy = 2131558478;
    public static final int dialog_vip_success = 2131558479;
    public static final int dialog_vip_trial = 2131558480;
    public static final int draw_fragment_layout = 2131558481;
    /**
     * The six explore_ layouts are consecutive, 2131558493 to 2131558498, and
     * item_explore_interesting_test (2131558513) is a separate layout.
     */
    public static final int explore_fragment = 2131558493;
    public static final int explore_interest_test_loading = 2131558494;
    public static final int explore_interesting_fragment = 2131558495;
    public static final int explore_interesting_test = 2131558496;
    public static final int explore_interesting_test_result = 2131558497;
    public static final int explore_item_fragment_layout = 2131558498;
    /**
     * fragment_vip_first_week (2131558501) and vip_first_week_discount (2131558803) share words
     * but are unrelated ids.
     */
    public static final int fragment_vip_center = 2131558500;
    public static final int fragment_vip_first_week = 2131558501;
    public static final int fragment_web = 2131558502;
    public static final int home_banner_ad = 2131558505;
    public static final int home_banner_image = 2131558506;
    public static final int home_page_fragment = 2131558507;
    /**
     * The twenty-seven item_ layouts run without a gap from 2131558509 to 2131558535.
     */
    public static final int item_album_dir = 2131558509;
    public static final int item_album_list = 2131558510;
    public static final int item_draw_ad = 2131558511;
    public static final int item_draw_good = 2131558512;
    public static final int item_explore_interesting_test = 2131558513;
    public static final int item_member_card = 2131558514;
    public static final int item_mine_layout = 2131558515;
    public static final int item_mine_vip = 2131558516;
    public static final int item_picture_add = 2131558517;
    public static final int item_result_photo = 2131558518;
    public static final int item_rv_member_noraml_product = 2131558519;
    public static final int item_rv_member_vip_product = 2131558520;
    public static final int item_rv_task = 2131558521;
    /**
     * item_type_home_page_func, _interest and _list (2131558522 to 2131558524) differ from
     * type_home_page_func, _interest and _list (2131558776 to 2131558778), and type_home_page_two
     * has no item_ counterpart.
     */
    public static final int item_type_home_page_func = 2131558522;
    public static final int item_type_home_page_interest = 2131558523;
    public static final int item_type_home_page_list = 2131558524;
    public static final int item_video = 2131558525;
    public static final int item_video_ad = 2131558526;
    /**
     * item_video_detail_fragment (2131558527) and video_detail_fragment (2131558780) are two
     * layouts, not two names for one.
     */
    public static final int item_video_detail_fragment = 2131558527;
    public static final int item_video_horizontal_ad = 2131558528;
    public static final int item_video_skeleton = 2131558529;
    public static final int item_vip_right = 2131558530;
    public static final int item_vip_right_two = 2131558531;
    public static final int item_vip_subscribe = 2131558532;
    public static final int item_vip_trial = 2131558533;
    public static final int item_works_empty = 2131558534;
    public static final int item_works_layout = 2131558535;
    /**
     * layout_guide_step_1 is 149 above item_works_layout at 2131558535, and the two steps take
     * consecutive values.
     */
    public static final int layout_guide_step_1 = 2131558684;
    public static final int layout_guide_step_2 = 2131558685;
    public static final int layout_item_player = 2131558686;
    public static final int liked_item_fragment_layout = 2131558687;
    public static final int member_fragment_layout = 2131558688;
    public static final int mine_fragment_layout = 2131558689;
    public static final int photo_fragment_layout = 2131558736;
    public static final int photo_preview_view = 2131558737;
    /**
     * pic_confirm_fragment_layout and pic_loading_fragment_layout are consecutive, 2131558738 and
     * 2131558739.
     */
    public static final int pic_confirm_fragment_layout = 2131558738;
    public static final int pic_loading_fragment_layout = 2131558739;
    public static final int picture_item_image = 2131558741;
    /**
     * The four result_ layouts are consecutive, 2131558742 to 2131558745.
     */
    public static final int result_fragment_layout = 2131558742;
    public static final int result_photo_fragment_layout = 2131558743;
    public static final int result_progress_fragment = 2131558744;
    public static final int result_video_fragment_layout = 2131558745;
    public static final int type_home_page_func = 2131558776;
    public static final int type_home_page_interest = 2131558777;
    public static final int type_home_page_list = 2131558778;
    public static final int type_home_page_two = 2131558779;
    public static final int video_detail_fragment = 2131558780;
    public static final int video_fragment_layout = 2131558781;
    public static final int video_indicator_layout = 2131558782;
    public static final int video_item_fragment_layout = 2131558783;
    public static final int view_make = 2131558788;
    public static final int view_member_point_product = 2131558789;
    public static final int view_member_right = 2131558790;
    public static final int view_member_task = 2131558791;
    public static final int view_member_vip_product = 2131558792;
    /**
     * view_product here is 2131558794 while R$id.view_product is 2131363299; the same name in two
     * tables is two different ids, so the table must match the kind of lookup.
     */
    public static final int view_product = 2131558794;
    public static final int view_vip_product = 2131558800;
    public static final int view_vip_right = 2131558801;
    public static final int view_vip_subscribe = 2131558802;
    public static final int vip_first_week_discount = 2131558803;
    public static final int works_fragment_layout = 2131558805;
    public static final int works_indicator_layout = 2131558806;
    /**
     * At 2131558807 this is the highest layout id.
     */
    public static final int works_item_fragment_layout = 2131558807;
}
