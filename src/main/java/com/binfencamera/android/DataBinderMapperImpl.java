/*
 * Converts inflated views into binding objects for this module's data-binding layouts, and
 * converts a root tag back into a layout resource id. getDataBinder works in two steps:
 * INTERNAL_LAYOUT_ID_LOOKUP turns the Android layout id into a small local key, and the switch on
 * that key checks the view's root tag before it builds the binding class for that layout.
 * getLayoutId runs the other way through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. A layout this mapper does not know gives null or 0 rather than an exception, so
 * the mappers returned by collectDependencies can be asked about it instead. No method changes the
 * tables after the static initializers have filled them.
 */
package com.binfencamera.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.SplashLayoutBindingImpl;
import app.picture.databinding.DialogBinding;
import app.picture.databinding.LinkTestBinding;
import app.picture.databinding.MainTabBinding;
import app.picture.databinding.SplashAnimBinding;

/**
 * Binder mapper of the app module (package com.binfencamera.android), added by the app-level
 * androidx.databinding.DataBinderMapperImpl. It maps the app's own data-binding layouts:
 * activity_main (MainActivity) to MainTabBinding, fragment_splash (the splash screen) to
 * SplashAnimBinding, default_privacy_dialog (the privacy agreement dialog) to DialogBinding and
 * activity_splash_ad (the splash-ad screen) to SplashLayoutBindingImpl, activity_tools (the debug
 * tools' web page entry) to LinkTestBinding, and the interest test's pic_title_bar,
 * explore_interesting_test, item_explore_interesting_test and explore_interesting_fragment (while
 * com.dn.picture's mapper is out of the build). It brings in the scenes
 * library's mapper (the tabs) and the com.calrinex.initialization module's (the second privacy
 * dialog).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys for the switch in getDataBinder. The code only tests them for being greater than
   * zero and uses them as case labels, so each must be positive and different from every other
   * one. Their actual sizes and the gaps between them are never read. Zero cannot be a key,
   * because the lookup uses zero to mean "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTSPLASH = 2;

  private static final int LAYOUT_DEFAULTPRIVACYDIALOG = 3;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 4;

  private static final int LAYOUT_ACTIVITYTOOLS = 5;

  /**
   * Declared among the single-digit keys even though its value is far larger. The order of these
   * declarations has no effect, since each key is only compared by value.
   */
  private static final int LAYOUT_FRAGMENTWEB = 901;

  private static final int LAYOUT_PICTITLEBAR = 6;

  private static final int LAYOUT_EXPLOREINTERESTINGTEST = 7;

  private static final int LAYOUT_ITEMEXPLOREINTERESTINGTEST = 8;

  private static final int LAYOUT_EXPLOREINTERESTINGFRAGMENT = 9;

  /**
   * A new layout needs three changes that agree with each other: a key here, a put into
   * INTERNAL_LAYOUT_ID_LOOKUP, and a case in getDataBinder. For getLayoutId to find the layout,
   * its root tag also has to go into InnerLayoutIdLookup. If the put is missing, getDataBinder
   * returns null for the layout. If the case is missing, the switch falls through to the final
   * return null.
   */
  private static final int LAYOUT_DIALOGTASKDONE = 701;

  private static final int LAYOUT_DIALOGTASKLOOK = 702;

  private static final int LAYOUT_DIALOGINPUTPHONE = 703;

  private static final int LAYOUT_DIALOGEXCHANGESUCCESS = 704;

  private static final int LAYOUT_LIKEDITEMFRAGMENTLAYOUT = 705;

  private static final int LAYOUT_ITEMWORKSEMPTY = 706;

  private static final int LAYOUT_ITEMWORKSLAYOUT = 707;

  private static final int LAYOUT_WORKSITEMFRAGMENTLAYOUT = 709;

  private static final int LAYOUT_WORKSINDICATORLAYOUT = 710;

  private static final int LAYOUT_VIEWMEMBERTASK = 712;

  private static final int LAYOUT_VIEWMEMBERVIPPRODUCT = 713;

  private static final int LAYOUT_VIEWMEMBERPOINTPRODUCT = 714;

  private static final int LAYOUT_VIEWMEMBERRIGHT = 715;

  private static final int LAYOUT_MINEFRAGMENTLAYOUT = 716;

  private static final int LAYOUT_ITEMMINEVIP = 717;

  private static final int LAYOUT_ITEMMINELAYOUT = 718;

  /**
   * This group is not declared in numeric order (507 comes before 506, and 504 comes before 502).
   * The switch matches on value, so declaration order does not matter.
   */
  private static final int LAYOUT_DIALOGRECONFIRM = 501;

  private static final int LAYOUT_PICLOADINGFRAGMENTLAYOUT = 503;

  private static final int LAYOUT_RESULTVIDEOFRAGMENTLAYOUT = 507;

  private static final int LAYOUT_DIALOGSAVESUCCESS = 506;

  private static final int LAYOUT_RESULTPHOTOFRAGMENTLAYOUT = 505;

  private static final int LAYOUT_RESULTFRAGMENTLAYOUT = 504;

  private static final int LAYOUT_RESULTPROGRESSFRAGMENT = 502;

  /**
   * Case labels must be compile-time constants. That is why these are static final ints and not
   * values computed at run time.
   */
  private static final int LAYOUT_VIDEOINDICATORLAYOUT = 301;

  private static final int LAYOUT_VIDEOFRAGMENTLAYOUT = 302;

  private static final int LAYOUT_VIDEOITEMFRAGMENTLAYOUT = 303;

  private static final int LAYOUT_DIALOGREMOVEIMAGE = 304;

  private static final int LAYOUT_VIEWMAKE = 305;

  private static final int LAYOUT_VIDEODETAILFRAGMENT = 306;

  private static final int LAYOUT_EXPLOREFRAGMENT = 307;

  private static final int LAYOUT_EXPLOREINTERESTINGTESTRESULT = 308;

  private static final int LAYOUT_EXPLOREITEMFRAGMENTLAYOUT = 309;

  private static final int LAYOUT_ITEMTYPEHOMEPAGEINTEREST = 310;

  private static final int LAYOUT_DRAWFRAGMENTLAYOUT = 311;

  private static final int LAYOUT_HOMEPAGEFRAGMENT = 312;

  private static final int LAYOUT_ITEMTYPEHOMEPAGEFUNC = 313;

  private static final int LAYOUT_ITEMTYPEHOMEPAGELIST = 314;

  private static final int LAYOUT_TYPEHOMEPAGEFUNC = 315;

  private static final int LAYOUT_TYPEHOMEPAGELIST = 316;

  private static final int LAYOUT_TYPEHOMEPAGETWO = 317;

  /**
   * Two keys that shared a value would not compile as duplicate case labels in the switch. Two
   * puts that used the same key would both compile, but would send two layouts to one case, and
   * that case would reject one of them with the tag check.
   */
  private static final int LAYOUT_DEBUGTITLE = 801;

  private static final int LAYOUT_DEBUGENVIRONMENTDETAIL = 802;

  private static final int LAYOUT_DEBUGHOSTITEM = 803;

  private static final int LAYOUT_DEBUGTEXT = 804;

  private static final int LAYOUT_ACTIVITYDEBUGMAIN = 805;

  private static final int LAYOUT_RVLAYOUTFUNCITEM = 806;

  /**
   * The same rules apply as above: a positive value, used only once.
   */
  private static final int LAYOUT_ALBUMFRAGMENTLAYOUT = 401;

  private static final int LAYOUT_ITEMALBUMDIR = 402;

  private static final int LAYOUT_ITEMALBUMLIST = 403;

  private static final int LAYOUT_PICCONFIRMFRAGMENTLAYOUT = 404;

  private static final int LAYOUT_PHOTOFRAGMENTLAYOUT = 405;

  private static final int LAYOUT_PHOTOPREVIEWVIEW = 406;

  private static final int LAYOUT_PICTUREITEMIMAGE = 407;

  private static final int LAYOUT_ITEMRESULTPHOTO = 408;

  private static final int LAYOUT_CAMERAFRAGMENTLAYOUT = 409;

  /**
   * Both the subscription and product keys and the member-card keys follow the same put-and-case
   * pattern as the other keys.
   */
  private static final int LAYOUT_VIEWVIPSUBSCRIBE = 601;

  private static final int LAYOUT_DIALOGPURCHASE = 602;

  private static final int LAYOUT_DIALOGPURCHASECONFIRM = 603;

  private static final int LAYOUT_ITEMVIPSUBSCRIBE = 604;

  private static final int LAYOUT_DIALOGFRAGMENTPAYWAYSELECTOR = 605;

  private static final int LAYOUT_DIALOGVIPSUCCESS = 606;

  private static final int LAYOUT_DIALOGVIPLIMITTIMEOFFER = 607;

  private static final int LAYOUT_VIEWVIPPRODUCT = 608;

  private static final int LAYOUT_VIEWPRODUCT = 609;

  private static final int LAYOUT_ITEMVIPRIGHTTWO = 610;

  private static final int LAYOUT_VIPFIRSTWEEKDISCOUNT = 612;

  private static final int LAYOUT_DIALOGOVERTIMECONFIRM = 613;

  private static final int LAYOUT_DIALOGRESULTPAY = 614;

  private static final int LAYOUT_ITEMRVMEMBERVIPPRODUCT = 615;

  private static final int LAYOUT_ITEMRVMEMBERNORAMLPRODUCT = 616;

  private static final int LAYOUT_ITEMRVTASK = 617;

  private static final int LAYOUT_ITEMMEMBERCARD = 618;

  /**
   * Declared ahead of 619, which is again out of numeric order and has no effect.
   */
  private static final int LAYOUT_FRAGMENTVIPFIRSTWEEK = 620;

  private static final int LAYOUT_FRAGMENTVIPCENTER = 619;

  /**
   * These two keys are declared after the others but are put into the lookup and matched in the
   * switch like the rest.
   */
  private static final int LAYOUT_MEMBERFRAGMENTLAYOUT = 711;

  private static final int LAYOUT_WORKSFRAGMENTLAYOUT = 708;

  /**
   * Maps an Android layout resource id to one of the local keys above. The 9 is only a starting
   * capacity, and SparseIntArray grows as the puts in the static block exceed it. The class is
   * filled once, when this class is initialized, and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each put links an R.layout id to a key. R here is the one in this class's own package,
    // because no other R is imported.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_privacy_dialog, LAYOUT_DEFAULTPRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    // These four entries are for the interest-test layouts. They are handled in exactly the same
    // way as the module's other layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_title_bar, LAYOUT_PICTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interesting_test, LAYOUT_EXPLOREINTERESTINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_interesting_test, LAYOUT_ITEMEXPLOREINTERESTINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interesting_fragment, LAYOUT_EXPLOREINTERESTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tools, LAYOUT_ACTIVITYTOOLS);
    // The entry for fragment_web uses key 901. Like any other key, it only needs to reach its own
    // case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    // Entries for the "mine", member and works screens. Their order in this block does not matter,
    // because each uses a distinct resource id as its key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_layout, LAYOUT_MINEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_vip, LAYOUT_ITEMMINEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_layout, LAYOUT_ITEMMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_task, LAYOUT_VIEWMEMBERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_vip_product, LAYOUT_VIEWMEMBERVIPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_point_product, LAYOUT_VIEWMEMBERPOINTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_right, LAYOUT_VIEWMEMBERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liked_item_fragment_layout, LAYOUT_LIKEDITEMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_empty, LAYOUT_ITEMWORKSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_layout, LAYOUT_ITEMWORKSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.works_item_fragment_layout, LAYOUT_WORKSITEMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.works_indicator_layout, LAYOUT_WORKSINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_done, LAYOUT_DIALOGTASKDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_look, LAYOUT_DIALOGTASKLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_phone, LAYOUT_DIALOGINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_success, LAYOUT_DIALOGEXCHANGESUCCESS);
    // If two puts used the same resource id as their key, the later put would replace the earlier
    // one. Distinct layout ids keep every entry present.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_re_confirm, LAYOUT_DIALOGRECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_loading_fragment_layout, LAYOUT_PICLOADINGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_video_fragment_layout, LAYOUT_RESULTVIDEOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_success, LAYOUT_DIALOGSAVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_photo_fragment_layout, LAYOUT_RESULTPHOTOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_fragment_layout, LAYOUT_RESULTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_progress_fragment, LAYOUT_RESULTPROGRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_indicator_layout, LAYOUT_VIDEOINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment_layout, LAYOUT_VIDEOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_fragment_layout, LAYOUT_VIDEOITEMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_image, LAYOUT_DIALOGREMOVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_make, LAYOUT_VIEWMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_fragment, LAYOUT_VIDEODETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_fragment, LAYOUT_EXPLOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interesting_test_result, LAYOUT_EXPLOREINTERESTINGTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_item_fragment_layout, LAYOUT_EXPLOREITEMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_home_page_interest, LAYOUT_ITEMTYPEHOMEPAGEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draw_fragment_layout, LAYOUT_DRAWFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_fragment, LAYOUT_HOMEPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_home_page_func, LAYOUT_ITEMTYPEHOMEPAGEFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_home_page_list, LAYOUT_ITEMTYPEHOMEPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_home_page_func, LAYOUT_TYPEHOMEPAGEFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_home_page_list, LAYOUT_TYPEHOMEPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_home_page_two, LAYOUT_TYPEHOMEPAGETWO);
    // The debug layouts go through the same two-step lookup as the app's own layouts. Their
    // bindings are built from debug.ui.binding, app.debug.databinding and app.picture.databinding
    // classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_title, LAYOUT_DEBUGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_environment_detail, LAYOUT_DEBUGENVIRONMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_host_item, LAYOUT_DEBUGHOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_text, LAYOUT_DEBUGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_main, LAYOUT_ACTIVITYDEBUGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_layout_func_item, LAYOUT_RVLAYOUTFUNCITEM);
    // The album and camera layouts are put in roughly the reverse order of their keys. This has no
    // effect on lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_fragment_layout, LAYOUT_CAMERAFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_photo, LAYOUT_ITEMRESULTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_item_image, LAYOUT_PICTUREITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_preview_view, LAYOUT_PHOTOPREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_layout, LAYOUT_PHOTOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_confirm_fragment_layout, LAYOUT_PICCONFIRMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_list, LAYOUT_ITEMALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_dir, LAYOUT_ITEMALBUMDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_fragment_layout, LAYOUT_ALBUMFRAGMENTLAYOUT);
    // Entries for the VIP, purchase and payment layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_subscribe, LAYOUT_VIEWVIPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_confirm, LAYOUT_DIALOGPURCHASECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_subscribe, LAYOUT_ITEMVIPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pay_way_selector, LAYOUT_DIALOGFRAGMENTPAYWAYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_success, LAYOUT_DIALOGVIPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_limit_time_offer, LAYOUT_DIALOGVIPLIMITTIMEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_product, LAYOUT_VIEWVIPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product, LAYOUT_VIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_right_two, LAYOUT_ITEMVIPRIGHTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_first_week_discount, LAYOUT_VIPFIRSTWEEKDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_overtime_confirm, LAYOUT_DIALOGOVERTIMECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_result_pay, LAYOUT_DIALOGRESULTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_member_vip_product, LAYOUT_ITEMRVMEMBERVIPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_member_noraml_product, LAYOUT_ITEMRVMEMBERNORAMLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_task, LAYOUT_ITEMRVTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_card, LAYOUT_ITEMMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_first_week, LAYOUT_FRAGMENTVIPFIRSTWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_center, LAYOUT_FRAGMENTVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_fragment_layout, LAYOUT_MEMBERFRAGMENTLAYOUT);
    // Last entry. Nothing adds to this table after the static initializer has run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.works_fragment_layout, LAYOUT_WORKSFRAGMENTLAYOUT);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in this
   * module's table, and it throws when the layout is known but the view's tag is missing or does
   * not match. Example: for R.layout.fragment_splash, the lookup gives 2, which is
   * LAYOUT_FRAGMENTSPLASH. If the tag equals "layout/fragment_splash_0", the result is a new
   * SplashAnimBinding. A tag that differs in any way, such as one from another resource folder,
   * leads to IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. So a layout id from another module
    // gives 0, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means "not ours". In that case the whole block is skipped and the method returns null,
    // which leaves the layout to another mapper.
    if (localizedLayoutId > 0) {
      // Only views that have a key in the table get this far, so the tag is read only for this
      // module's layouts.
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root view has no tag cannot be checked, so this is an error rather
        // than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // The cases below follow one pattern. Each compares the tag with "layout/" + the layout name
      // + "_0" using equals, builds the binding from component and view when they match, and
      // throws IllegalArgumentException when they do not. None of the cases returns null.
      switch (localizedLayoutId) {
        // activity_main is bound through MainTabBinding, which comes from the
        // app.picture.databinding import.
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // fragment_splash gives SplashAnimBinding, also imported from app.picture.databinding.
        case LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashAnimBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // default_privacy_dialog gives DialogBinding.
        case LAYOUT_DEFAULTPRIVACYDIALOG: {
          if ("layout/default_privacy_dialog_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for default_privacy_dialog is invalid. Received: " + tag);
        }
        // activity_splash_ad gives SplashLayoutBindingImpl, the one binding imported from
        // app.databinding.
        case LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new SplashLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        // The binding class for pic_title_bar is in com.dn.common.databinding and is written with
        // its full name because it is not imported.
        case LAYOUT_PICTITLEBAR: {
          if ("layout/pic_title_bar_0".equals(tag)) {
            return new com.dn.common.databinding.TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pic_title_bar is invalid. Received: " + tag);
        }
        // This case and the next two cover the interest-test layouts. Each builds a class from
        // app.databinding, written with its full name.
        case LAYOUT_EXPLOREINTERESTINGTEST: {
          if ("layout/explore_interesting_test_0".equals(tag)) {
            return new app.databinding.TestListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_interesting_test is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMEXPLOREINTERESTINGTEST: {
          if ("layout/item_explore_interesting_test_0".equals(tag)) {
            return new app.databinding.TestItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_interesting_test is invalid. Received: " + tag);
        }
        case LAYOUT_EXPLOREINTERESTINGFRAGMENT: {
          if ("layout/explore_interesting_fragment_0".equals(tag)) {
            return new app.databinding.ExploreTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_interesting_fragment is invalid. Received: " + tag);
        }
        // activity_tools gives LinkTestBinding, imported from app.picture.databinding.
        case LAYOUT_ACTIVITYTOOLS: {
          if ("layout/activity_tools_0".equals(tag)) {
            return new LinkTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
        }
        // This case is reached through key 901. It builds VipSubscribeBinding2 for the
        // fragment_web layout.
        case LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new app.databinding.VipSubscribeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        // From here to the member and works cases, the binding classes come from app.databinding
        // and are written with their full names. Each one depends only on the tag matching its
        // layout's name.
        case LAYOUT_MINEFRAGMENTLAYOUT: {
          if ("layout/mine_fragment_layout_0".equals(tag)) {
            return new app.databinding.MineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMINEVIP: {
          if ("layout/item_mine_vip_0".equals(tag)) {
            return new app.databinding.VipPrivilegeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_vip is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMINELAYOUT: {
          if ("layout/item_mine_layout_0".equals(tag)) {
            return new app.databinding.IconItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_layout is invalid. Received: " + tag);
        }
        // The three view_member layouts each have their own case, and each builds a different
        // binding class.
        case LAYOUT_VIEWMEMBERTASK: {
          if ("layout/view_member_task_0".equals(tag)) {
            return new app.databinding.ProgressCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_member_task is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMEMBERVIPPRODUCT: {
          if ("layout/view_member_vip_product_0".equals(tag)) {
            return new app.databinding.ProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_member_vip_product is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMEMBERPOINTPRODUCT: {
          if ("layout/view_member_point_product_0".equals(tag)) {
            return new app.databinding.RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_member_point_product is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMEMBERRIGHT: {
          if ("layout/view_member_right_0".equals(tag)) {
            return new app.databinding.VipOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_member_right is invalid. Received: " + tag);
        }
        case LAYOUT_LIKEDITEMFRAGMENTLAYOUT: {
          if ("layout/liked_item_fragment_layout_0".equals(tag)) {
            return new app.databinding.LikedPictureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for liked_item_fragment_layout is invalid. Received: " + tag);
        }
        // item_works_empty and item_works_layout are handled separately. Each must carry its own
        // root tag.
        case LAYOUT_ITEMWORKSEMPTY: {
          if ("layout/item_works_empty_0".equals(tag)) {
            return new app.databinding.EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_works_empty is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMWORKSLAYOUT: {
          if ("layout/item_works_layout_0".equals(tag)) {
            return new app.databinding.PhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_works_layout is invalid. Received: " + tag);
        }
        case LAYOUT_WORKSITEMFRAGMENTLAYOUT: {
          if ("layout/works_item_fragment_layout_0".equals(tag)) {
            return new app.databinding.RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for works_item_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_WORKSINDICATORLAYOUT: {
          if ("layout/works_indicator_layout_0".equals(tag)) {
            return new app.databinding.IndicatorTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for works_indicator_layout is invalid. Received: " + tag);
        }
        // dialog_task_done, dialog_task_look, dialog_input_phone and dialog_exchange_success each
        // go to their own app.databinding class.
        case LAYOUT_DIALOGTASKDONE: {
          if ("layout/dialog_task_done_0".equals(tag)) {
            return new app.databinding.AdDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_done is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGTASKLOOK: {
          if ("layout/dialog_task_look_0".equals(tag)) {
            return new app.databinding.FeedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_look is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGINPUTPHONE: {
          if ("layout/dialog_input_phone_0".equals(tag)) {
            return new app.databinding.FeedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_phone is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGEXCHANGESUCCESS: {
          if ("layout/dialog_exchange_success_0".equals(tag)) {
            return new app.databinding.FeedDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_success is invalid. Received: " + tag);
        }
        // dialog_re_confirm builds ConfirmDialogBindingImpl2. The dialog_purchase_confirm case
        // further down builds the same class, so one binding class serves two layouts. Which one
        // applies depends only on which tag the view carries.
        case LAYOUT_DIALOGRECONFIRM: {
          if ("layout/dialog_re_confirm_0".equals(tag)) {
            return new app.databinding.ConfirmDialogBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_re_confirm is invalid. Received: " + tag);
        }
        // The result and progress cases share the 50x key range. Each builds its own binding
        // class.
        case LAYOUT_PICLOADINGFRAGMENTLAYOUT: {
          if ("layout/pic_loading_fragment_layout_0".equals(tag)) {
            return new app.databinding.VideoDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pic_loading_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_RESULTVIDEOFRAGMENTLAYOUT: {
          if ("layout/result_video_fragment_layout_0".equals(tag)) {
            return new app.databinding.VideoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for result_video_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSAVESUCCESS: {
          if ("layout/dialog_save_success_0".equals(tag)) {
            return new app.databinding.FeedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_success is invalid. Received: " + tag);
        }
        case LAYOUT_RESULTPHOTOFRAGMENTLAYOUT: {
          if ("layout/result_photo_fragment_layout_0".equals(tag)) {
            return new app.databinding.EffectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_photo_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_RESULTFRAGMENTLAYOUT: {
          if ("layout/result_fragment_layout_0".equals(tag)) {
            return new app.databinding.LockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for result_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_RESULTPROGRESSFRAGMENT: {
          if ("layout/result_progress_fragment_0".equals(tag)) {
            return new app.databinding.SaveProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_progress_fragment is invalid. Received: " + tag);
        }
        // The video layouts follow the same tag check as the other cases.
        case LAYOUT_VIDEOINDICATORLAYOUT: {
          if ("layout/video_indicator_layout_0".equals(tag)) {
            return new app.databinding.IndicatorTitleLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_indicator_layout is invalid. Received: " + tag);
        }
        case LAYOUT_VIDEOFRAGMENTLAYOUT: {
          if ("layout/video_fragment_layout_0".equals(tag)) {
            return new app.databinding.HomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for video_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_VIDEOITEMFRAGMENTLAYOUT: {
          if ("layout/video_item_fragment_layout_0".equals(tag)) {
            return new app.databinding.VideoListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for video_item_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGREMOVEIMAGE: {
          if ("layout/dialog_remove_image_0".equals(tag)) {
            return new app.databinding.DialogConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_image is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMAKE: {
          if ("layout/view_make_0".equals(tag)) {
            return new app.databinding.RecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_make is invalid. Received: " + tag);
        }
        case LAYOUT_VIDEODETAILFRAGMENT: {
          if ("layout/video_detail_fragment_0".equals(tag)) {
            return new app.databinding.MakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_fragment is invalid. Received: " + tag);
        }
        // explore_fragment and the explore layouts after it each go to their own app.databinding
        // class.
        case LAYOUT_EXPLOREFRAGMENT: {
          if ("layout/explore_fragment_0".equals(tag)) {
            return new app.databinding.ExploreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EXPLOREINTERESTINGTESTRESULT: {
          if ("layout/explore_interesting_test_result_0".equals(tag)) {
            return new app.databinding.VipSubscribeBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_interesting_test_result is invalid. Received: " + tag);
        }
        case LAYOUT_EXPLOREITEMFRAGMENTLAYOUT: {
          if ("layout/explore_item_fragment_layout_0".equals(tag)) {
            return new app.databinding.VideoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_item_fragment_layout is invalid. Received: " + tag);
        }
        // The home-page cards and lists: each layout has its own key, tag and binding class.
        case LAYOUT_ITEMTYPEHOMEPAGEINTEREST: {
          if ("layout/item_type_home_page_interest_0".equals(tag)) {
            return new app.databinding.InterestCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_home_page_interest is invalid. Received: " + tag);
        }
        case LAYOUT_DRAWFRAGMENTLAYOUT: {
          if ("layout/draw_fragment_layout_0".equals(tag)) {
            return new app.databinding.RefreshDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for draw_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGEFRAGMENT: {
          if ("layout/home_page_fragment_0".equals(tag)) {
            return new app.databinding.HomeAppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTYPEHOMEPAGEFUNC: {
          if ("layout/item_type_home_page_func_0".equals(tag)) {
            return new app.databinding.FuncItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_home_page_func is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTYPEHOMEPAGELIST: {
          if ("layout/item_type_home_page_list_0".equals(tag)) {
            return new app.databinding.ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_home_page_list is invalid. Received: " + tag);
        }
        case LAYOUT_TYPEHOMEPAGEFUNC: {
          if ("layout/type_home_page_func_0".equals(tag)) {
            return new app.databinding.HomeFuncListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for type_home_page_func is invalid. Received: " + tag);
        }
        case LAYOUT_TYPEHOMEPAGELIST: {
          if ("layout/type_home_page_list_0".equals(tag)) {
            return new app.databinding.HomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for type_home_page_list is invalid. Received: " + tag);
        }
        case LAYOUT_TYPEHOMEPAGETWO: {
          if ("layout/type_home_page_two_0".equals(tag)) {
            return new app.databinding.ImagePairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for type_home_page_two is invalid. Received: " + tag);
        }
        // The first three debug layouts are built from classes in debug.ui.binding.
        case LAYOUT_DEBUGTITLE: {
          if ("layout/debug_title_0".equals(tag)) {
            return new debug.ui.binding.TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_title is invalid. Received: " + tag);
        }
        case LAYOUT_DEBUGENVIRONMENTDETAIL: {
          if ("layout/debug_environment_detail_0".equals(tag)) {
            return new debug.ui.binding.EnvironmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_environment_detail is invalid. Received: " + tag);
        }
        case LAYOUT_DEBUGHOSTITEM: {
          if ("layout/debug_host_item_0".equals(tag)) {
            return new debug.ui.binding.HostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_host_item is invalid. Received: " + tag);
        }
        // debug_text uses app.debug.databinding, and the next two debug layouts use
        // app.picture.databinding. All three are written with their full names.
        case LAYOUT_DEBUGTEXT: {
          if ("layout/debug_text_0".equals(tag)) {
            return new app.debug.databinding.DebugTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_text is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDEBUGMAIN: {
          if ("layout/activity_debug_main_0".equals(tag)) {
            return new app.picture.databinding.FuncContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_main is invalid. Received: " + tag);
        }
        case LAYOUT_RVLAYOUTFUNCITEM: {
          if ("layout/rv_layout_func_item_0".equals(tag)) {
            return new app.picture.databinding.FuncNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_layout_func_item is invalid. Received: " + tag);
        }
        // The camera and album layouts. Their binding classes come from app.databinding.
        case LAYOUT_CAMERAFRAGMENTLAYOUT: {
          if ("layout/camera_fragment_layout_0".equals(tag)) {
            return new app.databinding.CameraFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRESULTPHOTO: {
          if ("layout/item_result_photo_0".equals(tag)) {
            return new app.databinding.GoodsEffectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_photo is invalid. Received: " + tag);
        }
        case LAYOUT_PICTUREITEMIMAGE: {
          if ("layout/picture_item_image_0".equals(tag)) {
            return new app.databinding.IconCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_item_image is invalid. Received: " + tag);
        }
        case LAYOUT_PHOTOPREVIEWVIEW: {
          if ("layout/photo_preview_view_0".equals(tag)) {
            return new app.databinding.GestureLottieBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_preview_view is invalid. Received: " + tag);
        }
        case LAYOUT_PHOTOFRAGMENTLAYOUT: {
          if ("layout/photo_fragment_layout_0".equals(tag)) {
            return new app.databinding.PhotoPreviewBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_PICCONFIRMFRAGMENTLAYOUT: {
          if ("layout/pic_confirm_fragment_layout_0".equals(tag)) {
            return new app.databinding.PictureBarBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for pic_confirm_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMALBUMLIST: {
          if ("layout/item_album_list_0".equals(tag)) {
            return new app.databinding.CameraItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMALBUMDIR: {
          if ("layout/item_album_dir_0".equals(tag)) {
            return new app.databinding.DirNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_dir is invalid. Received: " + tag);
        }
        case LAYOUT_ALBUMFRAGMENTLAYOUT: {
          if ("layout/album_fragment_layout_0".equals(tag)) {
            return new app.databinding.AlbumPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for album_fragment_layout is invalid. Received: " + tag);
        }
        // The VIP and purchase layouts. dialog_purchase builds RootOnlyBindingImpl.
        case LAYOUT_VIEWVIPSUBSCRIBE: {
          if ("layout/view_vip_subscribe_0".equals(tag)) {
            return new app.databinding.VipSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vip_subscribe is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPURCHASE: {
          if ("layout/dialog_purchase_0".equals(tag)) {
            return new app.databinding.RootOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
        }
        // The same binding class as the dialog_re_confirm case, reached here through a different
        // key and a different tag.
        case LAYOUT_DIALOGPURCHASECONFIRM: {
          if ("layout/dialog_purchase_confirm_0".equals(tag)) {
            return new app.databinding.ConfirmDialogBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase_confirm is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVIPSUBSCRIBE: {
          if ("layout/item_vip_subscribe_0".equals(tag)) {
            return new app.databinding.ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_subscribe is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRAGMENTPAYWAYSELECTOR: {
          if ("layout/dialog_fragment_pay_way_selector_0".equals(tag)) {
            return new app.databinding.PayMethodBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_pay_way_selector is invalid. Received: " + tag);
        }
        // dialog_vip_success builds ConfirmDialogBindingImpl, which is not the same class as
        // ConfirmDialogBindingImpl2 or ConfirmDialogBinding2 used in the other cases.
        case LAYOUT_DIALOGVIPSUCCESS: {
          if ("layout/dialog_vip_success_0".equals(tag)) {
            return new app.databinding.ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_success is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGVIPLIMITTIMEOFFER: {
          if ("layout/dialog_vip_limit_time_offer_0".equals(tag)) {
            return new app.databinding.PrivilegeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_limit_time_offer is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWVIPPRODUCT: {
          if ("layout/view_vip_product_0".equals(tag)) {
            return new app.databinding.LogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vip_product is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWPRODUCT: {
          if ("layout/view_product_0".equals(tag)) {
            return new app.databinding.VideoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVIPRIGHTTWO: {
          if ("layout/item_vip_right_two_0".equals(tag)) {
            return new app.databinding.SelectItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_right_two is invalid. Received: " + tag);
        }
        case LAYOUT_VIPFIRSTWEEKDISCOUNT: {
          if ("layout/vip_first_week_discount_0".equals(tag)) {
            return new app.databinding.PayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_first_week_discount is invalid. Received: " + tag);
        }
        // dialog_overtime_confirm builds ConfirmDialogBinding2.
        case LAYOUT_DIALOGOVERTIMECONFIRM: {
          if ("layout/dialog_overtime_confirm_0".equals(tag)) {
            return new app.databinding.ConfirmDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_overtime_confirm is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGRESULTPAY: {
          if ("layout/dialog_result_pay_0".equals(tag)) {
            return new app.databinding.PayConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_result_pay is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRVMEMBERVIPPRODUCT: {
          if ("layout/item_rv_member_vip_product_0".equals(tag)) {
            return new app.databinding.ExchangeStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_member_vip_product is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRVMEMBERNORAMLPRODUCT: {
          if ("layout/item_rv_member_noraml_product_0".equals(tag)) {
            return new app.databinding.ExchangeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_member_noraml_product is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRVTASK: {
          if ("layout/item_rv_task_0".equals(tag)) {
            return new app.databinding.ProgressBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_task is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMEMBERCARD: {
          if ("layout/item_member_card_0".equals(tag)) {
            return new app.databinding.PointCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_card is invalid. Received: " + tag);
        }
        // These last four cases are listed after the member-card case regardless of their key
        // values. A switch matches by value, so their order here does not matter.
        case LAYOUT_WORKSFRAGMENTLAYOUT: {
          if ("layout/works_fragment_layout_0".equals(tag)) {
            return new app.databinding.WorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for works_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_MEMBERFRAGMENTLAYOUT: {
          if ("layout/member_fragment_layout_0".equals(tag)) {
            return new app.databinding.MemberPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVIPCENTER: {
          if ("layout/fragment_vip_center_0".equals(tag)) {
            return new app.databinding.VipPurchaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_center is invalid. Received: " + tag);
        }
        // The last case. Any key that is in the table but has no case here falls out of the
        // switch.
        case LAYOUT_FRAGMENTVIPFIRSTWEEK: {
          if ("layout/fragment_vip_first_week_0".equals(tag)) {
            return new app.databinding.PhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_first_week is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id that is not in the table, and for a key that is in the table but has
    // no case.
    return null;
  }

  /** These layouts are not merge layouts, so a view array never maps to a binding. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Maps a root tag back to a layout resource id. Example: "layout/fragment_splash_0" gives
   * R.layout.fragment_splash. A null tag or an unknown tag gives 0, meaning this module has no
   * layout for it.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null here keeps a null tag from ever reaching the HashMap lookup, and answers 0
    // at once.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so Java initializes it, and fills its map, the first
    // time sKeys is read here. getDataBinder does not use it.
    Integer value = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Unboxing that null would throw
    // NullPointerException, so null is turned into 0 before the Integer is unboxed.
    return value == null ? 0 : value;
  }

  /**
   * The scenes library (the main screen's tabs) and the initialization module (the second privacy
   * dialog). com.dn.picture's mapper lists them too; MergedDataBinderMapper adds each class once.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, so a caller can change the returned list without affecting
    // later calls. The 2 is only a starting capacity, and ArrayList grows when the third mapper is
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The scenes library's mapper is the first entry in the list.
    result.add(new com.component.sceneslib.DataBinderMapperImpl());
    // The initialization module's mapper is the second entry.
    result.add(new com.calrinex.initialization.DataBinderMapperImpl());
    // The third entry, the com.calrinex.debug mapper, is added in the same way as the two above.
    result.add(new com.calrinex.debug.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a variable's name by its id. It returns "_all" for 0 and null for any other id,
   * because InnerBrLookup holds nothing else.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that is absent, so an unknown id gives null and not
    // an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** Variable-id-to-name table; only id 0 (_all) exists. */
  private static class InnerBrLookup {
    /**
     * The starting capacity of 1 matches the one entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id this mapper can convert. It stands for "_all".
      sKeys.put(0, "_all");
    }
  }

  /** Root tag to layout id, the reverse of getDataBinder's lookup. */
  private static class InnerLayoutIdLookup {
    /**
     * Like the forward table, this map starts at capacity 9 and grows as the puts below exceed it.
     * It is filled once, the first time getLayoutId touches the class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // Each key is the exact root tag that getDataBinder compares with. A layout added to the
      // forward table without an entry here still binds, but getLayoutId answers 0 for its tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/default_privacy_dialog_0", R.layout.default_privacy_dialog);
      sKeys.put("layout/activity_splash_ad_0", R.layout.activity_splash_ad);
      sKeys.put("layout/pic_title_bar_0", R.layout.pic_title_bar);
      sKeys.put("layout/explore_interesting_test_0", R.layout.explore_interesting_test);
      sKeys.put("layout/item_explore_interesting_test_0", R.layout.item_explore_interesting_test);
      sKeys.put("layout/explore_interesting_fragment_0", R.layout.explore_interesting_fragment);
      sKeys.put("layout/activity_tools_0", R.layout.activity_tools);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/mine_fragment_layout_0", R.layout.mine_fragment_layout);
      sKeys.put("layout/item_mine_vip_0", R.layout.item_mine_vip);
      sKeys.put("layout/item_mine_layout_0", R.layout.item_mine_layout);
      sKeys.put("layout/view_member_task_0", R.layout.view_member_task);
      sKeys.put("layout/view_member_vip_product_0", R.layout.view_member_vip_product);
      sKeys.put("layout/view_member_point_product_0", R.layout.view_member_point_product);
      sKeys.put("layout/view_member_right_0", R.layout.view_member_right);
      sKeys.put("layout/liked_item_fragment_layout_0", R.layout.liked_item_fragment_layout);
      sKeys.put("layout/item_works_empty_0", R.layout.item_works_empty);
      sKeys.put("layout/item_works_layout_0", R.layout.item_works_layout);
      sKeys.put("layout/works_item_fragment_layout_0", R.layout.works_item_fragment_layout);
      sKeys.put("layout/works_indicator_layout_0", R.layout.works_indicator_layout);
      sKeys.put("layout/dialog_task_done_0", R.layout.dialog_task_done);
      sKeys.put("layout/dialog_task_look_0", R.layout.dialog_task_look);
      sKeys.put("layout/dialog_input_phone_0", R.layout.dialog_input_phone);
      sKeys.put("layout/dialog_exchange_success_0", R.layout.dialog_exchange_success);
      sKeys.put("layout/dialog_re_confirm_0", R.layout.dialog_re_confirm);
      sKeys.put("layout/pic_loading_fragment_layout_0", R.layout.pic_loading_fragment_layout);
      sKeys.put("layout/result_video_fragment_layout_0", R.layout.result_video_fragment_layout);
      sKeys.put("layout/dialog_save_success_0", R.layout.dialog_save_success);
      sKeys.put("layout/result_photo_fragment_layout_0", R.layout.result_photo_fragment_layout);
      sKeys.put("layout/result_fragment_layout_0", R.layout.result_fragment_layout);
      sKeys.put("layout/result_progress_fragment_0", R.layout.result_progress_fragment);
      sKeys.put("layout/video_indicator_layout_0", R.layout.video_indicator_layout);
      sKeys.put("layout/video_fragment_layout_0", R.layout.video_fragment_layout);
      sKeys.put("layout/video_item_fragment_layout_0", R.layout.video_item_fragment_layout);
      sKeys.put("layout/dialog_remove_image_0", R.layout.dialog_remove_image);
      sKeys.put("layout/view_make_0", R.layout.view_make);
      sKeys.put("layout/video_detail_fragment_0", R.layout.video_detail_fragment);
      sKeys.put("layout/explore_fragment_0", R.layout.explore_fragment);
      sKeys.put("layout/explore_interesting_test_result_0", R.layout.explore_interesting_test_result);
      sKeys.put("layout/explore_item_fragment_layout_0", R.layout.explore_item_fragment_layout);
      sKeys.put("layout/item_type_home_page_interest_0", R.layout.item_type_home_page_interest);
      sKeys.put("layout/draw_fragment_layout_0", R.layout.draw_fragment_layout);
      sKeys.put("layout/home_page_fragment_0", R.layout.home_page_fragment);
      sKeys.put("layout/item_type_home_page_func_0", R.layout.item_type_home_page_func);
      sKeys.put("layout/item_type_home_page_list_0", R.layout.item_type_home_page_list);
      sKeys.put("layout/type_home_page_func_0", R.layout.type_home_page_func);
      sKeys.put("layout/type_home_page_list_0", R.layout.type_home_page_list);
      sKeys.put("layout/type_home_page_two_0", R.layout.type_home_page_two);
      sKeys.put("layout/debug_title_0", R.layout.debug_title);
      sKeys.put("layout/debug_environment_detail_0", R.layout.debug_environment_detail);
      sKeys.put("layout/debug_host_item_0", R.layout.debug_host_item);
      sKeys.put("layout/debug_text_0", R.layout.debug_text);
      sKeys.put("layout/activity_debug_main_0", R.layout.activity_debug_main);
      sKeys.put("layout/rv_layout_func_item_0", R.layout.rv_layout_func_item);
      sKeys.put("layout/camera_fragment_layout_0", R.layout.camera_fragment_layout);
      sKeys.put("layout/item_result_photo_0", R.layout.item_result_photo);
      sKeys.put("layout/picture_item_image_0", R.layout.picture_item_image);
      sKeys.put("layout/photo_preview_view_0", R.layout.photo_preview_view);
      sKeys.put("layout/photo_fragment_layout_0", R.layout.photo_fragment_layout);
      sKeys.put("layout/pic_confirm_fragment_layout_0", R.layout.pic_confirm_fragment_layout);
      sKeys.put("layout/item_album_list_0", R.layout.item_album_list);
      sKeys.put("layout/item_album_dir_0", R.layout.item_album_dir);
      sKeys.put("layout/album_fragment_layout_0", R.layout.album_fragment_layout);
      sKeys.put("layout/view_vip_subscribe_0", R.layout.view_vip_subscribe);
      sKeys.put("layout/dialog_purchase_0", R.layout.dialog_purchase);
      sKeys.put("layout/dialog_purchase_confirm_0", R.layout.dialog_purchase_confirm);
      sKeys.put("layout/item_vip_subscribe_0", R.layout.item_vip_subscribe);
      sKeys.put("layout/dialog_fragment_pay_way_selector_0", R.layout.dialog_fragment_pay_way_selector);
      sKeys.put("layout/dialog_vip_success_0", R.layout.dialog_vip_success);
      sKeys.put("layout/dialog_vip_limit_time_offer_0", R.layout.dialog_vip_limit_time_offer);
      sKeys.put("layout/view_vip_product_0", R.layout.view_vip_product);
      sKeys.put("layout/view_product_0", R.layout.view_product);
      sKeys.put("layout/item_vip_right_two_0", R.layout.item_vip_right_two);
      sKeys.put("layout/vip_first_week_discount_0", R.layout.vip_first_week_discount);
      sKeys.put("layout/dialog_overtime_confirm_0", R.layout.dialog_overtime_confirm);
      sKeys.put("layout/dialog_result_pay_0", R.layout.dialog_result_pay);
      sKeys.put("layout/item_rv_member_vip_product_0", R.layout.item_rv_member_vip_product);
      sKeys.put("layout/item_rv_member_noraml_product_0", R.layout.item_rv_member_noraml_product);
      sKeys.put("layout/item_rv_task_0", R.layout.item_rv_task);
      sKeys.put("layout/item_member_card_0", R.layout.item_member_card);
      // The order of the puts does not matter, because every tag string is different, so no put
      // replaces another.
      sKeys.put("layout/fragment_vip_first_week_0", R.layout.fragment_vip_first_week);
      sKeys.put("layout/fragment_vip_center_0", R.layout.fragment_vip_center);
      sKeys.put("layout/member_fragment_layout_0", R.layout.member_fragment_layout);
      sKeys.put("layout/works_fragment_layout_0", R.layout.works_fragment_layout);
    }
  }
}
