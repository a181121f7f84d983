// Stand-in for the circular-list library's CircularListView (outside library): only the members this app calls.
// The adapter's views sit on a circle of `radius` around the view's centre; CircularListTouchListener turns them.
package com.jh.circularlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class CircularListView extends RelativeLayout {
    public float centerX;
    public float centerY;
    /** turns of the whole circle; item i sits at angle 2π·rotation + interval·i */
    public float rotation;
    public ArrayList<View> itemViews = new ArrayList<>();
    public float itemWidth;
    public float itemHeight;
    public float radius;

    private boolean radiusSet;
    private final CircularListTouchListener touchListener = new CircularListTouchListener();

    public CircularListView(Context context) {
        super(context);
        setOnTouchListener(touchListener);
    }

    public CircularListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(touchListener);
    }

    public double getIntervalAngle() {
        return 2 * Math.PI / itemViews.size();
    }

    /** Adds every view of the adapter as a child, each at its own size, and places them on the circle. */
    public void setAdapter(CircularListAdapter listAdapter) {
        removeAllViews();
        itemViews = new ArrayList<>(listAdapter.getViews());
        int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View item = listAdapter.getView(i);
            item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (i == 0) {
                itemWidth = item.getMeasuredWidth();
                itemHeight = item.getMeasuredHeight();
            }
            if (item.getParent() == null) {
                addView(item, new RelativeLayout.LayoutParams(item.getMeasuredWidth(), item.getMeasuredHeight()));
            }
        }
        placeItems();
        requestLayout();
    }

    public void setRadius(float r) {
        radius = r;
        radiusSet = true;
        placeItems();
        requestLayout();
    }

    public void setOnItemClickListener(CircularListTouchListener.ItemClickListener listener) {
        touchListener.clickListener = listener;
    }

    /** Sets each item's margins so that its centre lies on the circle (the touch listener's formula). */
    private void placeItems() {
        for (int i = 0; i < itemViews.size(); i++) {
            View item = itemViews.get(i);
            ViewGroup.LayoutParams params = item.getLayoutParams();
            if (params instanceof RelativeLayout.LayoutParams) {
                double angle = 2 * Math.PI * rotation + getIntervalAngle() * i;
                ((RelativeLayout.LayoutParams) params).setMargins(
                        (int) (centerX - itemWidth / 2 + radius * Math.cos(angle)),
                        (int) (centerY - itemHeight / 2 + radius * Math.sin(angle)),
                        0, 0);
            }
        }
    }

    /** Each item is measured at its own size, wherever it sits on the circle. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        float newCenterX = getMeasuredWidth() / 2f;
        float newCenterY = getMeasuredHeight() / 2f;
        if (newCenterX != centerX || newCenterY != centerY) {
            centerX = newCenterX;
            centerY = newCenterY;
            if (!radiusSet) {
                radius = getMeasuredWidth() / 3f;
            }
            placeItems();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            child.measure(sizeSpec(params.width), sizeSpec(params.height));
        }
    }

    private static int sizeSpec(int size) {
        return size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    /** Items go where their margins say, even partly outside the view. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + params.leftMargin;
            int top = getPaddingTop() + params.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
