/*
 * Gives typed access to a single LinearLayoutCompat, held as container, for a layout bound through
 * androidx data binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat container;

    public ListContainerBinding(Object obj, View view, int localFieldCount, LinearLayoutCompat linearLayoutCompat) {
        super(obj, view, localFieldCount);
        this.container = linearLayoutCompat;
    }
}
