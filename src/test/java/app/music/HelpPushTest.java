/*
 * Runs MainActivity under Robolectric to check the help sheet and the push-message service.
 * openHelp launches the app, gives the looper half a second, taps the help icon and returns the
 * sheet that appears. emailApp turns on activity checking and can add a chooser target, and type
 * fills the sheet's two inputs. deliver starts the app's messaging service with an intent, then
 * waits on the work manager's executor so that work it enqueued has had its turn before states are
 * read.
 */
package app.music;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talveno.melatonin.MainActivity;
import com.talveno.melatonin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HelpPushTest {
    /**
     * Set by openHelp; the tests read the activities it started from here.
     */
    private MainActivity activity;

    /** Launches the app and taps the help icon on the home screen; returns the sheet that shows. */
    private QueryBottomSheetFragment openHelp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.iv_help).performClick();
        ShadowLooper.idleMainLooper();
        // Searches the fragment list rather than a tag, so the sheet is found however it was
        // added.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof QueryBottomSheetFragment) return (QueryBottomSheetFragment) f;
        throw new AssertionError("no help sheet");
    }

    /** Starting activities is checked; with an email app, one activity resolves the chooser. */
    private void emailApp(boolean present) {
        Application app = RuntimeEnvironment.getApplication();
        // With checking on, starting an activity that nothing resolves throws, which the no-email
        // test relies on.
        shadowOf(app).checkActivities(true);
        if (present) {
            ResolveInfo ri = new ResolveInfo();
            ri.activityInfo = new ActivityInfo();
            ri.activityInfo.packageName = "mail";
            ri.activityInfo.name = "mail.Send";
            // Registered against a chooser intent, so a chooser the sheet starts can resolve.
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), ri);
        }
    }

    private void type(QueryBottomSheetFragment sheet, String title, String text) {
        ((TextView) sheet.mDialog.findViewById(R.id.queryTitleInput)).setText(title);
        ((TextView) sheet.mDialog.findViewById(R.id.queryDescriptionInput)).setText(text);
    }

    @Test
    public void helpIconShowsSheetAndSubmitSendsEmail() {
        QueryBottomSheetFragment sheet = openHelp();
        // The last analytics event recorded must be the help icon's button_click.
        List<FirebaseAnalytics.LoggedEvent> events = androidx.activity.k_2.A.getLoggedEvents();
        FirebaseAnalytics.LoggedEvent last = events.get(events.size() - 1);
        assertEquals("button_click", last.name);
        assertEquals("ivHelp", last.params.getString("button_name"));
        assertTrue(sheet.mDialog.isShowing());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, sheet.mDialog.getWindow().getAttributes().height);

        emailApp(true);
        type(sheet, "Hum", "Noise in track 3");
        sheet.mDialog.findViewById(R.id.submitButton).performClick();
        ShadowLooper.idleMainLooper();

        // The mail intent comes wrapped in a chooser; its subject and body are the two typed
        // fields.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("Hum", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Noise in track 3", mail.getStringExtra(Intent.EXTRA_TEXT));
        // A successful send dismisses the sheet, which clears mDialog and removes the fragment.
        assertNull(sheet.mDialog);
        assertFalse(activity.getSupportFragmentManager().getFragments().contains(sheet));
    }

    @Test
    public void noEmailAppToastsAndSheetStays() {
        QueryBottomSheetFragment sheet = openHelp();
        emailApp(false);
        type(sheet, "a", "b");
        sheet.mDialog.findViewById(R.id.submitButton).performClick();
        ShadowLooper.idleMainLooper();
        // Without an email app the send ends in a toast, nothing starts, and the sheet stays open.
        assertEquals("No email client found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(sheet.mDialog.isShowing());
        assertTrue(activity.getSupportFragmentManager().getFragments().contains(sheet));
    }

    @Test
    public void rateOpensStorePageAndCloseDismisses() {
        QueryBottomSheetFragment sheet = openHelp();
        sheet.mDialog.findViewById(R.id.btn_rate).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().startsWith("https://play.google.com/store/apps/details?id="));
        // Rating starts a view intent on the store page without closing the sheet; only the close
        // icon dismisses it.
        assertTrue(sheet.mDialog.isShowing());

        sheet.mDialog.findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(sheet.mDialog);
        assertFalse(activity.getSupportFragmentManager().getFragments().contains(sheet));
    }

    /** Delivers an intent to the messaging service the manifest declares for it; returns the work manager. */
    private WorkManager deliver(String action, Bundle extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action).setPackage(app.getPackageName()).putExtras(extras);
        // The service class comes from resolving MESSAGING_EVENT in this package, so the test
        // follows whatever the manifest declares.
        ResolveInfo ri = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        Class<? extends Service> cls = Class.forName(ri.serviceInfo.name).asSubclass(Service.class);
        Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        WorkManager wm = WorkManager.getInstance(app);
        // Waits up to five seconds for an empty task on that executor, failing rather than
        // hanging, so work queued before it has had its turn.
        wm.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        return wm;
    }

    /**
     * Unlike the contains search in other tests, the whole message must match.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            if (item.msg.equals(msg)) return true;
        return false;
    }

    @Test
    public void dataMessageRunsWorker() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("from", "sender");
        extras.putString("mood", "rain");
        WorkManager wm = deliver("com.google.firebase.MESSAGING_EVENT", extras);
        // Exactly one work item ran, and it succeeded.
        assertEquals(List.of("SUCCEEDED"), List.copyOf(wm.states.values()));
        assertTrue(logged("MyWorker", "Performing long running task in scheduled job"));
        // Only the data entries are logged; from is not part of the payload.
        assertTrue(logged("MyFirebaseMsgService", "Message data payload: {mood=rain}"));
    }

    @Test
    public void notificationWithoutDataLogsBodyOnlyAndTokenLogs() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("from", "sender");
        extras.putString("gcm.n.e", "1");
        extras.putString("gcm.n.body", "Sleep well");
        WorkManager wm = deliver("com.google.firebase.MESSAGING_EVENT", extras);
        // A notification message with no data enqueues no work.
        assertTrue(wm.states.isEmpty());
        assertTrue(logged("MyFirebaseMsgService", "Message Notification Body: Sleep well"));

        Bundle token = new Bundle();
        token.putString("token", "t1");
        deliver("com.google.firebase.messaging.NEW_TOKEN", token);
        // A NEW_TOKEN intent delivered the same way reaches the token callback.
        assertTrue(logged("MyFirebaseMsgService", "Refreshed token"));
    }
}
