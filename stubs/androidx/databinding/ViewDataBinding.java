// Stand-in for AndroidX Data Binding ViewDataBinding (outside library): only the members this app calls.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

public abstract class ViewDataBinding {
    /** The root view of the bound layout (two names, one view). */
    public final View v;
    public final View mRoot;

    protected ViewDataBinding(View root) {
        this.v = root;
        this.mRoot = root;
    }

    /**
     * mapBindings: slot 0 holds the root; every id in viewsWithIds is looked up under the root and
     * stored at its slot. An id that is not in the layout leaves its slot null.
     */
    protected static Object[] h(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null) {
            for (int i = 0; i < viewsWithIds.size(); i++) {
                int slot = viewsWithIds.valueAt(i);
                if (slot > 0 && slot < numBindings && bindings[slot] == null) {
                    bindings[slot] = root.findViewById(viewsWithIds.keyAt(i));
                }
            }
        }
        return bindings;
    }

    /** requestRebind: runs the pending bindings at once. */
    protected void i() {
        // AndroidX's requestRebind instead posts the rebind to the next frame and skips it while
        // the lifecycle owner is not started.
        if (e()) {
            b();
        }
    }

    /** executeBindings */
    public abstract void b();

    /** hasPendingBindings */
    public abstract boolean e();
}
