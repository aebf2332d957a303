// Stand-in for ExoPlayer's DefaultExtractorsFactory (ExoPlayer is not served on Maven Central):
// the stand-in player leaves container parsing to Android's media player.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
