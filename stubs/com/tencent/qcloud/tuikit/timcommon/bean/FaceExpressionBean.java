package com.tencent.qcloud.tuikit.timcommon.bean;

import com.zm.im_base.table.TLExpression;

import java.util.List;

/** Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): the user's saved stickers and how many may be saved. */
public class FaceExpressionBean {
    public Integer maxSize;
    public List<TLExpression> oaExpressionUserListVoList;
}
