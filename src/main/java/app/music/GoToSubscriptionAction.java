package app.music;

import android.os.Bundle;
import android.view.View;

import app.dialog.DialogHelper;

public final class GoToSubscriptionAction
        extends cb.f_2
        implements bb.a_2 {
    public final View view;

    @Override
    public final Object a() {
        f.o dialog = DialogHelper.dialog;
        dialog.dismiss();
        androidx.lifecycle.k0_2.u(view)
                .j(com.talveno.melatonin.R.id.action_homeFragment_to_subscriptionFragment, new Bundle());
        return ta.g_2.a;
    }

    public GoToSubscriptionAction(View view) {
        super(0);
        this.view = view;
    }
}
