// Stand-in for Glide's RequestBuilder (com.bumptech.glide): into(view) fetches the URL off the main
// thread and sets the decoded bitmap on the view, unless the view has since been given another URL.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public final class RequestBuilder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The last URL asked for each view (main thread only). */
    private static final Map<ImageView, String> CURRENT = new WeakHashMap<>();
    private final String url;

    RequestBuilder(String url) {
        this.url = url;
    }

    public void into(ImageView view) {
        CURRENT.put(view, url);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                MAIN.post(() -> {
                    if (bitmap != null && url.equals(CURRENT.get(view))) {
                        view.setImageBitmap(bitmap);
                    }
                });
            } catch (IOException ignored) {
                // the view keeps what it shows
            }
        }).start();
    }
}
