/*
 * Click handler for one circle item: each tap passes the sound captured at construction to the
 * selection listener, with no null checks.
 */
package app.ui.list;

import android.view.View;

import app.model.SoundItem;

public final class SoundCircleClickListener implements View.OnClickListener {

    public final CircleSoundAdapter.SoundSelectListener listener;
    public final SoundItem sound;

    public SoundCircleClickListener(CircleSoundAdapter.SoundSelectListener listener, SoundItem sound) {
        this.listener = listener;
        this.sound = sound;
    }

    @Override
    public void onClick(View v) {
        this.listener.onSoundSelected(this.sound);
    }
}
