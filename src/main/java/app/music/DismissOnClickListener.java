/*
 * Holds the QueryBottomSheetFragment passed in and dismisses it on any click of the view it is
 * attached to; QueryBottomSheetFragment attaches it to ivClose.
 */
package app.music;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Close handler for the query sheet; it only calls dismiss on the sheet.
 */
public final class DismissOnClickListener implements View.OnClickListener {
    public final QueryBottomSheetFragment fragmentRef;

    public DismissOnClickListener(QueryBottomSheetFragment fragment) {
        this.fragmentRef = fragment;
    }

    @Override
    public final void onClick(View view) {

        BottomSheetDialogFragment qBottomSheet = fragmentRef;
        int i = QueryBottomSheetFragment.DEFAULT_INDEX;

        // A null fragment fails this Kotlin null check with an exception instead of reaching
        // dismiss.
        Intrinsics.checkNotNullParameter(qBottomSheet, "this$0");
        qBottomSheet.dismiss();
    }

}
