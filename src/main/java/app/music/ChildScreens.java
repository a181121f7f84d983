/*
 * Puts a child fragment into R.id.fragment_container through the host's child fragment manager.
 * The transaction is committed without addToBackStack, so pressing back does not undo it.
 */
package app.music;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.talveno.melatonin.R;

/**
 * Shows a child screen in the home screen's fragment_container, replacing whatever it showed before.
 */
public final class ChildScreens {
    private ChildScreens() {
    }

    public static void show(Fragment host, Fragment child) {
        BackStackRecord transaction = new BackStackRecord(host.getChildFragmentManager());
        transaction.doAddOp(R.id.fragment_container, child, null, 2);
        transaction.commit();
    }
}
