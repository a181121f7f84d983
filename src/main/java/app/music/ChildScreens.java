package app.music;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;

import com.talveno.melatonin.R;

/**
 * Shows a child screen in the home screen's fragment_container, replacing whatever it showed before.
 */
public final class ChildScreens {
    private ChildScreens() {
    }

    public static void show(Fragment host, Fragment child) {
        a_2 transaction = new a_2(host.j());
        transaction.d(R.id.fragment_container, child, null, 2);
        transaction.c();
    }
}
