// Stand-in for Play Billing BillingFlowParams (outside library): only the members this app calls.
package w2;

import java.util.ArrayList;

public final class e_2 {
    public boolean a;
    /** Account id. */
    public String b;
    /** Obfuscated profile id. */
    public String c;
    public b_2 d;
    /** Product params. */
    public h6.s_2 e;
    /** SkuDetails. */
    public ArrayList f;
    /** Offer personalized. */
    public boolean g;

    /** ProductDetailsParams. */
    public static final class a_2 {
        public final g_2 a;
        /** Offer token. */
        public final String b;

        public a_2(a_3 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        /** ProductDetailsParams.Builder. */
        public static final class a_3 {
            public g_2 a;
            public String b;
        }
    }

    /** SubscriptionUpdateParams. */
    public static final class b_2 {
        /** Old purchase token. */
        public String a;
        /** Replacement mode. */
        public int b;
    }
}
