/*
 * Binds a second-level rules node (view type 1) by putting its sub title into a single text view.
 * The cast in convert needs the owning adapter to map only UserStatisticalRulesLevel2 nodes to
 * type 1.
 */
package com.zm.oa_android.adapter.statisticalRules;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.statistical.UserStatisticalRulesBean;

public class Level2Provider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_statistical_rules_2;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        UserStatisticalRulesBean.UserStatisticalRulesLevel2 entity2 = (UserStatisticalRulesBean.UserStatisticalRulesLevel2) baseNode;
        baseViewHolder.setText(R.id.statistical_content_title, entity2.getSub_title());
    }
}
