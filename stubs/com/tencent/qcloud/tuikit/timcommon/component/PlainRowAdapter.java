package com.tencent.qcloud.tuikit.timcommon.component;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): the rows of the stand-in's plain
 * TUIKit screens (contacts, conversations, groups, requests): avatar, title, subtitle, a badge and an
 * optional action button.
 */
public class PlainRowAdapter extends RecyclerView.Adapter<PlainRowAdapter.Holder> {
    public static class Row {
        public String title;
        public String subtitle;
        public String iconUrl;
        public String badge;
        public String action;
        public Runnable onClick;
        public Runnable onAction;
    }

    private final List<Row> rows = new ArrayList<>();

    public void setRows(List<Row> list) {
        rows.clear();
        rows.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new LinearLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder h, int position) {
        Row row = rows.get(position);
        GlideEngine.loadUserIcon(h.icon, row.iconUrl);
        h.title.setText(row.title);
        h.subtitle.setText(row.subtitle);
        h.subtitle.setVisibility(row.subtitle == null || row.subtitle.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        h.badge.setText(row.badge);
        h.badge.setVisibility(row.badge == null ? android.view.View.GONE : android.view.View.VISIBLE);
        h.action.setText(row.action);
        h.action.setVisibility(row.action == null ? android.view.View.GONE : android.view.View.VISIBLE);
        h.action.setOnClickListener(v -> {
            if (row.onAction != null) row.onAction.run();
        });
        h.itemView.setOnClickListener(v -> {
            if (row.onClick != null) row.onClick.run();
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView subtitle;
        final TextView badge;
        final Button action;

        Holder(LinearLayout row) {
            super(row);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(24, 16, 24, 16);
            row.setBackgroundColor(Color.WHITE);
            int size = (int) (40 * row.getResources().getDisplayMetrics().density);
            icon = new ImageView(row.getContext());
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(row.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(24, 0, 24, 0);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            title = new TextView(row.getContext());
            title.setTextSize(16);
            title.setTextColor(Color.parseColor("#222222"));
            texts.addView(title);
            subtitle = new TextView(row.getContext());
            subtitle.setTextSize(13);
            subtitle.setTextColor(Color.parseColor("#999999"));
            subtitle.setMaxLines(1);
            texts.addView(subtitle);
            badge = new TextView(row.getContext());
            badge.setTextColor(Color.WHITE);
            badge.setBackgroundColor(Color.parseColor("#FD513B"));
            badge.setPadding(12, 2, 12, 2);
            row.addView(badge);
            action = new Button(row.getContext());
            row.addView(action);
        }
    }
}
