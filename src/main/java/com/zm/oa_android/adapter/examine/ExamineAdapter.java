/*
 * Shows a collapsible menu as a list of BaseNode rows. getItemType sends MenuTypeBean nodes to
 * LineProvider as headings (type 0), MenuBean.MenuItem nodes to GridProvider as cells (type 1),
 * and every other node to FooterProvider (type 2). Each number must equal the matching provider's
 * getItemViewType.
 */
package com.zm.oa_android.adapter.examine;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zm.oa_android.bean.MenuBean;
import com.zm.oa_android.bean.MenuTypeBean;

import java.util.List;

public class ExamineAdapter extends BaseNodeAdapter {
    public ExamineAdapter() {
        // The heading provider is registered as full span, so in a grid layout a heading row takes
        // the whole width instead of one column.
        addFullSpanNodeProvider(new LineProvider());
        addNodeProvider(new GridProvider());
        addFooterNodeProvider(new FooterProvider());
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /*
     * 返回值与各Provider的getItemViewType()对应
     */
    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode baseNode = list.get(i);
        if (baseNode instanceof MenuTypeBean) {
            return 0;
        } else if (baseNode instanceof MenuBean.MenuItem) {
            return 1;
        } else {
            // Any node that is neither a MenuTypeBean nor a MenuItem gets footer type 2, whatever
            // its class.
            return 2;
        }
    }
}
