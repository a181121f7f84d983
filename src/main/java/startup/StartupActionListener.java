/*
 * One shared instance and no public constructor; its callback ignores the status it receives.
 */
package startup;

/** Ads SDK start-up listener: nothing to do once the SDK is initialised. */
public final class StartupActionListener implements v4.c_2 {
    public static final StartupActionListener INSTANCE = new StartupActionListener();

    private StartupActionListener() {
    }

    @Override
    public void a(v4.b_2 status) {
    }
}
