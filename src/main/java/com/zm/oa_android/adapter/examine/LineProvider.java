/*
 * Draws a MenuTypeBean heading row (view type 0) with its item name and an arrow image. The arrow
 * is turned -90 degrees when the node is expanded and 90 degrees when it is collapsed.
 */
package com.zm.oa_android.adapter.examine;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.MenuTypeBean;

public class LineProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_examine_line;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseBean) {
        MenuTypeBean entity = (MenuTypeBean) baseBean;
        // The arrow is hidden only when getChildList is non-null and getChildNode is empty. When
        // getChildList is null, the arrow stays visible.
        baseViewHolder.setText(R.id.item_examine_lin_name, entity.getFItemName())
                .setGone(R.id.item_examine_lin_image, entity.getChildList() != null && entity.getChildNode().size() == 0);
        // The rotation is set on every bind because holders are recycled between expanded and
        // collapsed nodes.
        baseViewHolder.getView(R.id.item_examine_lin_image).setRotation(entity.isExpanded() ? -90.0f : 90.0f);
    }
}
