// Stand-in for CameraX (androidx.camera:camera-core, not served here): the frame-analysis use case
// (the stand-in camera feeds it nothing; face checks run on the saved photo).
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;

    private ImageAnalysis() {
    }

    public static final class Builder {
        public Builder setImageQueueDepth(int depth) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setOutputImageFormat(int format) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
