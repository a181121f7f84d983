// The app's view binding of layout bottom_sheet_query (what the view-binding compiler would have generated).
package app.databinding;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class BottomSheetQueryBinding {
    /**
     * The root of the inflated layout; the other fields are views inside it.
     */
    public final LinearLayout root;
    public final CardView btnBack;
    public final MaterialButton btnRate;
    public final LinearLayout frameLayout;
    public final LinearLayout ivClose;
    /**
     * Both inputs are TextInputEditText views, so their text is read through getText(), which
     * returns an Editable rather than a String.
     */
    public final TextInputEditText queryDescriptionInput;
    public final TextInputEditText queryTitleInput;
    public final MaterialButton submitButton;

    /**
     * Stores the given views without looking anything up or checking for null, so the caller must
     * resolve every reference. A null here only shows up when that field is used.
     */
    public BottomSheetQueryBinding(LinearLayout root, CardView btnBack, MaterialButton btnRate, LinearLayout frameLayout,
            LinearLayout ivClose, TextInputEditText queryDescriptionInput, TextInputEditText queryTitleInput,
            MaterialButton submitButton) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnRate = btnRate;
        this.frameLayout = frameLayout;
        this.ivClose = ivClose;
        this.queryDescriptionInput = queryDescriptionInput;
        this.queryTitleInput = queryTitleInput;
        this.submitButton = submitButton;
    }
}
