/*
 * Click handler for bottom-sheet buttons; the owner and an integer kind, fixed at construction,
 * decide what each click does.
 */
package app.music;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talveno.melatonin.fragments.MyBottomSheetFragment;

public final class SheetButtonListener implements View.OnClickListener {

    public final BottomSheetDialogFragment owner;
    public final int kind;

    public SheetButtonListener(BottomSheetDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 dismisses the sheet; any other kind opens the store page.
    @Override
    public final void onClick(View it) {
        switch (kind) {
            // The owner is cast to the fragment type that matches its kind, so an owner of any
            // other type makes the click throw ClassCastException.
            case 0: ((MyBottomSheetFragment) owner).dismiss(); break;
            default: ((QueryBottomSheetFragment) owner).startActivity(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))); break;
        }
    }
}
