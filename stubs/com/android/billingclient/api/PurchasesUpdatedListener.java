/*
 * Stand-in for Google Play Billing Library 3.x, written for this build. Receives the end of a
 * purchase flow, which in this stand-in is always USER_CANCELED with no purchases.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
