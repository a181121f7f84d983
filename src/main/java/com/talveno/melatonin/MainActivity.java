/*
 * Prepares the app on launch: it installs a splash screen suited to the platform level, sets the
 * layout, starts an update check, creates the shared Firebase Analytics instance once, registers a
 * low-importance notification channel, connects the billing client and starts loading a rewarded
 * interstitial ad. Static holders (AnalyticsHolder, BillingManager, RewardedAdManager) keep the
 * contexts and clients for code outside this activity. The billing connection reports through one
 * listener unless the service bind succeeds. onDestroy empties the update manager's static slot so
 * the next onCreate builds a fresh one.
 */
package com.talveno.melatonin;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.k_2;
import androidx.lifecycle.k0_2;

import analytics.AnalyticsHolder;

import billing.BillingBroadcastManager;
import billing.BillingResponses;
import billing.BillingServiceConnection;
import billing.PlayBillingClient;
import billing.PurchasesUpdatedReceiver;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import compat.CompatActivity;

import app.core.BillingManager;
import app.core.RewardedAdManager;

import java.util.List;

import logging.BillingLog;

import platform.AppInstance;

import purchase.PurchasesListener;

import splash.SplashScreenApi31;
import splash.SplashScreenCompat;

import startup.StartupActionListener;

import app.ui.list.NoOpActionListener;

import updates.UpdateCheckListener;

public final class MainActivity extends CompatActivity  {


    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        // Splash screen setup must happen before super.onCreate
        if (Build.VERSION.SDK_INT >= 31) {
            // API 31 and newer take the platform splash path; older releases use the compat one.
            new SplashScreenApi31(this).install();
        } else {
            new SplashScreenCompat(this).install();
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        k_2.k(this, StartupActionListener.INSTANCE);


        // Created when no instance exists; onDestroy clears it, so a recreated activity gets its own.
        if (UpdateManager.x == null) {
            UpdateManager.x = new UpdateManager(this);
        }
        Log.d("InAppUpdateManager", "Instance created");

        UpdateManager controller = UpdateManager.x;
        Log.d("InAppUpdateManager", "Set update mode to : IMMEDIATE");
        controller.t = 1;

        // Check if there are any updates
        Log.d("InAppUpdateManager", "Checking for updates");
        // The listener wraps this same controller, so the result of the check comes back to the
        // instance created here.
        controller.v.d(new UpdateCheckListener(controller));




        /*Firebase Analytics init*/ /*init on app launch*/
        if (AnalyticsHolder.analytics == null) {
            // Double-checked creation: the outer test skips the lock once the instance exists, and
            // the inner test stops two threads that both saw null from each creating one.
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null) {
                    AppInstance app = AppInstance.getInstance();
                    // The deletion check runs before the application context is read from the
                    // instance.
                    app.checkNotDeleted();
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.applicationContext);
                }
            }
        }




        // Create channel to show notifications.
        String channelId  = getString(R.string.default_notification_channel_id);
        String channelName = getString(R.string.default_notification_channel_name);


        // Notification channels exist only from API 26, so older releases skip this block.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                // Calling this on every launch with the same ID is allowed; Android keeps an
                // existing channel and the user's settings for it.
                NotificationChannel channel = new NotificationChannel(channelId,
                        channelName, NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channel);
            }
        }





        // The billing client gets the application context, while the activity itself is stored
        // separately in BillingManager.
        BillingManager.context =getApplicationContext();
        BillingManager.activity = this;
        PlayBillingClient billingClient = new PlayBillingClient(true, BillingManager.context, PurchasesListener.INSTANCE);
        BillingManager.billingClient = billingClient;
        k0_2 stateListener = new k0_2();

        // Connect to the billing service; the listener gets the result unless the bind succeeds
        connect: {
            // Every branch that does not bind sets response, and the single call at the end of the
            // block delivers it; a successful bind breaks out of the labelled block, so that call
            // is skipped.
            w2.f_2 response;
            if (billingClient.H()) {
                BillingLog.debug("BillingClient", "Service connection is valid. No need to re-initialize.");
                response = BillingResponses.CONNECTION_VALID;
            } else if (billingClient.connectionState == 1) {
                BillingLog.warn("BillingClient", "Client is already in the process of connecting to billing service.");
                response = BillingResponses.ALREADY_CONNECTING;
            } else if (billingClient.connectionState == 3) {
                BillingLog.warn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                response = BillingResponses.CLIENT_CLOSED;
            } else {
                billingClient.connectionState = 1;
                BillingBroadcastManager broadcastManager = billingClient.broadcastManager;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                PurchasesUpdatedReceiver receiver = (PurchasesUpdatedReceiver) broadcastManager.receiver;
                Context receiverContext = (Context) broadcastManager.context;
                // The flag stops the purchases receiver from being registered a second time when
                // connect runs again on the same client.
                if (!receiver.registered) {
                    receiverContext.registerReceiver((PurchasesUpdatedReceiver) receiver.manager.receiver, filter);
                    receiver.registered = true;
                }
                BillingLog.debug("BillingClient", "Starting in-app billing setup.");
                billingClient.serviceConnection = new BillingServiceConnection(billingClient, stateListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // If no service answers the bind action, or the first match has no serviceInfo,
                // control falls through to SERVICE_UNAVAILABLE.
                List<ResolveInfo> services = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        String warning;
                        // Only the first resolved service is tried, and only when it belongs to
                        // com.android.vending and has a class name.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                            // A false return means the system refused the bind, which is logged as
                            // a blocked connection.
                            if (billingClient.e.bindService(bindIntent, billingClient.serviceConnection, Context.BIND_AUTO_CREATE)) {
                                BillingLog.debug("BillingClient", "Service was bonded successfully.");
                                break connect;
                            }
                            warning = "Connection to Billing service is blocked.";
                        } else {
                            warning = "The device doesn't have valid Play Store.";
                        }
                        BillingLog.warn("BillingClient", warning);
                    }
                }
                // Going back from 1 to 0 lets a later attempt connect again instead of being
                // refused as already connecting.
                billingClient.connectionState = 0;
                BillingLog.debug("BillingClient", "Billing service unavailable on device.");
                response = BillingResponses.SERVICE_UNAVAILABLE;
            }
            stateListener.a(response);
        }


        // The activity itself, not the application context, becomes the context used for the ad
        // load below.
        RewardedAdManager.appContext = this;



        k_2.k(this, NoOpActionListener.INSTANCE);

        String adUnitId = getString(R.string.Admob_adUnitId_Interstitial_Rewarded);

        q4.e_2 adRequest = new q4.e_2(new q4.e_2.a_2());
        app.core.RewardedAdLoadCallback adLoadCallback = new app.core.RewardedAdLoadCallback();

        Log.d("AdLoader", "loadRewardedInterstitialAd() called with: adUnitId = " + adUnitId);
        h5.a_2.b(RewardedAdManager.appContext, adUnitId, adRequest, adLoadCallback);

        }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The update manager belongs to this activity; the next onCreate makes a new one.
        UpdateManager.x = null;
    }

}
