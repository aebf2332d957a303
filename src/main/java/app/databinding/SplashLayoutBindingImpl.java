/*
 * Binds a splash layout rooted in a ConstraintLayout. The container, logo and name views are found
 * through an id table and passed to SplashLayoutBinding, after which the root is tagged with this
 * binding and a rebind is requested. dirtyFlags, guarded by this object's lock, tracks whether a
 * rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class SplashLayoutBindingImpl extends SplashLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.fl_splash_contain, 1);
        viewIdMap.put(R.id.iv_logo, 2);
        viewIdMap.put(R.id.tv_name, 3);
    }

    public SplashLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    private SplashLayoutBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // frameContainer receives slot 1; the casts throw ClassCastException if the inflated views
        // have other types.
        super(component, view, 0, (FrameLayout) os[1], (ImageView) os[2], (TextView) os[3]);
        rootLayout = (ConstraintLayout) os[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while dirtyFlags is nonzero, so after invalidateAll sets 1 it stays
            // true until executeBindings writes 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
