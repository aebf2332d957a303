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

import app.picture.databinding.MainTabBinding;

/**
 * Binder mapper of the app module (package com.binfencamera.android), added by the app-level
 * androidx.databinding.DataBinderMapperImpl. It maps the app's own data-binding layout,
 * activity_main (MainActivity), to MainTabBinding, and brings in the scenes library's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_PICTITLEBAR = 2;
  private static final int LAYOUT_EXPLOREINTERESTINGTEST = 3;
  private static final int LAYOUT_ITEMEXPLOREINTERESTINGTEST = 4;
  private static final int LAYOUT_EXPLOREINTERESTINGFRAGMENT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_title_bar, LAYOUT_PICTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interesting_test, LAYOUT_EXPLOREINTERESTINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_interesting_test, LAYOUT_ITEMEXPLOREINTERESTINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interesting_fragment, LAYOUT_EXPLOREINTERESTINGFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_ACTIVITYMAIN) {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      if (localizedLayoutId == LAYOUT_PICTITLEBAR && "layout/pic_title_bar_0".equals(tag)) {
        return new com.dn.common.databinding.TitleBarBinding(component, view);
      }
      if (localizedLayoutId == LAYOUT_EXPLOREINTERESTINGTEST && "layout/explore_interesting_test_0".equals(tag)) {
        return new app.databinding.TestListBinding(component, view);
      }
      if (localizedLayoutId == LAYOUT_ITEMEXPLOREINTERESTINGTEST && "layout/item_explore_interesting_test_0".equals(tag)) {
        return new app.databinding.TestItemBinding(component, view);
      }
      if (localizedLayoutId == LAYOUT_EXPLOREINTERESTINGFRAGMENT && "layout/explore_interesting_fragment_0".equals(tag)) {
        return new app.databinding.ExploreTestBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    return null;
  }

  /** The module has no merge layouts, so a view array never maps to a binding. */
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
   * The scenes library the app's main screen uses directly (its tabs). com.dn.picture's mapper lists
   * it too; MergedDataBinderMapper adds each mapper class once.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.component.sceneslib.DataBinderMapperImpl());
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/pic_title_bar_0", R.layout.pic_title_bar);
      sKeys.put("layout/explore_interesting_test_0", R.layout.explore_interesting_test);
      sKeys.put("layout/item_explore_interesting_test_0", R.layout.item_explore_interesting_test);
      sKeys.put("layout/explore_interesting_fragment_0", R.layout.explore_interesting_fragment);
    }
  }
}
