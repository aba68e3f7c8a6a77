/*
 * Turns statistics item beans into display nodes for one kind of record.
 * UserStatisticalDetailFactory picks the implementation by type key.
 */
package com.zm.oa_android.factory.statistical;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zm.oa_android.bean.statistical.UserStatisticalBean;

import java.util.List;

/**
 * 员工考勤统计页面详情内容展示
 */
public interface IUserStatisticalDetailService {
    List<BaseNode> getItemList(List<UserStatisticalBean.UserStatisticalItemBean> beans);
}
