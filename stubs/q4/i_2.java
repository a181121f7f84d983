// Stand-in for Google Mobile Ads LoadAdError (outside library): only the members this app calls.
package q4;

public final class i_2 extends a_2 {
    public i_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every load gets here: there is no ad service. */
    public static i_2 noFill() {
        return new i_2(3, "No fill.", "com.google.android.gms.ads");
    }
}
