/*
 * Click handler that the meditation adapter attaches to locked premium rows; a tap hands the
 * captured model to the adapter listener's onPrimaryClick.
 */
package app.ui.list;

import android.view.View;

import app.core.MeditationModel;

import kotlin.jvm.internal.Intrinsics;

public final class MeditationItemClickListener implements View.OnClickListener {

    public final MeditationListAdapter adapter;
    public final MeditationModel model;

    public MeditationItemClickListener(MeditationListAdapter adapter, MeditationModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        MeditationListAdapter adapter = this.adapter;
        MeditationModel model = this.model;
        // Either check throws if the captured adapter or model is null, before any listener call.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        adapter.listener.onPrimaryClick(model);
    }
}
