/*
 * Lists statistics as a tree. UserStatisticalBean nodes become headings (type 0,
 * DetailsTitleProvider), and all other nodes become item rows (type 1, DetailsProvider1).
 */
package com.zm.oa_android.adapter.statisticalDetails;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zm.oa_android.bean.statistical.UserStatisticalBean;

import java.util.List;

public class UserStatisticalDetailAdapter extends BaseNodeAdapter {
    public UserStatisticalDetailAdapter() {
        addNodeProvider(new DetailsTitleProvider());
        addNodeProvider(new DetailsProvider1());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode baseNode = list.get(i);
        if (baseNode instanceof UserStatisticalBean) {
            return 0;
        } else {
            // Every non-heading node maps to type 1, where DetailsProvider1 casts it to
            // UserStatisticalItemBean, so a node of any other class throws ClassCastException at
            // bind time.
            return 1;
        }
    }
}
