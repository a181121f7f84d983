// Stand-in for AndroidX Data Binding DataBinderMapper (outside library): only the members this app calls.
package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * AndroidX's getDataBinder also takes a DataBindingComponent.
 */
public abstract class DataBinderMapper {
    /** The mappers of the libraries this module depends on. */
    public abstract List<DataBinderMapper> collectDependencies();

    /** The binding for a view inflated from layoutId, or null if not this mapper's. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}
