/*
 * Stand-in for Google Play Billing Library 3.x, written for this build. Receives the result of
 * BillingClient.startConnection, which this stand-in always sets up.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
