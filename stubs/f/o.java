// Stand-in for the AppCompat dialog class (outside library, shrunk name f.o): only the members this app calls.
package f;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain framework dialog; the app builds its content and calls show() and dismiss().
 */
public class o extends Dialog {
    public o(Context context) {
        super(context);
    }
}
