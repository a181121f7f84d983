// Stand-in for the AndroidX Data Binding base-adapters library mapper (outside library): it binds no layout.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
    @Override
    public List<a_2> a() {
        return new ArrayList<>();
    }

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        return null;
    }
}
