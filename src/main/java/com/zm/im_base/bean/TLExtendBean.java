/*
 * Holds a single custom attribute string, with no logic.
 */
package com.zm.im_base.bean;

public class TLExtendBean {

  /**
   * 自定义属性串
   */
  public String data;
}
