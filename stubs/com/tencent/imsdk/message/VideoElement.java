/*
 * Holds a video's type, local path and upload fields plus its snapshot's fields, under element
 * type 5; the UUIDs, sizes, duration, dimensions and download URLs have getters only.
 */
package com.tencent.imsdk.message;

/** Stand-in for the Tencent IM SDK (com.tencent.imsdk): a video element with its snapshot; private field names are set by name in the project. */
public class VideoElement extends MessageBaseElement {
    private String videoType;
    private String videoFilePath;
    private String videoUUID;
    private int videoFileSize;
    private int videoDuration;
    private String videoDownloadUrl;
    private int videoBusinessID;
    private String snapshotType;
    private String snapshotFilePath;
    private String snapshotUUID;
    private int snapshotFileSize;
    private int snapshotWidth;
    private int snapshotHeight;
    private String snapshotDownloadUrl;

    public VideoElement() {
        super(5);
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public String getSnapshotFilePath() {
        return snapshotFilePath;
    }

    public void setSnapshotFilePath(String snapshotFilePath) {
        this.snapshotFilePath = snapshotFilePath;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public int getVideoFileSize() {
        return videoFileSize;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public String getVideoDownloadUrl() {
        return videoDownloadUrl;
    }

    public String getSnapshotType() {
        return snapshotType;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    public int getSnapshotWidth() {
        return snapshotWidth;
    }

    public int getSnapshotHeight() {
        return snapshotHeight;
    }

    public String getSnapshotDownloadUrl() {
        return snapshotDownloadUrl;
    }
}
