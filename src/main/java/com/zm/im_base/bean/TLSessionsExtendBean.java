/*
 * Per-session extras: both Integer flags start as null, so an unset flag can be told apart from 0.
 */
package com.zm.im_base.bean;

public class TLSessionsExtendBean {
    /**
     * 服务端最新的seq，当前缓存的seq，配合当前位置必须相等
     */
    public long msgServerNewestTag;
    /**
     * 当前填充的数据的ServerTag（用来判断当前数据是否连贯的）
     */
    public long msgServerOldestTag;
    /**
     * 是否是最后一页了（用来判断是否显示顶部无更多数据）
     */
    public Integer msgAllLoaded = null;
    /**
     * 是否是公众号
     */
    public Integer isPublicGroup = null;

    public TLSessionsExtendBean() {
    }

    /**
     * Sets only msgAllLoaded; the two tags stay 0 and isPublicGroup stays null.
     */
    public TLSessionsExtendBean(int isLastPage) {
        msgAllLoaded = isLastPage;
    }

    public static TLSessionsExtendBean createPublicGroupTlSessionExtendBean(boolean isPublicGroup) {
        TLSessionsExtendBean sessionsExtendBean = new TLSessionsExtendBean();
        // Maps true to 1 and false to 0; msgAllLoaded stays null.
        sessionsExtendBean.isPublicGroup = isPublicGroup?1:0;
        return sessionsExtendBean;
    }

}
