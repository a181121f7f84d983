// Stand-in for the circular-list library's adapter base under its short name (outside library): only the members
// this app calls. It is the app's CircularListAdapter contract seen through a(), b() and c(int).
package com.jh.circularlist;

import android.view.View;

import java.util.ArrayList;

public abstract class a_2 extends CircularListAdapter {
    public a_2() {
    }

    /** all item views */
    public abstract ArrayList<View> a();

    /** item count */
    public abstract int b();

    /** the item view at a position */
    public abstract View c(int position);

    @Override
    public int getCount() {
        return b();
    }

    @Override
    public View getView(int index) {
        return c(index);
    }

    @Override
    public ArrayList<View> getViews() {
        return a();
    }
}
