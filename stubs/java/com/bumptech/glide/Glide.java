// Stand-in for Glide (com.bumptech.glide): with(context).load(url).into(imageView) shows the image
// fetched over HTTP; no caching, placeholders or transformations.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
