/*
 * Only downloadImage does real work: it fetches the image URL over HTTP on a new thread and
 * reports one success or error on the main thread.
 */
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.ImageElement;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): an image element: the local path and the origin, thumbnail and large variants. */
public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    V2TIMImageElem(ImageElement element) {
        super(element);
    }

    public String getPath() {
        return ((ImageElement) element()).getOriginImageFilePath();
    }

    public List<V2TIMImage> getImageList() {
        ImageElement e = (ImageElement) element();
        List<V2TIMImage> list = new ArrayList<>();
        if (e.getOriginImageUUID() != null || e.getOriginImageUrl() != null) {
            list.add(new V2TIMImage(V2TIM_IMAGE_TYPE_ORIGIN, e.getOriginImageUUID(), e.getOriginImageUrl(),
                    e.getOriginImageFileSize(), e.getOriginImageWidth(), e.getOriginImageHeight()));
        }
        if (e.getThumbImageUUID() != null || e.getThumbImageUrl() != null) {
            list.add(new V2TIMImage(V2TIM_IMAGE_TYPE_THUMB, e.getThumbImageUUID(), e.getThumbImageUrl(),
                    e.getThumbImageFileSize(), e.getThumbImageWidth(), e.getThumbImageHeight()));
        }
        if (e.getLargeImageUUID() != null || e.getLargeImageUrl() != null) {
            list.add(new V2TIMImage(V2TIM_IMAGE_TYPE_LARGE, e.getLargeImageUUID(), e.getLargeImageUrl(),
                    e.getLargeImageFileSize(), e.getLargeImageWidth(), e.getLargeImageHeight()));
        }
        return list;
    }

    public static class V2TIMImage {
        private final int type;
        private final String uuid;
        private final String url;
        private final int size;
        private final int width;
        private final int height;

        V2TIMImage(int type, String uuid, String url, int size, int width, int height) {
            this.type = type;
            this.uuid = uuid;
            this.url = url;
            this.size = size;
            this.width = width;
            this.height = height;
        }

        public int getType() {
            return type;
        }

        public String getUUID() {
            return uuid;
        }

        public String getUrl() {
            return url;
        }

        public int getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        /** Fetches this image from its download URL into path (on a background thread). */
        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            // No progress is reported while the file downloads, unlike the real SDK, whose
            // download callback also receives progress updates.
            new Thread(() -> {
                int code = 0;
                File target = new File(path);
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    if (c.getResponseCode() != 200) {
                        code = c.getResponseCode();
                    } else {
                        target.getParentFile().mkdirs();
                        File part = File.createTempFile(target.getName(), ".part", target.getParentFile());
                        try (InputStream in = c.getInputStream()) {
                            Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        }
                        Files.move(part.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                } catch (Exception e) {
                    code = IMServer.ERR_INVALID_PARAMETERS;
                }
                int error = code;
                Dispatch.main(() -> {
                    if (error == 0) callback.onSuccess();
                    else callback.onError(error, "download failed: " + url);
                });
            }).start();
        }
    }
}
