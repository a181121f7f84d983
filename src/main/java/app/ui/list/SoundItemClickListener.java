/*
 * Click handler the sound adapter attaches to unlocked rows; a tap sends the captured sound to the
 * adapter listener's onPrimaryClick.
 */
package app.ui.list;

import android.view.View;

import app.model.SoundItem;

import kotlin.jvm.internal.Intrinsics;

public final class SoundItemClickListener implements View.OnClickListener {

    public final SoundListAdapter adapter;
    public final SoundItem model;

    public SoundItemClickListener(SoundListAdapter adapter, SoundItem model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        SoundListAdapter adapter = this.adapter;
        SoundItem model = this.model;
        // The checks throw on a null captured adapter or sound before the listener is called.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        adapter.listener.onPrimaryClick(model);
    }

}
