package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Launches the given intent as it is; the output carries the result code and the data intent.
 */
public final class c_2 extends a_2 {

    @Override
    public Intent a(Context context, Object input) {
        // The input intent is returned as given and launched unchanged.
        Intent intent = (Intent) input;
        return intent;
    }

    @Override
    public Object c(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
