// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize, not served on Maven
// Central): the screen size, the design size in dp and the list of activities left unadapted.
// Nothing is rescaled here; the app's layouts keep their plain dp.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.external.ExternalAdaptManager;
import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private final UnitsManager unitsManager = new UnitsManager();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Activities of outside libraries that are (not) adapted. */
    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    /** The design size the layouts are drawn for. */
    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    /** Screen width in px. */
    public int getScreenWidth() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** Screen height in px. */
    public int getScreenHeight() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
