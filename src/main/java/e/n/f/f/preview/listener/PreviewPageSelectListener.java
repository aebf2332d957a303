/*
 * Item-click listener for a BaseQuickAdapter list that moves the PhotoPreviewView's pager to the
 * tapped position. Tapping item 2 shows pager page 2, so the list and the pager must keep the same
 * order.
 */
package e.n.f.f.preview.listener;

import android.view.View;

import com.dn.picture.ui.photo.widget.PhotoPreviewView;

public final class PreviewPageSelectListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final PhotoPreviewView previewView;

    public PreviewPageSelectListener(PhotoPreviewView photoPreviewView) {
        this.previewView = photoPreviewView;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i2) {
        PhotoPreviewView previewView = this.previewView;
        previewView.getBinding().pager.setCurrentItem(i2);
    }
}
