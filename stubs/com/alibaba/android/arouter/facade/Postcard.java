// Stand-in for ARouter's Postcard (com.alibaba:arouter-api): one route request, with the members
// the app calls.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A route path, its extras and the class the path names (null when no @Route has the path).
 * navigation() starts an activity route and returns null, or returns a new instance of any other
 * route (a fragment gets the extras as its arguments). An unknown path is logged and gives null.
 */
public final class Postcard {
    private final String path;
    private final Class<?> destination;
    private Bundle extras = new Bundle();

    public Postcard(String path, Class<?> destination) {
        this.path = path;
        this.destination = destination;
    }

    /** Uses {@code bundle} as the extras; null leaves them as they are. */
    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras = bundle;
        }
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /**
     * Opens the route from {@code context}, or from the application given to ARouter.init when
     * context is null.
     */
    public Object navigation(Context context) {
        if (destination == null) {
            Log.w(ARouter.TAG, "There is no route match the path [" + path + "]");
            return null;
        }
        if (Activity.class.isAssignableFrom(destination)) {
            Context from = context != null ? context : ARouter.getApplication();
            if (from == null) {
                throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
            }
            Intent intent = new Intent(from, destination).putExtras(extras);
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                from.startActivity(intent);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> from.startActivity(intent));
            }
            return null;
        }
        try {
            Object instance = destination.getDeclaredConstructor().newInstance();
            if (instance instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) instance).setArguments(extras);
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            Log.e(ARouter.TAG, "cannot create " + destination.getName() + " for [" + path + "]", e);
            return null;
        }
    }
}
