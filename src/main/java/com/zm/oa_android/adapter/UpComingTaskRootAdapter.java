/*
 * Binds task rows as cards whose visible sections depend on the viewType fixed at construction,
 * and nests an UpComingTaskChildAdapter in each card to list the task's fields. setViewData first
 * sets the title and section visibility and styles the status badge and the two action texts. It
 * then parses the task's raw data into a map once per bean and builds the child list from the
 * fields flagged for list display. A tap on any field in the nested list is reported as a tap on
 * the whole card at that card's position.
 */
package com.zm.oa_android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.adapter.BaseCompatMultiItemAdapter;
import com.ld.base.utils.ResourceUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.process.UpComingTaskBean;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.utli.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class UpComingTaskRootAdapter extends BaseCompatAdapter<UpComingTaskBean.RowsBean> {

    /**
     * Chooses the card variant. 0 shows the pending section, 1 and 2 show layout_1 or layout_2, 3
     * hides the horizontal divider, and 4 hides the status badge and shows the nested field list.
     */
    private int viewType = 0;

    public UpComingTaskRootAdapter(int viewType) {
        super(R.layout.item_up_coming_task);
        this.viewType = viewType;
    }

    @Override
    protected void setViewData(BaseViewHolder holder, UpComingTaskBean.RowsBean bean) {
        // setGone(id, true) hides a view, so each line reads as "hidden unless viewType is …".
        // Every section is set on each bind because holders are recycled across rows.
        holder.setText(R.id.title, bean.getStartUser() + "提交的" + bean.getSchemeName())
                .setGone(R.id.status_layout, viewType == 4)
                .setGone(R.id.status_right, viewType == 4)
                .setGone(R.id.line_horizontal, viewType == 3)
                .setGone(R.id.pending_layout, viewType == 0 ? false : true)
                .setGone(R.id.recycle_layout, viewType == 4 ? false : true)
                .setGone(R.id.layout_1, viewType == 1 ? false : true)
                .setGone(R.id.layout_2, viewType == 2 ? false : true)
        ;

        status(holder.getView(R.id.status_layout), bean.getStatus());
        setLayout1(holder.getView(R.id.layout_1), bean);
        setLayout2(holder.getView(R.id.layout_2), bean);
        //界面填充
        if (bean.getDataMap() == null) {
            // Parses the raw data only on first bind and caches the map on the bean. This must
            // come before getChildAdapter, which reads bean.getDataMap().
            bean.setDataMap(JSONUtils.jsonToMap(bean.getData().toString()));
        }
        RecyclerView recyclerView = holder.getView(R.id.recycle);
        // Both scroll directions are refused, so the nested list never scrolls on its own inside
        // the card.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {//是否可以横向滚动
                return false;
            }

            @Override
            public boolean canScrollVertically() {//是否可以纵向滚动
                return false;
            }
        });
        recyclerView.setAdapter(getChildAdapter(bean, getItemPosition(bean)));
    }

    private void status(CardView cardView, int status) {
        // Relies on the card's first child being the badge TextView.
        TextView textView = (TextView) cardView.getChildAt(0);
        // Status codes 3, 2, 1 and 0 each set their own label, text colour and badge background,
        // with 2 and 0 sharing colours. Any other code shows "default" on the blue background.
        switch (status) {
            case 3:
                textView.setText("审批中");
                textView.setTextColor(ResourceUtils.getColor(R.color.cFE8B04));
                cardView.setCardBackgroundColor(ResourceUtils.getColor(R.color.cFFF2E0));
                break;
            case 2:
                textView.setText("已撤回");
                textView.setTextColor(ResourceUtils.getColor(R.color.cFD513B));
                cardView.setCardBackgroundColor(ResourceUtils.getColor(R.color.cFFEBEB));
                break;
            case 1:
                textView.setText("审批通过");
                textView.setTextColor(ResourceUtils.getColor(R.color.c10A300));
                cardView.setCardBackgroundColor(ResourceUtils.getColor(R.color.cD8F8DD));
                break;
            case 0:
                textView.setText("审批拒绝");
                textView.setTextColor(ResourceUtils.getColor(R.color.cFD513B));
                cardView.setCardBackgroundColor(ResourceUtils.getColor(R.color.cFFEBEB));
                break;
            default:
                textView.setText("default");
                cardView.setCardBackgroundColor(ResourceUtils.getColor(R.color.blue));
                break;
        }
    }

    private void setLayout1(TextView textView, UpComingTaskBean.RowsBean bean) {
        // Only viewType 1 styles layout_1. It is enabled and in the highlight colour when the task
        // can be revoked, otherwise disabled and grey.
        switch (viewType) {
            case 1:
                textView.setTextColor(ResourceUtils.getColor(bean.isCanRevoke() ? R.color.cFE6350 : R.color.c999999));
                textView.setEnabled(bean.isCanRevoke());
                break;
            default:
                break;
        }
    }

    /**
     * Mirrors setLayout1 for viewType 2, using isCanRecly() for layout_2.
     */
    private void setLayout2(TextView textView, UpComingTaskBean.RowsBean bean) {
        switch (viewType) {
            case 2:
                textView.setTextColor(ResourceUtils.getColor(bean.isCanRecly() ? R.color.cFE6350 : R.color.c999999));
                textView.setEnabled(bean.isCanRecly());
                break;
            default:
                break;
        }
    }


    public BaseCompatMultiItemAdapter<UpComingTaskBean.ShowFiledsBean> getChildAdapter(UpComingTaskBean.RowsBean bean, int clickPosition) {
        List<UpComingTaskBean.ShowFiledsBean> showFileds;
        showFileds = bean.getShowFileds();
        // A new child adapter is built on every bind and shares the bean's cached dataMap.
        UpComingTaskChildAdapter adapter = new UpComingTaskChildAdapter(bean.getDataMap());
        if (showFileds != null && showFileds.size() > 0) {
            List<UpComingTaskBean.ShowFiledsBean> list = new ArrayList<>();
            for (UpComingTaskBean.ShowFiledsBean childBean : showFileds) {
                // Keeps only fields whose isList is 1. With null or empty showFileds, no list is
                // set on the child adapter at all.
                if (childBean.getIsList() == 1) {
                    list.add(childBean);
                }
            }
            adapter.setList(list);
        }
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // clickPosition was captured at bind time from getItemPosition(bean). For example,
                // tapping any field in the third card reports position 2 along with the tapped
                // field's view.
                UpComingTaskRootAdapter.this.setOnItemClick(view, clickPosition);
            }
        });
        return adapter;
    }
}
