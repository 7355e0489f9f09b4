// Stand-in for Glide (com.bumptech.glide): with(context).load(url).into(imageView) fetches the
// image over HTTP and decodes it with BitmapFactory off the main thread, then sets it on the main
// thread. No caching, placeholders or transformations.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {

    private Glide() {
    }

    /** The context is not needed by this stand-in (no lifecycle tracking). */
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
