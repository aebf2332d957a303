// Stand-in for CameraX (androidx.camera:camera-core, not served here): the still-capture use case
// (the app takes its photo from the rendered preview instead).
package androidx.camera.core;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;

    private ImageCapture() {
    }

    public static final class Builder {
        public Builder setCaptureMode(int mode) {
            return this;
        }

        public Builder setFlashMode(int mode) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setJpegQuality(int quality) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
