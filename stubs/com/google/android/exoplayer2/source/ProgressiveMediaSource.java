// Stand-in for ExoPlayer's ProgressiveMediaSource (ExoPlayer is not served on Maven Central): a
// media item read from start to end, such as an mp4 file or URL.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ProgressiveMediaSource implements MediaSource {
    private final MediaItem mediaItem;
    private final DataSource.Factory dataSourceFactory;

    private ProgressiveMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    /** Builds progressive sources from one data source factory. */
    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            if (mediaItem.localConfiguration == null) {
                throw new NullPointerException("mediaItem has no location");
            }
            return new ProgressiveMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
