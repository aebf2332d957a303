/*
 * Builds the member tab's binding. mapBindings walks the inflated views into nine slots, using
 * sIncludes to bind the included benefit row as a child binding and sViewsWithIds for the views
 * found by id, and the constructor hands them to MemberBinding. The child is registered with
 * setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the child, so the row rebinds with the page and observes the same lifecycle.
 * dirtyFlags keeps this binding's own pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.dn.picture.R;
import com.dn.picture.ui.member.widget.ViewMemberPointProduct;
import com.dn.picture.ui.member.widget.ViewMemberTaskProduct;
import com.dn.picture.ui.member.widget.ViewMemberVipProduct;

/**
 * Binding of member_fragment_layout. Slot 0 is the root, 1 the list that holds the included
 * view_member_right (slot 2), 3 to 8 the views found by id.
 */
public class MemberPageBinding extends MemberBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots, as passed to mapBindings. setIncludes says the view in slot 1 holds one include
    // of view_member_right, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1,
        new String[] {"view_member_right"},
        new int[] {2},
        new int[] {R.layout.view_member_right});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.view_video_task, 4);
    sViewsWithIds.put(R.id.fl_ad_contain, 5);
    sViewsWithIds.put(R.id.view_work_task, 6);
    sViewsWithIds.put(R.id.view_product, 7);
    sViewsWithIds.put(R.id.view_vip_product, 8);
  }

  @NonNull
  public final LinearLayout contentList;

  public long dirtyFlags = -1L;

  public MemberPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MemberPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 lets the parent watch one observable. The slots are not in
    // constructor order: slot 3 goes to viewPager and slot 2, the included binding, goes to
    // viewRight.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (ViewPager2) bindings[3]
        , (ConstraintBaseBinding) bindings[2]
        , (ViewMemberTaskProduct) bindings[4]
        , (FrameLayout) bindings[5]
        , (ViewMemberTaskProduct) bindings[6]
        , (ViewMemberPointProduct) bindings[7]
        , (ViewMemberVipProduct) bindings[8]);
    this.clRoot.setTag(null);
    this.contentList = (LinearLayout) bindings[1];
    this.contentList.setTag(null);
    setContainedBinding(this.viewRight);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation, separate from the 0x1 bit that onFieldChange sets.
      dirtyFlags = 0x2L;
    }
    viewRight.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return viewRight.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewRight.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field change id 0 on local field 0 is taken: it sets bit 0x1 and returns true. Every
    // other change leaves the flags alone and returns false.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Runs the included row's pending bindings as part of this pass.
    ViewDataBinding.executeBindingsOn(viewRight);
  }
}
