// Stand-in for ExoPlayer's MediaSource (ExoPlayer is not served on Maven Central): a playable
// media item.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();
}
