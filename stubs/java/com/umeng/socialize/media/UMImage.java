// Stand-in for Umeng share's UMImage: an image to share, from a resource or a URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private UMImage thumb;

    /**
     * Both constructors ignore their arguments, while Umeng's UMImage keeps the image.
     */
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
