package com.tencent.qcloud.tuikit.timcommon.component.indexlib.IndexBar.bean;

/** Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): an index item whose letter comes from the pinyin of its target text. */
public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /** False for items that keep a fixed tag (set with setBaseIndexTag) at the top of the list. */
    public boolean isNeedToPinyin() {
        return true;
    }

    /** The text the index letter is taken from. */
    public abstract String getTarget();
}
