package app.music;

import com.talveno.melatonin.fragments.PlayerFragment;

import v4.ActionListener;
import v4.PlayerAction;

/**
 * Shared stateless listener that takes no action on player events; reuse INSTANCE rather than
 * constructing new ones.
 */
public final class NoOpEventListener implements ActionListener {

    public static final NoOpEventListener INSTANCE = new NoOpEventListener();

    @Override
    public final void onAction(PlayerAction playerAction) {
        int unused = PlayerFragment.DEFAULT_VALUE;
    }
}
