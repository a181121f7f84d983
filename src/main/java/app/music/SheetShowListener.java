/*
 * A stateless show listener, shared as one INSTANCE, that sizes the shown dialog's window to
 * MATCH_PARENT in both directions.
 */
package app.music;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

/**
 * When the query sheet's dialog shows, it is opened to its full height.
 */
public final class SheetShowListener implements DialogInterface.OnShowListener {
    public static final SheetShowListener INSTANCE = new SheetShowListener();

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The cast needs a Dialog, and when there is no window the size is left as it is.
        Window window = ((Dialog) dialogInterface).getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
