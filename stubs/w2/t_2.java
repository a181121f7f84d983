// Stand-in for Play Billing's table of fixed BillingResults (outside library): only the members this app calls.
package w2;

public final class t_2 {
    private t_2() {
    }

    /** OK. */
    public static final f_2 i = new f_2(0, "");
    /** SERVICE_DISCONNECTED. */
    public static final f_2 j = new f_2(-1, "Service connection is disconnected.");
    /** SERVICE_TIMEOUT. */
    public static final f_2 k = new f_2(-3, "Timeout communicating with service.");
    /** DEVELOPER_ERROR: no purchase token. */
    public static final f_2 g = new f_2(5, "Please provide a valid purchase token.");
    /** Acknowledge not supported. */
    public static final f_2 b = new f_2(-2, "Client does not support acknowledging purchases.");
    /** Subscriptions not supported. */
    public static final f_2 l = new f_2(-2, "Client does not support subscriptions.");
    /** Extra buy-intent params not supported. */
    public static final f_2 f = new f_2(-2, "Client does not support extra params.");
    /** Multi-item purchases not supported. */
    public static final f_2 m = new f_2(-2, "Client does not support multi-item purchases.");
    /** Offer tokens not supported. */
    public static final f_2 n = new f_2(-2, "Client does not support offer_id_token.");
    /** ProductDetails not supported. */
    public static final f_2 o = new f_2(-2, "Client does not support ProductDetails.");
}
