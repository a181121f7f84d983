// Stand-in for Firebase Remote Config's setConfigSettingsAsync task body (outside library): only the members this app calls.
package callables;

import java.util.concurrent.Callable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/** Writes the settings into the remote config's metadata preferences. */
public final class ConfigCallable implements Callable<Void> {
    private final FirebaseRemoteConfig remoteConfig;
    private final FirebaseRemoteConfigSettings settings;
    private final int kind;

    public ConfigCallable(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings, int kind) {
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
