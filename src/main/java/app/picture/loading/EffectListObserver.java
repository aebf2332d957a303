/*
 * Shows the effect list from each emitted list: the list view is hidden when the list is empty,
 * and the adapter always receives the new items.
 */
package app.picture.loading;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.ImageListBaseBinding;

import java.util.List;

public final class EffectListObserver implements Observer {
    public final ResultPhotoFragment owner;

    public EffectListObserver(ResultPhotoFragment resultPhotoFragment) {
        this.owner = resultPhotoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResultPhotoFragment resultPhotoFragment = this.owner;
        List list = (List) obj;
        View view = ((ImageListBaseBinding) resultPhotoFragment.getMBinding()).rvList;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "mBinding.rvEffect");
        // A null list fails this Kotlin check with a NullPointerException before any view changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        // 0 is View.VISIBLE and 8 is View.GONE, so an empty list takes no layout space.
        view.setVisibility(!list.isEmpty() ? 0 : 8);
        resultPhotoFragment.getAdapter().setList(list);
    }
}
