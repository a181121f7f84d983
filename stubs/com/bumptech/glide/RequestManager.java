// Stand-in for Glide's RequestManager (outside library): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Starts image requests for one context; l(url) is load(url).
 */
public class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<>(context, url);
    }
}
