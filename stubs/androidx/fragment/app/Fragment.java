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
    public Bundle x;
    /** Set by lifecycle methods that report they ran (mCalled). */
    public boolean V;
    /** Lifecycle owner of the current view (mViewLifecycleOwner); null while there is no view. */
    public r0_2 h0;
    /** The tag given when the fragment was added (mTag). */
    public String Q;
    /** The cached layout inflater (mLayoutInflater). */
    public LayoutInflater c0_3;

    int mState = INITIALIZING;
    FragmentActivity mHost;
    Fragment mParentFragment;
    d0_2 mFragmentManager;
    d0_2 mChildFragmentManager;
    boolean mAdded;
    int mContainerId;
    ViewGroup mContainer;
    View mView;
    LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    ViewModelStore mViewModelStore;

    public Fragment() {
    }

    /** onCreate. */
    public void E(Bundle savedInstanceState) {
        V = true;
    }

    /** onCreateView: no view by default. */
    public View F(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void Q(View view) {
    }

    /** onDestroy. */
    public void G() {
        V = true;
    }

    /** performGetLayoutInflater: the host's inflater, cached in {@link #c0_3}. */
    public LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater inflater = U().getLayoutInflater();
        c0_3 = inflater;
        return inflater;
    }

    /** requireActivity. */
    public FragmentActivity U() {
        FragmentActivity activity = mHost;
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /** getActivity. */
    public FragmentActivity i() {
        return mHost;
    }

    /** requireContext. */
    public Context V() {
        Context context = m();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** getContext. */
    public Context m() {
        return mHost;
    }

    /** getResources. */
    public Resources u() {
        return V().getResources();
    }

    /** setArguments. */
    public void Z(Bundle args) {
        x = args;
    }

    /** getChildFragmentManager: containers are looked up in this fragment's view. */
    public d0_2 j() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new d0_2(this);
            mChildFragmentManager.dispatchState(mState);
        }
        return mChildFragmentManager;
    }

    /** isAdded. */
    public boolean y() {
        return mHost != null && mAdded;
    }

    /** startActivity. */
    public void c0(Intent intent) {
        U().startActivity(intent);
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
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
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append('{').append(Integer.toHexString(System.identityHashCode(this))).append('}');
        if (Q != null) {
            sb.append(" tag=").append(Q);
        }
        return sb.toString();
    }
}
