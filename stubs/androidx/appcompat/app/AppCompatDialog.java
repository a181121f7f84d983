// Stand-in for the AppCompat dialog class (outside library, shrunk name AppCompatDialog): only the members this app calls.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain framework dialog; the app builds its content and calls show() and dismiss().
 */
public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
