/*
 * Checks the permission and start-activity result contracts under Robolectric. It covers which
 * intent each builds, when a result is known without launching, and how returned intents are
 * parsed. grants fakes the extras a permission request returns, pairing names with results by
 * position. Tests grant permissions on the shadow application to drive the synchronous path.
 */
package androidx.activity.result.contract;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultContractsTest {
    static final String CAM = "android.permission.CAMERA", MIC = "android.permission.RECORD_AUDIO";
    final Application app = RuntimeEnvironment.getApplication();
    final RequestMultiplePermissions perms = new RequestMultiplePermissions();

    static Intent grants(String[] names, int[] results) {
        return new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSIONS", names)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", results);
    }

    @Test
    public void requestsPermissionsAndMapsGrants() {
        String[] asked = {CAM, MIC};
        Intent launch = perms.createIntent(app, asked);
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", launch.getAction());
        assertArrayEquals(asked, launch.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS"));
        // Nothing is granted yet, so there is no synchronous answer and the request has to launch.
        assertNull(perms.getSynchronousResult(app, asked));
        // -1 is RESULT_OK, 0 is PERMISSION_GRANTED and -1 in the results is PERMISSION_DENIED, so
        // CAM maps to true and MIC to false, in the order asked.
        Map<?, ?> out = (Map<?, ?>) perms.parseResult(-1, grants(asked, new int[]{0, -1}));
        assertEquals("{" + CAM + "=true, " + MIC + "=false}", out.toString());

        shadowOf(app).grantPermissions(CAM, MIC);
        // With both granted the answer comes synchronously, and the repeated CAM collapses into
        // one key.
        assertEquals("{" + CAM + "=true, " + MIC + "=true}", perms.getSynchronousResult(app, new String[]{CAM, MIC, CAM}).value.toString());
    }

    @Test
    public void permissionEdgeCases() {
        shadowOf(app).grantPermissions(CAM);
        // One granted permission is not enough; any ungranted name forces a launch.
        assertNull(perms.getSynchronousResult(app, new String[]{CAM, MIC}));
        // An empty request answers at once with an empty map.
        assertEquals(Map.of(), perms.getSynchronousResult(app, new String[0]).value);
        // Names and results pair only up to the shorter array: a name without a result is dropped,
        // and an extra result is ignored.
        assertEquals(Map.of(CAM, true), perms.parseResult(-1, grants(new String[]{CAM, MIC}, new int[]{0})));
        assertEquals(Map.of(CAM, false), perms.parseResult(-1, grants(new String[]{CAM}, new int[]{-1, 0})));
        // Result code 0, RESULT_CANCELED, gives an empty map whatever the extras hold.
        assertEquals(Map.of(), perms.parseResult(0, grants(new String[]{CAM}, new int[]{0})));
        // No intent, or one carrying names but no grant results, also gives an empty map.
        assertEquals(Map.of(), perms.parseResult(-1, null));
        assertEquals(Map.of(), perms.parseResult(-1, new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{CAM})));
    }

    @Test
    public void startsActivityForResult() {
        StartActivityForResult contract = new StartActivityForResult();
        Intent in = new Intent("x.PICK"), data = new Intent();
        // The input intent comes back as the same object, not a copy.
        assertSame(in, contract.createIntent(app, in));
        assertNull(contract.getSynchronousResult(app, in));
        ActivityResult r = (ActivityResult) contract.parseResult(-1, data);
        assertEquals(-1, r.getResultCode());
        assertSame(data, r.getData());
    }
}
