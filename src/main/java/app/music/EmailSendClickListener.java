/*
 * Sends the query sheet's title and description as an email through the system chooser. A click
 * reads both text fields from the fragment's binding and builds a SEND intent with a fixed
 * recipient, the title as subject and the description as body. It then starts a chooser, and the
 * sheet closes only after that start succeeds.
 */
package app.music;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BottomSheetQueryBinding;

public final class EmailSendClickListener implements View.OnClickListener {
    public final QueryBottomSheetFragment fragmentRef;

    public EmailSendClickListener(QueryBottomSheetFragment fragment) {
        this.fragmentRef = fragment;
    }

    @Override
    public final void onClick(View view) {

        QueryBottomSheetFragment qBottomSheet = fragmentRef;
        int i = QueryBottomSheetFragment.DEFAULT_INDEX;

        Intrinsics.checkNotNullParameter(qBottomSheet, "this$0");

        // The binding is set in QueryBottomSheetFragment.onCreateView; a click before then ends in
        // the Kotlin uninitialized-property exception.
        BottomSheetQueryBinding binding = qBottomSheet.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String title = String.valueOf(binding.queryTitleInput.getText());

        BottomSheetQueryBinding binding2 = qBottomSheet.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String description = String.valueOf(binding2.queryDescriptionInput.getText());

        Intent intent = new Intent("android.intent.action.SEND");
        // The message/rfc822 type asks the chooser for apps that handle email messages.
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@support.example"});
        // Empty input fields give empty subject and body strings; nothing checks for them before
        // sending.
        intent.putExtra("android.intent.extra.SUBJECT", title);
        intent.putExtra("android.intent.extra.TEXT", description);

        try {
            // dismiss runs only if starting the chooser did not throw. With no email app the sheet
            // stays open and a toast is shown.
            qBottomSheet.startActivity(Intent.createChooser(intent, "Choose an email client"));
            qBottomSheet.dismiss();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(qBottomSheet.getContext(), "No email client found", 0).show();
        }

    }
}
