/*
 * Builds the data for a two-level year and month wheel picker. The first level holds the years
 * 2000 to 2099. The second level holds the months 1 to 12 whichever year is selected, and the
 * third level is empty and hidden. Both lists are filled on their first request and then reused,
 * so the index lookups only find entries once the lists have been provided.
 */
package com.tencent.qcloud.tuikit.tuisearch.classicui.util;

import com.jzxiang.pickerview.picker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.List;

public class WheelCalendarLinkageProvider implements LinkageProvider {

    List<String> firstList = new ArrayList<>();
    List<String> secondList = new ArrayList<>();

    @Override
    public List<String> provideFirstData() {
        if (firstList.size() == 0) {
            // 100 entries, where index i is year 2000 + i, so 2024 sits at index 24.
            for (int i = 2000; i < 2100; i++) {
                firstList.add(i + "年");
            }

        }
        return firstList;
    }

    @Override
    public List<String> linkageSecondData(int firstIndex) {
        // The same twelve-entry list is returned for every firstIndex, since months do not depend
        // on the year.
        if (secondList.size() == 0) {
            for (int i = 1; i < 13; i++) {
                secondList.add(i + "月");
            }

        }
        return secondList;
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        return new ArrayList<>();
    }

    @Override
    public int findFirstIndex(Object o) {

        // Returns -1 when the value is absent or when provideFirstData has not yet filled the
        // list.
        return firstList.indexOf(o);
    }

    @Override
    public int findSecondIndex(int position, Object o) {
        return secondList.indexOf(o);
    }

    @Override
    public int findThirdIndex(int position, int secondPosition, Object o) {
        return 0;
    }

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return false;
    }
}
