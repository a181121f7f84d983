// The app's own merged data-binding mapper (generated glue): asks the app mapper, then every mapper it depends on.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds the mappers in the order they were first reached, depth first from the app mapper, and
     * getDataBinder asks them in this order.
     */
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        Set<Class<?>> seen = new HashSet<>();
        add(new com.talveno.melatonin.DataBinderMapperImpl(), seen);
    }

    private void add(DataBinderMapper mapper, Set<Class<?>> seen) {
        // The set is keyed by class, so a mapper class reached through several dependencies is
        // added and expanded only once, which also ends any cycle.
        if (seen.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                add(dependency, seen);
            }
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(mappers);
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        // The first non-null binding wins, and the result is null when no mapper knows the layout
        // id.
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
