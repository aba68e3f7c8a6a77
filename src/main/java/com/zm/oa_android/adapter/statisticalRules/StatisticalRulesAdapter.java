/*
 * A tree-list adapter with three node providers, where each row's view type comes from the node's
 * class. getItemType returns 0 for UserStatisticalRulesBean and 1 for its
 * UserStatisticalRulesLevel2. Each provider must report the matching type number for its rows to
 * bind.
 */
package com.zm.oa_android.adapter.statisticalRules;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zm.oa_android.bean.statistical.UserStatisticalRulesBean;

import java.util.List;

/**
 * 考勤规则：规则标题（0）、说明行（1）、打卡地点（2）
 */
public class StatisticalRulesAdapter extends BaseNodeAdapter {
    public StatisticalRulesAdapter() {
        addNodeProvider(new TitleProvider());
        addNodeProvider(new Level2Provider());
        addNodeProvider(new Level3Provider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        if (node instanceof UserStatisticalRulesBean) {
            return 0;
        } else if (node instanceof UserStatisticalRulesBean.UserStatisticalRulesLevel2) {
            return 1;
        }
        // A node of any other class, not only the location rows, falls through to type 2.
        return 2;
    }
}
