/*
 * Builds fixed lists for the attendance statistics screens: label rows that each carry an id and a
 * starting count of 0, and a three-year grid of months. Each call makes a new list, so a caller
 * can fill in counts without changing another caller's list. The team list adds units in
 * parentheses to its labels, and the title list adds five more ids (8 to 12). Ids do not mean the
 * same thing across lists: in the personal month list, id 2 and id 11 label other items than in
 * the team lists.
 */
package com.zm.oa_android.utli;

import com.zm.oa_android.bean.statistical.StatisticalBean;

import java.util.ArrayList;
import java.util.List;

public class StatisticalUtils {
    /**
     * Seven team summary rows with ids 1 to 7 in order. Each label ends with its unit in
     * parentheses.
     */
    public static List<StatisticalBean.StatisticalTeamDetails> getStatisticalTeam(){
        List<StatisticalBean.StatisticalTeamDetails> list = new ArrayList<>();
        list.add(new StatisticalBean.StatisticalTeamDetails(1,"平均工时（小时）", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(2,"迟到(人)", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(3,"早退(人)", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(4,"缺卡(人)", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(5,"旷工(人)", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(6,"外勤(人)", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(7,"加班(人)", 0));
        return list;
    }

    /**
     * Twelve rows with ids 1 to 12 in order and bare labels. The first seven match
     * getStatisticalTeam without the units.
     */
    public static List<StatisticalBean.StatisticalTeamDetails> getStatisticalTeamTitle(){
        List<StatisticalBean.StatisticalTeamDetails> list = new ArrayList<>();
        list.add(new StatisticalBean.StatisticalTeamDetails(1,"平均工时", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(2,"迟到", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(3,"早退", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(4,"缺卡", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(5,"旷工", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(6,"外勤", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(7,"加班", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(8,"请假", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(9,"外出", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(10,"出差", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(11,"外派", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(12,"补卡申请", 0));
        return list;
    }

    /**
     * Twelve rows of the personal month summary, in the order StatisticalUserMonthFragment.setUI
     * fills them.
     */
    public static List<StatisticalBean.StatisticalTeamDetails> getStatisticalUserMonth(){
        // Ids here are not in list order. Id 13 appears only in this list, so code that matches
        // rows by id must use this list's own mapping rather than the team lists'.
        List<StatisticalBean.StatisticalTeamDetails> list = new ArrayList<>();
        list.add(new StatisticalBean.StatisticalTeamDetails(1,"平均工时", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(2,"出勤天数", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(8,"请假", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(9,"外出", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(3,"迟到", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(4,"早退", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(5,"缺卡", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(6,"旷工", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(7,"外勤", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(11,"加班", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(13,"补卡", 0));
        list.add(new StatisticalBean.StatisticalTeamDetails(10,"出差", 0));
        return list;
    }

    /**
     * Returns 36 months: all twelve of year y-1, then y, then y+1. Each carries its month number,
     * its year and a key of year*100+month; for example, month 7 of year y gets y*100+7, so the
     * keys rise in list order. Only month m of year y is marked selected, and an m outside 1 to 12
     * leaves no month selected.
     */
    public static List<StatisticalBean.StatisticalMonth> getStatisticalMonth(int y,int m){
        List<StatisticalBean.StatisticalMonth> list = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            list.add(new StatisticalBean.StatisticalMonth((i),false,(y-1)*100+i,y-1));
        }
        for (int i = 1; i < 13; i++) {
            list.add(new StatisticalBean.StatisticalMonth((i),i==m,y*100+i,y));
        }
        for (int i = 1; i < 13; i++) {
            list.add(new StatisticalBean.StatisticalMonth((i),false,(y+1)*100+i,y+1));
        }
        return list;
    }
}
