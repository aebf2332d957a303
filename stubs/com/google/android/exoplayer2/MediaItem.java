// Stand-in for ExoPlayer's MediaItem (ExoPlayer is not served on Maven Central): what to play.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    /** Where the media is; null for an item without a location. */
    public final LocalConfiguration localConfiguration;

    private MediaItem(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(new LocalConfiguration(uri));
    }

    public static MediaItem fromUri(String uri) {
        return fromUri(Uri.parse(uri));
    }

    /** The location of a media item. */
    public static final class LocalConfiguration {
        public final Uri uri;

        LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }
}
