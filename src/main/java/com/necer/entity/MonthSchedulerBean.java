/*
 * Bundles what one month-page cell needs as public fields: a date, optional schedule data for it,
 * the selected dates and a page-initialization date. Each constructor assigns only the fields it
 * takes, so the rest stay null until set directly.
 */
package com.necer.entity;

import java.util.List;

import org.joda.time.LocalDate;

public class MonthSchedulerBean {
    public LocalDate localDate;
    public OaCalendarBean data;
    public List<LocalDate> selectDateList;
    public LocalDate currentPageInitializeData;

    public MonthSchedulerBean() {
    }

    public MonthSchedulerBean(LocalDate localDate) {
        this.localDate = localDate;
    }

    public MonthSchedulerBean(LocalDate localDate, OaCalendarBean data) {
        this.localDate = localDate;
        this.data = data;
    }

    public MonthSchedulerBean(LocalDate date, OaCalendarBean data,
                              List<LocalDate> selectList) {
        localDate = date;
        this.data = data;
        // The list is stored by reference, not copied, so later changes by the caller show through
        // this field.
        selectDateList = selectList;
    }

    public MonthSchedulerBean(LocalDate localDate,
                              List<LocalDate> selectList) {
        this.localDate = localDate;
        this.selectDateList = selectList;
    }
    /**
     * Sets no schedule data; use the four-argument form below when data is also known.
     */
    public MonthSchedulerBean(LocalDate localDate, LocalDate currentPageInitializeData,
                              List<LocalDate> selectList) {
        this.localDate = localDate;
        this.currentPageInitializeData = currentPageInitializeData;
        this.selectDateList = selectList;
    }

    public MonthSchedulerBean(LocalDate localDate, LocalDate currentPageInitializeData, OaCalendarBean data,
                              List<LocalDate> selectList) {
        this.localDate = localDate;
        this.currentPageInitializeData = currentPageInitializeData;
        this.data = data;
        this.selectDateList = selectList;
    }
}
