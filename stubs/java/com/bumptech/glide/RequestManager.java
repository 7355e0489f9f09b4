// Stand-in for Glide's RequestManager (com.bumptech.glide): starts a request for one URL.
package com.bumptech.glide;

public final class RequestManager {

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
