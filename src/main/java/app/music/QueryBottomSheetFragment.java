/*
 * Builds a bottom sheet where the user writes a query to send by email, with close and rate
 * buttons. onCreateView finds each required child view, stores them in a BottomSheetQueryBinding
 * and returns its root. onViewCreated then attaches DismissOnClickListener to the close view,
 * EmailSendClickListener to the submit button and SheetButtonListener with type 1 to the rate
 * button. All three listeners read binding, so onCreateView must succeed before any of them runs.
 */
package app.music;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.talveno.melatonin.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BottomSheetQueryBinding;

public final class QueryBottomSheetFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until onCreateView has found every child view; each reader throws the Kotlin
     * uninitialized-property exception while it is null.
     */
    public BottomSheetQueryBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout root is cast to LinearLayout, so a layout with another root type fails here
        // with ClassCastException.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_query, viewGroup, false);
        LinearLayout rootLayout = (LinearLayout) inflate;
        // Each lookup sets i to its id first. The first one that returns null leaves the nested
        // checks with i still on that id.
        int i = R.id.btn_back;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.btn_back);
        if (cardView != null) {
            i = R.id.btn_rate;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_rate);
            if (materialButton != null) {
                i = R.id.frame_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.frame_layout);
                if (linearLayout != null) {
                    i = R.id.iv_close;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.iv_close);
                    if (linearLayout2 != null) {
                        i = R.id.queryDescriptionInput;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.queryDescriptionInput);
                        if (textInputEditText != null) {
                            i = R.id.queryTitleInput;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.queryTitleInput);
                            if (textInputEditText2 != null) {
                                i = R.id.submitButton;
                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.submitButton);
                                if (materialButton2 != null) {
                                    // The binding is built only when all seven children exist, in
                                    // the order root, back, rate, frame layout, close,
                                    // description, title, submit.
                                    this.binding =
                                            new BottomSheetQueryBinding(rootLayout, cardView, materialButton, linearLayout, linearLayout2, textInputEditText, textInputEditText2, materialButton2);
                                    h0();
                                    // The show listener is set only if dialog mDialog already exists at
                                    // this point.
                                    Dialog dialog = this.mDialog;
                                    if (dialog != null) {
                                        dialog.setOnShowListener(SheetShowListener.INSTANCE);
                                    }
                                    BottomSheetQueryBinding qBottomSheetBinding = this.binding;
                                    if (qBottomSheetBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The same root LinearLayout found at inflate time is
                                    // returned.
                                    return qBottomSheetBinding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if R.id.btn_rate is absent, i equals that id and the NullPointerException
        // message ends with its full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // h0() runs here and again in onCreateView.
        h0();
    }

    @Override
    public final void onViewCreated(View view) {
        // The view argument is only null-checked; the listeners are attached through binding, not
        // through view.
        Intrinsics.checkNotNullParameter(view, "view");

        BottomSheetQueryBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.ivClose.setOnClickListener(new DismissOnClickListener(this));

        BottomSheetQueryBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Submit closes the sheet only after an email chooser starts; otherwise a toast is shown
        // and the sheet stays open.
        binding2.submitButton.setOnClickListener(new EmailSendClickListener(this));

        BottomSheetQueryBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding3.btnRate.setOnClickListener(new SheetButtonListener(this,1));

    }

}
