// Stand-in for Google Mobile Ads InitializationStatus (outside library): only the members this app calls.
package v4;

public final class b_2 {
    /** Whether the SDK is ready to serve ads; there is no ad service here. */
    public final boolean ready;

    public b_2(boolean ready) {
        this.ready = ready;
    }
}
