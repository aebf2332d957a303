/*
 * Maps a numeric pay-way selection to a PayChannel and applies it to a FirstWeekDiscountView. 100
 * selects the Ali channel, 101 the WeChat channel, and any other value leaves the view untouched.
 */
package app.vip.discount;

import app.pay.channel.PayChannel;
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView;
import io.reactivex.rxjava3.functions.Consumer;

public final class FirstWeekDiscountConsumer implements Consumer<Integer> {
    private final FirstWeekDiscountView view;

    public FirstWeekDiscountConsumer(FirstWeekDiscountView view) {
        this.view = view;
    }

    @Override
    public void accept(Integer it) {
        PayChannel code = null;
        // The switch unboxes it, so a null Integer throws NullPointerException here.
        switch (it) {
            case 100:
                code = PayChannel.AliChannel.INSTANCE;
                break;
            case 101:
                code = PayChannel.WechatChannel.INSTANCE;
                break;
            default:
        }
        if (code != null) {
            view.payWay = code;
            view.showPayWay(code);
        }
    }
}
