// Stand-in for Firebase Remote Config's setConfigSettingsAsync task body (outside library): only the members this app calls.
package callables;

import java.util.concurrent.Callable;

/** Writes the settings into the remote config's metadata preferences. */
public final class ConfigCallable implements Callable<Void> {
    private final ba.b_2 remoteConfig;
    private final ba.g_2 settings;
    private final int kind;

    public ConfigCallable(ba.b_2 remoteConfig, ba.g_2 settings, int kind) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Void call() {
        if (kind == 1) {
            remoteConfig.fetchHandler.g.setConfigSettings(settings);
        }
        return null;
    }
}
