package app.music;

import android.os.Bundle;
import android.view.View;

import com.talveno.melatonin.R;

import u7.z0;

/**
 * Dismisses the dialog held in z0.T, then navigates from the view to the subscription screen.
 */
public final class NavigateToSubscriptionAction extends cb.f_2 implements bb.a_2 {
    public final View viewRef;

    public NavigateToSubscriptionAction(View view) {
        super(0);
        this.viewRef = view;
    }

    @Override
    public final Object a() {
        f.o oVar = z0.T;
        // If z0.T is null this ends in an exception before any navigation.
        if (oVar == null) {
            n7.e_2.q("dialog");
            throw null;
        }
        oVar.dismiss();
        androidx.lifecycle.k0_2.u(viewRef).j(R.id.action_homeFragment_to_subscriptionFragment, new Bundle());
        return ta.g_2.a;
    }
}
