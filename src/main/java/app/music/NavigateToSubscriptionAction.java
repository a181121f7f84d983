package app.music;

import android.os.Bundle;
import android.view.View;

import com.talveno.melatonin.R;

import app.dialog.DialogHelper;

/**
 * Dismisses the dialog held in DialogHelper.dialog, then navigates from the view to the subscription screen.
 */
public final class NavigateToSubscriptionAction extends cb.f_2 implements bb.a_2 {
    public final View viewRef;

    public NavigateToSubscriptionAction(View view) {
        super(0);
        this.viewRef = view;
    }

    @Override
    public final Object a() {
        f.o oVar = DialogHelper.dialog;
        // If DialogHelper.dialog is null this ends in an exception before any navigation.
        if (oVar == null) {
            n7.e_2.q("dialog");
            throw null;
        }
        oVar.dismiss();
        androidx.lifecycle.k0_2.u(viewRef).j(R.id.action_homeFragment_to_subscriptionFragment, new Bundle());
        return ta.g_2.a;
    }
}
