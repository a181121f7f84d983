// Stand-in for Glide's RequestBuilder (outside library): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One image request. v(view) is into(view): the URL is fetched and decoded off the main thread and
 * the image is set on the view on the main thread. A null URL, a failed fetch or an undecodable
 * image leaves the view as it is. A later request into the same view supersedes an earlier one.
 */
public class RequestBuilder<T> {
    private static final int TIMEOUT_MS = 2500;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    // The latest request per view, touched on the main thread only.
    private static final Map<ImageView, RequestBuilder<?>> LATEST = new WeakHashMap<>();

    private final Context context;
    private final String url;

    RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void into(ImageView view) {
        LATEST.put(view, this);
        if (url == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        // Every call fetches again with no memory or disk cache, unlike the library; a connect or
        // read that takes longer than 2.5 s gives up and shows nothing.
        EXECUTOR.execute(() -> {
            Bitmap bitmap;
            try {
                URLConnection connection = new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                return;
            }
            if (bitmap == null) {
                return;
            }
            main.post(() -> {
                if (LATEST.get(view) == this) {
                    LATEST.remove(view);
                    view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
                }
            });
        });
    }
}
