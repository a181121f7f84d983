/*
 * An observer that copies each string posted to the player's LiveData into
 * fragment.binding.titleText.
 */
package app.music;

import androidx.lifecycle.Observer;

/**
 * Shows the remaining time posted by the meditation player's view model. The binding field
 * titleText holds the tv_remaining_time view.
 */
public final class RemainingTimeObserver implements Observer<String> {
    public final PlayerFragment2 fragment;

    public RemainingTimeObserver(PlayerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String text) {
        // LiveData delivers to observers on the main thread, so the text can be set directly
        // without posting.
        fragment.binding.titleText.setText(text);
    }
}
