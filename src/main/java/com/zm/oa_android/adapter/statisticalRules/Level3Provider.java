/*
 * Binds a third-level rules node (view type 2) into one of two text views. When
 * StringUtils.isEmpty reports the latitude empty, the title goes into the plain title view;
 * otherwise it goes into the location view. The unused view is hidden in either case.
 */
package com.zm.oa_android.adapter.statisticalRules;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.statistical.UserStatisticalRulesBean;

public class Level3Provider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_statistical_location;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        UserStatisticalRulesBean.UserStatisticalRulesLevel3 bean = (UserStatisticalRulesBean.UserStatisticalRulesLevel3) baseNode;
        // Both branches set both visibilities, so a recycled holder never keeps the other branch's
        // view showing. For example, a node with an empty latitude shows statistical_3_title and
        // hides statistical_3_location.
        if(StringUtils.isEmpty(bean.getLat())){
            baseViewHolder.setText(R.id.statistical_3_title,bean.getTitle())
                    .setGone(R.id.statistical_3_title,false)
                    .setGone(R.id.statistical_3_location,true);
        }else {
            baseViewHolder.setText(R.id.statistical_3_location,bean.getTitle())
                    .setGone(R.id.statistical_3_title,true)
                    .setGone(R.id.statistical_3_location,false);
        }
    }
}
