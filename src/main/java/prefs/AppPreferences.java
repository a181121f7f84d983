/*
 * Static holders for one preferences store and its editor, with no instances; any read before they
 * are assigned meets null.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * The app's preferences ("melatonin_app_preferences") and their editor, set once in App.onCreate
 * and read everywhere else (e.g. the "subscribe" flag).
 */
public final class AppPreferences {
    public static SharedPreferences preferenceObject;
    public static SharedPreferences.Editor preferenceEditObject;

    private AppPreferences() {
    }
}
