// Stand-in for the AndroidX Data Binding base-adapters library mapper (outside library): it binds no layout.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }
}
