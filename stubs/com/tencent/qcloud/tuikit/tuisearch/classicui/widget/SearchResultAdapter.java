package com.tencent.qcloud.tuikit.tuisearch.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean;
import com.tencent.qcloud.tuikit.tuisearch.interfaces.ISearchResultAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for TUIKit tuisearch (com.tencent.qcloud.tuikit.tuisearch): search results (contacts,
 * groups or conversations): avatar, title and subtitle with the search text in blue. Until "show all"
 * only the first three are listed.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.Holder> implements ISearchResultAdapter {
    private static final int FOLDED_COUNT = 3;

    public interface onItemClickListener {
        void onClick(View view, int position);
    }

    private final Context context;
    private List<SearchDataBean> dataSource = new ArrayList<>();
    private int totalCount;
    private boolean showAll;
    private String text;
    private onItemClickListener listener;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public List<SearchDataBean> getDataSource() {
        return dataSource;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setText(String text) {
        this.text = text;
        notifyDataSetChanged();
    }

    @Override
    public void onDataSourceChanged(List<SearchDataBean> dataSource) {
        this.dataSource = dataSource == null ? new ArrayList<>() : dataSource;
        notifyDataSetChanged();
    }

    @Override
    public void onTotalCountChanged(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public void onIsShowAllChanged(boolean isShowAll) {
        showAll = isShowAll;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return showAll ? dataSource.size() : Math.min(FOLDED_COUNT, dataSource.size());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(context);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SearchDataBean bean = dataSource.get(position);
        GlideEngine.loadUserIcon(holder.icon, bean.getIconPath());
        holder.title.setText(highlight(bean.getTitle()));
        holder.subtitle.setText(highlight(TextUtils.isEmpty(bean.getSubTitleLabel()) ? bean.getSubTitle()
                : bean.getSubTitleLabel() + (bean.getSubTitle() == null ? "" : bean.getSubTitle())));
        holder.subtitle.setVisibility(TextUtils.isEmpty(holder.subtitle.getText()) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v, holder.getBindingAdapterPosition());
        });
    }

    private CharSequence highlight(String value) {
        if (value == null) return "";
        SpannableString s = new SpannableString(value);
        if (TextUtils.isEmpty(text)) return s;
        String lower = value.toLowerCase(Locale.ROOT);
        String key = text.toLowerCase(Locale.ROOT);
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            s.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 255)), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView subtitle;

        Holder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(24, 16, 24, 16);
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            icon = new ImageView(context);
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(24, 0, 0, 0);
            row.addView(texts);
            title = new TextView(context);
            title.setTextSize(16);
            title.setTextColor(Color.parseColor("#222222"));
            texts.addView(title);
            subtitle = new TextView(context);
            subtitle.setTextSize(13);
            subtitle.setTextColor(Color.parseColor("#999999"));
            texts.addView(subtitle);
        }
    }
}
