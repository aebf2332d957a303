/*
 * Exposes a fold layout, a make-now layout and a height-capped record list of a layout bound with
 * androidx data binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.ui.make.MaxHeightRecyclerView;

public abstract class RecordListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout foldLayout;
    @NonNull
    public final LinearLayout makeNowLayout;
    @NonNull
    public final MaxHeightRecyclerView recordList;

    /**
     * lnFold is stored as foldLayout; the other two arguments keep their names as fields, and both
     * layouts share a type, so their order matters.
     */
    public RecordListBinding(Object obj, View view, int localFieldCount, LinearLayout lnFold, LinearLayout makeNowLayout, MaxHeightRecyclerView recordList) {
        super(obj, view, localFieldCount);
        this.foldLayout = lnFold;
        this.makeNowLayout = makeNowLayout;
        this.recordList = recordList;
    }
}
