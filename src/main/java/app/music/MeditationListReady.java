/*
 * A Runnable that moves the meditation screen from its loading state to the list. The target is
 * cast according to kind, and any kind other than 1 does nothing.
 */
package app.music;

import android.view.View;

/**
 * The app's own delayed runnable. kind 1: the meditation
 * list is ready, so show the list and hide the loading container (HomeTracksCallback posts it
 * 400 ms after setting the adapter).
 */
public final class MeditationListReady implements Runnable {
    public final Object target;
    public final int kind;

    public MeditationListReady(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // The binding is read when the delayed post runs, so the fragment's view must
                // still exist then. A target that is not a MeditationFragment makes the cast
                // throw.
                MeditationFragment fragment = (MeditationFragment) target;
                fragment.binding.meditationRecyclerView.setVisibility(View.VISIBLE);
                fragment.binding.listContainer.setVisibility(View.GONE);
                return;
            }
            default:
                return;
        }
    }
}
