/*
 * Reports clicks as the fixed position given at construction. onClick passes that int, boxed, to
 * the consumer, and a null consumer makes clicks do nothing.
 */
package app.home;

import android.view.View;

public final class ClickPositionListener implements View.OnClickListener {
    public final app.util.function.ValueConsumer callback;
    public final int position;

    @Override
    public final void onClick(View view) {
        app.util.function.ValueConsumer callback = this.callback;

        int position = this.position;
        if (callback != null) {
            callback.accept(position);
        }
    }

    public ClickPositionListener(app.util.function.ValueConsumer callback, int position) {
        this.callback = callback;
        this.position = position;
    }
}
