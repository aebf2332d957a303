// Stand-in for AndroidAutoSize's CancelAdapt (not served on Maven Central): marks an activity or
// fragment whose screen is not size-adapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
