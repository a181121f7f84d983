/*
 * A listener for a dialog's show event that stretches the dialog window to MATCH_PARENT in both
 * width and height.
 */
package app.music;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

import com.talveno.melatonin.fragments.MyBottomSheetFragment;

/**
 * When the player sheet's dialog shows, it is opened to its full height.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final MyBottomSheetFragment fragment;

    public DialogShowListener(MyBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The cast expects a Dialog, so attaching this listener to any other DialogInterface
        // throws ClassCastException.
        Window window = ((Dialog) dialogInterface).getWindow();
        // When there is no window, the resize is simply skipped.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
