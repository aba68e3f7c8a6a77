/*
 * Counts the day schedulers of each day in a list and packs that count, together with the counts
 * of the next three entries, into one int with three bits per count. initDaySchedulerCount walks
 * the list from the end, keeps recent counts in a short queue, and writes each packed value
 * through setCountsDayScheduler, which caps counts at 4. The getters unpack one to four fields,
 * picked by a line count and a flag, and return the largest. A separate uncapped count is computed
 * lazily and cached in countsDaySchedulerReal.
 */
package com.necer.scheduler_week;

import com.necer.entity.OaCalendarBean;
import com.necer.entity.OaCalendarBeanDay;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class DaySchedulerCountUtils {
    //显示的最大天日程个数
    public static final int MAX_COUNT_SCHEDULER_DAY = 3;

    //当天的天日程个数，右移0位
    public static final int MASK_DAY_SCHEDULER_COUNT_POS_0 = 0;
    //前一天的天日程个数，右移3位
    public static final int MASK_DAY_SCHEDULER_COUNT_POS_1 = 3;
    //前二天的天日程个数，右移6位
    public static final int MASK_DAY_SCHEDULER_COUNT_POS_2 = 6;
    //前三天的天日程个数，右移9位
    public static final int MASK_DAY_SCHEDULER_COUNT_POS_3 = 9;

    //默认显示赋值
    public static final int MASK_DAY_SCHEDULER_COUNT_POS_DEFAULT = MASK_DAY_SCHEDULER_COUNT_POS_0;//默认

    //日程个数掩码，值为二进制 111，只取低3位
    //不超过3的数值直接使用
    //高于3的数值，判定为4
    public static final int MASK_DAY_SCHEDULER_COUNT = 7;

    /**
     * 计算每天及其前三天的天日程个数，并按位存入当天数据
     *
     * @param oaCalendarBeanDays   日历数据
     * @param initDaySchedulerSize 保留的前几天天日程个数
     */
    public static void initDaySchedulerCount(List<OaCalendarBeanDay> oaCalendarBeanDays, int initDaySchedulerSize) {
        // A null or empty list is left untouched, so no day is reset or packed.
        if (oaCalendarBeanDays == null || oaCalendarBeanDays.size() < 1){
            return;
        }

        LinkedList<Integer> linkedList = new LinkedList();
        OaCalendarBeanDay oaCalendarBeanDay;
        for (int i = oaCalendarBeanDays.size()-1; i >= 0; i--) {
            oaCalendarBeanDay = oaCalendarBeanDays.get(i);
            // Marks the uncapped count as stale so getPersonCountsRealDayScheduler recomputes it
            // on its next call.
            oaCalendarBeanDay.countsDaySchedulerReal =-1;
            int count = 0;
            if (oaCalendarBeanDay.getOaCalendarBean() != null && oaCalendarBeanDay.getOaCalendarBean().oaCalendarListVos != null && !oaCalendarBeanDay.getOaCalendarBean().oaCalendarListVos.isEmpty()) {
                for (OaCalendarBean.OaCalendarListVosBean oaCalendarListVosBean : oaCalendarBeanDay.getOaCalendarBean().oaCalendarListVos) {
                    // Short-circuit evaluation means count grows only for day-scheduler entries,
                    // and scanning stops at 4 because every value above 3 is stored as 4 anyway.
                    if (oaCalendarListVosBean.isDayScheduler() && ++count >= 4) {
                        break;
                    }
                }
            }

            // The queue's head is the count for entry i+1, then i+2, then i+3; missing slots give
            // 0, so the last entry gets 0 for all three neighbours.
            setCountsDayScheduler(oaCalendarBeanDay,
                    count,
                    linkedList.size() > 0 ? linkedList.get(0) : 0,
                    linkedList.size() > 1 ? linkedList.get(1) : 0,
                    linkedList.size() > 2 ? linkedList.get(2) : 0);

            // Pushes this count to the front and trims the queue to initDaySchedulerSize. With a
            // size of 0 the new count is dropped at once, and with 1 or 2 the farther fields stay
            // 0.
            linkedList.add(0, count);
            if (linkedList.size() > initDaySchedulerSize) {
                linkedList.removeLast();
            }
        }

        linkedList.clear();
    }

    /**
     * @param currentCount         当前天的天日程个数
     * @param prevDayCount         前一天的天日程个数
     * @param twoDaysBeforeCount   前二天的天日程个数
     * @param threeDaysBeforeCount 前三天的天日程个数
     */
    public static void setCountsDayScheduler(OaCalendarBeanDay oaCalendarBeanDay, int currentCount, int prevDayCount, int twoDaysBeforeCount, int threeDaysBeforeCount) {
        if (oaCalendarBeanDay == null) return;
        // Clamping first keeps each value within its three bits, since an unclamped 8 would carry
        // into the next field.
        currentCount = checkCountsDayScheduler(currentCount);
        prevDayCount = checkCountsDayScheduler(prevDayCount);
        twoDaysBeforeCount = checkCountsDayScheduler(twoDaysBeforeCount);
        threeDaysBeforeCount = checkCountsDayScheduler(threeDaysBeforeCount);
        // For counts 2, 4, 1 and 0 the result is 2 | 32 | 64 | 0 = 98.
        oaCalendarBeanDay.countsDayScheduler = currentCount << MASK_DAY_SCHEDULER_COUNT_POS_0 |
                prevDayCount << MASK_DAY_SCHEDULER_COUNT_POS_1 |
                twoDaysBeforeCount << MASK_DAY_SCHEDULER_COUNT_POS_2 |
                threeDaysBeforeCount << MASK_DAY_SCHEDULER_COUNT_POS_3;
    }

    /**
     * 获取当前天和前几天中的天日程最大数量
     *
     * @param oaCalendarBeanDay   日历数据
     * @param isFourDaysBefore5Weeks 是否多取前一天的数据
     * @param lines 第几行
     * @return 天日程最大数量
     */
    public static int getMaxCountsDayScheduler(OaCalendarBeanDay oaCalendarBeanDay, boolean isFourDaysBefore5Weeks, int lines) {
        if (oaCalendarBeanDay == null) return 0;
        int countsDaySchedulerCount0 = (oaCalendarBeanDay.countsDayScheduler >> MASK_DAY_SCHEDULER_COUNT_POS_0) & MASK_DAY_SCHEDULER_COUNT;
        int countsDaySchedulerCount1 = (oaCalendarBeanDay.countsDayScheduler >> MASK_DAY_SCHEDULER_COUNT_POS_1) & MASK_DAY_SCHEDULER_COUNT;
        int countsDaySchedulerCount2 = (oaCalendarBeanDay.countsDayScheduler >> MASK_DAY_SCHEDULER_COUNT_POS_2) & MASK_DAY_SCHEDULER_COUNT;
        int countsDaySchedulerCount3 = (oaCalendarBeanDay.countsDayScheduler >> MASK_DAY_SCHEDULER_COUNT_POS_3) & MASK_DAY_SCHEDULER_COUNT;
        // Any lines value other than 1 or 2, including 0 or a negative, takes the widest branch.
        if (lines == 1) {
            return countsDaySchedulerCount0;
        } else if (lines == 2) {
            if (isFourDaysBefore5Weeks) {
                return Math.max(Math.max(countsDaySchedulerCount0, countsDaySchedulerCount1),countsDaySchedulerCount2);
            } else {
                return Math.max(countsDaySchedulerCount0, countsDaySchedulerCount1);
            }
        } else {
            if (isFourDaysBefore5Weeks) {
                return Math.max(Math.max(countsDaySchedulerCount0, countsDaySchedulerCount1),
                        Math.max(countsDaySchedulerCount2, countsDaySchedulerCount3));
            } else {
                return Math.max(Math.max(countsDaySchedulerCount0, countsDaySchedulerCount1), countsDaySchedulerCount2);
            }
        }
    }
    /**
     * 获取当前天的日程个数，根据天日程显示个数进行限制
     *
     * @param oaCalendarBeanDay   日历数据
     *
     * @return 天日程最大数量
     */
    public static int getPersonCountsDayScheduler(OaCalendarBeanDay oaCalendarBeanDay) {
        if (oaCalendarBeanDay == null) return 0;
        int countsDaySchedulerCount0 = (oaCalendarBeanDay.countsDayScheduler >> MASK_DAY_SCHEDULER_COUNT_POS_0) & MASK_DAY_SCHEDULER_COUNT;
        // The result is capped, so 4 means four or more day schedulers.
        return countsDaySchedulerCount0;
    }
    //当前日的天日程个数，没有限制为真实显示个数
    public static int getPersonCountsRealDayScheduler(OaCalendarBeanDay oaCalendarBeanDay) {
        if (oaCalendarBeanDay == null) return 0;
        int countsDaySchedulerReal = 0;
        if(oaCalendarBeanDay.countsDaySchedulerReal ==-1){
            if(oaCalendarBeanDay.getOaCalendarBean() != null && oaCalendarBeanDay.getOaCalendarBean().oaCalendarListVos != null && !oaCalendarBeanDay.getOaCalendarBean().oaCalendarListVos.isEmpty()){
                for(OaCalendarBean.OaCalendarListVosBean bean :oaCalendarBeanDay.getOaCalendarBean().oaCalendarListVos){
                    // Counts entries whose calendarType is "0" and whose calendarHolidayType is
                    // anything but "0", null included, with no cap and without checking
                    // isDayScheduler.
                    if("0".equals(bean.calendarType)&&!"0".equals(bean.calendarHolidayType)){
                        countsDaySchedulerReal++;
                    }
                }
            }
            // Caches the result until initDaySchedulerCount resets the field to -1, so list
            // changes made in between are not seen.
            oaCalendarBeanDay.countsDaySchedulerReal = countsDaySchedulerReal;
        }else {
            countsDaySchedulerReal = oaCalendarBeanDay.countsDaySchedulerReal;
        }
        return countsDaySchedulerReal;

    }
    /**
     * 对日程个数进行限制
     *
     * @param countsDayScheduler 天日程个数
     * @return 天日程合理个数
     */
    private static int checkCountsDayScheduler(int countsDayScheduler) {
        if (countsDayScheduler < 0) {
            return 0;
        } else {
            // For example, -2 becomes 0, 3 stays 3, and 7 becomes 4.
            return countsDayScheduler > MAX_COUNT_SCHEDULER_DAY ? MAX_COUNT_SCHEDULER_DAY + 1 : countsDayScheduler;
        }
    }

}
