/*
 * Hands each list it observes to PhotoFragment's PhotoPreviewView. CollectionsKt.toList passes a
 * new list, so later changes to the observed list do not reach the view.
 */
package e.n.f.f.preview;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.photo.widget.PhotoPreviewView;

import app.databinding.PreviewBaseBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PreviewDataObserver implements Observer {

    public final PhotoFragment owner;

    public PreviewDataObserver(PhotoFragment photoFragment) {
        this.owner = photoFragment;
    }

    @Override
    public final void onChanged(Object t) {
        PhotoFragment fragment = this.owner;
        List list = (List) t;
        PhotoPreviewView previewView = ((PreviewBaseBinding) fragment.getBinding()).previewView;
        previewView.setData(CollectionsKt.toList(list));
    }
}
