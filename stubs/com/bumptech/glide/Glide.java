// Stand-in for Glide (outside library, image loading): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;

/**
 * Entry point: e(context) gives the request manager for that context.
 */
public class Glide {
    /**
     * A new manager on every call, not tied to the context's lifecycle as the library's is.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
