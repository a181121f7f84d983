// Stand-in for AndroidX Data Binding DataBindingUtil (outside library): only the members this app calls.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class c_2 {
    /** sMapper: the merged mapper of the app and its libraries. */
    public static DataBinderMapperImpl a = new DataBinderMapperImpl();

    /** bind: the binding of an already inflated layout root. */
    public static ViewDataBinding a(View root, int layoutId) {
        return a.b(root, layoutId);
    }

    /** inflate(inflater, layoutId, parent, false), then bind. */
    public static ViewDataBinding b(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return a(inflater.inflate(layoutId, parent, false), layoutId);
    }
}
