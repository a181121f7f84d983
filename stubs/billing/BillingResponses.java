// Stand-in for Play Billing's static BillingResult table used while connecting (outside library).
package billing;

public final class BillingResponses {
    private BillingResponses() {
    }

    public static final w2.f_2 CONNECTION_VALID = new w2.f_2(0, "");
    public static final w2.f_2 ALREADY_CONNECTING =
            new w2.f_2(5, "Client is already in the process of connecting to billing service.");
    public static final w2.f_2 CLIENT_CLOSED =
            new w2.f_2(5, "Client was already closed and can't be reused. Please create another instance.");
    public static final w2.f_2 SERVICE_UNAVAILABLE = new w2.f_2(3, "Billing service unavailable on device.");
}
