/*
 * Binds a UserStatisticalBean heading (view type 0). When both title and id are empty, the whole
 * row is collapsed. Otherwise the row is 50dp tall with no sub description, or 55dp tall with one.
 * It shows the title, a right-hand description coloured with getTimes as a colour int, the sub
 * description as an optional status line, and a fold arrow only when the bean can fold.
 */
package com.zm.oa_android.adapter.statisticalDetails;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.statistical.UserStatisticalBean;

public class DetailsTitleProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_statistical_title;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode entity) {
        UserStatisticalBean bean = (UserStatisticalBean) entity;
        // Only when both checks are empty is the row hidden; a bean with a title but no id, or an
        // id but no title, is drawn normally.
        if (StringUtils.isEmpty(bean.getTitle()) && StringUtils.isEmpty(bean.getId())) {
            baseViewHolder.setGone(R.id.root, true);
        } else {
            if (StringUtils.isEmpty(bean.getSubDesc())) {
                // The height is written directly into the root view's existing layout params. The
                // extra 5dp in the other branch is room for the status line that shows only when a
                // sub description exists.
                baseViewHolder.getView(R.id.root).getLayoutParams().height = DisplayUtils.dp2px(50);
            } else {
                baseViewHolder.getView(R.id.root).getLayoutParams().height = DisplayUtils.dp2px(55);
            }
            //状态统计的标题
            baseViewHolder.setText(R.id.statistical_name, bean.getTitle())
                    .setText(R.id.statistical_right, bean.getDesc())
                    .setTextColor(R.id.statistical_right, bean.getTimes())
                    .setText(R.id.statistical_status, StringUtils.isEmpty(bean.getSubDesc()) ? "" : bean.getSubDesc())
                    .setGone(R.id.statistical_status, StringUtils.isEmpty(bean.getSubDesc()))
                    .setVisible(R.id.statistical_image, bean.isCanFold())
                    .setGone(R.id.root, false);
            // The chain above sets root back to visible because a recycled holder may have been
            // hidden by the empty-bean branch. The arrow turns 180 degrees when expanded and 0
            // when collapsed.
            baseViewHolder.getView(R.id.statistical_image).setRotation(bean.isExpanded() ? 180 : 0);
        }
    }
}
