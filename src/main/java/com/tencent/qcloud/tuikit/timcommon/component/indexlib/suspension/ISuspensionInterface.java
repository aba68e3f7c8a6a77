/*
 * Lets list items say whether a suspension header shows and give its tag.
 */
package com.tencent.qcloud.tuikit.timcommon.component.indexlib.suspension;

public interface ISuspensionInterface {
    // 是否需要显示Suspension
    boolean isShowSuspension();

    // 获取用于Suspension显示的 Tag
    String getSuspensionTag();
}
