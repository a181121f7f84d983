// Stand-in for Material BottomSheetDialogFragment (outside library), under the name the app uses: a DialogFragment
// whose dialog is a BottomSheetDialog.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class BottomSheetDialogFragment extends DialogFragment {
    private int theme;

    public BottomSheetDialogFragment() {
    }

    /** setStyle(STYLE_NORMAL, theme): records the dialog theme (0 = the context's dialog theme); harmless at any time. */
    public void h0() {
        theme = 0;
    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), theme);
    }
}
