// Stand-in for DRouter's RouterCallback (com.didi.drouter, not served).
package com.didi.drouter.router;

/** Receives the result of a router request. */
public interface RouterCallback {
    void onResult(Result result);
}
