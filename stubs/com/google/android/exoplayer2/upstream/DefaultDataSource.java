// Stand-in for ExoPlayer's DefaultDataSource (ExoPlayer is not served on Maven Central).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSource {
    private DefaultDataSource() {
    }

    /** Reads local files, content URIs and http(s) URLs. */
    public static final class Factory implements DataSource.Factory {
        public final Context context;

        public Factory(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
