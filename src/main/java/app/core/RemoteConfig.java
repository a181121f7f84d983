/*
 * Builds process-wide Firebase Remote Config state once, when the class loads: the default
 * instance from the default FirebaseApp, plus a settings object whose builder field a is 1800.
 * FirebaseApp.getInstance throws if the default app is not yet initialized.
 */
package app.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();
    public static final FirebaseRemoteConfig remoteConfig;
    public static final FirebaseRemoteConfigSettings settings;
    static {
        remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.a = 1800L;
        settings = new FirebaseRemoteConfigSettings(builder);
    }
}
