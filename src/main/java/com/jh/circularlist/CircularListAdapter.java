/*
 * Abstract source for a circular list: a count of items, one view per index, the full view list
 * and a public observer slot.
 */
package com.jh.circularlist;

import android.view.View;

import java.util.ArrayList;

public abstract class CircularListAdapter {

    public interface AdapterObserver {}

    public abstract int getCount();

    public abstract View getView(int index);

    public abstract ArrayList<View> getViews();

    public AdapterObserver observer;

}
