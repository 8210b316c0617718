/*
 * Stand-in for Google Play Billing Library 3.x, written for this build. Sku details exist only
 * when a test adds them through BillingClient.addTestSkuDetails, as subscriptions; they answer
 * the sku and price.
 */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
