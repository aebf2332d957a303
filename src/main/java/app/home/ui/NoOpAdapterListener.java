package app.home.ui;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Stateless shared listener. Use INSTANCE rather than new instances.
 */
public final class NoOpAdapterListener implements com.chad.library.adapter.base.listener.GridSpanSizeLookup {
    public static final NoOpAdapterListener INSTANCE = new NoOpAdapterListener();

    /** Every item takes one span, as with no lookup set. */
    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        return 1;
    }
}
