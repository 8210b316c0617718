/*
 * Main screen of the auto-reply app: it builds the navigation drawer, the Google sign-in header,
 * four swipeable tabs, a banner ad and first-run prompts, then connects to Play Billing to learn
 * whether the user has a paid plan. Billing runs asynchronously. Once setup succeeds it looks up
 * the four subscription SKUs and checks owned purchases, which sets the Config flags that
 * checkPremium turns into the header label and the ads preference before it rebuilds the tabs.
 * Settings are read and written through Pref as short string flags such as "0", "1" and "2".
 * Results from the sign-in and in-app-update flows both arrive in onActivityResult, told apart by
 * request code.
 */
package com.mirozo.wautoreply;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.mirozo.wautoreply.activity.AttributeMessage;
import com.mirozo.wautoreply.activity.HelpActivity;
import com.mirozo.wautoreply.activity.ReplyDelay;
import com.mirozo.wautoreply.adapter.TabAdapter;
import com.mirozo.wautoreply.ads.Admob;
import com.mirozo.wautoreply.ads.AdsConst;
import com.mirozo.wautoreply.api.Keys;
import com.mirozo.wautoreply.direct.WaDirectMessage;
import com.mirozo.wautoreply.fragment.HomeFrag;
import com.mirozo.wautoreply.fragment.MenuFrag;
import com.mirozo.wautoreply.fragment.SettingsFragment;
import com.mirozo.wautoreply.fragment.StatisticsFrag;
import com.mirozo.wautoreply.helper.Pref;
import com.mirozo.wautoreply.pro.Config;
import com.mirozo.wautoreply.pro.PurchaseActivity;
import com.mirozo.wautoreply.update.IAU;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as both the billing client's purchase listener and its connection listener, so
 * purchase updates, setup and disconnect callbacks all land in this activity.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Filled by querySkuDetailsAsync with each subscription's details keyed by its SKU id; a
     * repeated query overwrites entries instead of adding duplicates.
     */
    private final Map<String, SkuDetails> skusWithSkuDetails = new HashMap<>();
    /**
     * The subscription SKU ids requested once billing setup succeeds; queryPurchases checks these
     * same four ids by name.
     */
    private final List<String> allSubs = new ArrayList<>(Arrays.asList("onemonth", "threemonth", "sixmonth", "oneyear"));
    private BillingClient billingClient;
    /**
     * Views looked up in onCreate and sideBar; nav must be set before loginSystem or checkPremium
     * reads its header view.
     */
    TabLayout tabLayout;
    ViewPager pager;
    Toolbar toolbar;
    NavigationView nav;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle toggle;
    GoogleSignInClient mGoogleSignInClient;
    private static final int REQUEST_CODE = 101;
    /**
     * Must differ from IAU.UPDATE_REQUEST_CODE, which onActivityResult() handles as an update
     * result.
     */
    private final int RC_SIGN_IN = 100;

    /**
     * Shared store for the string flags this screen reads and writes in its dialogs, switches and
     * first-run checks.
     */
    Pref pref = new Pref(MainActivity.this);

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_drawer);
        tabLayout = findViewById(R.id.main_tabbed);
        pager = findViewById(R.id.main_pager);
        // Order matters here: sideBar looks up nav, and loginSystem reads the drawer header from
        // nav, so swapping these two calls would fail.
        sideBar();
        loginSystem();

        findViewById(R.id.wa_direct).setOnClickListener(view -> startActivity(new Intent(MainActivity.this, WaDirectMessage.class)));

        // The connection started next is asynchronous, so premium status is known only later, when
        // queryPurchases calls checkPremium.
        billingClient = BillingClient.newBuilder(MainActivity.this).setListener(MainActivity.this).enablePendingPurchases().build();
        connectToBillingService();

        // Any exception from the banner setup is swallowed, so a failing ad never stops this
        // screen from opening.
        try {
            Admob.setBanner(MainActivity.this, findViewById(R.id.banner_main));
        } catch (Exception e) {
        }

        showPermissionDialog();
        // Update results are handled in onActivityResult under IAU.UPDATE_REQUEST_CODE.
        new IAU(MainActivity.this);

        // Uses equals, not contains: only a stored value of exactly "0" switches attribution on
        // and seeds the text with "By " followed by the app name; any other stored text is kept.
        if (pref.getPref(Pref.attributeMsg).equals("0")) {
            pref.setPref("1", Pref.isAttributeMsgActive);
            pref.setPref("By " + getString(R.string.app_name), Pref.attributeMsg);
        }

        // Builds the tabs with whatever plan flags are current now; checkPremium rebuilds them
        // once purchases are known.
        setFrags();
    }

    /**
     * Shows the Config subscription flags in the drawer header and stores isAds as "0" for Pro or
     * "1" for Free, then recreates the tab fragments. Runs after every purchase query and on each
     * restart.
     */
    private void checkPremium() {
        Pref pref = new Pref(MainActivity.this);
        TextView userType = nav.getHeaderView(0).findViewById(R.id.user_type);
        if (Config.vip_subscription || Config.all_subscription) {
            userType.setText(Html.fromHtml("Plan : <b>Pro</b> User"));
            pref.setPref("0", AdsConst.isAds);
        } else {
            userType.setText(Html.fromHtml("Plan : <b>Free</b> User"));
            pref.setPref("1", AdsConst.isAds);
        }
        // Sets a new adapter with new fragment instances, so every call rebuilds all four tabs.
        setFrags();
    }

    /**
     * Prepares a sign-in client that also asks for the user's email and wires the header button.
     * The name label starts empty and is filled only after a sign-in completes in
     * handleSignInResult, not from an account already signed in.
     */
    private void loginSystem() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        View headerView = nav.getHeaderView(0);
        TextView userName = headerView.findViewById(R.id.user_name);

        SignInButton signInButton = headerView.findViewById(R.id.sign_in_button);
        signInButton.setSize(SignInButton.SIZE_STANDARD);
        userName.setText("");
        signInButton.setOnClickListener(view -> signIn());
    }

    /**
     * The outcome of Google's sign-in screen comes back in onActivityResult under RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed, which skips the header update and
            // logs the status code instead.
            completedTask.getResult(ApiException.class);

            // Reads the stored account rather than the task's result; a null account leaves the
            // header as it was.
            GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
            if (acct != null) {
                View headerView = nav.getHeaderView(0);
                TextView userName = headerView.findViewById(R.id.user_name);

                SignInButton signInButton = headerView.findViewById(R.id.sign_in_button);
                signInButton.setSize(SignInButton.SIZE_STANDARD);

                userName.setText(acct.getDisplayName());
            }
        } catch (ApiException e) {
            Log.w("google_login", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    private void showPermissionDialog() {
        // The dialog appears until the user accepts it once; a stored value containing "1" skips
        // it.
        if (pref.getPref(Keys.accessibilityPopUp).contains("1")) {
            pref.setPref("1", Keys.accessibilityPopUp);
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
            alert.setTitle("Permission Needed");
            alert.setMessage("we need Accessibility permission to Run this App....." + "\n\nPlease click on allow to continue the App")
                    .setPositiveButton("Allow", (dialog, which) -> {
                        // Allow stores "1", so later launches skip the dialog.
                        pref.setPref("1", Keys.accessibilityPopUp);
                        dialog.dismiss();
                    }).setNegativeButton("Deny", (dialog, which) -> {
                // Deny stores "0" and closes the activity, so the prompt returns on the next
                // launch.
                pref.setPref("0", Keys.accessibilityPopUp);
                dialog.dismiss();
                finish();
            }).show();
        }
    }

    /**
     * Tabs are added as Home, Menus, Settings, Statistics, giving pages 0 to 3. Calling
     * setupWithViewPager before setAdapter works because TabLayout follows the pager's adapter
     * changes and takes its titles from it.
     */
    private void setFrags() {
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(pager);

        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager());
        tabAdapter.addFragment(new HomeFrag(), "Home");
        tabAdapter.addFragment(new MenuFrag(), "Menus");
        tabAdapter.addFragment(new SettingsFragment(), "Settings");
        tabAdapter.addFragment(new StatisticsFrag(), "Statistics");
        pager.setAdapter(tabAdapter);
    }

    private void sideBar() {
        toolbar = findViewById(R.id.toolbar_main);
        nav = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);

        setSupportActionBar(toolbar);
        // The toggle needs the toolbar already installed as the action bar; syncState draws the
        // drawer icon for the drawer's current state.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        //nav lister
        nav.setNavigationItemSelectedListener(item -> {
            // Ids not listed below do nothing here and only reach the drawer toggle after the
            // switch.
            switch (item.getItemId()) {
                case R.id.nav_rate:
                    final String appPackageName = getPackageName(); // package name of the app
                    try {
                        // The market: link opens the store app; when no app can handle it,
                        // ActivityNotFoundException falls back to the web link.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                    break;
                case R.id.nav_share:
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // A plain-text invitation that ends with the store web link for this package.
                    String shareBody = "Hey buddy! Download *" + getString(R.string.app_name) + "App* to use Auto reply bots for your regular use or business purposes.. :" + "\n\n" + " https://play.google.com/store/apps/details?id=" + getPackageName();
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                    startActivity(Intent.createChooser(sharingIntent, "Sample Studio"));
                    break;
                case R.id.nav_display:
                    showDisplayMode();
                    break;
                case R.id.nav_help:
                    startActivity(new Intent(MainActivity.this, HelpActivity.class));
                    break;
                case R.id.nav_reply_header:
                    startActivity(new Intent(MainActivity.this, AttributeMessage.class));
                    break;
                case R.id.nav_reply_time:
                    startActivity(new Intent(MainActivity.this, ReplyDelay.class));
                    break;
                case R.id.nav_log_out:
                    // Sign-out and access revocation both run asynchronously with empty listeners;
                    // the header name is cleared right away without waiting for either one.
                    mGoogleSignInClient.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                        }
                    });
                    mGoogleSignInClient.revokeAccess().addOnCompleteListener(this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                        }
                    });
                    View headerView = nav.getHeaderView(0);
                    TextView userName = headerView.findViewById(R.id.user_name);

                    SignInButton signInButton = headerView.findViewById(R.id.sign_in_button);
                    signInButton.setSize(SignInButton.SIZE_STANDARD);
                    userName.setText("");
                    break;
                case R.id.nav_upgrade:
                    startActivity(new Intent(MainActivity.this, PurchaseActivity.class));
                    break;
            }

            // Runs after every item, including the ones that have just opened another screen.
            if (drawerLayout.isDrawerOpen(nav)) {
                drawerLayout.closeDrawer(nav);
            } else {
                drawerLayout.openDrawer(nav);
            }
            // Returning true shows the tapped item as selected.
            return true;
        });

        CompoundButton switchCompat = (CompoundButton) nav.getMenu().findItem(R.id.nav_security).getActionView();
        // The security row's action view serves as an on/off switch. It is checked before the
        // listener is attached, so setting its start state writes nothing; after that, each toggle
        // stores "1" or "0" in appLock.
        switchCompat.setChecked(pref.getPref(Pref.appLock).contains("1"));
        switchCompat.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                pref.setPref("1", Pref.appLock);
                Toast.makeText(MainActivity.this, "Unlock with your phone lock security..", Toast.LENGTH_LONG).show();
            } else {
                pref.setPref("0", Pref.appLock);
            }
        });
    }

    /**
     * Offers light, dark or follow-device display. Any change is saved and the app is restarted
     * through ModeCheck so the new mode applies.
     */
    private void showDisplayMode() {
        View view = getLayoutInflater().inflate(R.layout.dialog_night_mode, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Looked up only after show(), because the dialog's views are attached when it is shown;
        // before that these lookups would return null.
        RadioButton light = dialog.findViewById(R.id.display_light);
        RadioButton dark = dialog.findViewById(R.id.display_dark);
        RadioButton device = dialog.findViewById(R.id.display_default);

        // darkMode "1" means light and "2" means dark; anything else, such as "3" or "0", checks
        // the device option. The buttons are checked before the group listener exists, so the
        // starting selection neither saves nor restarts.
        if (pref.getPref(Pref.darkMode).contains("1")) {
            light.setChecked(true);
        } else if (pref.getPref(Pref.darkMode).contains("2")) {
            dark.setChecked(true);
        } else {
            device.setChecked(true);
        }

        RadioGroup radioGroup = dialog.findViewById(R.id.mode_group);
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            // Reads the checked id rather than the callback's i. An unknown id stores "0", which
            // this dialog and ModeCheck both treat as follow-device.
            switch (radioGroup1.getCheckedRadioButtonId()) {
                case R.id.display_light:
                    pref.setPref("1", Pref.darkMode);
                    break;
                case R.id.display_dark:
                    pref.setPref("2", Pref.darkMode);
                    break;
                case R.id.display_default:
                    pref.setPref("3", Pref.darkMode);
                    break;
                default:
                    pref.setPref("0", Pref.darkMode);
                    break;
            }
            restartApp();
        });
    }

    /**
     * CLEAR_TOP together with finish replaces this screen with ModeCheck, which applies the saved
     * mode and then opens SplashActivity.
     */
    private void restartApp() {
        Intent intent = new Intent(MainActivity.this, ModeCheck.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; the exit prompt appears only when the drawer is
        // already shut.
        if (drawerLayout.isDrawerOpen(nav)) {
            drawerLayout.closeDrawer(nav);
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_layout_exit_app, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Found after show() for the same reason as in showDisplayMode; Yes finishes this
        // activity, while No only dismisses the dialog.
        CardView yes = dialog.findViewById(R.id.cv_yes);
        CardView no = dialog.findViewById(R.id.cv_no);

        yes.setOnClickListener(view1 -> {
            finish();
        });
        no.setOnClickListener(view1 -> dialog.dismiss());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

    }

    private void connectToBillingService() {
        // Skips startConnection when the client already reports ready; connection results arrive
        // in onBillingSetupFinished.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        // Queries only after a successful setup; any other response code leaves the plan flags and
        // header unchanged, with no retry here.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            querySkuDetailsAsync(BillingClient.SkuType.SUBS, allSubs);
            queryPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Reconnects as soon as the service drops; a successful reconnect runs both queries again.
        connectToBillingService();
    }

    private void queryPurchases() {
        // Synchronous lookup of owned subscriptions. For example, a single PURCHASED "oneyear"
        // gives skuList ["oneyear"], sets both Config flags and makes checkPremium show Pro.
        // Purchases in any other state are ignored.
        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
        List<Purchase> purchaseList = purchasesResult.getPurchasesList();

        List<String> skuList = new ArrayList<>();

        if (purchaseList != null) {
            for (Purchase purchase : purchaseList) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    skuList.add(purchase.getSku());
                }
            }

            if (skuList.contains("onemonth") || skuList.contains("threemonth") || skuList.contains("sixmonth") || skuList.contains("oneyear")) {
                // This method only ever sets these flags to true and never clears them.
                Config.all_subscription = true;
                Config.vip_subscription = true;
            }
        }
        // Runs even when the purchase list is null, so the header and ads flag are refreshed after
        // every query.
        checkPremium();
    }

    private void querySkuDetailsAsync(final String skuType, final List<String> skuList) {
        SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build();
        // The callback stores details only when the response is OK and the list is non-null; a
        // failed query leaves the map unchanged.
        billingClient.querySkuDetailsAsync(skuDetailsParams, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                for (SkuDetails skuDetail : skuDetailsList) {
                    skusWithSkuDetails.put(skuDetail.getSku(), skuDetail);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The two request codes are checked independently. The update branch only shows a
        // thank-you toast on RESULT_OK.
        if (requestCode == IAU.UPDATE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Log.d("updateResult", "onActivityResult: " + resultCode);
                Toast.makeText(this, "Thanks for Updating..", Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == RC_SIGN_IN) {
            // Passes the returned data on whatever the result code is, so a cancelled sign-in ends
            // up in handleSignInResult's failure log.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            // Reapplies the plan label and ads flag from the current Config flags each time the
            // activity comes back from being stopped; errors are logged under the ads tag instead
            // of being thrown.
            checkPremium();
        } catch (Exception e) {
            Log.d(Admob.TAG, "onRestart: " + e.toString());
        }
    }
}
