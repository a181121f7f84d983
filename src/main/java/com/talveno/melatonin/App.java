/*
 * Runs process-wide setup when the application starts: startup initialization, Firebase Remote
 * Config settings, in-app defaults read from an XML resource, a fetch of remote values, preference
 * handles and an analytics instance. The defaults are parsed into a string map from entry elements
 * that hold key and value children. That map is wrapped in a ConfigSnapshot and handed to the
 * defaults cache, and then a fetch chain is built and polled. The preferences, the editor and the
 * analytics object end up in static fields, so any code reading them depends on onCreate having
 * run first.
 */
package com.talveno.melatonin;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import androidx.activity.k_2;

import callables.ConfigCallable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.a_2;

import completion.FetchCompleteListener;

import configdata.ConfigSnapshot;
import configdata.FetchContinuation;

import continuations.FetchContinuations;

import app.core.RemoteConfig;

import executors.TaskExecutor;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import listeners.MergedListeners;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import prefs.AppPreferences;

import startup.StartupInitializer;

import tasks.PendingTask;
import tasks.TaskFactory;

public final class App extends Application {

    @Override public final void onCreate() {
        super.onCreate();
        StartupInitializer.initialize(this);

        // Remote Config
        RemoteConfig remoteConfigInstance = RemoteConfig.INSTANCE;
        TaskExecutor executor = TaskExecutor.INSTANCE;
        FirebaseRemoteConfig remoteConfig = RemoteConfig.remoteConfig;
        FirebaseRemoteConfigSettings configSettings = RemoteConfig.settings;
        // Hands the settings to a callable on the Remote Config instance's executor; nothing below
        // waits on the task this returns.
        TaskFactory.call(remoteConfig.executor, new ConfigCallable(remoteConfig, configSettings, 1));

        // Read the default values from the XML resource
        Context context = remoteConfig.context;
        // Stays empty if the resources are missing; on a parse exception it keeps the entries
        // completed so far.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // START_TAG remembers the current element, TEXT is stored as the key or the value
                // according to that element, and the END_TAG of an entry commits the pair. For
                // example, an entry with key "a" and value "b" puts a to b.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // An entry missing its key or its value is dropped with a warning; a
                            // repeated key overwrites the earlier value.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Cleared so that the next entry cannot inherit a half of this one.
                            key = null;
                            value = null;
                        }
                        // Cleared at every closing tag, so text between elements is not assigned
                        // to the previous key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Parsing stops here, but the map keeps what was read, so the defaults are still
            // stored below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        // Store the defaults
        ConfigSnapshot defaultsSnapshot = null;
        // The snapshot takes the parsed map as its configs, the default fetch time, and an empty
        // array and an empty object for its other fields.
        try {
            Date builderFetchTime = ConfigSnapshot.DEFAULT_FETCH_TIME;
            new JSONObject();
            Date fetchTime = ConfigSnapshot.DEFAULT_FETCH_TIME;
            JSONArray emptyArray = new JSONArray();
            JSONObject emptyObject = new JSONObject();
            JSONObject configs = new JSONObject(defaults);
            defaultsSnapshot = new ConfigSnapshot(configs, fetchTime, emptyArray, emptyObject);
        } catch (JSONException e) {
            // With no snapshot built, nothing is sent to the defaults cache below.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            TaskFactory.forResult(null);
        }
        if (defaultsSnapshot != null) {
            // The follow-up from MergedListeners is chained with onSuccessTask on the shared
            // executor.
            remoteConfig.defaultsCache.c(defaultsSnapshot).onSuccessTask(executor, MergedListeners.afterDefaultsSet);
        }

        // Fetch the remote values
        a_2 fetchHandler = RemoteConfig.remoteConfig.fetchHandler;
        // Reads the stored minimum interval under its key in seconds, falling back to the handler
        // class's static value when the key is absent.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", a_2.i);
        // FetchContinuation receives the interval read above; afterFetch is chained on the shared
        // executor after it.
        PendingTask fetchTask = fetchHandler.e.b()
                .continueWithTask(fetchHandler.c, new FetchContinuation(fetchHandler, minimumFetchInterval))
                .onSuccessTask(executor, FetchContinuations.afterFetch);
        fetchTask.addOnCompleteListener(new FetchCompleteListener(fetchTask));
        fetchTask.poll();

        // Both calls open the same private file by name, so the stored editor writes to the file
        // the stored reader reads; edits take effect only after commit or apply.
        SharedPreferences sharedPreferences = getSharedPreferences("melatonin_app_preferences", MODE_PRIVATE);
        AppPreferences.preferenceObject = sharedPreferences;

        SharedPreferences.Editor editor = getSharedPreferences("melatonin_app_preferences", MODE_PRIVATE).edit();
        AppPreferences.preferenceEditObject = editor;

        // Stored in a static field for use outside this class.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        k_2.A = firebaseAnalytics;
    }
}
