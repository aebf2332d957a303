/*
 * Compresses the image at a Uri on whatever thread runs this task and reports to the compressor's
 * Handler through messages. run first sends what 1. It then sends what 0, carrying the shared
 * position counter in arg1 and the compressed result as obj, or what 2 carrying the IOException if
 * compression fails. The Ref.IntRef is shared with the caller, so every task built with the same
 * ref advances one counter.
 */
package app.image.compress;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class UriLoadTask implements Runnable {
    public final Context context;
    public final ImageCompressor loader;
    public final Ref.IntRef position;
    public final Uri uri;

    public UriLoadTask(ImageCompressor imageCompressor, Ref.IntRef position, Context context, Uri uri) {
        this.loader = imageCompressor;
        this.position = position;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final void run() {
        ImageCompressor loader = this.loader;
        final Ref.IntRef position = this.position;
        final Context context = this.context;
        final Uri uri = this.uri;
        // Each check throws if its value is null, before any message is sent.
        Intrinsics.checkNotNullParameter(position, "$position");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(uri, "$uri");
        try {
            Handler handler = loader.handler;
            handler.sendMessage(handler.obtainMessage(1));
            Handler handler2 = loader.handler;
            // the position counter is advanced before the result is computed
            int nextPosition = ++position.element;
            // Example: with position.element at 2, it becomes 3 and arg1 is 3; if compress then
            // throws IOException, the counter stays at 3 and only the what 2 message follows.
            handler2.sendMessage(handler2.obtainMessage(0, nextPosition, -1, loader.compress(context, uri)));
        } catch (IOException e) {
            Handler handler = loader.handler;
            handler.sendMessage(handler.obtainMessage(2, e));
        }
    }
}
