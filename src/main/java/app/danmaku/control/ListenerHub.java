/*
 * Keeps change listeners in registration order, and notifyListeners calls each one with the change
 * type. Duplicates are kept, so a listener added twice is called twice, and none can be removed.
 */
package app.danmaku.control;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListenerHub {

    public final List<OnConfigChangeListener> listeners = new ArrayList<>();

    public final void addListener(OnConfigChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add(listener);
    }

    public final void notifyListeners(int type) {
        Iterator<OnConfigChangeListener> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().onConfigChanged(type);
        }
    }
}
