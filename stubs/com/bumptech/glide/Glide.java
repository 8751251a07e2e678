// Stand-in for com.bumptech.glide.Glide (Glide 4.x, ships only as an AAR): the one call chain the code makes,
// Glide.with(context).load(url).into(imageView). See RequestManager and RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {

    private Glide() {
    }

    /**
     * The context is ignored here, unlike Glide, which ties requests to its lifecycle.
     */
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
