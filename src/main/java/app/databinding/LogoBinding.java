/*
 * Binds the VIP product view's layout. mapBindings returns four slots: the root and the three
 * views registered by id. Slots 1 to 3 go to the ItemTipBinding parent in that order, and the root
 * is kept here. No dirty state is kept: invalidateAll only schedules a rebind, hasPendingBindings
 * always reports false and executeBindings does nothing, so a rebind never changes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dn.picture.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of view_vip_product (VipProductVIew): the logo, the struck-through title line and the
 * subtitle, found by id; it binds no variables.
 */
public class LogoBinding extends ItemTipBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title_text, 2);
        sViewsWithIds.put(R.id.tv_subtitle_text, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public LogoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four slots: index 0 for the root plus one for each registered id.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private LogoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ShapeableImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
