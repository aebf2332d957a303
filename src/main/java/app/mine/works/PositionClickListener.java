/*
 * Click listener that hands the position fixed at construction to a ValueConsumer. When the
 * consumer is null, the click does nothing, and the int is boxed to Integer for accept.
 */
package app.mine.works;

import android.view.View;

import app.util.function.ValueConsumer;

public final class PositionClickListener implements View.OnClickListener {
    public final ValueConsumer callback;
    public final int position;

    public PositionClickListener(ValueConsumer valueConsumer, int i2) {
        this.callback = valueConsumer;
        this.position = i2;
    }

    @Override
    public final void onClick(View view) {
        ValueConsumer consumer = this.callback;
        int position = this.position;
        if (consumer != null) {
            consumer.accept(position);
        }
    }
}
