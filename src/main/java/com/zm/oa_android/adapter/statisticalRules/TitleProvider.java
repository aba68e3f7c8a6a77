/*
 * Binds the top-level UserStatisticalRulesBean heading (view type 0). It sets the title, always
 * hides the status view, and shows an arrow only when child nodes exist.
 */
package com.zm.oa_android.adapter.statisticalRules;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.statistical.UserStatisticalRulesBean;

public class TitleProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rules_title;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseBean) {
        UserStatisticalRulesBean entity = (UserStatisticalRulesBean) baseBean;
        //状态统计的标题
        baseViewHolder.setText(R.id.statistical_name, entity.getTitle())
                .setGone(R.id.statistical_status, true)
                .setGone(R.id.statistical_image, entity.getChildNode() == null || entity.getChildNode().size() == 0);
        // The arrow test checks for null before size, so a bean whose child node list is null
        // hides the arrow instead of throwing. The arrow is turned -90 degrees when expanded and
        // 90 degrees when collapsed.
        baseViewHolder.getView(R.id.statistical_image).setRotation(entity.isExpanded() ? -90.0f : 90.0f);
    }
}
