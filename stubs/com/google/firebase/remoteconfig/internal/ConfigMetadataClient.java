// Stand-in for Firebase Remote Config ConfigMetadataClient (outside library): only the members this app calls.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/** Keeps the remote config settings in their own preferences file. */
public final class ConfigMetadataClient {
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences prefs) {
        this.a = prefs;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        a.edit()
                .putLong("fetch_timeout_in_seconds", settings.b)
                .putLong("minimum_fetch_interval_in_seconds", settings.a)
                .commit();
    }
}
