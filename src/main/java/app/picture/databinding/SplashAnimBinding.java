/*
 * Binds a splash layout whose ConstraintLayout root holds a frame container, two image views, a
 * progress bar and a text view. mapBindings fills a six-slot array from the root using
 * sViewsWithIds. The private constructor casts the five mapped slots into the splash base in its
 * parameter order. No variables are bound, so rebinding only clears the dirty flag.
 */
package app.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binfencamera.android.R;

public class SplashAnimBinding extends AbstractSplashBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots are splash_anim 1, icon 2, text 3, pb_bar 4 and fl_splash_contain 5; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.splash_anim, 1);
        sViewsWithIds.put(com.kwad.sdk.R.id.icon, 2);
        sViewsWithIds.put(com.kwad.sdk.R.id.text, 3);
        sViewsWithIds.put(R.id.pb_bar, 4);
        sViewsWithIds.put(R.id.fl_splash_contain, 5);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SplashAnimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slot 0 plus the mapped indexes, which run up to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SplashAnimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is container, icon, progress bar, animation image, text, so the slots are
        // passed as 5, 2, 4, 1, 3.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the binding starts dirty with a rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
