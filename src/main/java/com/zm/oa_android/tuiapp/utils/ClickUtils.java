/*
 * Debounces clicks per integer id. isFastClick reports whether the same id was seen less than 2000
 * ms ago, and clear empties the shared static map of timestamps. The first call for an id finds no
 * entry, uses 0 as the last time, and returns false.
 */
package com.zm.oa_android.tuiapp.utils;

import java.util.HashMap;

public class ClickUtils {

    private static final int MIN_CLICK_DELAY_TIME = 2000;//2s才能点击第二次
    private static HashMap<Integer, Long> sLastClickTimeMap = new HashMap<>();

    public static boolean isFastClick(int id) {
        long currentTime = System.currentTimeMillis();
        long lastClickTime = getLastClickTime(id);
        long timeDiff = currentTime - lastClickTime;
        boolean flag = timeDiff < MIN_CLICK_DELAY_TIME;
        // Each call stores the current time, even one reported as fast, so tapping every second
        // keeps returning true.
        sLastClickTimeMap.put(id, currentTime);
        return flag;
    }

    public static void clear() {
        sLastClickTimeMap.clear();
    }

    private static Long getLastClickTime(int id) {
        Long time = sLastClickTimeMap.get(id);
        if (time == null) {
            time =Long.valueOf(0);
        }
        return time;
    }
}
