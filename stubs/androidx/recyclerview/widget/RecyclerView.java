// Stand-in for AndroidX RecyclerView (outside library): only the members this app calls. It keeps one bound
// view holder per adapter position as a child (no recycling), lays the rows out as its layout manager says and
// scrolls them with a drag.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layoutManager;
    /** height (or width, when horizontal) of all rows together, known after layout */
    private int contentExtent;
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager manager) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = manager;
        if (manager != null) {
            // A manager still held by another RecyclerView is taken over silently; the library
            // throws IllegalArgumentException then.
            manager.recyclerView = this;
        }
        requestLayout();
    }

    /** Creates a holder for every position 0..getItemCount()-1, binds it and adds its item view as a child. */
    public void setAdapter(Adapter newAdapter) {
        removeAllViews();
        adapter = newAdapter;
        if (newAdapter != null) {
            int count = newAdapter.getItemCount();
            for (int position = 0; position < count; position++) {
                // onCreateViewHolder gets no view type here, and there are no notify methods, so
                // items added later show only after another setAdapter; the library creates
                // holders for visible rows only and rebinds on notify.
                ViewHolder holder = newAdapter.onCreateViewHolder(this);
                newAdapter.onBindViewHolder(holder, position);
                addView(holder.itemView);
            }
        }
        requestLayout();
    }

    private int columns() {
        return layoutManager instanceof StaggeredGridLayoutManager
                ? Math.max(1, ((StaggeredGridLayoutManager) layoutManager).E) : 1;
    }

    private boolean horizontal() {
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).orientation == LinearLayoutManager.HORIZONTAL;
    }

    private int childSpec(int parentSpec, int padding, int childSize) {
        if (childSize == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(parentSpec) != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - padding), MeasureSpec.EXACTLY);
        }
        if (childSize >= 0) {
            return MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int contentW;
        int contentH;
        if (horizontal()) {
            contentW = 0;
            contentH = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int ws = childSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width);
                int hs = childSpec(heightSpec, padV + lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(ws, hs);
                contentW += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                contentH = Math.max(contentH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        } else {
            // Without a layout manager this still stacks the rows in one column, where the library
            // lays out nothing.
            int spans = columns();
            int available = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(widthSpec) - padH;
            int columnW = Math.max(0, available / spans);
            int[] columnH = new int[spans];
            int widest = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int marginsH = lp.leftMargin + lp.rightMargin;
                int ws = spans > 1 && available > 0
                        ? MeasureSpec.makeMeasureSpec(Math.max(0, columnW - marginsH), MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(widthSpec, padH + marginsH, lp.width);
                int hs = childSpec(heightSpec, padV + lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(ws, hs);
                int shortest = shortest(columnH);
                columnH[shortest] += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                widest = Math.max(widest, child.getMeasuredWidth() + marginsH);
            }
            contentW = available > 0 ? available : widest * spans;
            contentH = 0;
            for (int h : columnH) contentH = Math.max(contentH, h);
        }
        setMeasuredDimension(resolveSize(contentW + padH, widthSpec), resolveSize(contentH + padV, heightSpec));
    }

    private static int shortest(int[] columnH) {
        int best = 0;
        for (int c = 1; c < columnH.length; c++) {
            if (columnH[c] < columnH[best]) best = c;
        }
        return best;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (horizontal()) {
            int x = left;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = x + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                x = cl + child.getMeasuredWidth() + lp.rightMargin;
            }
            contentExtent = x - left;
            scrollTo(getScrollX(), getScrollY());
            return;
        }
        int spans = columns();
        int columnW = Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight()) / spans);
        int[] columnH = new int[spans];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int column = shortest(columnH);
            int cl = left + column * columnW + lp.leftMargin;
            int ct = top + columnH[column] + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            columnH[column] += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        contentExtent = 0;
        for (int h : columnH) contentExtent = Math.max(contentExtent, h);
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        int maxX = horizontal() ? Math.max(0, contentExtent - (getWidth() - getPaddingLeft() - getPaddingRight())) : 0;
        int maxY = horizontal() ? 0 : Math.max(0, contentExtent - (getHeight() - getPaddingTop() - getPaddingBottom()));
        super.scrollTo(Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY)));
    }

    @Override
    protected int computeVerticalScrollRange() {
        return horizontal() ? super.computeVerticalScrollRange() : contentExtent;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return horizontal() ? contentExtent : super.computeHorizontalScrollRange();
    }

    /** A drag past the touch slop scrolls the rows instead of reaching them. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float position = horizontal() ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = position;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(position - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    lastTouch = position;
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float position = horizontal() ? event.getX() : event.getY();
        // Lifting the finger stops the scroll at once; the library goes on with a fling.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int delta = (int) (lastTouch - position);
            if (horizontal()) {
                scrollBy(delta, 0);
            } else {
                scrollBy(0, delta);
            }
        } else if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            dragging = false;
        }
        lastTouch = position;
        return true;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Rows default to full width here, while LinearLayoutManager's default params wrap both
        // width and height.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** LayoutManager: the common base that setLayoutManager takes. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** assertNotInLayoutOrScroll */
        public void d(String message) {
            // isInLayout is true only in a layout pass; the library also throws while the list is
            // scrolling.
            if (recyclerView != null && recyclerView.isInLayout()) {
                throw new IllegalStateException(message != null ? message
                        : "Cannot call this method while RecyclerView is computing a layout or scrolling");
            }
        }

        /** requestLayout */
        public void s0() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
