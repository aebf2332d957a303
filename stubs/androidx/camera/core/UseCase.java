// Stand-in for CameraX (androidx.camera:camera-core, not served here): a use case bound to the
// stand-in camera.
package androidx.camera.core;

public abstract class UseCase {
}
