// Stand-in for AndroidX DialogFragment (outside library): a fragment whose view is shown in its own Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment {
    /** The dialog (mDialog); made when the layout inflater is asked for, before the view is created. */
    public Dialog A0;
    private boolean dismissed;

    public DialogFragment() {
    }

    /** Makes the dialog that will show this fragment's view. */
    protected Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(V());
    }

    @Override
    public LayoutInflater T(Bundle savedInstanceState) {
        if (A0 == null) {
            Dialog dialog = onCreateDialog(savedInstanceState);
            A0 = dialog;
            dialog.setOnDismissListener(new DismissListener(this, dialog));
        }
        LayoutInflater inflater = LayoutInflater.from(A0.getContext());
        c0_3 = inflater;
        return inflater;
    }

    /** show: adds this fragment with the tag to the manager; the dialog shows once it is started. */
    public void j0(d0_2 manager, String tag) {
        dismissed = false;
        a_2 transaction = new a_2(manager);
        transaction.d(0, this, tag, 1);
        transaction.c();
    }

    /** dismiss: closes the dialog and removes this fragment, which destroys it and its children. */
    public void d0() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        Dialog dialog = A0;
        if (dialog != null) {
            dialog.dismiss();
        }
        d0_2 manager = mFragmentManager;
        if (manager != null && mAdded) {
            new a_2(manager).remove(this).c();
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
            if (fragment.A0 == dialog) {
                fragment.d0();
            }
        }
    }

    @Override
    void onViewMade(View view) {
        if (A0 != null && mContainerId == 0) {
            A0.setContentView(view);
        }
    }

    @Override
    void onStarted() {
        if (A0 != null && mContainerId == 0) {
            A0.show();
        }
    }

    @Override
    void onStopped() {
        if (A0 != null && mContainerId == 0) {
            A0.hide();
        }
    }

    @Override
    void onViewGoing() {
        Dialog dialog = A0;
        A0 = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
