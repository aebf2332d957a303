// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served here): the
// detector's options. The stand-in detector uses only the minimum face size.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int LANDMARK_MODE_NONE = 1;
    public static final int CONTOUR_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int PERFORMANCE_MODE_FAST = 1;

    final int landmarkMode;
    final int contourMode;
    final int classificationMode;
    final int performanceMode;
    final float minFaceSize;

    FaceDetectorOptions(Builder builder) {
        this.landmarkMode = builder.landmarkMode;
        this.contourMode = builder.contourMode;
        this.classificationMode = builder.classificationMode;
        this.performanceMode = builder.performanceMode;
        this.minFaceSize = builder.minFaceSize;
    }

    public static class Builder {
        int landmarkMode = LANDMARK_MODE_NONE;
        int contourMode = 1;
        int classificationMode = CLASSIFICATION_MODE_NONE;
        int performanceMode = PERFORMANCE_MODE_FAST;
        float minFaceSize = 0.1f;

        public Builder setLandmarkMode(int mode) {
            landmarkMode = mode;
            return this;
        }

        public Builder setContourMode(int mode) {
            contourMode = mode;
            return this;
        }

        public Builder setClassificationMode(int mode) {
            classificationMode = mode;
            return this;
        }

        public Builder setPerformanceMode(int mode) {
            performanceMode = mode;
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
