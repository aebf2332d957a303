// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served here): the
// detector's options. The stand-in detector uses only the minimum face size.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int LANDMARK_MODE_NONE = 1;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int CONTOUR_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int PERFORMANCE_MODE_FAST = 1;

    final float minFaceSize;

    FaceDetectorOptions(Builder builder) {
        this.minFaceSize = builder.minFaceSize;
    }

    public static class Builder {
        float minFaceSize = 0.1f;

        public Builder setLandmarkMode(int mode) {
            return this;
        }

        public Builder setContourMode(int mode) {
            return this;
        }

        public Builder setClassificationMode(int mode) {
            return this;
        }

        public Builder setPerformanceMode(int mode) {
            return this;
        }

        /** Smallest face to report, as a share of the image width. */
        public Builder setMinFaceSize(float size) {
            minFaceSize = size;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}
