/*
 * Shared stateless listener whose callback ignores every action.
 */
package app.music;

import com.talveno.melatonin.fragments.PlayerFragment;

public final class NoOpEventListener implements v4.c_2 {

    public static final NoOpEventListener INSTANCE = new NoOpEventListener();

    @Override
    public final void a(v4.b_2 playerAction) {
    }
}
