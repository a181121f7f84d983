/*
 * Turns a raw resource name into its id; a name with no raw resource gives 0, never null, since
 * the int is boxed.
 */
package utils;

import android.content.Context;

/**
 * Looks up the app's raw resources by name.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static Integer getRawId(Context context, String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }
}
