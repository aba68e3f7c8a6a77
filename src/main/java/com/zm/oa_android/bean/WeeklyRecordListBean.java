/*
 * Holds a total count and a list of weekly record rows, filled through public fields.
 */
package com.zm.oa_android.bean;

import java.util.List;

public class WeeklyRecordListBean {
    public int Total;
    public List<WeeklyRecordDetailBean> Rows;
}
