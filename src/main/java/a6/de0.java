// The app's view binding of layout fragment_bottom_sheet (what the view-binding compiler would have generated).
package a6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

public final class de0 {
    /** root */
    public final View a;
    /** the root again, under its own id */
    public final View b;
    /** btn_back */
    public final View c;
    /** frame_layout: the child fragment container */
    public final View d;
    /** iv_close */
    public final View e;

    public de0(LinearLayout root, LinearLayout rootAgain, CardView btnBack, FrameLayout frameLayout, LinearLayout ivClose) {
        this.a = root;
        this.b = rootAgain;
        this.c = btnBack;
        this.d = frameLayout;
        this.e = ivClose;
    }
}
