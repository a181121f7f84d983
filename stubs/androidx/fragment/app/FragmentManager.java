// Stand-in for AndroidX FragmentManager (outside library), under the name the app uses: keeps the added
// fragments and drives their lifecycle (attach, E, T, F, view into its container, Q, start, resume; and back).
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class FragmentManager {
    private final FragmentActivity activity;
    private final Fragment parent;
    int mCurState = Fragment.INITIALIZING;
    final ArrayList<Fragment> added = new ArrayList<>();
    /** Every fragment this manager has created and not yet destroyed (added ones and those kept by the back stack). */
    final ArrayList<Fragment> active = new ArrayList<>();
    private final ArrayList<BackStackRecord> pending = new ArrayList<>();
    private final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    private boolean executing;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
        this.parent = null;
    }

    FragmentManager(Fragment parent) {
        this.activity = null;
        this.parent = parent;
    }

    FragmentActivity host() {
        return parent != null ? parent.mHost : activity;
    }

    int backStackSize() {
        return backStack.size();
    }

    void enqueue(BackStackRecord transaction) {
        pending.add(transaction);
        execPending();
    }

    private void execPending() {
        if (executing || mCurState < Fragment.CREATED || host() == null) {
            return;
        }
        executing = true;
        try {
            while (!pending.isEmpty()) {
                BackStackRecord transaction = pending.remove(0);
                for (BackStackRecord.Op op : transaction.ops) {
                    switch (op.cmd) {
                        case BackStackRecord.OP_REPLACE:
                            for (Fragment old : new ArrayList<>(added)) {
                                if (old != op.fragment && old.mContainerId == op.containerId) {
                                    op.replaced.add(old);
                                    removeFragment(old, transaction.addToBackStack);
                                }
                            }
                            addFragment(op.fragment);
                            break;
                        case BackStackRecord.OP_REMOVE:
                            removeFragment(op.fragment, transaction.addToBackStack);
                            break;
                        default:
                            addFragment(op.fragment);
                            break;
                    }
                }
                if (transaction.addToBackStack) {
                    backStack.add(transaction);
                }
            }
        } finally {
            executing = false;
        }
    }

    private void addFragment(Fragment fragment) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        if (fragment.mFragmentManager != null && fragment.mFragmentManager != this && fragment.mState > Fragment.INITIALIZING) {
            throw new IllegalStateException("Fragment " + fragment + " is already attached to another FragmentManager");
        }
        fragment.mFragmentManager = this;
        fragment.mAdded = true;
        added.add(fragment);
        if (!active.contains(fragment)) {
            active.add(fragment);
        }
        moveToState(fragment);
    }

    private void removeFragment(Fragment fragment, boolean keep) {
        added.remove(fragment);
        fragment.mAdded = false;
        if (keep) {
            moveToState(fragment, Math.min(fragment.mState, Fragment.CREATED));
        } else {
            moveToState(fragment, Fragment.INITIALIZING);
        }
    }

    /** Undoes the newest back-stack transaction at once; false when there is none. */
    public boolean popBackStackImmediate() {
        // This pops even while transactions are executing, while AndroidX throws an
        // IllegalStateException then and after state is saved.
        execPending();
        if (backStack.isEmpty()) {
            return false;
        }
        BackStackRecord transaction = backStack.remove(backStack.size() - 1);
        executing = true;
        try {
            for (int i = transaction.ops.size() - 1; i >= 0; i--) {
                BackStackRecord.Op op = transaction.ops.get(i);
                switch (op.cmd) {
                    case BackStackRecord.OP_REMOVE:
                        addFragment(op.fragment);
                        break;
                    case BackStackRecord.OP_REPLACE:
                        removeFragment(op.fragment, false);
                        for (Fragment old : op.replaced) {
                            addFragment(old);
                        }
                        break;
                    default:
                        removeFragment(op.fragment, false);
                        break;
                }
            }
        } finally {
            executing = false;
        }
        execPending();
        return true;
    }

    /** Moves this manager (and so its fragments) to the host's state. */
    void dispatchState(int state) {
        mCurState = state;
        execPending();
        for (Fragment fragment : new ArrayList<>(active)) {
            if (active.contains(fragment)) {
                moveToState(fragment);
            }
        }
        if (state == Fragment.INITIALIZING) {
            pending.clear();
            backStack.clear();
        }
    }

    private void moveToState(Fragment fragment) {
        int target = fragment.mAdded ? mCurState : Math.min(mCurState, Fragment.CREATED);
        moveToState(fragment, target);
    }

    private void moveToState(Fragment f, int target) {
        // Only onCreate, onCreateView, onViewCreated and onDestroy are called on the fragment,
        // while AndroidX also calls onAttach, onStart, onResume, onPause, onStop, onDestroyView
        // and onDetach.
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.mHost = host();
                    f.mParentFragment = parent;
                    f.mCalled = false;
                    // No saved state is passed and mCalled is never checked afterwards, while
                    // AndroidX passes restored state and throws SuperNotCalledException when
                    // super.onCreate was skipped.
                    f.onCreate(null);
                    f.mState = Fragment.CREATED;
                    f.mLifecycle.setCurrentState(Lifecycle.State.CREATED);
                    if (f.mChildFragmentManager != null) {
                        f.mChildFragmentManager.dispatchState(Fragment.CREATED);
                    }
                    break;
                case Fragment.CREATED:
                    createView(f);
                    f.mState = Fragment.VIEW_CREATED;
                    if (f.mChildFragmentManager != null) {
                        f.mChildFragmentManager.dispatchState(Fragment.VIEW_CREATED);
                    }
                    break;
                case Fragment.VIEW_CREATED:
                    f.mState = Fragment.STARTED;
                    f.mLifecycle.setCurrentState(Lifecycle.State.STARTED);
                    if (f.mViewLifecycleOwner != null) {
                        f.mViewLifecycleOwner.lifecycle.setCurrentState(Lifecycle.State.STARTED);
                    }
                    if (f.mChildFragmentManager != null) {
                        f.mChildFragmentManager.dispatchState(Fragment.STARTED);
                    }
                    f.onStarted();
                    break;
                default:
                    f.mState = Fragment.RESUMED;
                    f.mLifecycle.setCurrentState(Lifecycle.State.RESUMED);
                    if (f.mViewLifecycleOwner != null) {
                        f.mViewLifecycleOwner.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
                    }
                    if (f.mChildFragmentManager != null) {
                        f.mChildFragmentManager.dispatchState(Fragment.RESUMED);
                    }
                    break;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    if (f.mChildFragmentManager != null) {
                        f.mChildFragmentManager.dispatchState(Fragment.STARTED);
                    }
                    if (f.mViewLifecycleOwner != null) {
                        f.mViewLifecycleOwner.lifecycle.setCurrentState(Lifecycle.State.STARTED);
                    }
                    f.mLifecycle.setCurrentState(Lifecycle.State.STARTED);
                    f.mState = Fragment.STARTED;
                    break;
                case Fragment.STARTED:
                    if (f.mChildFragmentManager != null) {
                        f.mChildFragmentManager.dispatchState(Fragment.VIEW_CREATED);
                    }
                    f.onStopped();
                    if (f.mViewLifecycleOwner != null) {
                        f.mViewLifecycleOwner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
                    }
                    f.mLifecycle.setCurrentState(Lifecycle.State.CREATED);
                    f.mState = Fragment.VIEW_CREATED;
                    break;
                case Fragment.VIEW_CREATED:
                    if (f.mChildFragmentManager != null) {
                        f.mChildFragmentManager.dispatchState(Fragment.CREATED);
                    }
                    destroyView(f);
                    f.mState = Fragment.CREATED;
                    break;
                default:
                    if (f.mChildFragmentManager != null) {
                        f.mChildFragmentManager.dispatchState(Fragment.INITIALIZING);
                        f.mChildFragmentManager = null;
                    }
                    f.mCalled = false;
                    f.onDestroy();
                    f.mLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
                    // The store is always cleared here, while AndroidX keeps it across a
                    // configuration change.
                    if (f.mViewModelStore != null) {
                        f.mViewModelStore.clear();
                        f.mViewModelStore = null;
                    }
                    f.mState = Fragment.INITIALIZING;
                    f.mHost = null;
                    f.mParentFragment = null;
                    f.mFragmentManager = null;
                    f.mLayoutInflater = null;
                    f.mLifecycle = new androidx.lifecycle.LifecycleRegistry(f);
                    active.remove(f);
                    break;
            }
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = null;
        if (f.mContainerId != 0 && f.mAdded) {
            container = findContainer(f.mContainerId);
            if (container == null) {
                String name;
                try {
                    name = host().getResources().getResourceName(f.mContainerId);
                } catch (RuntimeException e) {
                    name = "unknown";
                }
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                        + " (" + name + ") for fragment " + f);
            }
        }
        LayoutInflater inflater = f.onGetLayoutInflater(null);
        View view = f.onCreateView(inflater, container, null);
        if (view == null) {
            return;
        }
        f.mView = view;
        f.mContainer = container;
        // The view lifecycle owner is made only after onCreateView returns a view, so it is null
        // during onCreateView, while AndroidX makes it first and drops it when no view comes back.
        f.mViewLifecycleOwner = new FragmentViewLifecycleOwner();
        if (container != null) {
            ViewParent oldParent = view.getParent();
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(view);
            }
            container.addView(view);
        }
        f.onViewMade(view);
        f.onViewCreated(view);
        f.mViewLifecycleOwner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    private void destroyView(Fragment f) {
        f.onViewGoing();
        if (f.mViewLifecycleOwner != null) {
            f.mViewLifecycleOwner.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        }
        View view = f.mView;
        if (view != null && f.mContainer != null) {
            f.mContainer.removeView(view);
        }
        f.mView = null;
        f.mContainer = null;
        f.mViewLifecycleOwner = null;
    }

    private ViewGroup findContainer(int id) {
        View found;
        if (parent != null) {
            found = parent.mView != null ? parent.mView.findViewById(id) : null;
        } else {
            found = activity.findViewById(id);
        }
        return found instanceof ViewGroup ? (ViewGroup) found : null;
    }

    /** The added fragments, oldest first (getFragments). */
    public java.util.List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }
}
