/*
 * Click handler for the rows of HomeMusicFragment's SoundListAdapter. A primary click opens
 * MyBottomSheetFragment for the item straight away. A secondary click shows DialogHelper's unlock
 * dialog, whose two actions either navigate to subscriptions or play a rewarded ad before the same
 * sheet opens.
 */
package app.music;

import android.os.Bundle;
import android.view.View;

import com.talveno.melatonin.fragments.MyBottomSheetFragment;

import app.dialog.DialogHelper;
import app.model.SoundItem;
import app.ui.list.SoundListAdapter;

public final class SoundItemListener
        implements SoundListAdapter.SoundListListener {
    public final HomeMusicFragment fragment;
    public final View rootView;

    @Override
    public final void onPrimaryClick(SoundItem model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", model);
        bundle.putString("type_category", "type_music");
        MyBottomSheetFragment.Factory companion = MyBottomSheetFragment.Companion;
        // Builds the sheet with setArguments instead of the companion's getInstance used by
        // BottomSheetAdCallback; the bundle keys are the same in both paths.
        MyBottomSheetFragment sheet = new MyBottomSheetFragment();
        sheet.setArguments(bundle);
        sheet.show(fragment.getChildFragmentManager(), sheet.mTag);
    }

    public SoundItemListener(HomeMusicFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public final void onSecondaryClick(SoundItem model) {
        HomeMusicFragment fragment = this.fragment;
        View rootView = this.rootView;
        int defaultIndex = HomeMusicFragment.DEFAULT_INDEX;
        // requireContext throws if the fragment is detached when the click arrives.
        DialogHelper.showUnlockDialog(fragment.requireContext(), new GoToSubscriptionAction(rootView),
                new ConfirmSubscribeAction(fragment, model, rootView));
    }
}
