/*
 * Observer that passes each list it receives to the preview view in the first-week VIP fragment's
 * binding.
 */
package app.vip.ui;

import androidx.lifecycle.Observer;

import app.databinding.PhotoPreviewBinding;
import com.calrinex.ui.base.BaseFragment;
import com.dn.picture.ui.photo.widget.PhotoPreviewView;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPreviewObserver implements Observer {
    public final /* synthetic */ FirstWeekVipFragment owner;

    public PhotoPreviewObserver(FirstWeekVipFragment firstWeekVipFragment) {
        this.owner = firstWeekVipFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Typed as BaseFragment, which supplies getBinding; the result is then cast to the photo
        // preview binding.
        BaseFragment firstWeekVipFragment = this.owner;
        List list = (List) obj;
        int i = FirstWeekVipFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(firstWeekVipFragment, "this$0");
        PhotoPreviewView photoPreviewView = ((PhotoPreviewBinding) firstWeekVipFragment.getBinding()).previewView;
        // A null list throws here, so setData is never called with null.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        photoPreviewView.setData(list);
    }
}
