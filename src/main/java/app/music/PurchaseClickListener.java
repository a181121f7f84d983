/*
 * Turns the product details in BillingManager.purchases into purchase parameters and runs the
 * launch steps inline on BillingManager.billingClient. The click builds product params and checks
 * that they share one product type and package name. It then fills the flow params, checks the
 * client's feature flags, builds the buy-intent bundle and submits a request task with a 5000 ms
 * wait. A zero response code starts ProxyBillingActivity with the returned BUY_INTENT. Failures
 * that don't throw are reported through billingClient.K. The click does nothing when purchases is
 * empty or billingClient is null.
 */
package app.music;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.talveno.melatonin.fragments.SubscriptionFragment;

import app.core.BillingManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Click listener that launches the billing flow for the first loaded product.
 */
public final class PurchaseClickListener
        implements View.OnClickListener {

    /**
     * Shared instance of the listener.
     */
    public static final PurchaseClickListener INSTANCE = new PurchaseClickListener();

    /**
     * Builds the billing flow parameters from the loaded product details and starts the purchase screen.
     *
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        int fragmentIndex = SubscriptionFragment.DEFAULT_INDEX;
        BillingManager manager = BillingManager.INSTANCE;
        // An empty purchases list makes the click a no-op: nothing is thrown and no result is
        // reported.
        if (!BillingManager.purchases.isEmpty()) {
            // Collects one w2.e_2.a_2 per pass, built from a product details object in a and the
            // first offer's token in b; a pass whose offer list or first offer is null adds
            // nothing.
            ArrayList productParamsList = new ArrayList<>();
            for (w2.g_2 product : (ArrayList<w2.g_2>) BillingManager.purchases) {
                ArrayList offerDetailsList = ((w2.g_2) BillingManager.purchases.get(0)).g;
                if (offerDetailsList != null) {
                    w2.g_2.c_2 offerDetails = (w2.g_2.c_2) offerDetailsList.get(0);
                    if (offerDetails != null) {
                        w2.e_2.a_2.a_3 paramsBuilder = new w2.e_2.a_2.a_3();
                        w2.g_2 firstProduct = (w2.g_2) BillingManager.purchases.get(0);
                        paramsBuilder.a = firstProduct;
                        if (firstProduct.a() != null) {
                            Objects.requireNonNull(firstProduct.a());
                            paramsBuilder.b = firstProduct.a().a;
                        }
                        paramsBuilder.b = offerDetails.a;
                        // Both fields must be non-null; otherwise requireNonNull throws
                        // NullPointerException with the given message and the click ends there.
                        Objects.requireNonNull(paramsBuilder.a,
                                "ProductDetails is required for constructing ProductDetailsParams.");
                        Objects.requireNonNull(paramsBuilder.b,
                                "offerToken is required for constructing ProductDetailsParams.");
                        productParamsList.add(new w2.e_2.a_2(paramsBuilder));
                    }
                }
            }

            // If no pass produced params, the list is empty and the click throws
            // IllegalArgumentException instead of launching.
            ArrayList productParams = new ArrayList<>(productParamsList);
            boolean hasProducts = !productParams.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            w2.e_2.a_2 firstParams = (w2.e_2.a_2) productParams.get(0);
            // Every entry after the first must share the first entry's product type in a.d unless
            // its own type is play_pass_subs, and a null entry throws. For example, subs then subs
            // passes, while subs then inapp throws.
            for (int i = 0; i < productParams.size(); i++) {
                w2.e_2.a_2 params = (w2.e_2.a_2) productParams.get(i);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
            String packageName = firstParams.a.b();
            // Package names from a.b() must match the first entry's unless either the first entry
            // or the current one is play_pass_subs.
            for (w2.e_2.a_2 params : (ArrayList<w2.e_2.a_2>) productParams) {
                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                        && !packageName.equals(params.a.b())) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }

            w2.e_2 flowParams = new w2.e_2();
            // a becomes true when the first product has a non-empty package name, and it counts as
            // an extra buy parameter in the client support check below.
            flowParams.a = hasProducts && !((w2.e_2.a_2) productParams.get(0)).a.b().isEmpty();
            flowParams.b = null;
            flowParams.c = null;
            int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // Nothing is being replaced: token a is null and b is 0, so neither prorationMode nor
            // oldSkuPurchaseToken is added to the bundle later.
            w2.e_2.b_2 updateParams = new w2.e_2.b_2();
            updateParams.a = null;
            updateParams.b = 0;
            flowParams.d = updateParams;
            // f, the SkuDetails list, is left empty, so skuDetailsList below is empty and the
            // product-details branch builds the bundle; e holds the validated params, read back as
            // productDetailsParams.
            flowParams.f = new ArrayList<>();
            flowParams.g = false;
            flowParams.e = h6.s_2.p(productParams);

            w2.c_2 billingClient = BillingManager.billingClient;
            // A null billingClient also makes the click silent.
            if (billingClient != null) {
                Activity activity = manager.getActivity();
                w2.f_2 result;
                // Labelled blocks pick what gets reported. break launch keeps the result already
                // set and passes it to K. break notReady falls through to the t_2.j result. The
                // success path returns before reaching either.
                launch: {
                    notReady: {
                        // When H() is false the whole block is skipped and the t_2.j result is
                        // reported.
                        if (billingClient.H()) {
                            ArrayList skuDetailsList = new ArrayList<>();
                            skuDetailsList.addAll(flowParams.f);
                            h6.s_2 productDetailsParams = flowParams.e;
                            Iterator skuIterator = skuDetailsList.iterator();
                            // skuDetails is the first SkuDetails entry or null; because f is empty
                            // it is null here.
                            SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                            h6.q_2 paramsIterator = (h6.q_2) productDetailsParams.listIterator(0);
                            w2.e_2.a_2 firstProductParams =
                                    (w2.e_2.a_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                            if (skuDetails != null) {
                                throw null;
                            }
                            // The first params entry supplies the product id c and type d that the
                            // subs check and the request task use.
                            w2.g_2 productDetails = firstProductParams.a;
                            String productId = productDetails.c;
                            String productType = productDetails.d;
                            // A subs product is refused with t_2.l when the client's h flag is
                            // false.
                            if (productType.equals("subs") && !billingClient.h) {
                                h6.i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                                result = w2.t_2.l;
                                break launch;
                            }
                            // The expression is 1 when any extra field is set: account b, profile
                            // c, prorationMode d.b, the package flag a, or g. When a package name
                            // is present, a is true, so the client's j flag must be set or the
                            // result is t_2.f.
                            if ((flowParams.b == null && flowParams.c == null && flowParams.d.b == 0
                                    && !flowParams.a && !flowParams.g ? 0 : 1) != 0 && !billingClient.j) {
                                h6.i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                                result = w2.t_2.f;
                                break launch;
                            }
                            if (skuDetailsList.size() > 1 && !billingClient.n) {
                                h6.i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                result = w2.t_2.m;
                                break launch;
                            }
                            // Non-empty product params require the client's o flag; otherwise the
                            // result is t_2.o.
                            if (!productDetailsParams.isEmpty() && !billingClient.o) {
                                h6.i_2.f("BillingClient",
                                        "Current client doesn't support purchases with ProductDetails.");
                                result = w2.t_2.o;
                                break launch;
                            }

                            Callable purchaseTask;
                            // With j set, w2.j_2 gets the full bundle and an API version;
                            // otherwise w2.k_2 gets only the product id and type.
                            if (billingClient.j) {
                                boolean pendingPurchasesSupported = billingClient.k;
                                boolean pendingPurchasesEnabled = billingClient.p;
                                boolean alternativeBilling = billingClient.q;
                                String libraryVersion = billingClient.b;
                                int logFlag = h6.i_2.a;
                                Bundle buyIntentParams = new Bundle();
                                // The library version string is always put in the bundle; each
                                // later key is added only when its value is set.
                                buyIntentParams.putString("playBillingLibraryVersion", libraryVersion);
                                int prorationMode = flowParams.d.b;
                                if (prorationMode != 0) {
                                    buyIntentParams.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    buyIntentParams.putString("accountId", flowParams.b);
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    buyIntentParams.putString("obfuscatedProfileId", flowParams.c);
                                }
                                if (flowParams.g) {
                                    buyIntentParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    buyIntentParams.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(flowParams.d.a)) {
                                    buyIntentParams.putString("oldSkuPurchaseToken", flowParams.d.a);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    buyIntentParams.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    buyIntentParams.putString("originalExternalTransactionId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    buyIntentParams.putString("paymentsPurchaseParams", null);
                                }
                                // enablePendingPurchases is added only when both the k and p flags
                                // are set on the client.
                                if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                    buyIntentParams.putBoolean("enablePendingPurchases", true);
                                }
                                // enableAlternativeBilling follows the client's q flag alone.
                                if (alternativeBilling) {
                                    buyIntentParams.putBoolean("enableAlternativeBilling", true);
                                }

                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuDetailsIterator = skuDetailsList.iterator();
                                    if (skuDetailsIterator.hasNext()) {
                                        Objects.requireNonNull((SkuDetails) skuDetailsIterator.next());
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        buyIntentParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        int size = skuDetailsList.size();
                                        if (1 < size) {
                                            Objects.requireNonNull((SkuDetails) skuDetailsList.get(1));
                                            throw null;
                                        }
                                        buyIntentParams.putStringArrayList("additionalSkus", additionalSkus);
                                        buyIntentParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // The lists are sized for every param except the first. The
                                    // loop adds one offer token per param, the details token f
                                    // where it is non-empty, and the id c and type d of each param
                                    // after the first. For example, two params give two offer
                                    // tokens and one additionalSkus entry, which holds the second
                                    // product's id.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productDetailsParams.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsParams.size() - 1);
                                    ArrayList<String> productDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    for (int paramIndex = 0; paramIndex < productDetailsParams.size(); paramIndex++) {
                                        w2.e_2.a_2 productParam = (w2.e_2.a_2) productDetailsParams.get(paramIndex);
                                        w2.g_2 paramDetails = productParam.a;
                                        if (!paramDetails.f.isEmpty()) {
                                            productDetailsTokens.add(paramDetails.f);
                                        }
                                        offerIdTokens.add(productParam.b);
                                        if (paramIndex > 0) {
                                            additionalSkus.add(((w2.e_2.a_2) productDetailsParams.get(paramIndex)).a.c);
                                            additionalSkuTypes.add(((w2.e_2.a_2) productDetailsParams.get(paramIndex)).a.d);
                                        }
                                    }
                                    buyIntentParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!productDetailsTokens.isEmpty()) {
                                        buyIntentParams.putStringArrayList("skuDetailsTokens", productDetailsTokens);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        buyIntentParams.putStringArrayList("additionalSkus", additionalSkus);
                                        buyIntentParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }

                                // The offer-token list requires the client's l flag; otherwise the
                                // launch stops with t_2.n. The product-details branch always adds
                                // this key.
                                if (buyIntentParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.l) {
                                    result = w2.t_2.n;
                                    break launch;
                                }
                                if (skuDetails != null) {
                                    throw null;
                                }

                                int hasPackageName;
                                // hasPackageName records whether skuPackageName was added, and it
                                // feeds the API version choice below.
                                if (!TextUtils.isEmpty(firstProductParams.a.b())) {
                                    buyIntentParams.putString("skuPackageName", firstProductParams.a.b());
                                    hasPackageName = 1;
                                } else {
                                    hasPackageName = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    buyIntentParams.putString("accountName", null);
                                }

                                // The proxy keys come from the calling activity's intent. A
                                // non-empty PROXY_PACKAGE extra adds the package name and its
                                // installed versionName, or "package not found" when
                                // PackageManager has no such package. A null intent is only
                                // logged.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    h6.i_2.f("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                    buyIntentParams.putString("proxyPackage", proxyPackage);
                                    try {
                                        buyIntentParams.putString("proxyPackageVersion",
                                                billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        buyIntentParams.putString("proxyPackageVersion", "package not found");
                                    }
                                }

                                // The client flags are checked in order: 17 when o is set and
                                // there are product params, else 15 when m is set and a package
                                // name was added, else 9 when k is set, else 6. For example, o
                                // false, m true and a package name present give 15.
                                int billingApiVersion = billingClient.o && !productDetailsParams.isEmpty() ? 17
                                        : billingClient.m && hasPackageName != 0 ? 15
                                        : billingClient.k ? 9 : 6;
                                purchaseTask = new w2.j_2(billingClient, billingApiVersion, productId, productType,
                                        flowParams, buyIntentParams);
                            } else {
                                purchaseTask = new w2.k_2(billingClient, productId, productType);
                            }

                            // N submits the task with a 5000 ms argument, and get then waits up to
                            // the same 5000 ms for the response bundle.
                            Future future = billingClient.N(purchaseTask, 5000L, null, billingClient.c);
                            try {
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = h6.i_2.a(response, "BillingClient");
                                String debugMessage = h6.i_2.d(response, "BillingClient");
                                // A nonzero code is reported through K along with the debug
                                // message, and the method returns so that the buy screen never
                                // opens.
                                if (responseCode != 0) {
                                    h6.i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    w2.f_2 billingErrorResult = new w2.f_2();
                                    billingErrorResult.a = responseCode;
                                    billingErrorResult.b = debugMessage;
                                    billingClient.K(billingErrorResult);
                                    return;
                                }
                                // On code 0, the PendingIntent stored under BUY_INTENT is handed
                                // to ProxyBillingActivity, which is started from the manager's
                                // activity.
                                Intent proxyIntent = new Intent(activity, ProxyBillingActivity.class);
                                proxyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                activity.startActivity(proxyIntent);
                            } catch (TimeoutException | CancellationException e) {
                                h6.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                result = w2.t_2.k;
                                break launch;
                            } catch (Exception e) {
                                h6.i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                break notReady;
                            }
                            w2.f_2 okResult = w2.t_2.i;
                            // The success path returns here without calling K.
                            return;
                        }
                    }
                    result = w2.t_2.j;
                }
                // K receives whichever result the launch or notReady path chose.
                billingClient.K(result);
            }
        }
    }
}
