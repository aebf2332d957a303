/*
 * Concrete binding for a subscription screen layout built on ShareBinding. The public constructor
 * has mapBindings collect the root and 26 id-mapped views into 27 slots. The private constructor
 * casts each slot to the type its base parameter expects and passes them in the base's parameter
 * order. It then clears the root's tag, records itself on the root view and marks itself dirty.
 * The dirty flag, guarded by this object's lock, is the only state, and executeBindings does
 * nothing beyond clearing it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dn.picture.R;

public class VipSubscribeBindingImpl extends ShareBinding  {

    /**
     * Slots 1 to 26 follow the order the ids are listed here, not the order the base constructor
     * takes them, so adding a view means updating both this table and the casts below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lock_group, 1);
        sViewsWithIds.put(R.id.subscribe_group, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.bg1, 4);
        sViewsWithIds.put(R.id.bg2, 5);
        sViewsWithIds.put(R.id.blur, 6);
        sViewsWithIds.put(R.id.subscribe_bg, 7);
        sViewsWithIds.put(R.id.space2, 8);
        sViewsWithIds.put(R.id.horn, 9);
        sViewsWithIds.put(R.id.horn_txt_layout, 10);
        sViewsWithIds.put(R.id.horn_txt, 11);
        sViewsWithIds.put(R.id.lock_icon, 12);
        sViewsWithIds.put(R.id.lock_txt, 13);
        sViewsWithIds.put(R.id.commodity_layout, 14);
        sViewsWithIds.put(R.id.commodity_list, 15);
        sViewsWithIds.put(R.id.desc, 16);
        sViewsWithIds.put(R.id.ali_pay, 17);
        sViewsWithIds.put(R.id.iv_ali_pay_select, 18);
        sViewsWithIds.put(R.id.diver, 19);
        sViewsWithIds.put(R.id.wx_pay, 20);
        sViewsWithIds.put(R.id.iv_wx_pay_select, 21);
        sViewsWithIds.put(R.id.fl_pay, 22);
        sViewsWithIds.put(R.id.confirm_button, 23);
        sViewsWithIds.put(R.id.fl_reward_video, 24);
        sViewsWithIds.put(R.id.reward_video_button, 25);
        sViewsWithIds.put(R.id.tx_agreement, 26);
    }

    public VipSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot, 26, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private VipSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: the first argument is slot 17, and the root
        // ConstraintLayout from slot 0 is the seventeenth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            );
        // contentLayout is an inherited field; its tag is cleared before the binding registers
        // itself on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // concurrent set or reset is seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (0 was passed to super), so field changes never request
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
