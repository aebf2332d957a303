/*
 * Binds the interest card by id: mapBindings fills a four-slot array whose slot 0 is the CardView
 * root and slots 1 to 3 the cover, start-test view and title, which the private constructor passes
 * to CardInfoBinding in that order. It keeps no dirty state, as nothing is bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;

/**
 * Binding of item_type_home_page_interest: the card at the root, its cover, the subject title and
 * the start-test button (bound as titleText).
 */
public class InterestCardBinding extends CardInfoBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_interest_cover, 1);
        sViewsWithIds.put(R.id.tv_interest_start_test, 2);
        sViewsWithIds.put(R.id.tv_interest_title, 3);
    }

    public InterestCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InterestCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        // Clears the mapping tag on cardView once the views have been read.
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With nothing to bind there is never a pending pass, so executePendingBindings does no
        // work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as taken, though none is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
