// Stand-in for AndroidAutoSize's UnitsManager (not served on Maven Central): the design height in
// dp that the app's layouts and ad sizes are drawn for (a 360 x 640 dp design).
package me.jessyan.autosize.unit;

public final class UnitsManager {
    private final float designHeight = 640f;

    public float getDesignHeight() {
        return designHeight;
    }
}
