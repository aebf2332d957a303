/*
 * Handles integer signals for the first-week VIP fragment. -1 forwards the discount view's entity
 * and pay way to that view's action listener. -2 opens the home tab and finishes the host
 * activity. Null and any other value are ignored.
 */
package app.vip.ui;

import android.content.Context;

import app.databinding.PhotoPreviewBinding;
import pay.model.CommodityEntity;
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView;
import home.config.ShoppingState;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FirstWeekDiscountConsumer implements Consumer {
    public final /* synthetic */ FirstWeekVipFragment owner;

    public FirstWeekDiscountConsumer(FirstWeekVipFragment firstWeekVipFragment) {
        this.owner = firstWeekVipFragment;
    }

    @Override
    public final void accept(Object obj) {
        FirstWeekVipFragment firstWeekVipFragment = this.owner;
        Integer num = (Integer) obj;
        int i = FirstWeekVipFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(firstWeekVipFragment, "this$0");
        // num is boxed and may be null, so each branch tests for null before unboxing.
        if (num != null && num.intValue() == -1) {
            FirstWeekDiscountView firstWeekDiscountView = ((PhotoPreviewBinding) firstWeekVipFragment.getBinding()).discountView;
            CommodityEntity entity = firstWeekDiscountView.getEntity();
            // On -1 the discount view's own entity and its chosen pay way go to its listener.
            // Without a listener nothing happens.
            FirstWeekDiscountView.ActionListener actionListener = firstWeekDiscountView.actionListener;
            if (actionListener != null) {
                actionListener.onConfirm(entity, firstWeekDiscountView.payWay);
                return;
            }
            return;
        }
        if (num != null && num.intValue() == -2) {
            ShoppingState shoppingState = ShoppingState.INSTANCE;
            Context requireContext = firstWeekVipFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The home tab is started before finish, while the fragment still has a context.
            // Passing -1 here is a separate argument from the -1 signal handled above.
            shoppingState.navigateToHomeTab(requireContext, -1);
            firstWeekVipFragment.requireActivity().finish();
        }
    }
}
