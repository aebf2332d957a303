/*
 * Filters each list of LikedEntity it receives and posts the result to LikedViewModel's liked
 * LiveData. A null list posts an empty list instead of null, so this observer never posts null.
 */
package e.n.f.f.k.filter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.data.entity.LikedEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 过滤处理：只保留 status 为 1 的条目
 */
public final class ListFilterObserver implements Observer {
    public final LikedViewModel owner;

    public ListFilterObserver(LikedViewModel likedViewModel) {
        this.owner = likedViewModel;
    }

    @Override
    public final void onChanged(Object t) {
        LikedViewModel viewModel = this.owner;
        Iterable items = (List) t;
        List list;
        if (items != null) {
            ArrayList filtered = new ArrayList<>();
            for (Object item : items) {
                int status = ((LikedEntity) item).getStatus();
                if (status == 1) {
                    filtered.add(item);
                }
            }
            list = CollectionsKt.toList(filtered);
        } else {
            list = new ArrayList<>();
        }
        // postValue lets this run off the main thread, and the value reaches observers later on
        // the main thread.
        viewModel.getLikedLiveData().postValue(list);
    }
}
