/*
 * Prepares records for parent type 5, its factory key. The title is the date from
 * DateUtils.getYearMothDayWeek plus 上午 when from is 0, or 下午 for any other from value. Hint
 * content is left empty, and the beans change in place.
 */
package com.zm.oa_android.factory.statistical;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zm.oa_android.bean.statistical.UserStatisticalBean;
import com.zm.oa_android.utli.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class LackImpl implements IUserStatisticalDetailService {
    @Override
    public List<BaseNode> getItemList(List<UserStatisticalBean.UserStatisticalItemBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            UserStatisticalBean.UserStatisticalItemBean bean = beans.get(i);
            bean.setParentType(5);
            bean.setHintTitle(DateUtils.getYearMothDayWeek(bean.getDate(), true) + " " + (bean.getFrom() == 0L ? "上午" : "下午"));
            bean.setHintContent("");
        }
        return new ArrayList<>(beans);
    }
}
