/*
 * Binds the mine screen layout together with seven included sub-layouts. mapBindings uses
 * sIncludes and sViewsWithIds to fill a 17-slot array, which the constructor hands to
 * MainAppBarBinding before registering each include as contained. mDirtyFlags keeps one bit per
 * included binding plus a bit for a full invalidation. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each fan out to the seven child bindings, so the screen
 * rebinds and observes as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dn.picture.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.calrinex.ui.widget.AutoStateInsetView;

public class MineBinding extends MainAppBarBinding  {

    /**
     * For each parent slot, lists the include layout names, the slots their bindings take and the
     * layout resources they use.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to match the bindings array. Slots 0 to 3 hold the root and the views
        // containing includes, 4 to 10 the seven includes, and 11 to 16 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The view at slot 1 contains the item_mine_vip include, whose binding goes in slot 4.
        sIncludes.setIncludes(1,
                new String[] {"item_mine_vip"},
                new int[] {4},
                new int[] {R.layout.item_mine_vip});
        // The view at slot 2 holds two item_mine_layout includes, bound into slots 5 and 6.
        sIncludes.setIncludes(2,
                new String[] {"item_mine_layout", "item_mine_layout"},
                new int[] {5, 6},
                new int[] {R.layout.item_mine_layout,
                        R.layout.item_mine_layout});
        // The view at slot 3 holds four more item_mine_layout includes, in slots 7 to 10.
        sIncludes.setIncludes(3,
                new String[] {"item_mine_layout", "item_mine_layout", "item_mine_layout", "item_mine_layout"},
                new int[] {7, 8, 9, 10},
                new int[] {R.layout.item_mine_layout,
                        R.layout.item_mine_layout,
                        R.layout.item_mine_layout,
                        R.layout.item_mine_layout});
        // Plain views looked up by id take the slots after the includes, 11 through 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.fl_ad_contain, 12);
        sViewsWithIds.put(R.id.iv_mine_head, 13);
        sViewsWithIds.put(R.id.mine_status_bar, 14);
        sViewsWithIds.put(R.id.tv_mine, 15);
        sViewsWithIds.put(R.id.tx_user_id, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout2;

    public MineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings store a binding object in each include's slot rather
        // than a plain View, which is why later casts target binding types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields size the base's observer table for ids 0 to 6, which onFieldChange
        // switches on. Slot 1 is not among these arguments.
        super(bindingComponent, root, 7
                , (AppBarLayout) bindings[11]
                , (CoordinatorLayout) bindings[0]
                , (FrameLayout) bindings[12]
                , (ShapeableImageView) bindings[13]
                , (IconItemBaseBinding) bindings[9]
                , (IconItemBaseBinding) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (IconItemBaseBinding) bindings[8]
                , (IconItemBaseBinding) bindings[10]
                , (IconItemBaseBinding) bindings[7]
                , (VipPrivilegeLayoutBinding) bindings[4]
                , (IconItemBaseBinding) bindings[5]
                , (AutoStateInsetView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
        );
        this.rootLayout.setTag(null);
        // setContainedBinding links each included binding to this one as its containing binding.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.backBar);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        setContainedBinding(this.tabOne);
        setContainedBinding(this.tabTwo);
        setContainedBinding(this.tabThree);
        setContainedBinding(this.switchBar);
        setContainedBinding(this.actionBar);
        // The slot-1 ConstraintLayout is not passed to the base, so it is taken here and its
        // mapping tag cleared like the others.
        this.rootLayout2 = (ConstraintLayout) bindings[1];
        this.rootLayout2.setTag(null);
        // Records this binding on the root view. invalidateAll then replaces the all-ones initial
        // flags with 0x80 and invalidates every child.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7. It marks a full rebind without setting any of the seven per-child
                // bits, 0x1 to 0x40, used by the onChange handlers.
                mDirtyFlags = 0x80L;
        }
        switchBar.invalidateAll();
        actionBar.invalidateAll();
        backBar.invalidateAll();
        tabThree.invalidateAll();
        tabOne.invalidateAll();
        titleBar.invalidateAll();
        tabTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in turn. Any single child with pending work
        // makes the whole screen report pending.
        if (switchBar.hasPendingBindings()) {
            return true;
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (backBar.hasPendingBindings()) {
            return true;
        }
        if (tabThree.hasPendingBindings()) {
            return true;
        }
        if (tabOne.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (tabTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the included binding. For example, 1 routes to onChangeActionBar,
        // which sets bit 0x2. Ids outside 0 to 6 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchBar((IconItemBaseBinding) object, fieldId);
            case 1 :
                return onChangeActionBar((IconItemBaseBinding) object, fieldId);
            case 2 :
                return onChangeBackBar((IconItemBaseBinding) object, fieldId);
            case 3 :
                return onChangeTabThree((VipPrivilegeLayoutBinding) object, fieldId);
            case 4 :
                return onChangeTabOne((IconItemBaseBinding) object, fieldId);
            case 5 :
                return onChangeTitleBar((IconItemBaseBinding) object, fieldId);
            case 6 :
                return onChangeTabTwo((IconItemBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a change to all properties, sets this child's bit 0x1 and returns
     * true so the base schedules a rebind. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeSwitchBar(IconItemBaseBinding SwitchBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onChangeSwitchBar, using bit 0x2.
     */
    private boolean onChangeActionBar(IconItemBaseBinding ActionBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4.
     */
    private boolean onChangeBackBar(IconItemBaseBinding BackBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Receives the object as cast by onFieldChange case 3 and sets bit 0x8 under the same fieldId
     * rule.
     */
    private boolean onChangeTabThree(VipPrivilegeLayoutBinding TabThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, using bit 0x10.
     */
    private boolean onChangeTabOne(IconItemBaseBinding TabOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, using bit 0x20.
     */
    private boolean onChangeTitleBar(IconItemBaseBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, using bit 0x40, the highest per-child bit.
     */
    private boolean onChangeTabTwo(IconItemBaseBinding TabTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run. A change arriving
            // during the child passes therefore sets a fresh bit and leads to another rebind
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn brings each included binding up to date within this same pass, in this
        // fixed order.
        ViewDataBinding.executeBindingsOn(switchBar);
        ViewDataBinding.executeBindingsOn(actionBar);
        ViewDataBinding.executeBindingsOn(backBar);
        ViewDataBinding.executeBindingsOn(tabThree);
        ViewDataBinding.executeBindingsOn(tabOne);
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(tabTwo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the base first, then to every included binding, so all seven use the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        switchBar.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
        tabThree.setLifecycleOwner(lifecycleOwner);
        tabOne.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        tabTwo.setLifecycleOwner(lifecycleOwner);
    }
}
