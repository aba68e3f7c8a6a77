/*
 * Holds one formatter instance under each of the string keys "3" to "13", all created once when
 * the class loads. Each key equals the parent type its formatter sets.
 * getUserStatisticalDetailService returns that shared instance, or null for an unknown key.
 */
package com.zm.oa_android.factory.statistical;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计详情简单规范工厂方法模式
 */
public class UserStatisticalDetailFactory {

    private final static Map<String, IUserStatisticalDetailService> map = new HashMap<String, IUserStatisticalDetailService>();

    static {
        map.put("3", new LateImpl());
        map.put("4", new EarlyImpl());
        map.put("5", new LackImpl());
        map.put("6", new AbsenteeismImpl());
        map.put("7", new FieldImpl());
        map.put("8", new LeaveImpl());
        map.put("9", new GoOutImpl());
        map.put("10", new TripImpl());
        map.put("11", new OverTimeImpl());
        map.put("12", new AssigningImpl());
        map.put("13", new CardImpl());
    }

    public static IUserStatisticalDetailService getUserStatisticalDetailService(String type) {
        return map.get(type);
    }
}
