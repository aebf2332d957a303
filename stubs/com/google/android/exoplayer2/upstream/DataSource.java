// Stand-in for ExoPlayer's DataSource (ExoPlayer is not served on Maven Central): only its
// factory type is named by the app.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    /** Makes data sources; the stand-in player reads the media through Android's media player. */
    interface Factory {
    }
}
