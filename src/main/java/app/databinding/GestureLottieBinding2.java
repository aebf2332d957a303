/*
 * Binds a layout whose ConstraintLayout root holds a gesture view, a Lottie animation view and a
 * ViewPager2, with no binding variables. The public constructor maps the tree into a four-slot
 * array. The private constructor passes the three typed views to GestureLottieBinding, keeps the
 * root as mboundView0, registers this binding on it and triggers invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class GestureLottieBinding2 extends GestureLottieBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids are not put in slot order: gesture_view takes slot 2 and lottie_view takes slot
        // 1, which matches the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gesture_view, 2);
        sViewsWithIds.put(R.id.lottie_view, 1);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public long dirtyFlags = -1;


    public GestureLottieBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GestureLottieBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dn.common.widget.swipe.GestureView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        mboundView0 =
                (ConstraintLayout)bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used to find the root.
        // setRootTag then stores this binding on the view so that DataBindingUtil.getBinding can
        // retrieve it.
        mboundView0.setTag(null);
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
