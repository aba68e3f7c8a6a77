package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Stand-in for HtmlText (HtmlImageLoader): loads the images of the HTML's img tags for {@link HtmlText}. */
public interface HtmlImageLoader {

    interface Callback {
        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed();
    }

    void loadImage(String url, Callback callback);

    /** Shown while an image loads. */
    Drawable getDefaultDrawable();

    /** Shown when an image fails to load. */
    Drawable getErrorDrawable();

    /** Images wider than this (px) are scaled down to it. */
    int getMaxWidth();

    /** Whether every image is scaled to exactly the max width. */
    boolean fitWidth();
}
