// Stand-in for com.bumptech.glide.RequestManager (Glide 4.x): load(String) only.
package com.bumptech.glide;

public class RequestManager {

    RequestManager() {
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
