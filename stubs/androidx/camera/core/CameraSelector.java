// Stand-in for CameraX (androidx.camera:camera-core, not served here): which lens to open.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(0);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(1);

    final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
