package com.tencent.qcloud.tuikit.timcommon.util;

import android.graphics.BitmapFactory;

import com.tencent.qcloud.tuicore.TUIConfig;

/** Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): image sizes and the download path of an image variant. */
public class ImageUtil {
    /** Width and height of an image file ({0, 0} when unreadable). */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /** Where an image of the given UUID and variant (0 origin, 1 thumbnail, 2 large) is downloaded: "<dir><uuid>_<type>". */
    public static String generateImagePath(String uuid, int imageType) {
        return TUIConfig.getImageDownloadDir() + uuid + "_" + imageType;
    }
}
