// Stand-in for AndroidX StaggeredGridLayoutManager (outside library): only the members this app calls.
// Vertical; each row goes into the column that is shortest so far.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    /** span count */
    public int E = 1;

    /**
     * Takes no span count or orientation, unlike the library's constructors, which need both or
     * read them from XML attributes.
     */
    public StaggeredGridLayoutManager() {
    }
}
