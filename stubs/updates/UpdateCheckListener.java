// Stand-in for the in-app-update helper library's update-info success listener (outside library): only the members this app calls.
package updates;

import android.util.Log;

import com.sanojpunchihewa.updatemanager.UpdateManager;

import tasks.OnSuccessListener;

/**
 * Called with the app-update info if the check succeeds. This stand-in's UpdateManager never gets
 * update info (no Play Store), so there is no update flow to start; it only logs.
 */
public final class UpdateCheckListener implements OnSuccessListener {
    private final UpdateManager manager;

    public UpdateCheckListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object appUpdateInfo) {
        Log.d("InAppUpdateManager", "Update info received (mode " + manager.t + "): no update available");
    }
}
