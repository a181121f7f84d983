package a6;

import androidx.fragment.app.a_2;
import androidx.fragment.app.n_2;

import com.talveno.melatonin.R;

/**
 * The app's own helper (placed in this package by the shrinker): shows a child screen in the home
 * screen's fragment_container, replacing whatever it showed before.
 */
public final class cz1 {
    private cz1() {
    }

    public static void b(n_2 host, n_2 child) {
        a_2 transaction = new a_2(host.j());
        transaction.d(R.id.fragment_container, child, null, 2);
        transaction.c();
    }
}
