// Stand-in for AndroidX Data Binding DataBindingUtil (outside library): only the members this app calls.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /** The merged mapper of the app and its libraries. */
    public static DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    /** The binding of an already inflated layout root. */
    public static ViewDataBinding bind(View root, int layoutId) {
        return sMapper.getDataBinder(root, layoutId);
    }

    /** Inflates layoutId into parent without attaching it, then binds it. */
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        // This stub never attaches to parent, unlike AndroidX's inflate, which takes an
        // attachToParent flag.
        return bind(inflater.inflate(layoutId, parent, false), layoutId);
    }
}
