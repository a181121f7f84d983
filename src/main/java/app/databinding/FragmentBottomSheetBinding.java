// The app's view binding of layout fragment_bottom_sheet (what the view-binding compiler would have generated).
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

public final class FragmentBottomSheetBinding {
    /**
     * root and llBottomSheet are two fields for one view, so code may use either one.
     */
    public final LinearLayout root;
    /** the root again, under its own id */
    public final LinearLayout llBottomSheet;
    public final CardView btnBack;
    /** the child fragment container */
    public final FrameLayout frameLayout;
    public final LinearLayout ivClose;

    /**
     * Takes every view ready-made and does no lookup or null check, so the caller passes the root
     * twice: once as root and once as llBottomSheet.
     */
    public FragmentBottomSheetBinding(LinearLayout root, LinearLayout llBottomSheet, CardView btnBack, FrameLayout frameLayout,
            LinearLayout ivClose) {
        this.root = root;
        this.llBottomSheet = llBottomSheet;
        this.btnBack = btnBack;
        this.frameLayout = frameLayout;
        this.ivClose = ivClose;
    }
}
