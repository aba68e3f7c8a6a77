/*
 * Prepares records for parent type 6, the key UserStatisticalDetailFactory stores it under. Each
 * bean is titled with its date from DateUtils.getYearMothDayWeek and gets empty hint content. The
 * beans change in place, and the new list holds the same objects.
 */
package com.zm.oa_android.factory.statistical;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zm.oa_android.bean.statistical.UserStatisticalBean;
import com.zm.oa_android.utli.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class AbsenteeismImpl implements IUserStatisticalDetailService {
    @Override
    public List<BaseNode> getItemList(List<UserStatisticalBean.UserStatisticalItemBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            UserStatisticalBean.UserStatisticalItemBean bean = beans.get(i);
            bean.setParentType(6);
            bean.setHintTitle(DateUtils.getYearMothDayWeek(bean.getDate(), true));
            bean.setHintContent("");
        }
        return new ArrayList<>(beans);
    }
}
