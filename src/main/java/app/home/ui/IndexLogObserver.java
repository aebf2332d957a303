/*
 * Shared observer whose onChanged does nothing with the value it receives.
 */
package app.home.ui;

import androidx.lifecycle.Observer;

public final class IndexLogObserver implements Observer {
    public static final IndexLogObserver INSTANCE = new IndexLogObserver();

    @Override
    public final void onChanged(Object t) {
    }
}
