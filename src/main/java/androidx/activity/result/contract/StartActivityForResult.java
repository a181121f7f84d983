/*
 * A pass-through contract: the input intent is launched unchanged, and parseResult wraps the raw
 * result code and data intent, including a null intent, in an ActivityResult without reading
 * either.
 */
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Launches the given intent as it is; the output carries the result code and the data intent.
 */
public final class StartActivityForResult extends ActivityResultContract {

    @Override
    public Intent createIntent(Context context, Object input) {
        // The input intent is returned as given and launched unchanged.
        Intent intent = (Intent) input;
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
