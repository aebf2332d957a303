// Stand-in for DRouter's entry point (com.didi.drouter, not served): service lookup from the app's
// own @Service annotations read at run time, and router requests.
package com.didi.drouter.api;

import android.app.Application;
import android.net.Uri;

import com.didi.drouter.router.Request;

/**
 * {@code DRouter.build(SomeApi.class).getService()} finds a service, {@code DRouter.build(uri)}
 * makes a router request.
 */
public final class DRouter {
    private static volatile Application application;

    private DRouter() {
    }

    /** Keeps the application, handed to router requests as their context. */
    public static void init(Application app) {
        application = app;
    }

    /** The application given to {@link #init(Application)}, or null before it. */
    public static Application getContext() {
        return application;
    }

    public static <T> ServiceLoader<T> build(Class<T> function) {
        return new ServiceLoader<>(function);
    }

    public static Request build(String uri) {
        return new Request(Uri.parse(uri));
    }
}
