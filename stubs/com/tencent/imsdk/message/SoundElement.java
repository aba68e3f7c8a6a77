/*
 * Holds a voice clip's path, length, size and upload fields under element type 4; the download URL
 * and UUID have getters only.
 */
package com.tencent.imsdk.message;

/** Stand-in for the Tencent IM SDK (com.tencent.imsdk): a voice element; private field names are set by name in the project. */
public class SoundElement extends MessageBaseElement {
    private String soundFilePath;
    private int soundDuration;
    private int soundFileSize;
    private String soundDownloadUrl;
    private String soundUUID;
    private int soundBusinessID;

    public SoundElement() {
        super(4);
    }

    public String getSoundFilePath() {
        return soundFilePath;
    }

    public void setSoundFilePath(String soundFilePath) {
        this.soundFilePath = soundFilePath;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    public void setSoundDuration(int soundDuration) {
        this.soundDuration = soundDuration;
    }

    public int getSoundFileSize() {
        return soundFileSize;
    }

    public void setSoundFileSize(int soundFileSize) {
        this.soundFileSize = soundFileSize;
    }

    public String getSoundDownloadUrl() {
        return soundDownloadUrl;
    }

    public String getSoundUUID() {
        return soundUUID;
    }
}
