// Stand-in for Play Billing ProductDetails (outside library): only the members this app calls.
package w2;

import java.util.ArrayList;

public final class g_2 {
    /** Product id. */
    public final String c;
    /** Product type, "subs" or "inapp". */
    public final String d;
    /** Serialized details token. */
    public final String f;
    /** Subscription offers ({@link c_2}); null for products that are not subscriptions. */
    public final ArrayList g;
    private final String packageName;
    private final a_2 oneTimeOffer;

    /** A subscription offer. */
    public static final class c_2 {
        /** Offer token. */
        public final String a;

        public c_2(String offerToken) {
            this.a = offerToken;
        }
    }

    /** A one-time purchase offer. */
    public static final class a_2 {
        /** Offer token. */
        public final String a;

        public a_2(String offerToken) {
            this.a = offerToken;
        }
    }

    /**
     * Built here from separate values, unlike Play Billing's ProductDetails, which parses these
     * values from the product's JSON string.
     */
    public g_2(String productId, String productType, String packageName, String detailsToken,
            ArrayList<c_2> subscriptionOffers, a_2 oneTimeOffer) {
        this.c = productId;
        this.d = productType;
        this.packageName = packageName;
        this.f = detailsToken;
        this.g = subscriptionOffers;
        this.oneTimeOffer = oneTimeOffer;
    }

    /** The one-time offer, or null. */
    public a_2 a() {
        return oneTimeOffer;
    }

    /** Package name. */
    public String b() {
        return packageName;
    }
}
