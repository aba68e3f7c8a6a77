/*
 * Prepares records for parent type 7, its factory key. The title joins the date from
 * DateUtils.getYearMothDayWeek with the hour and minute from getHourMinutes, both taken from
 * getDate. The hint content is the bean's address, and the beans change in place and are returned
 * in a new list.
 */
package com.zm.oa_android.factory.statistical;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zm.oa_android.bean.statistical.UserStatisticalBean;
import com.zm.oa_android.utli.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class FieldImpl implements IUserStatisticalDetailService {
    @Override
    public List<BaseNode> getItemList(List<UserStatisticalBean.UserStatisticalItemBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            UserStatisticalBean.UserStatisticalItemBean bean = beans.get(i);
            bean.setParentType(7);
            bean.setHintTitle(DateUtils.getYearMothDayWeek(bean.getDate(), true) + " " + DateUtils.getHourMinutes(bean.getDate(), true));
            bean.setHintContent(bean.getAddress());
        }
        return new ArrayList<>(beans);
    }
}
