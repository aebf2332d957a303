/*
 * Binds the result video page's layout. mapBindings returns three slots: the root FrameLayout, the
 * player and the cover. The constructor hands the player and cover to VideoCardBaseBinding and
 * keeps the root. No dirty state is kept, so invalidateAll only schedules a rebind that does
 * nothing, and hasPendingBindings always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding of result_video_fragment_layout: a FrameLayout root holding the player (player_view) and
 * the cover (iv_cover). It binds no variables.
 */
public class VideoCardBinding extends VideoCardBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
    }

    @NonNull
    public final FrameLayout rootLayout;

    public VideoCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the cover first, so slot 2 (iv_cover) is passed before slot 1
        // (player_view).
        super(bindingComponent, root, 0, (ImageView) bindings[2], (StyledPlayerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
