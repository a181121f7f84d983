/*
 * Launches MainActivity under Robolectric and checks that App is the running application, the
 * first toggle button is checked and the sounds list shows 16 rows.
 */
package com.talveno.melatonin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchShowsHomeWithSounds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets main-thread work posted with up to half a second of delay run before the checks.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(((MaterialButton) activity.findViewById(R.id.button1)).isChecked());
        RecyclerView list = activity.findViewById(R.id.rv_sounds_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(16, list.getChildCount());
    }
}
