package com.tencent.imsdk.message;

/** Stand-in for the Tencent IM SDK (com.tencent.imsdk): a custom element (the app's JSON payload in data). */
public class CustomElement extends MessageBaseElement {
    private byte[] data;
    private String description;
    private byte[] extension;
    private byte[] sound;

    public CustomElement() {
        super(2);
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public byte[] getExtension() {
        return extension;
    }

    public void setExtension(byte[] extension) {
        this.extension = extension;
    }

    public byte[] getSound() {
        return sound;
    }

    public void setSound(byte[] sound) {
        this.sound = sound;
    }
}
