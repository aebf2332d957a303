/*
 * Observer that forwards each list it receives into the view model's goods-list LiveData.
 */
package app.home.ui.observer;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

public final class LiveDataForwarder implements Observer {
    public final /* synthetic */ VideoHomeViewModel viewModel;

    public LiveDataForwarder(VideoHomeViewModel videoHomeViewModel) {
        this.viewModel = videoHomeViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoHomeViewModel videoHomeViewModel = this.viewModel;
        List list = (List) obj;
        // postValue, unlike setValue, may be called from a background thread.
        videoHomeViewModel.getGoodsList().postValue(TypeIntrinsics.asMutableList(list));
    }
}
