/*
 * Prepares records for parent type 8, its factory key. The title shows the hours and the name from
 * ProcessUtils.leaveTypeToName, and the hint content is the from and to values formatted by
 * DateUtils.getMinutes. The beans change in place and are returned in a new list.
 */
package com.zm.oa_android.factory.statistical;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zm.oa_android.bean.statistical.UserStatisticalBean;
import com.zm.oa_android.utli.DateUtils;
import com.zm.oa_android.utli.ProcessUtils;

import java.util.ArrayList;
import java.util.List;

public class LeaveImpl implements IUserStatisticalDetailService {
    @Override
    public List<BaseNode> getItemList(List<UserStatisticalBean.UserStatisticalItemBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            UserStatisticalBean.UserStatisticalItemBean bean = beans.get(i);
            int type = bean.getType();
            String leaveType = ProcessUtils.leaveTypeToName(bean.getType());
            bean.setParentType(8);
            // Types below 4, and type 9, show hours only, for example "8小时 （name）". Any other
            // type, such as 5, also shows the day count, for example "16小时（2天） （name）".
            if (type < 4 || type == 9) {
                bean.setHintTitle(bean.getHourCount() + "小时 （" + leaveType + "）");
            } else {
                bean.setHintTitle(bean.getHourCount() + "小时（" + bean.getDayCount() + "天） （" + leaveType + "）");
            }
            bean.setHintContent(DateUtils.getMinutes(bean.getFrom()) + " - " + DateUtils.getMinutes(bean.getTo()));
        }
        return new ArrayList<>(beans);
    }
}
