/*
 * Turns a tap in a quick-adapter list into a label selection on the home fragment. The tapped item
 * is found by position; if it is a TabVideoEntity, its data label is passed on, otherwise null is
 * passed. The second argument is always false.
 */
package app.home.ui;

import android.view.View;

import e.n.f.f.m.entity.TabVideoEntity;
import com.dn.stock.http.resp.CategoryLabelVo;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final /* synthetic */ VideoHomeFragment owner;

    public CategoryClickListener(VideoHomeFragment videoHomeFragment) {
        this.owner = videoHomeFragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VideoHomeFragment videoHomeFragment = this.owner;
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        Object obj = baseQuickAdapter.getData().get(i);
        CategoryLabelVo categoryLabelVo = null;
        // A null item or an item of any other type yields a null label instead of a cast error.
        TabVideoEntity tabVideoEntity = obj instanceof TabVideoEntity ? (TabVideoEntity) obj : null;
        if (tabVideoEntity != null) {
            categoryLabelVo = tabVideoEntity.data;
        }
        videoHomeFragment.onLabelSelected(categoryLabelVo, false);
    }
}
