/*
 * Click handler the sound adapter attaches to locked premium rows; a tap sends the captured sound
 * to the adapter listener's onSecondaryClick.
 */
package app.ui.list;

import android.view.View;

import app.model.SoundItem;

import kotlin.jvm.internal.Intrinsics;

public final class SoundOptionClickListener implements View.OnClickListener {

    public final SoundListAdapter adapter;
    public final SoundItem model;

    public SoundOptionClickListener(SoundListAdapter adapter, SoundItem model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        SoundListAdapter adapter = this.adapter;
        SoundItem model = this.model;
        // Either check throws before the listener call if its captured reference is null.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        adapter.listener.onSecondaryClick(model);
    }
}
