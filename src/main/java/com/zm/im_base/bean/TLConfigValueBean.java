/*
 * Carries one sync setting at a time: each factory fills a single field, leaves the others at 0 or
 * null, and none sets conversationLastTag.
 */
package com.zm.im_base.bean;

import java.util.ArrayList;

public class TLConfigValueBean {

  /**
   * 最后一条同步时间
   */
  public long time;
  /**
   * 最后一条同步列表
   */
  public ArrayList<String> unSyncUserIds;

  /**
   * 同步状态
   */
  public int syncType;

  public String conversationLastTag;

  public TLConfigValueBean() {
  }

  public static TLConfigValueBean createSyncTimeBean(Long syncTimestamp) {
    TLConfigValueBean timestampBean = new TLConfigValueBean();
    // Unboxing the Long means a null argument throws NullPointerException.
    timestampBean.time = syncTimestamp;
    return timestampBean;
  }

  public static TLConfigValueBean createUnSyncUserDdsBean(ArrayList<String> unSyncUserIds) {
    TLConfigValueBean unSyncUserDdsBean = new TLConfigValueBean();
    // Stores the caller's list itself, not a copy.
    unSyncUserDdsBean.unSyncUserIds = unSyncUserIds;
    return unSyncUserDdsBean;
  }

  public static TLConfigValueBean createSyncTypeBean(int syncType) {
    TLConfigValueBean syncTypeBean = new TLConfigValueBean();
    syncTypeBean.syncType = syncType;
    return syncTypeBean;
  }
}
