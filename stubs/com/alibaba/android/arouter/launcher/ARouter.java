// Stand-in for ARouter's launcher (com.alibaba:arouter-api), which finds its routes only through a
// Gradle plugin or by scanning dex files. This one builds its table from the app's own @Route
// annotations at run time.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

import standin.scan.AnnotatedClasses;

/**
 * Route table and entry point: {@code ARouter.getInstance().build(path)...navigation(...)}. The
 * table maps each {@link Route#path()} found on the app's classes to its class; it is built on the
 * first {@link #build(String)}.
 */
public final class ARouter {
    public static final String TAG = "ARouter::";
    private static final ARouter INSTANCE = new ARouter();
    private static volatile Application application;
    private volatile Map<String, Class<?>> routes;

    private ARouter() {
    }

    /** Keeps the application, used by navigation() calls that pass no context. */
    public static void init(Application app) {
        application = app;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    /** The application given to {@link #init(Application)}, or null before it. */
    public static Application getApplication() {
        return application;
    }

    public Postcard build(String path) {
        return new Postcard(path, routes().get(path));
    }

    private Map<String, Class<?>> routes() {
        Map<String, Class<?>> table = routes;
        if (table == null) {
            synchronized (this) {
                table = routes;
                if (table == null) {
                    table = new HashMap<>();
                    for (Class<?> cls : AnnotatedClasses.find(ARouter.class, Route.class)) {
                        String path = cls.getAnnotation(Route.class).path();
                        Class<?> old = table.put(path, cls);
                        if (old != null) {
                            Log.w(TAG, "route " + path + " on both " + old.getName() + " and " + cls.getName());
                        }
                    }
                    routes = table;
                }
            }
        }
        return table;
    }
}
