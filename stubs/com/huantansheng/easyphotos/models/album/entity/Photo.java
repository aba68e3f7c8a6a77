package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

/** Stand-in for EasyPhotos (Photo): one image on the device. */
public class Photo {

    public String name;
    public Uri uri;
    /** Bytes. */
    public long size;
    /** MIME type, e.g. image/jpeg. */
    public String type;
    /** Last modified, ms since the epoch. */
    public long time;

    public Photo(String name, Uri uri, long size, String type, long time) {
        this.name = name;
        this.uri = uri;
        this.size = size;
        this.type = type;
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Photo && uri != null && uri.equals(((Photo) o).uri);
    }

    @Override
    public int hashCode() {
        return uri != null ? uri.hashCode() : 0;
    }
}
