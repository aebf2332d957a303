// Stand-in for AndroidAutoSize's ExternalAdaptManager (not served on Maven Central): keeps the
// activities whose screens are left out of size adaptation.
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

public final class ExternalAdaptManager {
    private final List<String> cancelAdaptList = new ArrayList<>();

    /** Leaves {@code targetClass} out of adaptation; returns this for chaining. */
    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        if (targetClass != null && !cancelAdaptList.contains(targetClass.getCanonicalName())) {
            cancelAdaptList.add(targetClass.getCanonicalName());
        }
        return this;
    }
}
