package com.tencent.qcloud.tuikit.timcommon.component.indexlib.IndexBar.bean;

import com.tencent.qcloud.tuikit.timcommon.component.indexlib.suspension.ISuspensionInterface;

/** Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): a list item with an index letter (its section header). */
public abstract class BaseIndexBean implements ISuspensionInterface {
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}
