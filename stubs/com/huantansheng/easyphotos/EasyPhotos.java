package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Stand-in for EasyPhotos (entry): {@link #createAlbum} lets the user pick images from the device's
 * MediaStore in a full-screen picker; {@link #createCamera} takes one picture with the camera app.
 * Set the options on the returned builder, then start(SelectCallback).
 */
public final class EasyPhotos {

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false, isShowCamera, imageEngine);
    }

    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, true, false, null);
    }
}
