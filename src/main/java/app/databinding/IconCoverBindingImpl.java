/*
 * Locates the views of an icon-with-cover layout whose root is a LinearLayout and hands them to
 * IconCoverBinding. Construction maps and tags the views, then calls invalidateAll;
 * executeBindings clears the dirty flag it sets, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

public class IconCoverBindingImpl extends IconCoverBinding {
    /**
     * Four ids take slots 1 to 4, leaving slot 0 to the root, so mapBindings below is asked for 5
     * slots; adding an id here also needs that count raised.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.icon_layout, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.cover, 3);
        viewIdMap.put(R.id.content, 4);
    }

    public IconCoverBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private IconCoverBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // contentView takes slot 4 (content), coverView slot 3 (cover) and iconView slot 2 (icon);
        // slot 1 (icon_layout) is passed as the FrameLayout.
        super(component, view, 0, (AppCompatTextView) os[4], (View) os[3], (ImageView) os[2], (FrameLayout) os[1]);
        rootLayout = (LinearLayout) os[0];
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with.
        synchronized (this) {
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
