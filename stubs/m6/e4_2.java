// Stand-in for the Play Services measurement SDK (outside library): the analytics front-end interface.
package m6;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface e4_2 {
    /** Most user properties an origin may set. */
    int r(String origin);

    /** The app id the client reports under. */
    String g();

    /** A new unique event id. */
    long a();

    /** Begins the exposure of an ad unit. */
    void l0(String adUnitId);

    /** Logs an event with its parameters. */
    void q0(String origin, String name, Bundle params);

    /** Clears a conditional user property. */
    void m0(String name, String origin, Bundle params);

    /** Sets a conditional user property. */
    void p0(Bundle property);

    /** Ends the exposure of an ad unit. */
    void U(String adUnitId);

    /** The conditional user properties of an origin whose names start with a prefix. */
    List n0(String origin, String namePrefix);

    /** The user properties of an origin whose names start with a prefix. */
    Map o0(String origin, String namePrefix, boolean includeInternal);

    /** The cached app instance id. */
    String e();

    /** The current screen name. */
    String i();

    /** The current screen class. */
    String j();
}
