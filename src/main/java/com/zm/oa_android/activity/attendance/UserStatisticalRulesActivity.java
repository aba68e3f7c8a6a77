/*
 * Shows the attendance rules of one group as an expandable list, under a header with the user's
 * avatar, name and group. The user and group values come only from the intent extras set by
 * newInstance. initTop fills the header and asks UserStatisticalModel for the rules, and the
 * modelChange observer puts them into the adapter collapsed. Top-level rule rows expand one at a
 * time, and a location child opens a map page.
 */
package com.zm.oa_android.activity.attendance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ld.base.activity.BaseActivity;
import com.ld.base.config.GlideApp;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MapWebActivity;
import com.zm.oa_android.adapter.statisticalRules.StatisticalRulesAdapter;
import com.zm.oa_android.bean.statistical.UserStatisticalRulesBean;
import com.zm.oa_android.databinding.ActivityStatisticalRulesBinding;
import com.zm.oa_android.manager.SingleItemChildClickListener;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.UserStatisticalModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.List;

public class UserStatisticalRulesActivity extends BaseActivity<ActivityStatisticalRulesBinding> {

    private StatisticalRulesAdapter rulesAdapter;

    private UserStatisticalModel model;

    /**
     * All four are read from the intent in initView; groupId selects which rules loadRules
     * fetches.
     */
    private String groupId, groupName, userName, userId;

    public static void newInstance(Activity activity, String userId, String userName, String groupId, String groupName) {
        Intent intent = new Intent(activity, UserStatisticalRulesActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.bar.commonlyTitle.setText("考勤规则");
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        userName = intent.getStringExtra("userName");
        groupId = intent.getStringExtra("groupId");
        groupName = intent.getStringExtra("groupName");

        model = new ViewModelProvider(this).get(UserStatisticalModel.class);
        // The loading view is tied to the model before initTop starts the request, and onReset in
        // the observer turns it off.
        model.attachLoading(showLoading());

        // initTop starts the rules request; its result reaches rulesAdapter only through the
        // modelChange observer.
        initTop();
        initRecycle();
    }

    private void initTop() {
        GlideApp.with(this)
                .load(RetrofitHelper.getImageUrl(userId))
                .placeholder(binding.statisticalRulesImage.getDrawable())
                .error(binding.statisticalRulesImage.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.statisticalRulesImage);
        binding.statisticalRulesName.setText(userName);
        binding.statisticalRulesGroup.setText("考勤组："+groupName);
        model.loadRules(groupId);
    }

    @Override
    protected void modelChange() {
        model.userDetailRules.observe(this, new BaseObserver<List<UserStatisticalRulesBean>>() {
            @Override
            protected void onSuccess(List<UserStatisticalRulesBean> data) {
                // Every rule row is reset to collapsed before display, so the list always opens
                // folded.
                for (UserStatisticalRulesBean bean : data) {
                    bean.setExpanded(false);
                }
                rulesAdapter.setList(data);
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
    }

    private void initRecycle() {
        //**** 规则数据 ****
        binding.statisticalRulesRecycle.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, expand and collapse swap rows without animation.
        binding.statisticalRulesRecycle.setItemAnimator(null);
        //**** 初始化考勤规则adapter ****
        rulesAdapter = new StatisticalRulesAdapter();
        rulesAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                BaseNode node = rulesAdapter.getItem(position);
                // Any expanded node collapses on click, but only top-level
                // UserStatisticalRulesBean rows expand, closing the others; collapsed nodes of
                // other kinds ignore the click.
                if (node instanceof BaseExpandNode) {
                    BaseExpandNode expandNode = (BaseExpandNode) node;
                    if (expandNode.isExpanded()) {
                        rulesAdapter.collapse(position);
                    } else if (expandNode instanceof UserStatisticalRulesBean) {
                        rulesAdapter.expandAndCollapseOther(position);
                    }
                }
            }
        });
        rulesAdapter.addChildClickViewIds(R.id.statistical_3_location);
        rulesAdapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            public void onSingleItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // statistical_3_location is the only registered child id, so the clicked item is
                // cast to a level-3 rule. Its coordinates, title and distance go to
                // MapWebActivity, with an empty fifth argument.
                UserStatisticalRulesBean.UserStatisticalRulesLevel3 item = (UserStatisticalRulesBean.UserStatisticalRulesLevel3) rulesAdapter.getItem(position);
                MapWebActivity.newInstance(UserStatisticalRulesActivity.this,item.getLat(),item.getLit(),item.getTitle(),"",item.getDistance());
            }
        });
        binding.statisticalRulesRecycle.setAdapter(rulesAdapter);

    }
}
