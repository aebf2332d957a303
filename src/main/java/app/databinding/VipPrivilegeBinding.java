/*
 * Binds the VIP privilege layout without variables. The public constructor gathers fifteen slots
 * with mapBindings and viewIdMap. The private constructor passes all of them, including the root
 * ConstraintLayout at slot 0, to VipPrivilegeLayoutBinding, then clears the root's tag, attaches
 * itself and calls invalidateAll. pendingFlags holds the dirty state: 1 after invalidateAll and 0
 * after executeBindings, as checked by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class VipPrivilegeBinding extends VipPrivilegeLayoutBinding {

    /**
     * Each id maps to its slot, numbered 1 to 14 in the order listed. Slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_vip_head, 1);
        viewIdMap.put(R.id.iv_vip_bottom, 2);
        viewIdMap.put(R.id.iv_vip, 3);
        viewIdMap.put(R.id.tv_vip, 4);
        viewIdMap.put(R.id.tv_vip_desc, 5);
        viewIdMap.put(R.id.tv_vip_operation, 6);
        viewIdMap.put(R.id.ll_camera_effects, 7);
        viewIdMap.put(R.id.iv_camera_effects, 8);
        viewIdMap.put(R.id.ll_animated_video, 9);
        viewIdMap.put(R.id.iv_animated_video, 10);
        viewIdMap.put(R.id.ll_hd_quality, 11);
        viewIdMap.put(R.id.iv_hd_quality, 12);
        viewIdMap.put(R.id.ll_free_ad, 13);
        viewIdMap.put(R.id.iv_free_ad, 14);
    }

    /**
     * Read and written inside synchronized blocks on this binding, so a value set by invalidateAll
     * is seen by hasPendingBindings and executeBindings.
     */
    public long pendingFlags = -1L;

    public VipPrivilegeBinding(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root
    ) {
        // Fifteen slots: index 0 for the root and ids 1 to 14 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private VipPrivilegeBinding(DataBindingComponent bindingComponent, View root, Object[] overBindings) {
        // Views go in superclass parameter order. Slot 10, iv_animated_video, is first, and slot 0
        // is the twelfth view argument, which becomes rootLayout.
        super(bindingComponent, root, 0, (ImageView) overBindings[10],
                (ImageView) overBindings[8], (ImageView) overBindings[14], (ImageView) overBindings[12],
                (ImageView) overBindings[3], (ImageView) overBindings[2], (ImageView) overBindings[1],
                (LinearLayout) overBindings[9], (LinearLayout) overBindings[7], (LinearLayout) overBindings[13],
                (LinearLayout) overBindings[11], (ConstraintLayout) overBindings[0], (TextView) overBindings[4],
                (TextView) overBindings[5], (TextView) overBindings[6]);
        // rootLayout is the superclass field set from slot 0, so it is already assigned when this
        // line runs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object relatedObj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
