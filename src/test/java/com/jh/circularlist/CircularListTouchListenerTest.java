/*
 * Robolectric tests for touch handling on a circular list. setUp lays out nine sound items from
 * CircleSoundAdapter on a 140 px radius inside a 300 × 300 view. The first test drags through the
 * list's own touch dispatch and checks the rotation and item0's new layout, then taps through a
 * separate listener to check the scale animation. The second feeds synthetic events straight to
 * that listener, acting on the same list, to pin down which gestures rotate and which count as
 * taps.
 */
package com.jh.circularlist;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import app.model.SoundItem;
import app.ui.list.CircleSoundAdapter;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CircularListTouchListenerTest {
    CircularListView list;
    View item0;
    /**
     * Not attached to the list. Events passed through on() act on list because it is given as the
     * view, so they change list.rotation and animate its items.
     */
    final CircularListTouchListener touch = new CircularListTouchListener();

    @Before
    public void setUp() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<SoundItem> sounds = new ArrayList<>();
        for (String n : "cloud fire flute rain ghost night piano violin wind".split(" "))
            sounds.add(new SoundItem(n, "icon_" + n, n, false));
        list = new CircularListView(a);
        list.setAdapter(new CircleSoundAdapter(a.getLayoutInflater(), sounds, a, s -> {}));
        list.setRadius(140f);
        // The 300 × 300 size and 140 px radius fix item positions. Idling runs the layout so
        // itemViews is filled.
        a.setContentView(list, new ViewGroup.LayoutParams(300, 300));
        ShadowLooper.idleMainLooper();
        item0 = list.itemViews.get(0);
    }

    static MotionEvent ev(int action, float x, float y) {
        // Down time, event time and meta state are all 0. Only the action and coordinates matter
        // here.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    boolean on(int action, float x, float y) {
        return touch.onTouch(list, ev(action, x, y));
    }

    @Test
    public void dragRotatesItemsAndTapAnimatesOne() {
        // Before any drag, item0's left edge is at 268.
        assertEquals(268, item0.getLeft());
        // A 50 px rightward drag along y = 60, above the centre, leaves a rotation of 0.025.
        list.dispatchTouchEvent(ev(ACTION_DOWN, 150, 60));
        list.dispatchTouchEvent(ev(ACTION_MOVE, 200, 60));
        list.dispatchTouchEvent(ev(ACTION_UP, 200, 60));
        ShadowLooper.idleMainLooper();
        assertEquals(0.025f, list.rotation, 1e-6f);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) item0.getLayoutParams();
        // After that rotation, item0 is placed by margins (266, 149), and the layout pass moves
        // its top to match.
        assertEquals(266, lp.leftMargin);
        assertEquals(149, lp.topMargin);
        assertEquals(149, item0.getTop());
        // items take their own taps, so the listener's tap is driven directly
        touch.clickListener = (p, v, i) -> {};
        // A press and release at (288, 171) lands on the rotated item0. Only item0 gets the 300 ms
        // scale animation.
        on(ACTION_DOWN, 288, 171);
        on(ACTION_UP, 288, 171);
        assertEquals(300, ((ScaleAnimation) item0.getAnimation()).getDuration());
        assertNull(list.itemViews.get(1).getAnimation());
    }

    @Test
    public void gestureRules() {
        // A point 22 px inside item0's top-left corner.
        float x = item0.getX() + 22, y = item0.getY() + 22;
        // A 20 px vertical move at x = 60 is consumed (true) but does not rotate.
        on(ACTION_DOWN, 60, 150);
        assertTrue(on(ACTION_MOVE, 60, 170));
        assertEquals(0f, list.rotation, 0f);
        on(ACTION_MOVE, 60, 200);
        on(ACTION_UP, 60, 200);
        // A 50 px rightward drag along y = 240, below the centre, ends with a rotation of -0.04.
        on(ACTION_DOWN, 150, 240);
        on(ACTION_MOVE, 200, 240);
        on(ACTION_UP, 200, 240);
        assertEquals(-0.04f, list.rotation, 1e-6f);

        // A press that moves 50 px away and back is not a tap, and neither is a press and release
        // at item0's left edge. Neither animates item0.
        on(ACTION_DOWN, x, y);
        on(ACTION_MOVE, x, y + 50);
        on(ACTION_MOVE, x, y);
        on(ACTION_UP, x, y);
        on(ACTION_DOWN, item0.getX(), y);
        on(ACTION_UP, item0.getX(), y);
        assertNull(item0.getAnimation());
        on(ACTION_DOWN, x, y);
        assertThrows(NullPointerException.class, () -> on(ACTION_UP, x, y));
        // ACTION_CANCEL is not consumed.
        assertFalse(on(ACTION_CANCEL, x, y));
    }
}
