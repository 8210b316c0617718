/*
 * Sells the Pro subscription through the billing client. onCreate wires the plan cards and radio
 * buttons, then connects. When setup succeeds, querySkuDetails fetches details for the four plan
 * ids into skusWithSkuDetails, which showPrices and unlockAll read. unlockAll starts the billing
 * flow for the chosen plan. onPurchasesUpdated receives the outcome and sets the Config flags when
 * a purchase completes.
 */
package com.mirozo.wautoreply.pro;

import android.os.Bundle;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.mirozo.wautoreply.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * The upgrade screen: four subscription plans, one chosen at a time. Prices come from billing;
 * a plan billing gave no details for cannot be bought.
 */
public class PurchaseActivity extends AppCompatActivity implements PurchasesUpdatedListener, BillingClientStateListener {

    private static final String TAG = "PurchaseActivity";

    // Bound by PurchaseActivity_ViewBinding, so they must stay package-private.
    RadioButton oneMonth;
    RadioButton threeMonth;
    RadioButton sixMonth;
    RadioButton oneYear;
    CardView cardOne;
    CardView cardThree;
    CardView cardSix;
    CardView cardYear;

    /**
     * The four plan ids, queried as subscriptions. Their order does not matter, since results are
     * keyed by id.
     */
    private final List<String> allSubs = new ArrayList<>(Arrays.asList(
            Config.all_month_id, Config.all_threemonths_id, Config.all_sixmonths_id, Config.all_yearly_id));
    /**
     * Filled by querySkuDetails. A plan can be bought only once its entry is here.
     */
    private final Map<String, SkuDetails> skusWithSkuDetails = new HashMap<>();
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pro_activity_unlock);
        // Binding must come before the listeners below, which use the bound fields.
        ButterKnife.bind(this);

        // Clicking a card (or its radio button) chooses that plan alone.
        cardOne.setOnClickListener(view -> selectPlan(oneMonth));
        cardThree.setOnClickListener(view -> selectPlan(threeMonth));
        cardSix.setOnClickListener(view -> selectPlan(sixMonth));
        cardYear.setOnClickListener(view -> selectPlan(oneYear));
        oneMonth.setOnClickListener(view -> selectPlan(oneMonth));
        threeMonth.setOnClickListener(view -> selectPlan(threeMonth));
        sixMonth.setOnClickListener(view -> selectPlan(sixMonth));
        oneYear.setOnClickListener(view -> selectPlan(oneYear));

        findViewById(R.id.tool_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tool_title)).setText("Upgrade to Pro");

        // The billing library requires enablePendingPurchases before build. The activity itself
        // receives both purchase updates and connection events.
        billingClient = BillingClient.newBuilder(PurchaseActivity.this).setListener(PurchaseActivity.this).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    /**
     * Checks the given button and clears the other three, so at most one plan is checked and
     * selectedSku never has to choose between two.
     */
    private void selectPlan(RadioButton selected) {
        oneMonth.setChecked(selected == oneMonth);
        threeMonth.setChecked(selected == threeMonth);
        sixMonth.setChecked(selected == sixMonth);
        oneYear.setChecked(selected == oneYear);
    }

    /**
     * The product id of the chosen plan, or null when none is chosen.
     */
    private String selectedSku() {
        if (oneMonth.isChecked()) return Config.all_month_id;
        if (threeMonth.isChecked()) return Config.all_threemonths_id;
        if (sixMonth.isChecked()) return Config.all_sixmonths_id;
        if (oneYear.isChecked()) return Config.all_yearly_id;
        return null;
    }

    /**
     * Called by PurchaseActivity_ViewBinding on the unlock button's click.
     */
    public void unlockAll() {
        String sku = selectedSku();
        if (sku == null) {
            Toast.makeText(this, "Please choose a plan", Toast.LENGTH_SHORT).show();
            return;
        }
        SkuDetails skuDetails = skusWithSkuDetails.get(sku);
        // Missing details mean setup or the query has not succeeded, or billing returned nothing
        // for that id; the flow is not started without them.
        if (skuDetails == null || billingClient == null) {
            Toast.makeText(this, "This plan is not available right now", Toast.LENGTH_SHORT).show();
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        // The outcome arrives later in onPurchasesUpdated, not as a return value here.
        billingClient.launchBillingFlow(this, params);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // On any other result nothing is queried, so every plan stays unavailable and no prices
        // show.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            querySkuDetails();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logged; details already in skusWithSkuDetails stay in use.
        Log.d(TAG, "onBillingServiceDisconnected");
    }

    private void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(allSubs).setType(BillingClient.SkuType.SUBS).build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            // A failed query leaves the map unchanged and shows no prices.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    skusWithSkuDetails.put(skuDetails.getSku(), skuDetails);
                }
                // Views are updated through runOnUiThread because this runs from the billing
                // callback.
                runOnUiThread(this::showPrices);
            }
        });
    }

    /**
     * The layout has price texts for the three-month and the yearly plan only.
     */
    private void showPrices() {
        SkuDetails three = skusWithSkuDetails.get(Config.all_threemonths_id);
        if (three != null) ((TextView) findViewById(R.id.planPrice3)).setText(three.getPrice());
        SkuDetails year = skusWithSkuDetails.get(Config.all_yearly_id);
        if (year != null) ((TextView) findViewById(R.id.planPrice12)).setText(year.getPrice());
    }

    /**
     * Only PURCHASED entries unlock Pro, as in MainActivity; pending ones wait.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Billing gives a list only with an OK result.
        if (list != null) {
            boolean purchased = false;
            // Any one PURCHASED entry is enough. For example, a list with one PENDING and one
            // PURCHASED purchase unlocks Pro.
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchased = true;
                }
            }
            if (purchased) {
                // Setting both flags also clears the check that SupportedAppsAdapter makes before
                // letting an app be switched on.
                Config.all_subscription = true;
                Config.vip_subscription = true;
                Toast.makeText(this, "Thanks! You are a Pro user now", Toast.LENGTH_LONG).show();
                // The screen closes only after a purchase; a list with only pending entries keeps
                // it open.
                finish();
            }
        } else {
            // Cancelled or failed: the user stays as they were.
            Log.d(TAG, "onPurchasesUpdated: " + billingResult.getResponseCode());
        }
    }
}
