// Stand-in for AndroidX Fragment (outside library): only the members this app calls, under the names it uses.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    /** Arguments (mArguments). */
    public Bundle mArguments;
    /** Set by lifecycle methods that report they ran (mCalled). */
    public boolean mCalled;
    /** Lifecycle owner of the current view (mViewLifecycleOwner); null while there is no view. */
    public FragmentViewLifecycleOwner mViewLifecycleOwner;
    /** The tag given when the fragment was added (mTag). */
    public String mTag;
    /** The cached layout inflater (mLayoutInflater). */
    public LayoutInflater mLayoutInflater;

    int mState = INITIALIZING;
    FragmentActivity mHost;
    Fragment mParentFragment;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    boolean mAdded;
    int mContainerId;
    ViewGroup mContainer;
    View mView;
    LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    ViewModelStore mViewModelStore;

    public Fragment() {
    }

    /** onCreate. */
    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    /** onCreateView: no view by default. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void onViewCreated(View view) {
    }

    /** onDestroy. */
    public void onDestroy() {
        mCalled = true;
    }

    /** The host's inflater, cached in {@link #mLayoutInflater}. */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        mLayoutInflater = inflater;
        return inflater;
    }

    /** requireActivity. */
    public FragmentActivity requireActivity() {
        FragmentActivity activity = mHost;
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /** getActivity. */
    public FragmentActivity getActivity() {
        return mHost;
    }

    /** requireContext. */
    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** getContext. */
    public Context getContext() {
        return mHost;
    }

    /** getResources. */
    public Resources getResources() {
        return requireContext().getResources();
    }

    /** setArguments. */
    public void setArguments(Bundle args) {
        mArguments = args;
    }

    /** getChildFragmentManager: containers are looked up in this fragment's view. */
    public FragmentManager getChildFragmentManager() {
        // A child manager is made even before the fragment is attached, unlike AndroidX, which
        // throws here when there is no host.
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(this);
            mChildFragmentManager.dispatchState(mState);
        }
        return mChildFragmentManager;
    }

    /** isAdded. */
    public boolean isAdded() {
        return mHost != null && mAdded;
    }

    /** startActivity. */
    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // A store is made even for a detached fragment, while AndroidX throws for one with no
        // manager and keeps the store across configuration changes.
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    // Hooks for fragments that show their view in a dialog.
    void onViewMade(View view) {
    }

    void onStarted() {
    }

    void onStopped() {
    }

    void onViewGoing() {
    }

    @Override
    public String toString() {
        // The fragment's internal id and container id are left out, while AndroidX's toString
        // includes them.
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append('{').append(Integer.toHexString(System.identityHashCode(this))).append('}');
        if (mTag != null) {
            sb.append(" tag=").append(mTag);
        }
        return sb.toString();
    }
}
