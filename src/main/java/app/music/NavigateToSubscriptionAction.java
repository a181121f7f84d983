package app.music;

import android.os.Bundle;
import android.view.View;

import com.talveno.melatonin.R;

import app.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatDialog;
import androidx.navigation.Navigation;

/**
 * Dismisses the dialog held in DialogHelper.dialog, then navigates from the view to the subscription screen.
 */
public final class NavigateToSubscriptionAction extends Lambda implements Function0 {
    public final View viewRef;

    public NavigateToSubscriptionAction(View view) {
        super(0);
        this.viewRef = view;
    }

    @Override
    public final Object invoke() {
        AppCompatDialog oVar = DialogHelper.dialog;
        // If DialogHelper.dialog is null this ends in an exception before any navigation.
        if (oVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        oVar.dismiss();
        Navigation.findNavController(viewRef).navigate(R.id.action_homeFragment_to_subscriptionFragment, new Bundle());
        return Unit.INSTANCE;
    }
}
