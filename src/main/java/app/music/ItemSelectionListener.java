/*
 * Handles both callbacks of the list listener for a MeditationFragment. A primary tap passes
 * showUnlockDialog two actions: one built from the view, the other from the fragment, the item and
 * the view. A secondary tap opens MyBottomSheetFragment with the item under "model" and the
 * category type_meditation.
 */
package app.music;

import android.os.Bundle;
import android.view.View;

import app.core.MeditationModel;
import app.ui.list.MeditationListAdapter;

import com.talveno.melatonin.fragments.MyBottomSheetFragment;

import app.dialog.DialogHelper;

/**
 * Routes list taps. Locked items go through DialogHelper.showUnlockDialog with callbacks, and unlocked items open the
 * bottom sheet.
 */
public final class ItemSelectionListener implements MeditationListAdapter.MeditationListListener {
    public final MeditationFragment fragment;
    public final View view;

    public ItemSelectionListener(MeditationFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onPrimaryClick(MeditationModel item) {
        MeditationFragment fragment = this.fragment;
        View view = this.view;
        // requireContext throws IllegalStateException if the fragment is no longer attached. Both
        // actions are created on every primary tap.
        DialogHelper.showUnlockDialog(fragment.requireContext(), new NavigateToSubscriptionAction(view), new ShowTrackSheetAction(fragment, item, view));
    }

    @Override
    public final void onSecondaryClick(MeditationModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", model);
        bundle.putString("type_category", "type_meditation");
        MyBottomSheetFragment sheet = new MyBottomSheetFragment();
        sheet.setArguments(bundle);
        // The sheet is shown through the child fragment manager, so it is tied to this fragment
        // rather than to the activity.
        sheet.show(fragment.getChildFragmentManager(), sheet.mTag);
    }
}
