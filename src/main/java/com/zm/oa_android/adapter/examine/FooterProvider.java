/*
 * Draws the footer row (view type 2) from a fixed layout; convert binds nothing, so the row always
 * looks as the layout was inflated.
 */
package com.zm.oa_android.adapter.examine;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zm.oa_android.R;

public class FooterProvider extends BaseNodeProvider {
    //根据nodeViewType指定item类型，后期加载item时解析内容
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_examine_foot;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {

    }
}
