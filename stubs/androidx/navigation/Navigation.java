// Stand-in for AndroidX Navigation (outside library): finds the NavController a view belongs to.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

public final class Navigation {
    private Navigation() {
    }

    /** The controller of the nav host the view sits in; for a view outside it (e.g. in a dialog), the one of its activity. */
    public static NavController findNavController(View view) {
        ViewParent parent = view.getParent();
        View current = view;
        while (current != null) {
            if (current instanceof NavHostView && ((NavHostView) current).controller != null) {
                return ((NavHostView) current).controller;
            }
            current = parent instanceof View ? (View) parent : null;
            parent = current != null ? current.getParent() : null;
        }
        // Falling back to the activity's first nav host is this stub's own; the library throws
        // once no parent has a controller.
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            NavHostView host = NavHostView.find((Activity) context);
            if (host != null) {
                return host.controller;
            }
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
