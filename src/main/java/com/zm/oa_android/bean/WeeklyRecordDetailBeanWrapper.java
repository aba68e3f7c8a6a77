/*
 * Wraps a WeeklyRecordDetailBean as one row of a multi-type list, with getItemType returning a
 * type taken from the WeeklyRecordDetailAdapter companion's child values. The constructor is
 * private, so rows come only from the five factories. Each factory sets the type and only the
 * indices or flags that kind of row uses; the rest keep the defaults of 0, false or null. The bean
 * is stored by reference, so several wrappers can point at one bean with different indices.
 */
package com.zm.oa_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zm.oa_android.adapter.WeeklyRecordDetailAdapter;

public class WeeklyRecordDetailBeanWrapper implements MultiItemEntity {

    public int type;

    public WeeklyRecordDetailBean bean;
    public int contentIndex;
    public int filesIndex;
    public int positionInCurrentPage;
    public boolean hasNextBtn;
    public boolean isComment;
    public int currentReportIdPosition;


    /**
     * Row from getChild_1 that records a report position and whether a next button is shown;
     * contentIndex, filesIndex and isComment stay at 0 and false.
     */
    public static WeeklyRecordDetailBeanWrapper newInstanceByType1(WeeklyRecordDetailBean bean, int position, boolean hasNext) {
        WeeklyRecordDetailBeanWrapper apter = new WeeklyRecordDetailBeanWrapper();
        apter.type = WeeklyRecordDetailAdapter.Companion.getChild_1();
        apter.bean = bean;
        apter.currentReportIdPosition = position;
        apter.hasNextBtn = hasNext;
        return apter;
    }

    /**
     * Row from getChild_2 that points at one content index; isComment is set false explicitly.
     */
    public static WeeklyRecordDetailBeanWrapper newInstanceByType2(WeeklyRecordDetailBean bean, int contentIndex) {
        WeeklyRecordDetailBeanWrapper apter = new WeeklyRecordDetailBeanWrapper();
        apter.type = WeeklyRecordDetailAdapter.Companion.getChild_2();
        apter.bean = bean;
        apter.contentIndex = contentIndex;
        apter.isComment = false;
        return apter;
    }

    /**
     * Row from getChild_3 that points at one file within a content entry; isComment comes from the
     * caller, so this row kind serves both cases.
     */
    public static WeeklyRecordDetailBeanWrapper newInstanceByType3(WeeklyRecordDetailBean bean, int contentIndex, int filesIndex, boolean isComment) {
        WeeklyRecordDetailBeanWrapper apter = new WeeklyRecordDetailBeanWrapper();
        apter.type = WeeklyRecordDetailAdapter.Companion.getChild_3();
        apter.bean = bean;
        apter.contentIndex = contentIndex;
        apter.filesIndex = filesIndex;
        apter.isComment = isComment;
        return apter;
    }

    /**
     * Row from getChild_4 that keeps only its position within the current page.
     */
    public static WeeklyRecordDetailBeanWrapper newInstanceByType4(WeeklyRecordDetailBean bean, int positionInCurrentPage) {
        WeeklyRecordDetailBeanWrapper apter = new WeeklyRecordDetailBeanWrapper();
        apter.type = WeeklyRecordDetailAdapter.Companion.getChild_4();
        apter.bean = bean;
        apter.positionInCurrentPage = positionInCurrentPage;
        return apter;
    }

    /**
     * Row from getChild_5 that is like the type-2 row but always has isComment set true.
     */
    public static WeeklyRecordDetailBeanWrapper newInstanceByType5(WeeklyRecordDetailBean bean, int contentIndex) {
        WeeklyRecordDetailBeanWrapper apter = new WeeklyRecordDetailBeanWrapper();
        apter.type = WeeklyRecordDetailAdapter.Companion.getChild_5();
        apter.bean = bean;
        apter.contentIndex = contentIndex;
        apter.isComment = true;

        return apter;
    }

    /**
     * Private so that instances exist only through the factories, which always set type.
     */
    private WeeklyRecordDetailBeanWrapper() {
    }


    @Override
    public int getItemType() {
        return type;
    }


}
