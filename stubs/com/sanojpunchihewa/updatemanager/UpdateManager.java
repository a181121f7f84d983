// Stand-in for the in-app-update helper library's UpdateManager (outside library): only the members this app calls.
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;

import tasks.PendingTask;
import tasks.TaskFactory;

/**
 * Checks Google Play for a newer version of the app. There is no Play Store service here, so the
 * update-info task fails at once (as the library's does without Play) and no update is ever offered.
 */
public final class UpdateManager {
    public static UpdateManager x;

    /** Update mode: 1 = IMMEDIATE, 0 = FLEXIBLE. */
    public int t;
    /** The app-update-info task. */
    public final PendingTask v;

    public UpdateManager(Activity activity) {
        this.v = TaskFactory.forException(
                new IllegalStateException("Install Error(-3): The API is not available on this device."));
    }
}
