// Stand-in for AndroidX CardView (outside library): only the members this app calls.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        super(context);
        cardBackground();
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardBackground();
    }

    /** A white card with rounded corners unless the layout gives a background. */
    private void cardBackground() {
        // Unlike AndroidX, this ignores card attributes such as cardCornerRadius and
        // cardBackgroundColor, and draws no shadow.
        if (getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(0xFFFFFFFF);
            card.setCornerRadius(4 * getResources().getDisplayMetrics().density);
            setBackground(card);
        }
    }
}
