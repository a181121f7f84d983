// Stand-in for AndroidX Data Binding DataBinderMapper (outside library): only the members this app calls.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class a_2 {
    /** collectDependencies: the mappers of the libraries this module depends on. */
    public abstract List<a_2> a();

    /** getDataBinder: the binding for a view inflated from layoutId, or null if not this mapper's. */
    public abstract ViewDataBinding b(View view, int layoutId);
}
