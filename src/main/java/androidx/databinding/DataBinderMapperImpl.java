// The app's own merged data-binding mapper (generated glue): asks the app mapper, then every mapper it depends on.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends a_2 {
    private final List<a_2> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        Set<Class<?>> seen = new HashSet<>();
        add(new com.talveno.melatonin.DataBinderMapperImpl(), seen);
    }

    private void add(a_2 mapper, Set<Class<?>> seen) {
        if (seen.add(mapper.getClass())) {
            mappers.add(mapper);
            for (a_2 dependency : mapper.a()) {
                add(dependency, seen);
            }
        }
    }

    @Override
    public List<a_2> a() {
        return new ArrayList<>(mappers);
    }

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        for (a_2 mapper : mappers) {
            ViewDataBinding binding = mapper.b(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
