/*
 * Runs the whole app under Robolectric to check billing and ad paths. start launches MainActivity
 * with an empty purchases list and gives the main looper half a second. update feeds a
 * one-purchase list with a chosen purchaseState and signature straight into PurchasesListener. The
 * tests set fields on the billing client and call listener methods directly. They read outcomes
 * from logs, toasts, dialogs and the subscribe preference. As the assertions show, billing setup
 * fails with 3 and ad loads return no fill at start.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.k0_2;
import billing.BillingResponses;
import com.android.billingclient.api.Purchase;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talveno.melatonin.MainActivity;
import com.talveno.melatonin.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import purchase.PurchasesListener;

@RunWith(RobolectricTestRunner.class)
public class BillingAdsTest {
    static MainActivity start() {
        // purchases is static and outlives a test, so it is emptied before each launch to make
        // size checks start from zero.
        BillingManager.purchases.clear();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Half a second of main-looper time lets start-up work posted with delays run before the
        // test looks.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return a;
    }

    static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static boolean subscribed() {
        // false is the default when the key was never written.
        return prefs.AppPreferences.preferenceObject.getBoolean("subscribe", false);
    }

    /**
     * Builds a w2.g_2 with SUBSCRIPTION_ID, "subs" and one "offer" entry, added wherever a loaded
     * product is needed.
     */
    static w2.g_2 product() {
        return new w2.g_2(k0_2.SUBSCRIPTION_ID, "subs", "com.talveno.melatonin", "details",
                new ArrayList<>(Arrays.asList(new w2.g_2.c_2("offer"))), null);
    }

    static void update(w2.f_2 result, int state, String signature) throws Exception {
        PurchasesListener.INSTANCE.a(result, Arrays.asList(
                new Purchase("{\"purchaseState\":" + state + ",\"purchaseToken\":\"t\"}", signature)));
    }

    @Test
    public void subscriptionScreenBuysNothingAndGoesBack() {
        MainActivity a = start();
        click(a, R.id.iv_settings);
        click(a, R.id.tv_be_prime_user);
        click(a, R.id.bt_subscribe);
        // No PurchasesListener log yet: with no product loaded, the tap never reaches the purchase
        // listener.
        assertTrue(ShadowLog.getLogsForTag("PurchasesListener").isEmpty());

        // Marks the client ready and gives it one product, then calls k0_2.a with
        // CONNECTION_VALID; after the looper runs, BillingManager.purchases holds that one
        // product.
        w2.c_2 client = BillingManager.billingClient;
        client.setReady(true);
        client.products.add(product());
        new k0_2().a(BillingResponses.CONNECTION_VALID);
        ShadowLooper.idleMainLooper();
        assertEquals(1, BillingManager.purchases.size());
        click(a, R.id.bt_subscribe);
        // The second tap reaches the listener, whose log shows a result with response code 3, so
        // nothing is granted.
        assertTrue(logged("PurchasesListener", "Response Code: 3"));
        assertFalse(subscribed());

        // Going back removes the subscription screen and restores settings, as the two view
        // lookups show.
        click(a, R.id.tv_go_back);
        assertNull(a.findViewById(R.id.bt_subscribe));
        assertNotNull(a.findViewById(R.id.tv_be_prime_user));
    }

    @Test
    public void billingUnavailableAtStart() {
        start();
        assertTrue(logged("BillingState", "Billing setup failed: 3"));
        // The failed setup at launch leaves client.H() false.
        assertFalse(BillingManager.billingClient.H());
        // A "connected" answer while the client is not ready loads no product.
        new k0_2().a(BillingResponses.CONNECTION_VALID);
        ShadowLooper.idleMainLooper();
        assertTrue(logged("BillingState", "Product details query failed: -1"));
        assertTrue(BillingManager.purchases.isEmpty());
    }

    @Test
    public void purchaseUpdatesShowTheirStateAndGrantNothing() throws Exception {
        start();
        update(w2.t_2.i, 4, "c2ln");
        assertEquals("Purchase is Pending. Please complete Transaction", ShadowToast.getTextOfLatestToast());
        // subscribe is forced true first, so the next check shows that the state-2 update resets
        // it rather than merely leaving it unset.
        prefs.AppPreferences.preferenceEditObject.putBoolean("subscribe", true).commit();
        update(w2.t_2.i, 2, "c2ln");
        assertEquals("Purchase Status Unknown", ShadowToast.getTextOfLatestToast());
        assertFalse(subscribed());
        // Purchase state 0 with this signature is rejected as invalid and grants nothing.
        update(w2.t_2.i, 0, "c2ln");
        assertEquals("Error : invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(subscribed());
    }

    @Test
    public void ackGrantsOnlyOnOkAndFailedUpdatesAreIgnored() throws Exception {
        MainActivity a = start();
        update(w2.t_2.j, 4, "c2ln");
        // An update with w2.t_2.j shows no toast at all, unlike the same purchase with w2.t_2.i.
        assertEquals(0, ShadowToast.shownToastCount());
        // Only PurchaseAckListener.a with w2.t_2.i sets subscribe, and that grant also finishes
        // MainActivity, destroyed once the looper runs; w2.t_2.k leaves the flag false.
        new PurchaseAckListener().a(w2.t_2.k);
        assertFalse(subscribed());
        new PurchaseAckListener().a(w2.t_2.i);
        ShadowLooper.idleMainLooper();
        assertTrue(subscribed());
        assertTrue(a.isDestroyed());
    }

    @Test
    public void watchAdWithNoAdOpensSheetAndReloads() {
        // Every media source reports a 1000 ms duration and no preparation delay, so the sound
        // players set up at launch can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity a = start();
        assertNull(RewardedAdManager.rewardedAd);
        assertTrue(logged("AdLoader", "onAdFailedToLoad: No fill."));
        View template = a.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        // The native ad template is visible yet has no children, since no ad filled it.
        assertEquals(0, ((ViewGroup) template).getChildCount());

        // Logs are cleared so the two AdLoader lines checked below come from the tap, not from
        // start-up.
        ShadowLog.clear();
        ((ViewGroup) a.findViewById(R.id.rv_sounds_list)).getChildAt(13).performClick();
        ShadowLooper.idleMainLooper();
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.bt_watch_ad).performClick();
        ShadowLooper.idleMainLooper();
        // With no ad loaded, watching dismisses the unlock dialog, shows a bottom sheet and starts
        // a reload that fails with no fill again.
        assertFalse(unlock.isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        assertTrue(logged("AdLoader", "Ad not loaded yet"));
        assertTrue(logged("AdLoader", "onAdFailedToLoad: No fill."));
    }

    @Test
    public void launchChecksReportTheirResult() {
        start();
        w2.c_2 client = BillingManager.billingClient;
        BillingManager.purchases.add(product());
        String[] expected = {"-1, Debug Message: Service connection is disconnected",
                "subscriptions", "extra params", "ProductDetails", "offer_id_token"};
        // setReady and h are reset every round, but &= keeps j, o and l false once cleared; round
        // 3, for example, runs with both j and o false. Each round asserts only that its own
        // message appears among the logs.
        for (int i = 0; i < expected.length; i++) {
            client.setReady(i > 0);
            client.h = i != 1;
            client.j &= i != 2;
            client.o &= i != 3;
            client.l &= i != 4;
            ShadowLog.clear();
            app.music.PurchaseClickListener.INSTANCE.onClick(null);
            ShadowLooper.idleMainLooper();
            assertTrue(expected[i], logged("PurchasesListener", expected[i]));
        }
        // None of the five rounds grants a subscription.
        assertFalse(subscribed());
    }

    @Test
    public void loadedRewardedAdRewardsThenClearsAndReloads() {
        start();
        androidx.activity.result.d_2[] content = new androidx.activity.result.d_2[1];
        // c stores the callback it receives in content[0], and d rewards at once through
        // l.a(null); the one-slot array and counters let these inner classes report back to the
        // test.
        h5.a_2 ad = new h5.a_2() {
            public void c(androidx.activity.result.d_2 cb) { content[0] = cb; }
            public void d(Activity activity, OnUserEarnedRewardListener l) { l.a(null); }
        };
        int[] ready = new int[2];
        RewardedAdManager.ShowCallback callback = new RewardedAdManager.ShowCallback() {
            public void onAdNotReady() { ready[0]++; }
            public void onAdReady() { ready[1]++; }
        };
        RewardedAdManager.rewardedAd = ad;
        RewardedAdManager.showRewardedInterstitialAd2(callback);
        // With an ad in the slot the callback hears onAdReady once and never onAdNotReady.
        assertArrayEquals(new int[] {0, 1}, ready);
        // Calling y on the captured object empties the slot.
        content[0].y(null);
        assertNull(RewardedAdManager.rewardedAd);

        ShadowLog.clear();
        RewardedAdManager.rewardedAd = ad;
        // w empties the slot too.
        content[0].w();
        assertNull(RewardedAdManager.rewardedAd);
        // The slot is refilled before the looper runs, so only the queued reload's failure can
        // empty it.
        RewardedAdManager.rewardedAd = ad;
        ShadowLooper.idleMainLooper();
        // The reload fails and its callback clears the slot again.
        assertNull(RewardedAdManager.rewardedAd);
        assertTrue(logged("AdLoader", "onAdFailedToLoad"));
    }
}
