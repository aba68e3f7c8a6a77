package com.tencent.qcloud.tuikit.timcommon.bean;

/** Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): where stickers are uploaded and the default sticker URL. */
public class FaceUploadUrlDefaultUrlBean {
    public String uploadUrl;
    public String defaultUrl;
}
