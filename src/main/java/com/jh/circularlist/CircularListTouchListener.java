/*
 * Turns touches on a CircularListView into rotation of its items around a circle, and into taps on
 * single items. A press records its start point and falls into the move branch. Once the finger is
 * more than 30 pixels from that point, each move adds a small angle to the view's shared rotation
 * field and posts a margin update to every item view. A release that stayed within 30 pixels and
 * never passed that threshold hit-tests the items and plays a scale pop on the first one hit. The
 * gesture state lives in this listener's fields and carries across events from press to release.
 */
package com.jh.circularlist;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import java.util.Objects;

public final class CircularListTouchListener implements View.OnTouchListener {

    public interface ItemClickListener { void onItemClick(View parent, View view, int index); }

    /**
     * Holds the press point (down), the last two samples (prev, touch) and the offset from the
     * press point to the current sample (delta is down minus touch).
     */
    public float downX = 0, downY = 0, prevX = 0, prevY = 0, touchX = 0, touchY = 0, deltaX = 0, deltaY = 0;
    /**
     * Set once a drag passes 30 pixels; a release with it set is never treated as a tap.
     */
    public boolean moved = false;
    /**
     * Must be set before a tap lands on an item, because the release branch requires it to be
     * non-null and throws NullPointerException otherwise.
     */
    public ItemClickListener clickListener;

    @Override public final boolean onTouch(View v, MotionEvent event) {
        // The listener must be attached to a CircularListView; on any other view this cast throws
        // ClassCastException.
        final CircularListView circularListView = (CircularListView) v;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                downX = event.getX();
                downY = event.getY();
                moved = false;
                // falls through so the press is handled like the first move

            case MotionEvent.ACTION_MOVE:
                // On a press, prev and touch both end up at the press point, so the step and the
                // delta are both zero and nothing rotates.
                prevX = touchX;
                prevY = touchY;
                touchX = event.getX();
                touchY = event.getY();
                float dirX = touchX - prevX;
                float dirY = touchY - prevY;
                deltaX = downX - touchX;
                deltaY = downY - touchY;

                // Measured from the press point, not from the previous sample, so the 30-pixel
                // threshold applies to the whole gesture.
                float distance = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

                // Flips step components by quadrant so that a clockwise drag on screen gives a
                // positive step everywhere; for example, moving left below the centre gives a
                // negative dirX, which is flipped to positive.
                if (touchY >= circularListView.centerY) dirX = -dirX;
                if (touchX <= circularListView.centerX) dirY = -dirY;

                // For example, a 20-pixel clockwise step adds 20 / 2000 = 0.01 to rotation.
                float normalizedDir = (dirX + dirY) / 2000;

                if (distance > 30) {
                    moved = true;
                    // Rotation accumulates without wrapping; only its product with 2π is used, so
                    // any value works.
                    circularListView.rotation = circularListView.rotation + normalizedDir;

                    for (int i = 0; i < circularListView.itemViews.size(); i++) {
                        final int index = i;
                        final View view = circularListView.itemViews.get(index);
                        // Runs later on the view's message queue and reads rotation at that
                        // moment, so every queued update uses the latest value.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                                // Places each item's centre at the given radius from the centre,
                                // at angle 2π·rotation plus the interval times the index; with
                                // rotation 0.25, item 0 sits directly below the centre.
                                layoutParams.setMargins(
                                        (int) (circularListView.centerX - (float) circularListView.itemWidth / 2 + circularListView.radius * Math.cos(4 * Math.PI * circularListView.rotation / 2 + circularListView.getIntervalAngle() * index)),
                                        (int) (circularListView.centerY - (float) circularListView.itemHeight / 2 + circularListView.radius * Math.sin(4 * Math.PI * circularListView.rotation / 2 + circularListView.getIntervalAngle() * index)),
                                        0, 0);
                                view.setLayoutParams(layoutParams);
                                view.requestLayout();
                            }
                        });
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Uses the delta from the last move sample, because the release event's own
                // coordinates are never read.
                if (((float) Math.sqrt(deltaX * deltaX + deltaY * deltaY)) < 30 && moved == false) {
                    for (int index = 0; index < circularListView.itemViews.size(); index++) {
                        View itemView = circularListView.itemViews.get(index);
                        float left = itemView.getX();
                        float top = itemView.getY();
                        float right = left + itemView.getWidth();
                        float bottom = top + itemView.getHeight();
                        // Uses strict bounds, so a touch exactly on an edge misses; getX and getY
                        // are positions within the parent.
                        boolean isClicked = (touchX > left && touchX < right && touchY > top && touchY < bottom) ? true : false;
                        if (isClicked) {
                            Objects.requireNonNull(clickListener);

                            // Scales from half size to full size about the item's centre over 300
                            // ms, and the overshoot makes it bounce briefly past full size.
                            float fromX = 0.5f;
                            float toX = 1.0f;
                            float fromY = 0.5f;
                            float toY = 1.0f;
                            int pivotXType = Animation.RELATIVE_TO_SELF;
                            float pivotXValue = 0.5f;
                            int pivotYType = Animation.RELATIVE_TO_SELF;
                            float pivotYValue = 0.5f;

                            Animation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
                            scaleAnimation.setDuration(300);
                            scaleAnimation.setInterpolator(new OvershootInterpolator());
                            itemView.startAnimation(scaleAnimation);
                            // Only the first hit counts, so where items overlap the lower index
                            // wins.
                            break;
                        }
                    }
                }
                moved = false;
                break;

            default:
                // Other actions, cancel included, are not consumed; the next press resets moved.
                return false;
        }
        // Returning true for the press is what keeps the following move and release events coming
        // to this listener.
        return true;
    }
}
