package com.tencent.imsdk.message;

/** Stand-in for the Tencent IM SDK (com.tencent.imsdk): a file element; private field names are set by name in the project. */
public class FileElement extends MessageBaseElement {
    private String fileName;
    private String filePath;
    private String fileUUID;
    private String fileDownloadUrl;
    private int fileSize;
    private int fileBusinessID;

    public FileElement() {
        super(6);
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /** What the IM service fills in when it takes the file. */
    public void setServerFields(String uuid, String url, int size) {
        fileUUID = uuid;
        fileDownloadUrl = url;
        fileSize = size;
    }

    public String getFileUUID() {
        return fileUUID;
    }

    public String getFileDownloadUrl() {
        return fileDownloadUrl;
    }

    public int getFileSize() {
        return fileSize;
    }
}
