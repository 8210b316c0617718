/*
 * Stand-in for Google Play Billing Library 3.x, written for this build. Carries the response
 * code of a billing call (see BillingClient.BillingResponseCode).
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
