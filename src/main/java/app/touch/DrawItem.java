package app.touch;

import android.view.MotionEvent;

/**
 * A drawn part that can take touches: findHandler returns what handled the event, or null.
 */
public interface DrawItem {
    TouchResult findHandler(MotionEvent event);
}
