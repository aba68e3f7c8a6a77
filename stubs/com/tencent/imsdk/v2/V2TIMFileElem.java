package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.FileElement;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a file element. */
public class V2TIMFileElem extends V2TIMElem {
    V2TIMFileElem(FileElement element) {
        super(element);
    }

    public String getFileName() {
        return ((FileElement) element()).getFileName();
    }

    public int getFileSize() {
        return ((FileElement) element()).getFileSize();
    }

    /** The file's download URL on the IM service. */
    public void getUrl(V2TIMValueCallback<String> callback) {
        Dispatch.ok(callback, ((FileElement) element()).getFileDownloadUrl());
    }
}
