/*
 * Stand-in for Google Play Billing Library 3.x, written for this build because the library
 * cannot be had here. There is no store: the connection sets up at once, the client holds no
 * purchases and no product details unless a test adds them, and every purchase flow ends as
 * cancelled by the user.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    // Shared by every client, like the one store account of a device.
    private static final List<Purchase> heldPurchases = new ArrayList<>();
    private static final List<SkuDetails> heldSkuDetails = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /**
     * The context is ignored here, while the real client uses it to bind the Play Store billing
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: makes the stand-in hold a subscription purchase of this sku in this state. */
    public static void addTestPurchase(String sku, int purchaseState) {
        heldPurchases.add(new Purchase(sku, purchaseState));
    }

    /** Test hook: makes the stand-in know the details of this sku at this price. */
    public static void addTestSkuDetails(String sku, String price) {
        heldSkuDetails.add(new SkuDetails(sku, price));
    }

    /** Test hook: drops every purchase and sku detail that tests added. */
    public static void clearTestData() {
        heldPurchases.clear();
        heldSkuDetails.clear();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The listener gets OK synchronously, before this returns, and nothing here ever calls
     * onBillingServiceDisconnected; the real library connects asynchronously and reports later on
     * the main thread.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        if (SkuType.SUBS.equals(skuType)) {
            purchases.addAll(heldPurchases);
        }
        return new Purchase.PurchasesResult(purchases);
    }

    /**
     * The listener runs synchronously, before this returns, unlike the real library, which answers
     * asynchronously.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        if (SkuType.SUBS.equals(params.getSkuType())) {
            for (SkuDetails details : heldSkuDetails) {
                if (params.getSkusList().contains(details.getSku())) {
                    found.add(details);
                }
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    /** No store screen can open here, so the user never buys: the flow ends as cancelled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (params.getSkuDetails() == null) {
            throw new IllegalArgumentException("The sku details to buy are required.");
        }
        BillingResult result = new BillingResult(BillingResponseCode.USER_CANCELED);
        purchasesListener.onPurchasesUpdated(result, null);
        return result;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("A purchases listener is required.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }
}
