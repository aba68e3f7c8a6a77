/*
 * Prepares records for parent type 11, its factory key. The title is getCounts() plus 小时, and the
 * hint content is the from and to values formatted by DateUtils.getMinutes and joined by " - ".
 * The beans change in place and are returned in a new list.
 */
package com.zm.oa_android.factory.statistical;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zm.oa_android.bean.statistical.UserStatisticalBean;
import com.zm.oa_android.utli.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class OverTimeImpl implements IUserStatisticalDetailService {
    @Override
    public List<BaseNode> getItemList(List<UserStatisticalBean.UserStatisticalItemBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            UserStatisticalBean.UserStatisticalItemBean bean = beans.get(i);
            bean.setParentType(11);
            bean.setHintTitle(bean.getCounts() + "小时");
            bean.setHintContent(DateUtils.getMinutes(bean.getFrom()) + " - " + DateUtils.getMinutes(bean.getTo()));
        }
        return new ArrayList<>(beans);
    }
}
