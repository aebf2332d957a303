// Stand-in for CameraX (androidx.camera:camera-core, not served here): controls of the bound
// stand-in camera (torch only).
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean torch);
}
