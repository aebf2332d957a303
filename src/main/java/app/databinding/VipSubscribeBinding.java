/*
 * Holds the frame container and the VipSubscribeView of a layout bound with androidx data binding,
 * each stored once by the constructor after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.ui.vip.widget.VipSubscribeView;

public abstract class VipSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final VipSubscribeView subscribeView;

    public VipSubscribeBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, VipSubscribeView vipSubscribeView) {
        super(obj, view, localFieldCount);
        this.container = frameLayout;
        this.subscribeView = vipSubscribeView;
    }
}
