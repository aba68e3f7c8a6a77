package com.zm.oa_android.bean;

/**
 * A downloaded cloud file in the local database (greenDAO entity, table CLOUD_FILE_ENTITY, written
 * by hand beside DaoMaster): the file's id, name, type and size, when it was downloaded, its level
 * and department, the local path, its security flag and the remote address it came from.
 */
public class CloudFileEntity {
    private Long id;
    private String fileId;
    private String name;
    private String type;
    private String size;
    private String time;
    private String level;
    private String depart;
    private String path;
    private int secruity;
    private String preview;

    public CloudFileEntity(Long id, String fileId, String name, String type, String size, String time,
                           String level, String depart, String path, int secruity, String preview) {
        this.id = id;
        this.fileId = fileId;
        this.name = name;
        this.type = type;
        this.size = size;
        this.time = time;
        this.level = level;
        this.depart = depart;
        this.path = path;
        this.secruity = secruity;
        this.preview = preview;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileId() {
        return fileId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public String getLevel() {
        return level;
    }

    public String getDepart() {
        return depart;
    }

    public String getPath() {
        return path;
    }

    public int getSecruity() {
        return secruity;
    }

    public String getPreview() {
        return preview;
    }
}
