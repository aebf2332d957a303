/*
 * Assigns an integer id to each view name, with no behaviour beyond the constants. Names follow
 * character-code order, mixing snake_case and camelCase entries, and the values rise with them
 * from 2131361817 to 2131363332, so every id here is distinct. Because the fields are compile-time
 * constants, callers can use them as case labels when one handler branches on a view's id.
 */
package com.dn.picture;

/**
 * Every member is a public static final int; none is an array or an instance field.
 */
public final class R$id {
    /**
     * ab_banner (2131361817) and banner (2131361910) are unrelated entries despite the shared
     * word, as are tv_banner_text and v_banner_place; a lookup with one never matches a view
     * tagged with another.
     */
    public static final int ab_banner = 2131361817;
    public static final int ali_pay = 2131361890;
    public static final int ali_pay_div = 2131361891;
    public static final int ali_pay_sel = 2131361892;
    public static final int app_bar = 2131361901;
    public static final int auto_rv = 2131361908;
    public static final int banner = 2131361910;
    public static final int bar_album = 2131361911;
    public static final int bar_picture = 2131361912;
    /**
     * bg, bg1 and bg2 take the consecutive values 2131361919 to 2131361921; bg sorts first because
     * it is a prefix of the other two, and fl_bg, iv_bg and v_bg are separate ids again.
     */
    public static final int bg = 2131361919;
    public static final int bg1 = 2131361920;
    public static final int bg2 = 2131361921;
    public static final int blur = 2131361923;
    public static final int bottom_irregular = 2131361926;
    /**
     * cancel (2131361934) and cancel_button (2131361936) are two ids, as are confirm and
     * confirm_button (2131361971, 2131361972); a handler that checks for one will not match a view
     * carrying the other.
     */
    public static final int cancel = 2131361934;
    public static final int cancel_button = 2131361936;
    public static final int capture = 2131361938;
    public static final int card_root = 2131361939;
    /**
     * cl_content, content, fl_content, rl_content, tv_content and v_content are six distinct ids
     * spread from 2131361958 to 2131363281.
     */
    public static final int cl_container = 2131361957;
    public static final int cl_content = 2131361958;
    public static final int cl_dialog_root = 2131361959;
    public static final int cl_root = 2131361960;
    public static final int close = 2131361965;
    public static final int commodity_layout = 2131361968;
    public static final int commodity_list = 2131361969;
    public static final int confirm = 2131361971;
    public static final int confirm_button = 2131361972;
    public static final int container = 2131361975;
    public static final int content = 2131361977;
    public static final int coordinator_layout = 2131361981;
    public static final int cover = 2131361983;
    public static final int cv_highlight = 2131361989;
    public static final int danmakuView = 2131361990;
    public static final int desc = 2131362004;
    public static final int discount_view = 2131362017;
    public static final int diver = 2131362018;
    /**
     * Values jump from et_phone at 2131362041 to fake_bar at 2131362095, a gap of 54, so
     * neighbouring names give no way to compute an id.
     */
    public static final int et_phone = 2131362041;
    public static final int fake_bar = 2131362095;
    public static final int first_week_tips = 2131362103;
    /**
     * The nine fl_ entries are consecutive, 2131362112 to 2131362120.
     */
    public static final int fl_ad_contain = 2131362112;
    public static final int fl_bg = 2131362113;
    public static final int fl_content = 2131362114;
    public static final int fl_feed_contain = 2131362115;
    public static final int fl_operation = 2131362116;
    public static final int fl_pay = 2131362117;
    public static final int fl_reward_video = 2131362118;
    /**
     * fl_root, cl_root (2131361960) and ll_root (2131362841) are three separate root ids; finding
     * a top view needs whichever one that view was tagged with.
     */
    public static final int fl_root = 2131362119;
    public static final int fl_splash_contain = 2131362120;
    public static final int func_layout = 2131362128;
    public static final int gallery = 2131362129;
    public static final int gesture_view = 2131362130;
    public static final int group_last = 2131362138;
    public static final int guide = 2131362141;
    /**
     * horn, horn_txt and horn_txt_layout take 2131362150 to 2131362152 in that order, each name a
     * prefix of the next.
     */
    public static final int horn = 2131362150;
    public static final int horn_txt = 2131362151;
    public static final int horn_txt_layout = 2131362152;
    public static final int icon = 2131362154;
    public static final int icon_layout = 2131362156;
    public static final int image = 2131362161;
    public static final int insert_view = 2131362168;
    /**
     * The iv_ entries span 2131362183 to 2131362232 with single skipped values, such as 2131362185
     * between iv_animated_video and iv_arrow.
     */
    public static final int iv_ali_pay_select = 2131362183;
    public static final int iv_animated_video = 2131362184;
    public static final int iv_arrow = 2131362186;
    public static final int iv_bg = 2131362187;
    public static final int iv_btn = 2131362188;
    public static final int iv_camera_effects = 2131362189;
    public static final int iv_card_bg = 2131362190;
    public static final int iv_close = 2131362191;
    public static final int iv_done = 2131362193;
    public static final int iv_explore_icon = 2131362194;
    /**
     * iv_first and iv_second (2131362195, 2131362222) are not adjacent because the names sorted
     * between them, from iv_free_ad to iv_result_head, take the values in between.
     */
    public static final int iv_first = 2131362195;
    public static final int iv_free_ad = 2131362196;
    public static final int iv_func_icon = 2131362198;
    public static final int iv_goods_effect = 2131362199;
    public static final int iv_hd_quality = 2131362200;
    public static final int iv_icon = 2131362201;
    public static final int iv_image = 2131362202;
    public static final int iv_interest_icon = 2131362203;
    public static final int iv_item_icon = 2131362204;
    public static final int iv_last = 2131362205;
    public static final int iv_like = 2131362206;
    public static final int iv_list = 2131362207;
    public static final int iv_loading = 2131362208;
    public static final int iv_lock = 2131362209;
    public static final int iv_logo = 2131362210;
    public static final int iv_member = 2131362211;
    public static final int iv_mine_head = 2131362212;
    /**
     * iv_photo (2131362213), iv_picture (2131362214), iv_image (2131362202) and image (2131362161)
     * are four different ids.
     */
    public static final int iv_photo = 2131362213;
    public static final int iv_picture = 2131362214;
    public static final int iv_place_gif = 2131362215;
    public static final int iv_product_bg = 2131362217;
    public static final int iv_progress = 2131362218;
    public static final int iv_result = 2131362219;
    public static final int iv_result_head = 2131362220;
    public static final int iv_second = 2131362222;
    /**
     * iv_select and iv_un_select (2131362223, 2131362226) are separate ids, not one derived from
     * the other; iv_send and iv_step sort between them.
     */
    public static final int iv_select = 2131362223;
    public static final int iv_send = 2131362224;
    public static final int iv_step = 2131362225;
    public static final int iv_un_select = 2131362226;
    public static final int iv_used = 2131362227;
    public static final int iv_video = 2131362228;
    public static final int iv_vip = 2131362229;
    public static final int iv_vip_bottom = 2131362230;
    public static final int iv_vip_head = 2131362231;
    public static final int iv_wx_pay_select = 2131362232;
    /**
     * limitTime sorts among the l names by character code, since i comes before l; it sits 589
     * above the previous entry, 2131362232.
     */
    public static final int limitTime = 2131362821;
    /**
     * The ll_ entries cover 2131362830 to 2131362845 with one skipped value, 2131362832;
     * ll_animated_video, ll_camera_effects, ll_free_ad and ll_hd_quality share suffixes with iv_
     * names but each is its own id.
     */
    public static final int ll_animated_video = 2131362830;
    public static final int ll_camera_effects = 2131362831;
    public static final int ll_feedback = 2131362833;
    public static final int ll_free_ad = 2131362834;
    public static final int ll_hd_quality = 2131362835;
    public static final int ll_liked = 2131362836;
    public static final int ll_mine_first = 2131362837;
    public static final int ll_mine_second = 2131362838;
    public static final int ll_privacy_agreement = 2131362839;
    public static final int ll_report = 2131362840;
    public static final int ll_root = 2131362841;
    public static final int ll_top = 2131362842;
    public static final int ll_user_agreement = 2131362843;
    public static final int ll_vip = 2131362844;
    public static final int ll_work = 2131362845;
    /**
     * ln_add through ln_super_desc run from 2131362846 to 2131362853, skipping 2131362849 between
     * ln_fold and ln_make_now.
     */
    public static final int ln_add = 2131362846;
    public static final int ln_camera = 2131362847;
    public static final int ln_fold = 2131362848;
    public static final int ln_make_now = 2131362850;
    public static final int ln_no_interest = 2131362851;
    public static final int ln_pay = 2131362852;
    public static final int ln_super_desc = 2131362853;
    /**
     * loading and loading_pb are two ids two apart; iv_loading, at 2131362208, is a third.
     */
    public static final int loading = 2131362858;
    public static final int loading_pb = 2131362860;
    /**
     * lock_group, lock_icon and lock_txt are consecutive (2131362864 to 2131362866) and separate
     * from iv_lock.
     */
    public static final int lock_group = 2131362864;
    public static final int lock_icon = 2131362865;
    public static final int lock_txt = 2131362866;
    public static final int lottie_view = 2131362868;
    public static final int magic_indicator = 2131362869;
    public static final int makeView = 2131362872;
    public static final int mine_status_bar = 2131362882;
    public static final int negative = 2131362915;
    public static final int nest_scroll = 2131362916;
    public static final int next = 2131362920;
    /**
     * origin_price and tv_origin_price are separate ids (2131362938 and 2131363226), just as
     * price, tv_price and tv_sale_price are three.
     */
    public static final int origin_price = 2131362938;
    /**
     * p_bar (2131362941) sorts before pay_icon because the underscore, code 95, comes before the
     * letter a, code 97; pb_bar and pc_bar are two further ids.
     */
    public static final int p_bar = 2131362941;
    public static final int pay_icon = 2131362951;
    public static final int pay_more = 2131362952;
    public static final int pay_platform = 2131362953;
    public static final int pay_way = 2131362954;
    public static final int pb_bar = 2131362955;
    public static final int pb_point = 2131362956;
    public static final int pc_bar = 2131362957;
    public static final int period_unit = 2131362961;
    public static final int player_view = 2131362964;
    /**
     * preview and previewView are consecutive (2131362970, 2131362971); the shorter name sorts
     * first as a prefix of the longer.
     */
    public static final int preview = 2131362970;
    public static final int previewView = 2131362971;
    public static final int price = 2131362972;
    public static final int price_in_unit = 2131362973;
    public static final int price_unit = 2131362974;
    public static final int privilege = 2131362976;
    /**
     * progress_left and progress_right are adjacent, and iv_progress, tv_progress, rv_progress and
     * v_progress_line are each separate ids.
     */
    public static final int progress_left = 2131362979;
    public static final int progress_right = 2131362980;
    public static final int pv_pay = 2131362981;
    /**
     * pv_pay, pv_send_one and pv_send_two run from 2131362981 to 2131362983, apart from iv_send.
     */
    public static final int pv_send_one = 2131362982;
    public static final int pv_send_two = 2131362983;
    public static final int reward_video_button = 2131362996;
    public static final int rl_content = 2131363000;
    public static final int rl_video = 2131363001;
    /**
     * The seventeen rv_ entries are consecutive from 2131363006 to 2131363022; rv_home is a prefix
     * of rv_home_func, rv_home_interest and rv_home_list, so it sorts and numbers first.
     */
    public static final int rv_album = 2131363006;
    public static final int rv_cur = 2131363007;
    public static final int rv_draw = 2131363008;
    public static final int rv_effect = 2131363009;
    public static final int rv_home = 2131363010;
    public static final int rv_home_func = 2131363011;
    public static final int rv_home_interest = 2131363012;
    public static final int rv_home_list = 2131363013;
    public static final int rv_liked = 2131363014;
    public static final int rv_product = 2131363015;
    public static final int rv_progress = 2131363016;
    public static final int rv_record = 2131363017;
    public static final int rv_skeleton = 2131363018;
    public static final int rv_test_item = 2131363019;
    public static final int rv_video = 2131363020;
    public static final int rv_vip_right = 2131363021;
    public static final int rv_works = 2131363022;
    public static final int scroll_explore = 2131363033;
    public static final int shimmerLayout = 2131363051;
    /**
     * space and space2 are consecutive (2131363068, 2131363069), following sm_refresh at
     * 2131363060.
     */
    public static final int sm_refresh = 2131363060;
    public static final int space = 2131363068;
    public static final int space2 = 2131363069;
    /**
     * status_bar, v_status_bar (2131363290) and mine_status_bar (2131362882) are three ids; a view
     * tagged with one is found only through that constant.
     */
    public static final int status_bar = 2131363098;
    public static final int subscribe_bg = 2131363105;
    public static final int subscribe_group = 2131363106;
    public static final int switch_camera = 2131363109;
    public static final int tag = 2131363111;
    public static final int text = 2131363129;
    public static final int title = 2131363148;
    public static final int tool_bar = 2131363154;
    /**
     * The tv_ block runs from 2131363187 here to tv_watch_count at 2131363270, with 2131363188 to
     * 2131363192 skipped before tv_banner_text; tx_agreement, one prefix letter away, is 84 higher
     * at 2131363271.
     */
    public static final int tv_agreement = 2131363187;
    public static final int tv_banner_text = 2131363193;
    public static final int tv_bar_explore = 2131363194;
    public static final int tv_cancel_save = 2131363195;
    public static final int tv_confrim = 2131363197;
    public static final int tv_content = 2131363198;
    public static final int tv_cur_percent = 2131363200;
    public static final int tv_cur_progress = 2131363201;
    public static final int tv_day = 2131363202;
    public static final int tv_desc = 2131363204;
    public static final int tv_dir_name = 2131363205;
    public static final int tv_effect = 2131363207;
    public static final int tv_empty_tip = 2131363209;
    public static final int tv_exchange = 2131363210;
    public static final int tv_free_tag = 2131363211;
    public static final int tv_func_name = 2131363212;
    /**
     * tv_interest_title and tv_interesting_title are consecutive (2131363216, 2131363217) yet
     * distinct; tv_start_test, at 2131363248, is unrelated to tv_interest_start_test.
     */
    public static final int tv_indicator_title = 2131363214;
    public static final int tv_interest_start_test = 2131363215;
    public static final int tv_interest_title = 2131363216;
    public static final int tv_interesting_title = 2131363217;
    public static final int tv_inventory = 2131363218;
    public static final int tv_item_name = 2131363219;
    public static final int tv_known = 2131363220;
    public static final int tv_list_title = 2131363221;
    public static final int tv_little_sweet = 2131363222;
    public static final int tv_mine = 2131363223;
    public static final int tv_name = 2131363224;
    public static final int tv_operation_text = 2131363225;
    public static final int tv_origin_price = 2131363226;
    public static final int tv_part = 2131363227;
    /**
     * tv_point, tv_point_desc and tv_point_unit take 2131363230 to 2131363232, apart from
     * pb_point.
     */
    public static final int tv_point = 2131363230;
    public static final int tv_point_desc = 2131363231;
    public static final int tv_point_unit = 2131363232;
    public static final int tv_price = 2131363233;
    public static final int tv_progress = 2131363236;
    public static final int tv_remove_image = 2131363239;
    public static final int tv_result_revealed = 2131363240;
    /**
     * tv_save_now, tv_save_success and tv_saving_text are consecutive ids separate from
     * tv_cancel_save at 2131363195.
     */
    public static final int tv_sale_price = 2131363241;
    public static final int tv_save_now = 2131363242;
    public static final int tv_save_success = 2131363243;
    public static final int tv_saving_text = 2131363244;
    public static final int tv_scroll_content = 2131363245;
    public static final int tv_selling_point = 2131363246;
    public static final int tv_shop_name = 2131363247;
    public static final int tv_start_test = 2131363248;
    public static final int tv_sub_title = 2131363249;
    public static final int tv_super_desc = 2131363250;
    public static final int tv_tag = 2131363251;
    /**
     * The eight tv_test_ entries fill 2131363252 to 2131363259 without a gap.
     */
    public static final int tv_test_content = 2131363252;
    public static final int tv_test_count = 2131363253;
    public static final int tv_test_cur_no = 2131363254;
    public static final int tv_test_duration = 2131363255;
    public static final int tv_test_intro = 2131363256;
    public static final int tv_test_intro_title = 2131363257;
    public static final int tv_test_last = 2131363258;
    public static final int tv_test_title = 2131363259;
    /**
     * tv_title (2131363262) and title (2131363148) are separate, as are tv_tip and tv_time around
     * them.
     */
    public static final int tv_time = 2131363260;
    public static final int tv_tip = 2131363261;
    public static final int tv_title = 2131363262;
    public static final int tv_update = 2131363263;
    public static final int tv_video_fixed = 2131363264;
    /**
     * tv_vip through tv_vip_operation run from 2131363265 to 2131363268; iv_vip, ll_vip and
     * vip_icon are three other ids.
     */
    public static final int tv_vip = 2131363265;
    public static final int tv_vip_desc = 2131363266;
    public static final int tv_vip_label = 2131363267;
    public static final int tv_vip_operation = 2131363268;
    public static final int tv_watch_count = 2131363270;
    public static final int tx_agreement = 2131363271;
    public static final int tx_user_id = 2131363272;
    /**
     * The fourteen v_ entries are consecutive, 2131363278 to 2131363291; v_divider, view_diver
     * (2131363297) and diver (2131362018) are three separate ids.
     */
    public static final int v_banner_place = 2131363278;
    public static final int v_bg = 2131363279;
    public static final int v_click = 2131363280;
    public static final int v_content = 2131363281;
    public static final int v_divider = 2131363282;
    public static final int v_head_bg = 2131363283;
    public static final int v_head_place = 2131363284;
    public static final int v_place = 2131363285;
    public static final int v_progress_line = 2131363286;
    public static final int v_reference = 2131363287;
    public static final int v_result_bg = 2131363288;
    public static final int v_result_bottom = 2131363289;
    public static final int v_status_bar = 2131363290;
    public static final int v_video = 2131363291;
    /**
     * video_view, v_video, iv_video, rl_video, rv_video and vp_video are six ids, and player_view
     * (2131362964) is another.
     */
    public static final int video_view = 2131363296;
    public static final int view_diver = 2131363297;
    /**
     * view_product and view_vip_product are distinct, as are view_video_task and view_work_task.
     */
    public static final int view_product = 2131363299;
    public static final int view_right = 2131363300;
    public static final int view_video_task = 2131363307;
    public static final int view_vip_product = 2131363308;
    public static final int view_work_task = 2131363309;
    /**
     * viewpager (2131363310) is separate from the four vp_ entries, which run from 2131363315 to
     * 2131363318.
     */
    public static final int viewpager = 2131363310;
    public static final int vip_icon = 2131363311;
    public static final int vip_sub_view = 2131363312;
    public static final int vp_card = 2131363315;
    public static final int vp_explore = 2131363316;
    public static final int vp_video = 2131363317;
    public static final int vp_works = 2131363318;
    /**
     * The last three entries take 2131363330 to 2131363332, the highest view id in the table.
     */
    public static final int wx_pay = 2131363330;
    public static final int wx_pay_div = 2131363331;
    public static final int wx_pay_sel = 2131363332;
}
