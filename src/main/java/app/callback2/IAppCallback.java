package app.callback2;

import android.app.Application;
import android.content.Context;

/**
 * A module's hook into the application's start: every @Service of this interface is called from
 * BaseApplication.onCreate, highest priority first (see PriorityComparator).
 */
public interface IAppCallback {
    int getPriority();

    void onAppInit(Application application, Context context, boolean isMainProcess);

    void onAppStateChanged(Application application, boolean foreground);
}
