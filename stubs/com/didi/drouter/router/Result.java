// Stand-in for DRouter's router Result (com.didi.drouter, not served).
package com.didi.drouter.router;

/** Outcome of one router request: its request and an HTTP-like status (404: no route). */
public final class Result {
    public static final int NOT_FOUND = 404;
    private final Request request;
    private final int statusCode;

    Result(Request request, int statusCode) {
        this.request = request;
        this.statusCode = statusCode;
    }

    public Request getRequest() {
        return request;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
