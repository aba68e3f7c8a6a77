package com.tencent.qcloud.tuikit.timcommon.component.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.PlainRowAdapter;

/**
 * Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): the frame of the stand-in's
 * plain TUIKit screens: a title, optional controls, a list of rows.
 */
public abstract class PlainListActivity extends BaseLightActivity {
    protected final PlainRowAdapter adapter = new PlainRowAdapter();
    protected LinearLayout root;
    protected TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F3F5"));
        titleView = new TextView(this);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.parseColor("#222222"));
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 24, 0, 24);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addControls();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /** Adds views between the title and the list. */
    protected void addControls() {
    }

    protected void addControl(View view) {
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
