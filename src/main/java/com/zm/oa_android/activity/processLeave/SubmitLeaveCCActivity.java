/*
 * Shows the list of people who receive a copy of a leave request, as a five-column grid of avatars
 * and names under a count. newInstance packs a title and a parcelable list of SubmitExamine
 * entries into the intent. initView reads both extras back: the list fills the count label and the
 * adapter. The close button ends this screen and the leave activity behind it.
 */
package com.zm.oa_android.activity.processLeave;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.AppManager;
import com.ld.base.activity.BaseActivity;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.DisplayUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.LeaveBean;
import com.zm.oa_android.databinding.ActivitySubmitCcBinding;

import java.util.ArrayList;

/**
 * Description: 发送抄送人
 */
public class SubmitLeaveCCActivity extends BaseActivity<ActivitySubmitCcBinding> {
    private BaseCompatAdapter<LeaveBean.SubmitExamine> adapter;

    private ArrayList<LeaveBean.SubmitExamine> list;

    /**
     * Callers must pass the list, because initView reads it from the "list" extra; the title is
     * optional.
     */
    public static void newInstance(Activity context,String title, ArrayList<LeaveBean.SubmitExamine> list) {
        Intent intent = new Intent(context, SubmitLeaveCCActivity.class);
        intent.putExtra("title", title);
        intent.putParcelableArrayListExtra("list", list);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent.hasExtra("title")) {
            binding.bar.commonlyTitle.setText(getIntent().getStringExtra("title"));
        }
        // finish() only schedules the close, so the lines after it still run.
        if (!intent.hasExtra("list")) {
            finish();
        }
        list = intent.getParcelableArrayListExtra("list");
        // The string resource is a format pattern, and the entry count fills it; for example,
        // three entries put 3 into the pattern.
        binding.submitCcNumber.setText(String.format(getResources().getString(R.string.submit_leave_cc), list.size()));
        adapter = new BaseCompatAdapter<LeaveBean.SubmitExamine>(R.layout.item_submit_send_examine) {
            @Override
            protected void setViewData(BaseViewHolder helper, LeaveBean.SubmitExamine item) {
                ImageView imageView = helper.getView(R.id.item_submit_examine_image);
                // Sets the avatar to 48dp square, converted to pixels, for this screen, whatever
                // size the shared item layout gives it.
                imageView.getLayoutParams().height = DisplayUtils.dp2px(48);
                imageView.getLayoutParams().width = DisplayUtils.dp2px(48);
                // Each avatar is loaded from the entry's place value with Glide, bound to this
                // activity's lifecycle.
                GlideApp.with(SubmitLeaveCCActivity.this).load(item.getPlace()).into(imageView);
                helper.setText(R.id.item_submit_examine_name, item.getName());
            }
        };
        adapter.setList(list);
        // Five items fit on each row, so twelve entries make three rows.
        binding.submitCcRecycle.setLayoutManager(new GridLayoutManager(this, 5));
        binding.submitCcRecycle.setAdapter(adapter);
    }


    @Override
    protected void modelChange() {
    }

    @Override
    protected void setClickListener() {
        binding.bar.commonlyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks AppManager to finish LeaveActivity before this screen closes, so closing
                // leaves the whole leave flow rather than going back one step.
                AppManager.getAppManager().finishActivity(LeaveActivity.class);
                finish();
            }
        });
    }
}
