package app.music;

import a6.qe0;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.talveno.melatonin.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet that collects a title and description for feedback, with close, rate and submit
 * controls.
 */
public final class QueryBottomSheetFragment extends com.google.android.material.bottomsheet.b_2 {
    public static final int DEFAULT_INDEX = 0;

    public qe0 binding;

    @Override
    public final View F(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_query, viewGroup, false);
        LinearLayout rootLayout = (LinearLayout) inflate;
        // i always holds the ID being looked up, so the exception at the end names the view that
        // was not found.
        int i = R.id.btn_back;
        CardView cardView = (CardView) kb.w_2.j(inflate, R.id.btn_back);
        if (cardView != null) {
            i = R.id.btn_rate;
            MaterialButton materialButton = (MaterialButton) kb.w_2.j(inflate, R.id.btn_rate);
            if (materialButton != null) {
                i = R.id.frame_layout;
                LinearLayout linearLayout = (LinearLayout) kb.w_2.j(inflate, R.id.frame_layout);
                if (linearLayout != null) {
                    i = R.id.iv_close;
                    LinearLayout linearLayout2 = (LinearLayout) kb.w_2.j(inflate, R.id.iv_close);
                    if (linearLayout2 != null) {
                        i = R.id.queryDescriptionInput;
                        TextInputEditText textInputEditText = (TextInputEditText) kb.w_2.j(inflate, R.id.queryDescriptionInput);
                        if (textInputEditText != null) {
                            i = R.id.queryTitleInput;
                            TextInputEditText textInputEditText2 = (TextInputEditText) kb.w_2.j(inflate, R.id.queryTitleInput);
                            if (textInputEditText2 != null) {
                                i = R.id.submitButton;
                                MaterialButton materialButton2 = (MaterialButton) kb.w_2.j(inflate, R.id.submitButton);
                                if (materialButton2 != null) {
                                    // The binding is built only after all seven children are
                                    // found, so later code never sees a partial binding.
                                    this.binding =
                                            new qe0(rootLayout, cardView, materialButton, linearLayout, linearLayout2, textInputEditText, textInputEditText2, materialButton2);
                                    h0();
                                    // The show listener is set only if dialog A0 already exists at
                                    // this point.
                                    Dialog dialog = this.A0;
                                    if (dialog != null) {
                                        dialog.setOnShowListener(SheetShowListener.INSTANCE);
                                    }
                                    qe0 qBottomSheetBinding = this.binding;
                                    if (qBottomSheetBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    return (LinearLayout) qBottomSheetBinding.a;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i still set to that view's ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void E(Bundle bundle) {
        super.E(bundle);
        h0();
    }

    @Override
    public final void Q(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // e gets the dismiss handler, h the email sender, and c SheetButtonListener with type 1.
        qe0 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((LinearLayout) binding.e).setOnClickListener(new DismissOnClickListener(this));

        qe0 binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((MaterialButton) binding2.h).setOnClickListener(new EmailSendClickListener(this));

        qe0 binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((MaterialButton) binding3.c).setOnClickListener(new SheetButtonListener(this,1));

    }

}
