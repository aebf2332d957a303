/*
 * Forwards each list delivered to onChanged to the fragment's subscribeView through
 * VipSubscribeView.Companion.setData, passing false as the third argument.
 */
package app.vip.result;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.vip.widget.VipSubscribeView;

import java.util.List;

public final class VipSubscribeObserver implements Observer<List> {
    private final WebFragment fragment;

    public VipSubscribeObserver(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List list) {
        VipSubscribeView vipSubscribeView = fragment.getMBinding().subscribeView;
        // 第二个参数取默认值（掩码 2）
        VipSubscribeView.Companion.setData(vipSubscribeView, list, false);
    }
}
