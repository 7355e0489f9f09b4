// Stand-in for Glide's RequestBuilder (com.bumptech.glide): into(view) loads the URL on a worker
// thread and sets the decoded bitmap on the view on the main thread, unless the view has since
// been given another URL.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestBuilder {
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "GlideStandIn");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The last URL asked for each view (main thread only). */
    private static final Map<ImageView, String> CURRENT = new WeakHashMap<>();
    private final String url;

    RequestBuilder(String url) {
        this.url = url;
    }

    public void into(ImageView view) {
        CURRENT.put(view, url);
        if (url == null || url.isEmpty()) {
            return;
        }
        WORKERS.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // the view keeps what it shows
            }
            Bitmap result = bitmap;
            MAIN.post(() -> {
                if (result != null && url.equals(CURRENT.get(view))) {
                    view.setImageBitmap(result);
                }
            });
        });
    }
}
