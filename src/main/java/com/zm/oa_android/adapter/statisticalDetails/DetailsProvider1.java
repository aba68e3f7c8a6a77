/*
 * Binds a UserStatisticalItemBean row (view type 1) with a title and a content text, and hides the
 * content view when StringUtils.isEmpty reports it empty. A further view, item_details_with, is
 * shown only when the parent type lies between 3 and 6.
 */
package com.zm.oa_android.adapter.statisticalDetails;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.statistical.UserStatisticalBean;

public class DetailsProvider1 extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_statistical_details_1;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode entity) {
        UserStatisticalBean.UserStatisticalItemBean bean = (UserStatisticalBean.UserStatisticalItemBean) entity;
        // Example: a parent type of 4 passes both bounds, so setGone gets false and the view
        // shows; types 2 and 7 fail a bound, so it is hidden.
        int type = bean.getParentType();
        //1的内容
        baseViewHolder.setText(R.id.item_details_title, bean.getHintTitle())
                .setText(R.id.item_details_time, bean.getHintContent())
                .setGone(R.id.item_details_with, type > 2 && type < 7 ? false : true)
                .setGone(R.id.item_details_time, StringUtils.isEmpty(bean.getHintContent()));
    }
}
