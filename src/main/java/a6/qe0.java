// The app's view binding of layout bottom_sheet_query (what the view-binding compiler would have generated).
package a6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class qe0 {
    /** root */
    public final View a;
    /** btn_back */
    public final View b;
    /** btn_rate */
    public final View c;
    /** frame_layout */
    public final View d;
    /** iv_close */
    public final View e;
    /** queryDescriptionInput */
    public final View f;
    /** queryTitleInput */
    public final View g;
    /** submitButton */
    public final View h;

    public qe0(LinearLayout root, CardView btnBack, MaterialButton btnRate, LinearLayout frameLayout, LinearLayout ivClose,
            TextInputEditText queryDescriptionInput, TextInputEditText queryTitleInput, MaterialButton submitButton) {
        this.a = root;
        this.b = btnBack;
        this.c = btnRate;
        this.d = frameLayout;
        this.e = ivClose;
        this.f = queryDescriptionInput;
        this.g = queryTitleInput;
        this.h = submitButton;
    }
}
