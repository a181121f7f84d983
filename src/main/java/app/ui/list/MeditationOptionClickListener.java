/*
 * Click handler that the meditation adapter attaches to unlocked rows; a tap passes the captured
 * model to the adapter listener's onSecondaryClick.
 */
package app.ui.list;

import android.view.View;

import app.core.MeditationModel;

import kotlin.jvm.internal.Intrinsics;

public final class MeditationOptionClickListener implements View.OnClickListener {

    public final MeditationListAdapter adapter;
    public final MeditationModel model;

    public MeditationOptionClickListener(MeditationListAdapter adapter, MeditationModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        MeditationListAdapter adapter = this.adapter;
        MeditationModel model = this.model;
        // Both checks run on each click and throw before the listener is reached if either
        // captured reference is null.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        adapter.listener.onSecondaryClick(model);
    }
}
