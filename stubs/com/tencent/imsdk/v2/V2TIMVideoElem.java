package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.VideoElement;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a video element and its snapshot. */
public class V2TIMVideoElem extends V2TIMElem {
    V2TIMVideoElem(VideoElement element) {
        super(element);
    }

    private VideoElement video() {
        return (VideoElement) element();
    }

    public String getSnapshotPath() {
        return video().getSnapshotFilePath();
    }

    public String getSnapshotUUID() {
        return video().getSnapshotUUID();
    }

    public int getSnapshotWidth() {
        return video().getSnapshotWidth();
    }

    public int getSnapshotHeight() {
        return video().getSnapshotHeight();
    }
}
