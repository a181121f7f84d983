// Stand-in for AndroidX DialogFragment (outside library): a fragment whose view is shown in its own Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment {
    /** The dialog (mDialog); made when the layout inflater is asked for, before the view is created. */
    public Dialog mDialog;
    private boolean dismissed;

    public DialogFragment() {
    }

    /** Makes the dialog that will show this fragment's view. */
    protected Dialog onCreateDialog(Bundle savedInstanceState) {
        // No theme is passed here, while AndroidX builds the dialog with getTheme().
        return new Dialog(requireContext());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (mDialog == null) {
            Dialog dialog = onCreateDialog(savedInstanceState);
            mDialog = dialog;
            dialog.setOnDismissListener(new DismissListener(this, dialog));
        }
        LayoutInflater inflater = LayoutInflater.from(mDialog.getContext());
        mLayoutInflater = inflater;
        return inflater;
    }

    /** show: adds this fragment with the tag to the manager; the dialog shows once it is started. */
    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.doAddOp(0, this, tag, 1);
        transaction.commit();
    }

    /** dismiss: closes the dialog and removes this fragment, which destroys it and its children. */
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        Dialog dialog = mDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        FragmentManager manager = mFragmentManager;
        if (manager != null && mAdded) {
            new BackStackRecord(manager).remove(this).commit();
        }
    }

    private static final class DismissListener implements DialogInterface.OnDismissListener {
        private final DialogFragment fragment;
        private final Dialog dialog;

        DismissListener(DialogFragment fragment, Dialog dialog) {
            this.fragment = fragment;
            this.dialog = dialog;
        }

        /** A dialog closed by back or a touch outside takes its fragment with it. */
        @Override
        public void onDismiss(DialogInterface d) {
            if (fragment.mDialog == dialog) {
                fragment.dismiss();
            }
        }
    }

    @Override
    void onViewMade(View view) {
        if (mDialog != null && mContainerId == 0) {
            mDialog.setContentView(view);
        }
    }

    @Override
    void onStarted() {
        if (mDialog != null && mContainerId == 0) {
            mDialog.show();
        }
    }

    @Override
    void onStopped() {
        if (mDialog != null && mContainerId == 0) {
            mDialog.hide();
        }
    }

    @Override
    void onViewGoing() {
        Dialog dialog = mDialog;
        mDialog = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
