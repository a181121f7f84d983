// Stand-in for Firebase Remote Config RemoteConfigComponent (outside library): only the members this app calls.
package com.google.firebase.remoteconfig;

import android.content.Context;

import ca.ConfigCacheClient;

import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import executors.TaskExecutor;

/** Makes the remote config of one app, once. */
public final class RemoteConfigComponent {
    private final Context context;
    private FirebaseRemoteConfig remoteConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    /** The same remote config on every call. */
    public synchronized FirebaseRemoteConfig getDefault() {
        if (remoteConfig == null) {
            ConfigCacheClient fetched = new ConfigCacheClient();
            ConfigCacheClient activated = new ConfigCacheClient();
            ConfigCacheClient defaults = new ConfigCacheClient();
            ConfigMetadataClient metadata = new ConfigMetadataClient(
                    context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
            com.google.firebase.remoteconfig.internal.a_2 fetchHandler =
                    new com.google.firebase.remoteconfig.internal.a_2(TaskExecutor.INSTANCE, fetched, metadata);
            ca.i_2 getHandler = new ca.i_2(TaskExecutor.INSTANCE, activated, defaults);
            remoteConfig = new FirebaseRemoteConfig(context, TaskExecutor.INSTANCE, defaults, fetchHandler, getHandler);
        }
        return remoteConfig;
    }
}
