// Stand-in for DRouter's router Request (com.didi.drouter, not served). The app declares no DRouter
// route targets (no @Router classes), so a request finds none and reports "not found".
package com.didi.drouter.router;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

/** A router request for one uri, started with {@link #start(Context, RouterCallback)}. */
public final class Request {
    private final Uri uri;

    public Request(Uri uri) {
        this.uri = uri;
    }

    /**
     * Runs the request from {@code context}. With no route target for the uri, the callback (when
     * given) gets a {@link Result#NOT_FOUND} result.
     */
    public void start(Context context, RouterCallback callback) {
        Log.d("DRouterCore", "primary request, router uri \"" + uri + "\", need callback \"" + (callback != null) + "\"");
        Log.w("DRouterCore", "no router target for \"" + uri + "\"");
        if (callback != null) {
            callback.onResult(new Result(this, Result.NOT_FOUND));
        }
    }
}
