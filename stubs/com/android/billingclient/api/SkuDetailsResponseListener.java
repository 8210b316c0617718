/*
 * Stand-in for Google Play Billing Library 3.x, written for this build. Receives the sku details
 * that BillingClient.querySkuDetailsAsync found among those a test added.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
