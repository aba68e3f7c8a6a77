package com.tencent.imsdk.message;

/**
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk): an image element with its origin, large and
 * thumbnail variants. The project sets the private fields by name (TIM_Util), so their names stay.
 */
public class ImageElement extends MessageBaseElement {
    private int imageFormat;
    private String originImageFilePath;
    private String originImageUUID;
    private String originImageUrl;
    private int originImageFileSize;
    private int originImageWidth;
    private int originImageHeight;
    private String largeImageUUID;
    private String largeImageUrl;
    private int largeImageFileSize;
    private int largeImageWidth;
    private int largeImageHeight;
    private String thumbImageUUID;
    private String thumbImageUrl;
    private int thumbImageFileSize;
    private int thumbImageWidth;
    private int thumbImageHeight;

    public ImageElement() {
        super(3);
    }

    /**
     * What the IM service fills in when it takes the file: the format (1 JPG, 2 GIF, 3 PNG, 4 BMP, 255
     * other) and the UUID, URL, size and dimensions of the origin and the thumbnail (the same image).
     */
    public void setServerFields(int imageFormat, String uuid, String url, int size, int width, int height) {
        this.imageFormat = imageFormat;
        originImageUUID = thumbImageUUID = uuid;
        originImageUrl = thumbImageUrl = url;
        originImageFileSize = thumbImageFileSize = size;
        originImageWidth = thumbImageWidth = width;
        originImageHeight = thumbImageHeight = height;
    }

    public void setOriginImageFilePath(String path) {
        this.originImageFilePath = path;
    }

    public String getOriginImageFilePath() {
        return originImageFilePath;
    }

    public int getImageFormat() {
        return imageFormat;
    }

    public String getOriginImageUUID() {
        return originImageUUID;
    }

    public String getOriginImageUrl() {
        return originImageUrl;
    }

    public int getOriginImageFileSize() {
        return originImageFileSize;
    }

    public int getOriginImageWidth() {
        return originImageWidth;
    }

    public int getOriginImageHeight() {
        return originImageHeight;
    }

    public String getLargeImageUUID() {
        return largeImageUUID;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public int getLargeImageFileSize() {
        return largeImageFileSize;
    }

    public int getLargeImageWidth() {
        return largeImageWidth;
    }

    public int getLargeImageHeight() {
        return largeImageHeight;
    }

    public String getThumbImageUUID() {
        return thumbImageUUID;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public int getThumbImageFileSize() {
        return thumbImageFileSize;
    }

    public int getThumbImageWidth() {
        return thumbImageWidth;
    }

    public int getThumbImageHeight() {
        return thumbImageHeight;
    }
}
