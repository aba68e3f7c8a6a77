/*
 * Prepares records for parent type 4, its factory key. The title joins the date with its hour and
 * minute from DateUtils, and the hint content states the count as an early-leave duration. The
 * beans change in place and are returned in a new list.
 */
package com.zm.oa_android.factory.statistical;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zm.oa_android.bean.statistical.UserStatisticalBean;
import com.zm.oa_android.utli.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class EarlyImpl implements IUserStatisticalDetailService {
    @Override
    public List<BaseNode> getItemList(List<UserStatisticalBean.UserStatisticalItemBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            UserStatisticalBean.UserStatisticalItemBean bean = beans.get(i);
            bean.setHintTitle(DateUtils.getYearMothDayWeek(bean.getDate(), true) + " " + DateUtils.getHourMinutes(bean.getDate(), true));
            bean.setParentType(4);
            int count = bean.getCount();
            // count is treated as minutes. 135 gives 下班早退2小时15分钟, exactly 120 gives 下班早退2小时 with
            // no zero minutes, and anything under 60, such as 45, gives 下班早退45分钟.
            if (count >= 60) {
                int i1 = count / 60;
                int i2 = count % 60;
                if (i2 > 0) {
                    bean.setHintContent("下班早退" + i1 + "小时" + i2 + "分钟");
                } else {
                    bean.setHintContent("下班早退" + i1 + "小时");
                }
            } else {
                bean.setHintContent("下班早退" + count + "分钟");
            }
        }
        return new ArrayList<>(beans);
    }
}
