// Stand-in for AndroidX BackStackRecord / FragmentTransaction (outside library), under the name the app uses.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final ArrayList<Fragment> replaced = new ArrayList<>();

        Op(int cmd, Fragment fragment, int containerId) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
        }
    }

    final FragmentManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    String name;
    boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** doAddOp: opcmd 1 = add, 2 = replace (whatever sits in the container goes); containerViewId 0 = no view container (dialogs). */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        if (containerViewId != 0) {
            // A different container id silently replaces the old one here, while AndroidX throws
            // when a fragment's container id changes.
            fragment.mContainerId = containerViewId;
        }
        if (opcmd == OP_REPLACE && containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        ops.add(new Op(opcmd, fragment, containerViewId));
    }

    /** remove. */
    public BackStackRecord remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment, fragment.mContainerId));
        return this;
    }

    /** Puts this transaction on the back stack, so that popping it undoes it. */
    public BackStackRecord addToBackStack(String name) {
        this.addToBackStack = true;
        this.name = name;
        return this;
    }

    /** commit: runs at once when the manager's host is ready, else as soon as it is. */
    public int commit() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        // The transaction runs at once when the manager is ready, unlike AndroidX's commit, which
        // schedules it on the main thread and throws after state is saved.
        manager.enqueue(this);
        return addToBackStack ? manager.backStackSize() : -1;
    }
}
