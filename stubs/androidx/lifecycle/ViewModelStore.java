// Stand-in for AndroidX ViewModelStore (outside library): the view models of one owner, by key.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewModelStore {
    private final HashMap<String, ViewModel> map = new HashMap<>();

    final ViewModel get(String key) {
        return map.get(key);
    }

    final void put(String key, ViewModel model) {
        ViewModel old = map.put(key, model);
        if (old != null && old != model) {
            old.clear();
        }
    }

    /** Clears every view model (onCleared) and forgets them. */
    public final void clear() {
        ArrayList<ViewModel> models = new ArrayList<>(map.values());
        map.clear();
        for (ViewModel model : models) {
            model.clear();
        }
    }
}
