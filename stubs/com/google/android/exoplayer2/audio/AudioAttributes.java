// Stand-in for ExoPlayer's AudioAttributes (ExoPlayer is not served on Maven Central): only the
// default (media usage) is used by the app.
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
    public static final AudioAttributes DEFAULT = new AudioAttributes();

    private AudioAttributes() {
    }

    /** The platform attributes for media playback. */
    public android.media.AudioAttributes getAudioAttributesV21() {
        return new android.media.AudioAttributes.Builder()
                .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MOVIE)
                .build();
    }
}
