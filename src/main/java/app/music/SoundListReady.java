/*
 * A Runnable that, for kind 1, moves the sound screen from its loading view to the list; any other
 * kind does nothing.
 */
package app.music;

import android.view.View;

/**
 * The app's own delayed runnable. kind 1: the sound list
 * is ready, so hide the loading view and show the list (HomeMusicFragment posts it 400 ms after
 * setting the adapter).
 */
public final class SoundListReady implements Runnable {
    public final Object target;
    public final int kind;

    public SoundListReady(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // The binding is read when the post runs, so the fragment's view must still be
                // alive then. A target that is not a HomeMusicFragment makes the cast throw.
                HomeMusicFragment fragment = (HomeMusicFragment) target;
                fragment.binding.soundsRecyclerView.setVisibility(View.VISIBLE);
                fragment.binding.loadingLayout.setVisibility(View.GONE);
                return;
            }
            default:
                return;
        }
    }
}
