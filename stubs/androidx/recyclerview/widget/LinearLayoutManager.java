// Stand-in for AndroidX LinearLayoutManager (outside library): only the members this app calls.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;

    /**
     * Real constructors take a Context first.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
