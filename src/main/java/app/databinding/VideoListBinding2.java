/*
 * Binds a list layout rooted at a LinearLayout, with a SmartRefreshLayout and a RecyclerView found
 * by id and no variables. mapBindings fills three slots using viewIdMap. Slots 2 and 1 go to
 * RefreshListLayoutBinding as recyclerView and refreshLayout, and slot 0 becomes rootLayout.
 * invalidateAll then leaves pendingFlags at 1 until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.picture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoListBinding2 extends RefreshListLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.sm_refresh, 1);
        viewIdMap.put(R.id.rv_video, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long pendingFlags = -1L;

    public VideoListBinding2(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root
    ) {
        // Three slots cover index 0 for the root, sm_refresh at 1 and rv_video at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private VideoListBinding2(DataBindingComponent bindingComponent, View root, Object[] overBindings) {
        // The superclass takes the RecyclerView before the refresh layout, so slot 2 is passed
        // ahead of slot 1.
        super(bindingComponent, root, 0, (RecyclerView) overBindings[2], (SmartRefreshLayout) overBindings[1]);
        this.rootLayout = (LinearLayout) overBindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Schedules a rebind. Because no variables exist, the later executeBindings only resets
        // pendingFlags to 0.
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
