/*
 * Creates the binding for a layout rooted at a CoordinatorLayout. mapBindings fills a ten-slot
 * array, each slot is cast and passed to the matching base field, and the root serves as slot 0.
 * The remaining methods keep a single dirty bit that invalidateAll sets and executeBindings clears
 * without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dn.picture.R;

public class ExploreFragmentBindingImpl extends ExploreFragmentBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot; slots 1 to 9 follow this table's order, not the order of the base
    // constructor's parameters.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.ab_banner, 2);
    sViewsWithIds.put(R.id.tool_bar, 3);
    sViewsWithIds.put(R.id.fake_bar, 4);
    sViewsWithIds.put(R.id.tv_bar_explore, 5);
    sViewsWithIds.put(R.id.iv_member, 6);
    sViewsWithIds.put(R.id.magic_indicator, 7);
    sViewsWithIds.put(R.id.scroll_explore, 8);
    sViewsWithIds.put(R.id.vp_explore, 9);
  }

  public long dirtyFlags = -1L;

  public ExploreFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 for the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ExploreFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // An example of the mismatch: bannerView, the first view argument, takes slot 2 (ab_banner),
    // while appBar, the second, takes slot 1 (app_bar).
    super(bindingComponent, root, 0
        , (com.to.aboomy.pager2banner.Banner) bindings[2]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
    );
    // This uses the base field rather than a separate root field, so it can run only after super
    // has assigned coordinatorLayout.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
