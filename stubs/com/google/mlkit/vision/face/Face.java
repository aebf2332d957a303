// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served here): one face
// the stand-in detector found (a skin-toned region, see FaceDetector).
package com.google.mlkit.vision.face;

public class Face {
    Face() {
    }
}
