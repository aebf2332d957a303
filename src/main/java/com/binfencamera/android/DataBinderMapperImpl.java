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
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTSPLASH = 2;

  private static final int LAYOUT_DEFAULTPRIVACYDIALOG = 3;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 4;

  private static final int LAYOUT_ACTIVITYTOOLS = 5;

  private static final int LAYOUT_PICTITLEBAR = 6;

  private static final int LAYOUT_EXPLOREINTERESTINGTEST = 7;

  private static final int LAYOUT_ITEMEXPLOREINTERESTINGTEST = 8;

  private static final int LAYOUT_EXPLOREINTERESTINGFRAGMENT = 9;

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

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_privacy_dialog, LAYOUT_DEFAULTPRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_title_bar, LAYOUT_PICTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interesting_test, LAYOUT_EXPLOREINTERESTINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_interesting_test, LAYOUT_ITEMEXPLOREINTERESTINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interesting_fragment, LAYOUT_EXPLOREINTERESTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tools, LAYOUT_ACTIVITYTOOLS);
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
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashAnimBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case LAYOUT_DEFAULTPRIVACYDIALOG: {
          if ("layout/default_privacy_dialog_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for default_privacy_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new SplashLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case LAYOUT_PICTITLEBAR: {
          if ("layout/pic_title_bar_0".equals(tag)) {
            return new com.dn.common.databinding.TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pic_title_bar is invalid. Received: " + tag);
        }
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
        case LAYOUT_ACTIVITYTOOLS: {
          if ("layout/activity_tools_0".equals(tag)) {
            return new LinkTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
        }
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
      }
    }
    return null;
  }

  /** These layouts are not merge layouts, so a view array never maps to a binding. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer value = InnerLayoutIdLookup.sKeys.get(tag);
    return value == null ? 0 : value;
  }

  /**
   * The scenes library (the main screen's tabs) and the initialization module (the second privacy
   * dialog). com.dn.picture's mapper lists them too; MergedDataBinderMapper adds each class once.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.component.sceneslib.DataBinderMapperImpl());
    result.add(new com.calrinex.initialization.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /** Variable-id-to-name table; only id 0 (_all) exists. */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /** Root tag to layout id, the reverse of getDataBinder's lookup. */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/default_privacy_dialog_0", R.layout.default_privacy_dialog);
      sKeys.put("layout/activity_splash_ad_0", R.layout.activity_splash_ad);
      sKeys.put("layout/pic_title_bar_0", R.layout.pic_title_bar);
      sKeys.put("layout/explore_interesting_test_0", R.layout.explore_interesting_test);
      sKeys.put("layout/item_explore_interesting_test_0", R.layout.item_explore_interesting_test);
      sKeys.put("layout/explore_interesting_fragment_0", R.layout.explore_interesting_fragment);
      sKeys.put("layout/activity_tools_0", R.layout.activity_tools);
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
    }
  }
}
