/*
 * Binds a product item layout to TextStatsBaseBinding. Eight IDs map to slots 1–8 and mapBindings
 * fills a nine-slot array. The private constructor passes the content, cover, original price,
 * period unit, price, price-in-unit, price unit and tag views in the base constructor's order.
 * Slot 0 stays here as the root ConstraintLayout, and one dirty-flag word records whether a
 * binding pass is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dn.picture.R;

public class ProductItemBindingImpl extends TextStatsBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.tag, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.price_in_unit, 4);
        sViewsWithIds.put(R.id.price_unit, 5);
        sViewsWithIds.put(R.id.period_unit, 6);
        sViewsWithIds.put(R.id.origin_price, 7);
        sViewsWithIds.put(R.id.price, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the eight mapped views plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 3, 1, 7, 6, 8, 4, 5, 2. Seven of them are AppCompatTextView, so a swapped
        // pair still compiles and only shows up as text in the wrong place.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is called last so that the rebind it requests starts with every view field
        // assigned.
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
