/*
 * Stand-in for Google Play services (common API), written for this build. The failure a
 * sign-in task throws, with its status code, e.g. 12501 when the sign-in gave no account.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int statusCode;

    /**
     * The library builds this exception from a Status object instead.
     */
    public ApiException(int statusCode) {
        super(statusCode + ": sign-in failed");
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
