/*
 * No-argument lambda used as the subscribe choice of the unlock dialog. It dismisses the shared
 * DialogHelper dialog, then navigates from the home fragment to the subscription fragment with an
 * empty argument bundle.
 */
package app.music;

import android.os.Bundle;
import android.view.View;

import app.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatDialog;
import androidx.navigation.Navigation;

public final class GoToSubscriptionAction
        extends Lambda
        implements Function0 {
    public final View view;

    @Override
    public final Object invoke() {
        AppCompatDialog dialog = DialogHelper.dialog;
        dialog.dismiss();
        // findNavController searches upward from the stored view, so that view must still sit
        // inside a navigation host when the action runs.
        Navigation.findNavController(view)
                .navigate(com.talveno.melatonin.R.id.action_homeFragment_to_subscriptionFragment, new Bundle());
        return Unit.INSTANCE;
    }

    public GoToSubscriptionAction(View view) {
        super(0);
        this.view = view;
    }
}
