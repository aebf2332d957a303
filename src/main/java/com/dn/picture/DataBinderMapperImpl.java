/*
 * Maps Android layout resource ids and view tags to the data binding classes that wrap inflated
 * views. A static table turns each known R.layout id into a local number from 1 to 90.
 * getDataBinder looks that number up, checks that the root view's tag names the same layout, and
 * then builds the matching binding. It throws when the tag is missing or different, and returns
 * null for layouts outside the table. getLayoutId goes the other way, from tag string to R.layout
 * id, through a separate static map, while convertBrIdToString names binding variable ids and
 * collectDependencies hands out mapper instances from other packages.
 */
package com.dn.picture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.SplashLayoutBindingImpl;
import app.databinding.FeedCardBindingImpl;
import app.databinding.PhotoPreviewBindingImpl;
import app.databinding.ListContainerBindingImpl;
import app.databinding.SelectItemBindingImpl;
import app.databinding.IconCoverBindingImpl;
import app.databinding.RecordListBindingImpl;
import app.databinding.AlbumPickerBinding;
import app.databinding.PrivilegeDialogBinding;
import app.databinding.VipSubscribeBinding2;
import app.databinding.GoodsEffectBinding;
import app.databinding.SelectItemBinding2;
import app.databinding.LockBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.ConfirmTextBinding;
import app.databinding.LoadingBinding;
import app.databinding.ExchangeItemBindingImpl;
import app.databinding.ProductItemBindingImpl;
import app.databinding.EffectResultBindingImpl;
import app.databinding.VipOptionsBindingImpl;
import app.databinding.CameraFragmentBindingImpl;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ExchangeStatusBindingImpl;
import app.databinding.ImageTextItemBindingImpl;
import app.databinding.SaveProgressBindingImpl;
import app.databinding.ProgressCardBinding;
import app.databinding.FeedDialogBinding;
import app.databinding.AutoPollBinding;
import app.databinding.HomeAppBarBinding;
import app.databinding.ProgressBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.VideoCardBinding;
import app.databinding.ProductListBinding;
import app.databinding.PayMethodBinding;
import app.databinding.RefreshDrawBindingImpl;
import app.databinding.DirNameItemBindingImpl;
import app.databinding.FuncItemBindingImpl;
import app.databinding.PhotoItemBindingImpl;
import app.databinding.HomeFuncListBindingImpl;
import app.databinding.VideoInfoBindingImpl;
import app.databinding.FeedDialogBindingImpl;
import app.databinding.ExploreFragmentBindingImpl;
import app.databinding.CameraItemBindingImpl;
import app.databinding.InterestCardBinding;
import app.databinding.LikedPictureBinding;
import app.databinding.HomeInterestBinding;
import app.databinding.LogoBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.LoadingBinding2;
import app.databinding.AdLoadingBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.MemberPageBinding;
import app.databinding.HomeListBindingImpl;
import app.databinding.VipSubscribeBindingImpl;
import app.databinding.RootOnlyBindingImpl;
import app.databinding.ConfirmDialogBindingImpl2;
import app.databinding.ExploreTestBindingImpl;
import app.databinding.MakeViewBindingImpl;
import app.databinding.NoInterestBindingImpl;
import app.databinding.MineBinding;
import app.databinding.ImagePairBinding;
import app.databinding.PayBinding;
import app.databinding.DialogConfirmBinding;
import app.databinding.TestListBinding;
import app.databinding.TestItemBinding;
import app.databinding.VideoItemBinding;
import app.databinding.PhotoPreviewBindingImpl2;
import app.databinding.MakeBindingImpl;
import app.databinding.WorksBindingImpl;
import app.databinding.PayConfirmBindingImpl;
import app.databinding.VipSubscribeBindingImpl2;
import app.databinding.PointCardBindingImpl;
import app.databinding.ShapeImageBinding2;
import app.databinding.GestureLottieBinding2;
import app.databinding.HomeBinding2;
import app.databinding.IndicatorTitleBinding;
import app.databinding.FeedItemBinding;
import app.databinding.VideoListBinding;
import app.databinding.IconItemBinding;
import app.databinding.AdContainerBinding;
import app.databinding.PictureBarBinding3;
import app.databinding.IndicatorTitleLinearBinding;
import app.databinding.RefreshListBinding;
import app.databinding.AdDialogBinding;
import app.databinding.VipPurchaseBinding;
import app.databinding.VipPrivilegeBinding;
import app.databinding.ShimmerBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoListBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper that holds no instance state, so every
 * instance answers the same way. All lookups go through static tables that are filled when the
 * class or its nested classes are first initialised. Java guarantees that a static initialiser
 * finishes before any method reads the field it fills, so callers need no setup call before using
 * a mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 on purpose. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any result that is not above 0 as an unknown layout. If a constant were
   * given 0, its layout could never be matched.
   */
  private static final int LAYOUT_ACTIVITYSPLASHAD = 1;

  /**
   * Each local number is unique and they run from 1 to 90 in steps of one. The switch statements
   * in getDataBinder use them as case labels, and the block arithmetic there relies on the values
   * staying inside that range.
   */
  private static final int LAYOUT_ALBUMFRAGMENTLAYOUT = 2;

  private static final int LAYOUT_CAMERAFRAGMENTLAYOUT = 3;

  private static final int LAYOUT_DIALOGEXCHANGESUCCESS = 4;

  private static final int LAYOUT_DIALOGFRAGMENTPAYWAYSELECTOR = 5;

  private static final int LAYOUT_DIALOGINPUTPHONE = 6;

  private static final int LAYOUT_DIALOGOVERTIMECONFIRM = 7;

  private static final int LAYOUT_DIALOGPURCHASE = 8;

  private static final int LAYOUT_DIALOGPURCHASECONFIRM = 9;

  private static final int LAYOUT_DIALOGREMOVEIMAGE = 10;

  private static final int LAYOUT_DIALOGRESULTPAY = 11;

  private static final int LAYOUT_DIALOGSAVESUCCESS = 12;

  private static final int LAYOUT_DIALOGTASKDONE = 13;

  private static final int LAYOUT_DIALOGTASKLOOK = 14;

  private static final int LAYOUT_DIALOGVIPLIMITTIMEOFFER = 15;

  private static final int LAYOUT_DIALOGVIPPRIVACY = 16;

  private static final int LAYOUT_DIALOGVIPSUCCESS = 17;

  private static final int LAYOUT_DIALOGVIPTRIAL = 18;

  /**
   * Worked dispatch example: 19 gives (19 - 1) / 50 = 0, so this layout is handled by the first
   * switch in getDataBinder.
   */
  private static final int LAYOUT_DRAWFRAGMENTLAYOUT = 19;

  private static final int LAYOUT_EXPLOREFRAGMENT = 20;

  private static final int LAYOUT_EXPLOREINTERESTTESTLOADING = 21;

  private static final int LAYOUT_EXPLOREINTERESTINGFRAGMENT = 22;

  private static final int LAYOUT_EXPLOREINTERESTINGTEST = 23;

  private static final int LAYOUT_EXPLOREINTERESTINGTESTRESULT = 24;

  private static final int LAYOUT_EXPLOREITEMFRAGMENTLAYOUT = 25;

  private static final int LAYOUT_FRAGMENTVIPCENTER = 26;

  private static final int LAYOUT_FRAGMENTVIPFIRSTWEEK = 27;

  private static final int LAYOUT_FRAGMENTWEB = 28;

  private static final int LAYOUT_HOMEBANNERAD = 29;

  private static final int LAYOUT_HOMEBANNERIMAGE = 30;

  private static final int LAYOUT_HOMEPAGEFRAGMENT = 31;

  private static final int LAYOUT_ITEMALBUMDIR = 32;

  private static final int LAYOUT_ITEMALBUMLIST = 33;

  private static final int LAYOUT_ITEMDRAWAD = 34;

  private static final int LAYOUT_ITEMDRAWGOOD = 35;

  private static final int LAYOUT_ITEMEXPLOREINTERESTINGTEST = 36;

  private static final int LAYOUT_ITEMMEMBERCARD = 37;

  private static final int LAYOUT_ITEMMINELAYOUT = 38;

  private static final int LAYOUT_ITEMMINEVIP = 39;

  private static final int LAYOUT_ITEMPICTUREADD = 40;

  private static final int LAYOUT_ITEMRESULTPHOTO = 41;

  private static final int LAYOUT_ITEMRVMEMBERNORALPRODUCT = 42;

  private static final int LAYOUT_ITEMRVMEMBERVIPPRODUCT = 43;

  private static final int LAYOUT_ITEMRVTASK = 44;

  private static final int LAYOUT_ITEMTYPEHOMEPAGEFUNC = 45;

  private static final int LAYOUT_ITEMTYPEHOMEPAGEINTEREST = 46;

  private static final int LAYOUT_ITEMTYPEHOMEPAGELIST = 47;

  private static final int LAYOUT_ITEMVIDEO = 48;

  private static final int LAYOUT_ITEMVIDEOAD = 49;

  /**
   * Value 50 is the last one in the first block, because (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division. Its case must therefore stay in the index 0 switch.
   */
  private static final int LAYOUT_ITEMVIDEODETAILFRAGMENT = 50;

  /**
   * Value 51 is the first one in the second block: (51 - 1) / 50 = 1. Moving this case into the
   * first switch would make it unreachable, because that switch only runs when the index is 0.
   */
  private static final int LAYOUT_ITEMVIDEOHORIZONTALAD = 51;

  private static final int LAYOUT_ITEMVIDEOSKELETON = 52;

  private static final int LAYOUT_ITEMVIPRIGHT = 53;

  private static final int LAYOUT_ITEMVIPRIGHTTWO = 54;

  private static final int LAYOUT_ITEMVIPSUBSCRIBE = 55;

  private static final int LAYOUT_ITEMVIPTRIAL = 56;

  private static final int LAYOUT_ITEMWORKSEMPTY = 57;

  private static final int LAYOUT_ITEMWORKSLAYOUT = 58;

  private static final int LAYOUT_LIKEDITEMFRAGMENTLAYOUT = 59;

  private static final int LAYOUT_MEMBERFRAGMENTLAYOUT = 60;

  private static final int LAYOUT_MINEFRAGMENTLAYOUT = 61;

  private static final int LAYOUT_PHOTOFRAGMENTLAYOUT = 62;

  private static final int LAYOUT_PHOTOPREVIEWVIEW = 63;

  private static final int LAYOUT_PICCONFIRMFRAGMENTLAYOUT = 64;

  private static final int LAYOUT_PICLOADINGFRAGMENTLAYOUT = 65;

  private static final int LAYOUT_PICTUREITEMIMAGE = 66;

  private static final int LAYOUT_RESULTFRAGMENTLAYOUT = 67;

  private static final int LAYOUT_RESULTPHOTOFRAGMENTLAYOUT = 68;

  private static final int LAYOUT_RESULTPROGRESSFRAGMENT = 69;

  private static final int LAYOUT_RESULTVIDEOFRAGMENTLAYOUT = 70;

  private static final int LAYOUT_TYPEHOMEPAGEFUNC = 71;

  private static final int LAYOUT_TYPEHOMEPAGEINTEREST = 72;

  private static final int LAYOUT_TYPEHOMEPAGELIST = 73;

  private static final int LAYOUT_TYPEHOMEPAGETWO = 74;

  private static final int LAYOUT_VIDEODETAILFRAGMENT = 75;

  private static final int LAYOUT_VIDEOFRAGMENTLAYOUT = 76;

  private static final int LAYOUT_VIDEOINDICATORLAYOUT = 77;

  private static final int LAYOUT_VIDEOITEMFRAGMENTLAYOUT = 78;

  private static final int LAYOUT_VIEWMAKE = 79;

  private static final int LAYOUT_VIEWMEMBERPOINTPRODUCT = 80;

  private static final int LAYOUT_VIEWMEMBERRIGHT = 81;

  private static final int LAYOUT_VIEWMEMBERTASK = 82;

  private static final int LAYOUT_VIEWMEMBERVIPPRODUCT = 83;

  private static final int LAYOUT_VIEWPRODUCT = 84;

  private static final int LAYOUT_VIEWVIPPRODUCT = 85;

  private static final int LAYOUT_VIEWVIPSUBSCRIBE = 86;

  private static final int LAYOUT_VIPFIRSTWEEKDISCOUNT = 87;

  private static final int LAYOUT_WORKSFRAGMENTLAYOUT = 88;

  private static final int LAYOUT_WORKSINDICATORLAYOUT = 89;

  /**
   * Highest local number. (90 - 1) / 50 = 1, so it is still in the second block. A value of 101 or
   * more would give index 2, which no branch handles, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_WORKSITEMFRAGMENTLAYOUT = 90;

  /**
   * Public table from R.layout resource id to the local numbers above, sized for its 90 entries.
   * Missing keys read as 0, and getDataBinder uses that as the "not ours" signal. The field is
   * final, but the array itself can still be changed through put by any code that can see it. Such
   * a change would alter which layouts this mapper claims.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Each R.layout id is paired with exactly one local constant, in the same order as the
    // constants. If two puts shared the same R.layout key, the later put would overwrite the
    // earlier one, and the first layout would silently become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_fragment_layout, LAYOUT_ALBUMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_fragment_layout, LAYOUT_CAMERAFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_success, LAYOUT_DIALOGEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pay_way_selector, LAYOUT_DIALOGFRAGMENTPAYWAYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_phone, LAYOUT_DIALOGINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_overtime_confirm, LAYOUT_DIALOGOVERTIMECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_confirm, LAYOUT_DIALOGPURCHASECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_image, LAYOUT_DIALOGREMOVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_result_pay, LAYOUT_DIALOGRESULTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_success, LAYOUT_DIALOGSAVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_done, LAYOUT_DIALOGTASKDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_look, LAYOUT_DIALOGTASKLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_limit_time_offer, LAYOUT_DIALOGVIPLIMITTIMEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_privacy, LAYOUT_DIALOGVIPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_success, LAYOUT_DIALOGVIPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_trial, LAYOUT_DIALOGVIPTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draw_fragment_layout, LAYOUT_DRAWFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_fragment, LAYOUT_EXPLOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interest_test_loading, LAYOUT_EXPLOREINTERESTTESTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interesting_fragment, LAYOUT_EXPLOREINTERESTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interesting_test, LAYOUT_EXPLOREINTERESTINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interesting_test_result, LAYOUT_EXPLOREINTERESTINGTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_item_fragment_layout, LAYOUT_EXPLOREITEMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_center, LAYOUT_FRAGMENTVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_first_week, LAYOUT_FRAGMENTVIPFIRSTWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_ad, LAYOUT_HOMEBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_image, LAYOUT_HOMEBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_fragment, LAYOUT_HOMEPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_dir, LAYOUT_ITEMALBUMDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_list, LAYOUT_ITEMALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_ad, LAYOUT_ITEMDRAWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_good, LAYOUT_ITEMDRAWGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_interesting_test, LAYOUT_ITEMEXPLOREINTERESTINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_card, LAYOUT_ITEMMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_layout, LAYOUT_ITEMMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_vip, LAYOUT_ITEMMINEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_add, LAYOUT_ITEMPICTUREADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_photo, LAYOUT_ITEMRESULTPHOTO);
    // The key and the tag string for this layout must keep the exact spelling used by the resource
    // name. Both this table and InnerLayoutIdLookup depend on it matching character for character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_member_noraml_product, LAYOUT_ITEMRVMEMBERNORALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_member_vip_product, LAYOUT_ITEMRVMEMBERVIPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_task, LAYOUT_ITEMRVTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_home_page_func, LAYOUT_ITEMTYPEHOMEPAGEFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_home_page_interest, LAYOUT_ITEMTYPEHOMEPAGEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_home_page_list, LAYOUT_ITEMTYPEHOMEPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_ad, LAYOUT_ITEMVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_detail_fragment, LAYOUT_ITEMVIDEODETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_horizontal_ad, LAYOUT_ITEMVIDEOHORIZONTALAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_skeleton, LAYOUT_ITEMVIDEOSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_right, LAYOUT_ITEMVIPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_right_two, LAYOUT_ITEMVIPRIGHTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_subscribe, LAYOUT_ITEMVIPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_trial, LAYOUT_ITEMVIPTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_empty, LAYOUT_ITEMWORKSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_layout, LAYOUT_ITEMWORKSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liked_item_fragment_layout, LAYOUT_LIKEDITEMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_fragment_layout, LAYOUT_MEMBERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_layout, LAYOUT_MINEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_layout, LAYOUT_PHOTOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_preview_view, LAYOUT_PHOTOPREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_confirm_fragment_layout, LAYOUT_PICCONFIRMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_loading_fragment_layout, LAYOUT_PICLOADINGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_item_image, LAYOUT_PICTUREITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_fragment_layout, LAYOUT_RESULTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_photo_fragment_layout, LAYOUT_RESULTPHOTOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_progress_fragment, LAYOUT_RESULTPROGRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_video_fragment_layout, LAYOUT_RESULTVIDEOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_home_page_func, LAYOUT_TYPEHOMEPAGEFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_home_page_interest, LAYOUT_TYPEHOMEPAGEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_home_page_list, LAYOUT_TYPEHOMEPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_home_page_two, LAYOUT_TYPEHOMEPAGETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_fragment, LAYOUT_VIDEODETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment_layout, LAYOUT_VIDEOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_indicator_layout, LAYOUT_VIDEOINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_fragment_layout, LAYOUT_VIDEOITEMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_make, LAYOUT_VIEWMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_point_product, LAYOUT_VIEWMEMBERPOINTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_right, LAYOUT_VIEWMEMBERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_task, LAYOUT_VIEWMEMBERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_vip_product, LAYOUT_VIEWMEMBERVIPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product, LAYOUT_VIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_product, LAYOUT_VIEWVIPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_subscribe, LAYOUT_VIEWVIPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_first_week_discount, LAYOUT_VIPFIRSTWEEKDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.works_fragment_layout, LAYOUT_WORKSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.works_indicator_layout, LAYOUT_WORKSINDICATORLAYOUT);
    // This is the 90th put, which matches the constructor capacity. Adding a layout means adding a
    // constant, a put here, a case in the right switch block, and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.works_item_fragment_layout, LAYOUT_WORKSITEMFRAGMENTLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. The R.layout id is converted to a local number,
   * and the root view's tag is checked against the exact tag expected for that layout. The
   * matching binding class is then constructed with the component and view. Unknown layout ids
   * return null without reading the tag. A known layout whose view has a null tag raises
   * RuntimeException, and a known layout with any other tag raises IllegalArgumentException. Every
   * case either returns or throws, so control never falls from one case into the next.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for an id that is not in the table. For
    // example, an R.layout id from another module yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero, and in principle a negative number, skip all work and fall through to the null return.
    // This lets a caller try this mapper first and then move on to others when the layout is not
    // listed.
    if(localizedLayoutId > 0) {
      // A null view passed in for a known layout would throw NullPointerException here, because
      // the tag is read before any check on the view itself.
      final Object tag = view.getTag();
      // The tag check comes before any switch. A view inflated without a layout tag is rejected
      // for every known layout, whatever its number.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      int index = (localizedLayoutId - 1) / 50;
      // The local number is split into blocks of 50 by integer division. For example, local 3
      // gives (3 - 1) / 50 = 0 and lands in this branch, while local 63 gives 62 / 50 = 1 and
      // lands in the second branch. Each branch switches only over the constants of its own block.
      if(index == 0) {
        // This switch has no default. A value from 1 to 50 always hits one of its 50 cases, each
        // of which returns or throws, so control never reaches the second branch from here.
        switch(localizedLayoutId) {
          // Local 1 gives index 0. The tag comparison uses equals on the expected literal, so the
          // check is null-tolerant and case-sensitive. Any difference, even in the trailing
          // suffix, throws rather than returns.
          case  LAYOUT_ACTIVITYSPLASHAD: {
            if ("layout/activity_splash_ad_0".equals(tag)) {
              return new SplashLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
          }
          // A matching tag builds a new AlbumPickerBinding on every call, so calling this twice
          // for the same view creates two separate bindings.
          case  LAYOUT_ALBUMFRAGMENTLAYOUT: {
            if ("layout/album_fragment_layout_0".equals(tag)) {
              return new AlbumPickerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for album_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CAMERAFRAGMENTLAYOUT: {
            if ("layout/camera_fragment_layout_0".equals(tag)) {
              return new CameraFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for camera_fragment_layout is invalid. Received: " + tag);
          }
          // Local 4 is dispatched here. The class that is constructed is fixed by this case alone,
          // not by any naming rule, so changing which binding a layout gets means editing only
          // this return.
          case  LAYOUT_DIALOGEXCHANGESUCCESS: {
            if ("layout/dialog_exchange_success_0".equals(tag)) {
              return new FeedDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exchange_success is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTPAYWAYSELECTOR: {
            if ("layout/dialog_fragment_pay_way_selector_0".equals(tag)) {
              return new PayMethodBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_pay_way_selector is invalid. Received: " + tag);
          }
          // A mismatched tag produces an exception message that holds the layout name and the
          // received tag object through string concatenation. That object's toString is what
          // appears in the text.
          case  LAYOUT_DIALOGINPUTPHONE: {
            if ("layout/dialog_input_phone_0".equals(tag)) {
              return new FeedDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_input_phone is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGOVERTIMECONFIRM: {
            if ("layout/dialog_overtime_confirm_0".equals(tag)) {
              return new ConfirmDialogBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_overtime_confirm is invalid. Received: " + tag);
          }
          // Local 8: the case only accepts the tag for this exact layout. A view tagged for
          // dialog_purchase_confirm, local 9, would be rejected here even though the names share a
          // prefix.
          case  LAYOUT_DIALOGPURCHASE: {
            if ("layout/dialog_purchase_0".equals(tag)) {
              return new RootOnlyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
          }
          // Local 9 is the neighbour of the previous case. Tags are matched by whole-string
          // equality, not by prefix, so "layout/dialog_purchase_0" and
          // "layout/dialog_purchase_confirm_0" never match each other's case.
          case  LAYOUT_DIALOGPURCHASECONFIRM: {
            if ("layout/dialog_purchase_confirm_0".equals(tag)) {
              return new ConfirmDialogBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_purchase_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREMOVEIMAGE: {
            if ("layout/dialog_remove_image_0".equals(tag)) {
              return new DialogConfirmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_remove_image is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGRESULTPAY: {
            if ("layout/dialog_result_pay_0".equals(tag)) {
              return new PayConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_result_pay is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSAVESUCCESS: {
            if ("layout/dialog_save_success_0".equals(tag)) {
              return new FeedItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_save_success is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTASKDONE: {
            if ("layout/dialog_task_done_0".equals(tag)) {
              return new AdDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_task_done is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTASKLOOK: {
            if ("layout/dialog_task_look_0".equals(tag)) {
              return new FeedCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_task_look is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVIPLIMITTIMEOFFER: {
            if ("layout/dialog_vip_limit_time_offer_0".equals(tag)) {
              return new PrivilegeDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vip_limit_time_offer is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVIPPRIVACY: {
            if ("layout/dialog_vip_privacy_0".equals(tag)) {
              return new ConfirmTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vip_privacy is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVIPSUCCESS: {
            if ("layout/dialog_vip_success_0".equals(tag)) {
              return new ConfirmDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vip_success is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVIPTRIAL: {
            if ("layout/dialog_vip_trial_0".equals(tag)) {
              return new AutoPollBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vip_trial is invalid. Received: " + tag);
          }
          // Local 19, index 0 by (19 - 1) / 50 = 0. This is the same worked example as its
          // constant.
          case  LAYOUT_DRAWFRAGMENTLAYOUT: {
            if ("layout/draw_fragment_layout_0".equals(tag)) {
              return new RefreshDrawBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for draw_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPLOREFRAGMENT: {
            if ("layout/explore_fragment_0".equals(tag)) {
              return new ExploreFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for explore_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPLOREINTERESTTESTLOADING: {
            if ("layout/explore_interest_test_loading_0".equals(tag)) {
              return new LoadingBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for explore_interest_test_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPLOREINTERESTINGFRAGMENT: {
            if ("layout/explore_interesting_fragment_0".equals(tag)) {
              return new ExploreTestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for explore_interesting_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPLOREINTERESTINGTEST: {
            if ("layout/explore_interesting_test_0".equals(tag)) {
              return new TestListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for explore_interesting_test is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPLOREINTERESTINGTESTRESULT: {
            if ("layout/explore_interesting_test_result_0".equals(tag)) {
              return new VipSubscribeBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for explore_interesting_test_result is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPLOREITEMFRAGMENTLAYOUT: {
            if ("layout/explore_item_fragment_layout_0".equals(tag)) {
              return new VideoListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for explore_item_fragment_layout is invalid. Received: " + tag);
          }
          // Local 26 reaches this case only when INTERNAL_LAYOUT_ID_LOOKUP maps
          // R.layout.fragment_vip_center to 26. If that put were removed, lookup would return 0
          // and the method would return null instead of throwing.
          case  LAYOUT_FRAGMENTVIPCENTER: {
            if ("layout/fragment_vip_center_0".equals(tag)) {
              return new VipPurchaseBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vip_center is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIPFIRSTWEEK: {
            if ("layout/fragment_vip_first_week_0".equals(tag)) {
              return new PhotoPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vip_first_week is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEB: {
            if ("layout/fragment_web_0".equals(tag)) {
              return new VipSubscribeBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEBANNERAD: {
            if ("layout/home_banner_ad_0".equals(tag)) {
              return new LoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_banner_ad is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEBANNERIMAGE: {
            if ("layout/home_banner_image_0".equals(tag)) {
              return new ImageItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_banner_image is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEPAGEFRAGMENT: {
            if ("layout/home_page_fragment_0".equals(tag)) {
              return new HomeAppBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_page_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMALBUMDIR: {
            if ("layout/item_album_dir_0".equals(tag)) {
              return new DirNameItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_album_dir is invalid. Received: " + tag);
          }
          // Local 33, index 0. Both the constructor call and the exception are tied to this one
          // tag string, and InnerLayoutIdLookup maps that string back to the same R.layout id.
          case  LAYOUT_ITEMALBUMLIST: {
            if ("layout/item_album_list_0".equals(tag)) {
              return new CameraItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_album_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDRAWAD: {
            if ("layout/item_draw_ad_0".equals(tag)) {
              return new AdLoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_draw_ad is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDRAWGOOD: {
            if ("layout/item_draw_good_0".equals(tag)) {
              return new MakeViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_draw_good is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEXPLOREINTERESTINGTEST: {
            if ("layout/item_explore_interesting_test_0".equals(tag)) {
              return new TestItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_explore_interesting_test is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMEMBERCARD: {
            if ("layout/item_member_card_0".equals(tag)) {
              return new PointCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_member_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMINELAYOUT: {
            if ("layout/item_mine_layout_0".equals(tag)) {
              return new IconItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMINEVIP: {
            if ("layout/item_mine_vip_0".equals(tag)) {
              return new VipPrivilegeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_vip is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPICTUREADD: {
            if ("layout/item_picture_add_0".equals(tag)) {
              return new ListContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_picture_add is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRESULTPHOTO: {
            if ("layout/item_result_photo_0".equals(tag)) {
              return new GoodsEffectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_result_photo is invalid. Received: " + tag);
          }
          // Local 42 is accepted only under the resource spelling used in both tables. A tag
          // written with a different spelling falls to the throw.
          case  LAYOUT_ITEMRVMEMBERNORALPRODUCT: {
            if ("layout/item_rv_member_noraml_product_0".equals(tag)) {
              return new ExchangeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_member_noraml_product is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVMEMBERVIPPRODUCT: {
            if ("layout/item_rv_member_vip_product_0".equals(tag)) {
              return new ExchangeStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_member_vip_product is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVTASK: {
            if ("layout/item_rv_task_0".equals(tag)) {
              return new ProgressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_task is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTYPEHOMEPAGEFUNC: {
            if ("layout/item_type_home_page_func_0".equals(tag)) {
              return new FuncItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_type_home_page_func is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTYPEHOMEPAGEINTEREST: {
            if ("layout/item_type_home_page_interest_0".equals(tag)) {
              return new InterestCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_type_home_page_interest is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTYPEHOMEPAGELIST: {
            if ("layout/item_type_home_page_list_0".equals(tag)) {
              return new ItemDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_type_home_page_list is invalid. Received: " + tag);
          }
          // Local 48 uses the shortest tag family in this block. Equality against the full literal
          // prevents confusion with item_video_ad and the other item_video layouts.
          case  LAYOUT_ITEMVIDEO: {
            if ("layout/item_video_0".equals(tag)) {
              return new VideoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIDEOAD: {
            if ("layout/item_video_ad_0".equals(tag)) {
              return new NoInterestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_ad is invalid. Received: " + tag);
          }
          // Local 50 is the boundary case: (50 - 1) / 50 = 0, so it must stay in the first switch
          // even though it sits next to 51.
          case  LAYOUT_ITEMVIDEODETAILFRAGMENT: {
            if ("layout/item_video_detail_fragment_0".equals(tag)) {
              return new ShapeImageBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_detail_fragment is invalid. Received: " + tag);
          }
        }
      }
      // After the first branch, control only reaches here with index 1 or higher. Any index 0
      // value has already returned or thrown. Index 1 covers locals 51 to 100, of which 51 to 90
      // are defined. Any index of 2 or more skips both branches and gets null.
      if(index == 1) {
        // This switch holds 40 cases for locals 51 through 90, and like the first it has no
        // default.
        switch(localizedLayoutId) {
          // Local 51: (51 - 1) / 50 = 1, so this is the first case of the second block.
          case  LAYOUT_ITEMVIDEOHORIZONTALAD: {
            if ("layout/item_video_horizontal_ad_0".equals(tag)) {
              return new AdContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_horizontal_ad is invalid. Received: " + tag);
          }
          // Local 52: a tag check failure throws IllegalArgumentException even though the layout
          // itself is known. Only unknown layout ids produce null.
          case  LAYOUT_ITEMVIDEOSKELETON: {
            if ("layout/item_video_skeleton_0".equals(tag)) {
              return new ShimmerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_skeleton is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIPRIGHT: {
            if ("layout/item_vip_right_0".equals(tag)) {
              return new SelectItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_right is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIPRIGHTTWO: {
            if ("layout/item_vip_right_two_0".equals(tag)) {
              return new SelectItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_right_two is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIPSUBSCRIBE: {
            if ("layout/item_vip_subscribe_0".equals(tag)) {
              return new ProductItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_subscribe is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIPTRIAL: {
            if ("layout/item_vip_trial_0".equals(tag)) {
              return new ImageTextItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_trial is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWORKSEMPTY: {
            if ("layout/item_works_empty_0".equals(tag)) {
              return new EmptyStateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_works_empty is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWORKSLAYOUT: {
            if ("layout/item_works_layout_0".equals(tag)) {
              return new PhotoItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_works_layout is invalid. Received: " + tag);
          }
          // Local 59, index 1 by 58 / 50 = 1. A matching tag builds a LikedPictureBinding around
          // the given view with the given component.
          case  LAYOUT_LIKEDITEMFRAGMENTLAYOUT: {
            if ("layout/liked_item_fragment_layout_0".equals(tag)) {
              return new LikedPictureBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for liked_item_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_MEMBERFRAGMENTLAYOUT: {
            if ("layout/member_fragment_layout_0".equals(tag)) {
              return new MemberPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for member_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_MINEFRAGMENTLAYOUT: {
            if ("layout/mine_fragment_layout_0".equals(tag)) {
              return new MineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for mine_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PHOTOFRAGMENTLAYOUT: {
            if ("layout/photo_fragment_layout_0".equals(tag)) {
              return new PhotoPreviewBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_fragment_layout is invalid. Received: " + tag);
          }
          // Local 63, worked earlier as 62 / 50 = 1. A view tagged for a different layout, such as
          // photo_fragment_layout, throws here.
          case  LAYOUT_PHOTOPREVIEWVIEW: {
            if ("layout/photo_preview_view_0".equals(tag)) {
              return new GestureLottieBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_preview_view is invalid. Received: " + tag);
          }
          case  LAYOUT_PICCONFIRMFRAGMENTLAYOUT: {
            if ("layout/pic_confirm_fragment_layout_0".equals(tag)) {
              return new PictureBarBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for pic_confirm_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PICLOADINGFRAGMENTLAYOUT: {
            if ("layout/pic_loading_fragment_layout_0".equals(tag)) {
              return new VideoDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pic_loading_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PICTUREITEMIMAGE: {
            if ("layout/picture_item_image_0".equals(tag)) {
              return new IconCoverBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for picture_item_image is invalid. Received: " + tag);
          }
          case  LAYOUT_RESULTFRAGMENTLAYOUT: {
            if ("layout/result_fragment_layout_0".equals(tag)) {
              return new LockBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for result_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_RESULTPHOTOFRAGMENTLAYOUT: {
            if ("layout/result_photo_fragment_layout_0".equals(tag)) {
              return new EffectResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for result_photo_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_RESULTPROGRESSFRAGMENT: {
            if ("layout/result_progress_fragment_0".equals(tag)) {
              return new SaveProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for result_progress_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_RESULTVIDEOFRAGMENTLAYOUT: {
            if ("layout/result_video_fragment_layout_0".equals(tag)) {
              return new VideoCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for result_video_fragment_layout is invalid. Received: " + tag);
          }
          // Local 71. The constructor receives the same component and view objects that the caller
          // passed in, unchanged.
          case  LAYOUT_TYPEHOMEPAGEFUNC: {
            if ("layout/type_home_page_func_0".equals(tag)) {
              return new HomeFuncListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for type_home_page_func is invalid. Received: " + tag);
          }
          case  LAYOUT_TYPEHOMEPAGEINTEREST: {
            if ("layout/type_home_page_interest_0".equals(tag)) {
              return new HomeInterestBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for type_home_page_interest is invalid. Received: " + tag);
          }
          case  LAYOUT_TYPEHOMEPAGELIST: {
            if ("layout/type_home_page_list_0".equals(tag)) {
              return new HomeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for type_home_page_list is invalid. Received: " + tag);
          }
          // Local 74, index 1. Names in the type_home_page family differ only by suffix, so
          // full-string equality is what separates them.
          case  LAYOUT_TYPEHOMEPAGETWO: {
            if ("layout/type_home_page_two_0".equals(tag)) {
              return new ImagePairBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for type_home_page_two is invalid. Received: " + tag);
          }
          case  LAYOUT_VIDEODETAILFRAGMENT: {
            if ("layout/video_detail_fragment_0".equals(tag)) {
              return new MakeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for video_detail_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_VIDEOFRAGMENTLAYOUT: {
            if ("layout/video_fragment_layout_0".equals(tag)) {
              return new HomeBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for video_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VIDEOINDICATORLAYOUT: {
            if ("layout/video_indicator_layout_0".equals(tag)) {
              return new IndicatorTitleLinearBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for video_indicator_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VIDEOITEMFRAGMENTLAYOUT: {
            if ("layout/video_item_fragment_layout_0".equals(tag)) {
              return new VideoListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for video_item_fragment_layout is invalid. Received: " + tag);
          }
          // Local 79, index 1 by 78 / 50 = 1. The returned object is a fresh binding instance each
          // time.
          case  LAYOUT_VIEWMAKE: {
            if ("layout/view_make_0".equals(tag)) {
              return new RecordListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_make is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMEMBERPOINTPRODUCT: {
            if ("layout/view_member_point_product_0".equals(tag)) {
              return new RecyclerListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_point_product is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMEMBERRIGHT: {
            if ("layout/view_member_right_0".equals(tag)) {
              return new VipOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_right is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMEMBERTASK: {
            if ("layout/view_member_task_0".equals(tag)) {
              return new ProgressCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_task is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMEMBERVIPPRODUCT: {
            if ("layout/view_member_vip_product_0".equals(tag)) {
              return new ProductListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_member_vip_product is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPRODUCT: {
            if ("layout/view_product_0".equals(tag)) {
              return new VideoInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_product is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWVIPPRODUCT: {
            if ("layout/view_vip_product_0".equals(tag)) {
              return new LogoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_vip_product is invalid. Received: " + tag);
          }
          // Local 86. Only the exact tag string matches; on any other tag the message reports the
          // tag that was received.
          case  LAYOUT_VIEWVIPSUBSCRIBE: {
            if ("layout/view_vip_subscribe_0".equals(tag)) {
              return new VipSubscribeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_vip_subscribe is invalid. Received: " + tag);
          }
          case  LAYOUT_VIPFIRSTWEEKDISCOUNT: {
            if ("layout/vip_first_week_discount_0".equals(tag)) {
              return new PayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for vip_first_week_discount is invalid. Received: " + tag);
          }
          case  LAYOUT_WORKSFRAGMENTLAYOUT: {
            if ("layout/works_fragment_layout_0".equals(tag)) {
              return new WorksBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for works_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_WORKSINDICATORLAYOUT: {
            if ("layout/works_indicator_layout_0".equals(tag)) {
              return new IndicatorTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for works_indicator_layout is invalid. Received: " + tag);
          }
          // Local 90 is the highest value: (90 - 1) / 50 = 1. It is the last case the method
          // handles before the null return.
          case  LAYOUT_WORKSITEMFRAGMENTLAYOUT: {
            if ("layout/works_item_fragment_layout_0".equals(tag)) {
              return new RefreshListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for works_item_fragment_layout is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for ids that are not in the table, and for any local number whose block index has no
    // branch. It is not reached for known layouts, because their cases return or throw.
    return null;
  }

  /**
   * Variant that takes several root views for one layout. It returns null when the array is null
   * or empty. Otherwise it resolves the layout id the same way as the single-view method and
   * insists that the first view has a tag when the layout is known. In every path that does not
   * throw, it ends by returning null, so no binding is built from a view array by this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check must come before views[0] is read. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for any R.layout id outside the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Later elements are not read, and a null first
      // element would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on the first view fails loudly even though no binding would have been
        // returned anyway.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here with null, whether or not the layout is known.
    return null;
  }

  /**
   * Turns a layout tag string back into its R.layout id using InnerLayoutIdLookup. It returns 0
   * for a null tag or for a tag not in the map. For example, "layout/view_make_0" yields
   * R.layout.view_make, while "layout/view_make_1" yields 0 because only the exact string is a
   * key.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes null map to 0 instead of to
    // whatever a null key might hold.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here triggers InnerLayoutIdLookup's static initialiser on first use. That map
    // is therefore built only when tags are first looked up, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get, which becomes 0. Unboxing the Integer directly
    // without this check would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name held for a binding variable id in InnerBrLookup. Only id 0 has an entry, so 0
   * gives "_all" and every other id gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is passed straight through, so callers must handle null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of mapper instances on each call, one per dependency package, in a fixed
   * order. The list is an ArrayList owned by the caller, so changing it does not affect later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 23 matches the 23 add calls below, so the list never has to grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The first entry is the base adapters mapper from the androidx data binding library. The
    // remaining entries come from the application's own dependency packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base._scenesLib.DataBinderMapperImpl());
    result.add(new com.base.bridge_core.DataBinderMapperImpl());
    result.add(new com.base.core.DataBinderMapperImpl());
    result.add(new com.base.debug.DataBinderMapperImpl());
    result.add(new com.base.kv.DataBinderMapperImpl());
    result.add(new com.base.ui.DataBinderMapperImpl());
    result.add(new com.base.web.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.component.sceneslib.DataBinderMapperImpl());
    result.add(new com.selradex.bridge.DataBinderMapperImpl());
    result.add(new com.dn.album.core.DataBinderMapperImpl());
    result.add(new com.dn.camera.core.DataBinderMapperImpl());
    result.add(new com.dn.common.DataBinderMapperImpl());
    result.add(new com.dn.file.compressor.DataBinderMapperImpl());
    result.add(new com.dn.file.core.DataBinderMapperImpl());
    result.add(new com.dn.pay.ali.DataBinderMapperImpl());
    result.add(new com.dn.stock.DataBinderMapperImpl());
    result.add(new com.mc.gates.base.DataBinderMapperImpl());
    result.add(new com.calrinex.core.DataBinderMapperImpl());
    result.add(new com.calrinex.debug.DataBinderMapperImpl());
    result.add(new com.calrinex.ui.DataBinderMapperImpl());
    result.add(new com.calrinex.web.DataBinderMapperImpl());
    // The caller receives the mutable ArrayList typed as List.
    return result;
  }

  /**
   * Holds the reverse table for binding variable ids used by convertBrIdToString. It is a nested
   * static class, so its table is built only when first touched.
   */
  public static class InnerBrLookup {
    /**
     * Sized for one entry, which is all the initialiser adds.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all". No other variable ids are registered here, so convertBrIdToString
      // returns null for them.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested holder for the tag-to-layout map used by getLayoutId. Its static block runs on the
   * first read of sKeys. Each tag here is the same literal that the matching case in getDataBinder
   * compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 90 rounds up to a HashMap table of 128 with a resize threshold of 96.
     * All 90 entries therefore fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // The keys follow one fixed pattern: "layout/", the resource name, then "_0". The value is
      // the R.layout id for the same resource. getDataBinder would reject a view whose tag differs
      // from these strings.
      sKeys.put("layout/activity_splash_ad_0", R.layout.activity_splash_ad);
      sKeys.put("layout/album_fragment_layout_0", R.layout.album_fragment_layout);
      sKeys.put("layout/camera_fragment_layout_0", R.layout.camera_fragment_layout);
      sKeys.put("layout/dialog_exchange_success_0", R.layout.dialog_exchange_success);
      sKeys.put("layout/dialog_fragment_pay_way_selector_0", R.layout.dialog_fragment_pay_way_selector);
      sKeys.put("layout/dialog_input_phone_0", R.layout.dialog_input_phone);
      sKeys.put("layout/dialog_overtime_confirm_0", R.layout.dialog_overtime_confirm);
      sKeys.put("layout/dialog_purchase_0", R.layout.dialog_purchase);
      sKeys.put("layout/dialog_purchase_confirm_0", R.layout.dialog_purchase_confirm);
      sKeys.put("layout/dialog_remove_image_0", R.layout.dialog_remove_image);
      sKeys.put("layout/dialog_result_pay_0", R.layout.dialog_result_pay);
      sKeys.put("layout/dialog_save_success_0", R.layout.dialog_save_success);
      sKeys.put("layout/dialog_task_done_0", R.layout.dialog_task_done);
      sKeys.put("layout/dialog_task_look_0", R.layout.dialog_task_look);
      sKeys.put("layout/dialog_vip_limit_time_offer_0", R.layout.dialog_vip_limit_time_offer);
      sKeys.put("layout/dialog_vip_privacy_0", R.layout.dialog_vip_privacy);
      sKeys.put("layout/dialog_vip_success_0", R.layout.dialog_vip_success);
      sKeys.put("layout/dialog_vip_trial_0", R.layout.dialog_vip_trial);
      sKeys.put("layout/draw_fragment_layout_0", R.layout.draw_fragment_layout);
      sKeys.put("layout/explore_fragment_0", R.layout.explore_fragment);
      sKeys.put("layout/explore_interest_test_loading_0", R.layout.explore_interest_test_loading);
      sKeys.put("layout/explore_interesting_fragment_0", R.layout.explore_interesting_fragment);
      sKeys.put("layout/explore_interesting_test_0", R.layout.explore_interesting_test);
      sKeys.put("layout/explore_interesting_test_result_0", R.layout.explore_interesting_test_result);
      sKeys.put("layout/explore_item_fragment_layout_0", R.layout.explore_item_fragment_layout);
      sKeys.put("layout/fragment_vip_center_0", R.layout.fragment_vip_center);
      sKeys.put("layout/fragment_vip_first_week_0", R.layout.fragment_vip_first_week);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/home_banner_ad_0", R.layout.home_banner_ad);
      sKeys.put("layout/home_banner_image_0", R.layout.home_banner_image);
      sKeys.put("layout/home_page_fragment_0", R.layout.home_page_fragment);
      sKeys.put("layout/item_album_dir_0", R.layout.item_album_dir);
      sKeys.put("layout/item_album_list_0", R.layout.item_album_list);
      sKeys.put("layout/item_draw_ad_0", R.layout.item_draw_ad);
      sKeys.put("layout/item_draw_good_0", R.layout.item_draw_good);
      sKeys.put("layout/item_explore_interesting_test_0", R.layout.item_explore_interesting_test);
      sKeys.put("layout/item_member_card_0", R.layout.item_member_card);
      sKeys.put("layout/item_mine_layout_0", R.layout.item_mine_layout);
      sKeys.put("layout/item_mine_vip_0", R.layout.item_mine_vip);
      sKeys.put("layout/item_picture_add_0", R.layout.item_picture_add);
      sKeys.put("layout/item_result_photo_0", R.layout.item_result_photo);
      sKeys.put("layout/item_rv_member_noraml_product_0", R.layout.item_rv_member_noraml_product);
      sKeys.put("layout/item_rv_member_vip_product_0", R.layout.item_rv_member_vip_product);
      sKeys.put("layout/item_rv_task_0", R.layout.item_rv_task);
      sKeys.put("layout/item_type_home_page_func_0", R.layout.item_type_home_page_func);
      sKeys.put("layout/item_type_home_page_interest_0", R.layout.item_type_home_page_interest);
      sKeys.put("layout/item_type_home_page_list_0", R.layout.item_type_home_page_list);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_ad_0", R.layout.item_video_ad);
      // This entry corresponds to local 50, the last of the first dispatch block. The tag map has
      // no block structure and stores every layout in one flat map.
      sKeys.put("layout/item_video_detail_fragment_0", R.layout.item_video_detail_fragment);
      // Local 51's tag. Here it is just another key; the split into blocks of 50 exists only in
      // getDataBinder.
      sKeys.put("layout/item_video_horizontal_ad_0", R.layout.item_video_horizontal_ad);
      sKeys.put("layout/item_video_skeleton_0", R.layout.item_video_skeleton);
      sKeys.put("layout/item_vip_right_0", R.layout.item_vip_right);
      sKeys.put("layout/item_vip_right_two_0", R.layout.item_vip_right_two);
      sKeys.put("layout/item_vip_subscribe_0", R.layout.item_vip_subscribe);
      sKeys.put("layout/item_vip_trial_0", R.layout.item_vip_trial);
      sKeys.put("layout/item_works_empty_0", R.layout.item_works_empty);
      sKeys.put("layout/item_works_layout_0", R.layout.item_works_layout);
      sKeys.put("layout/liked_item_fragment_layout_0", R.layout.liked_item_fragment_layout);
      sKeys.put("layout/member_fragment_layout_0", R.layout.member_fragment_layout);
      sKeys.put("layout/mine_fragment_layout_0", R.layout.mine_fragment_layout);
      sKeys.put("layout/photo_fragment_layout_0", R.layout.photo_fragment_layout);
      sKeys.put("layout/photo_preview_view_0", R.layout.photo_preview_view);
      sKeys.put("layout/pic_confirm_fragment_layout_0", R.layout.pic_confirm_fragment_layout);
      sKeys.put("layout/pic_loading_fragment_layout_0", R.layout.pic_loading_fragment_layout);
      sKeys.put("layout/picture_item_image_0", R.layout.picture_item_image);
      sKeys.put("layout/result_fragment_layout_0", R.layout.result_fragment_layout);
      sKeys.put("layout/result_photo_fragment_layout_0", R.layout.result_photo_fragment_layout);
      sKeys.put("layout/result_progress_fragment_0", R.layout.result_progress_fragment);
      sKeys.put("layout/result_video_fragment_layout_0", R.layout.result_video_fragment_layout);
      sKeys.put("layout/type_home_page_func_0", R.layout.type_home_page_func);
      sKeys.put("layout/type_home_page_interest_0", R.layout.type_home_page_interest);
      sKeys.put("layout/type_home_page_list_0", R.layout.type_home_page_list);
      sKeys.put("layout/type_home_page_two_0", R.layout.type_home_page_two);
      sKeys.put("layout/video_detail_fragment_0", R.layout.video_detail_fragment);
      sKeys.put("layout/video_fragment_layout_0", R.layout.video_fragment_layout);
      sKeys.put("layout/video_indicator_layout_0", R.layout.video_indicator_layout);
      sKeys.put("layout/video_item_fragment_layout_0", R.layout.video_item_fragment_layout);
      sKeys.put("layout/view_make_0", R.layout.view_make);
      sKeys.put("layout/view_member_point_product_0", R.layout.view_member_point_product);
      sKeys.put("layout/view_member_right_0", R.layout.view_member_right);
      sKeys.put("layout/view_member_task_0", R.layout.view_member_task);
      sKeys.put("layout/view_member_vip_product_0", R.layout.view_member_vip_product);
      sKeys.put("layout/view_product_0", R.layout.view_product);
      sKeys.put("layout/view_vip_product_0", R.layout.view_vip_product);
      sKeys.put("layout/view_vip_subscribe_0", R.layout.view_vip_subscribe);
      sKeys.put("layout/vip_first_week_discount_0", R.layout.vip_first_week_discount);
      sKeys.put("layout/works_fragment_layout_0", R.layout.works_fragment_layout);
      sKeys.put("layout/works_indicator_layout_0", R.layout.works_indicator_layout);
      // The 90th entry. Keeping this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch cases in step
      // means getLayoutId(tag) followed by getDataBinder with the result resolves to the case that
      // accepts that same tag.
      sKeys.put("layout/works_item_fragment_layout_0", R.layout.works_item_fragment_layout);
    }
  }
}
