/*
 * Click listener that reports the position fixed at construction to a value consumer, boxed as an
 * Integer.
 */
package app.home.ui.click;

import android.view.View;

import app.util.function.ValueConsumer;

public final class PositionClickListener implements View.OnClickListener {
    public final /* synthetic */ ValueConsumer callback;
    public final /* synthetic */ int position;

    public PositionClickListener(ValueConsumer valueConsumer, int i) {
        this.callback = valueConsumer;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ValueConsumer valueConsumer = this.callback;
        int i = this.position;
        // With a null consumer, a click does nothing.
        if (valueConsumer != null) {
            valueConsumer.accept(Integer.valueOf(i));
        }
    }
}
