/*
 * Shows a list of people with check marks and a bottom bar, and returns the checked ones over an
 * event bus channel. selectList holds the same item objects the adapter shows, and each item's
 * select flag mirrors whether it is in that list. A row tap, the select-all controls and the
 * confirm button all update the list and then refresh the bottom bar through setBottomSelect.
 * StatisticalSelectGroupActivity listens for a List on the same channel.
 */
package com.zm.oa_android.activity.attendance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.ld.base.adapter.BaseCompatAdapter;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.statistical.StatisticalBean;
import com.zm.oa_android.databinding.ActivityStatisticalSelectGroupBinding;
import com.ld.base.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class StatisticalSelectPersonActivity extends BaseActivity<ActivityStatisticalSelectGroupBinding> {
    private String msg;
    /**
     * 考勤组id
     */
    private String groupId;

    public static void newInstance(Activity act, String msg, String groupId) {
        Intent intent = new Intent(act, StatisticalSelectPersonActivity.class);
        intent.putExtra("MSG",msg);
        intent.putExtra("groupId",groupId);
        act.startActivity(intent);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        msg =  intent.getStringExtra("MSG");
        groupId =  intent.getStringExtra("groupId");
        binding.bar.commonlyTitle.setText("选择人员");
        binding.search.setHintText("搜索名称");
        binding.bottom.setVisibility(View.VISIBLE);
        initRecycle();
    }

    @Override
    protected void setClickListener() {
        // The check icon and the "selected N" label both toggle selection for every row at once.
        binding.selectCheckbox.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                allCheck();
            }
        });
        binding.selectNumber.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                allCheck();
            }
        });
        binding.selectBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // An empty selection shows a toast and keeps the screen open; nothing is posted.
                if (selectList.size() == 0){
                    ToastUtils.show("未选中任一员工");
                    return;
                }
                // The posted list is the live selectList, so its items carry the select flag set
                // to true.
                LiveEventBus.get(msg).post(selectList);
                finish();
            }
        });
    }

    private BaseCompatAdapter<StatisticalBean.StatisticalSelectPerson> adapter;
    /**
     * Built in initRecycle before any click can happen, and kept in the order people were tapped.
     */
    private List<StatisticalBean.StatisticalSelectPerson> selectList;
    private void initRecycle(){
        selectList = new ArrayList<>();
        binding.statisticalSelectGroupRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseCompatAdapter<StatisticalBean.StatisticalSelectPerson>(R.layout.item_statistical_select_person) {
            @Override
            protected void setViewData(BaseViewHolder helper, StatisticalBean.StatisticalSelectPerson item) {
                helper.setImageResource(R.id.person_select,item.isSelect() ? R.drawable.ic_statistical_check_true : R.drawable.ic_statistical_check_false)
                        .setText(R.id.person_name,item.getName());
            }
        };
        List<StatisticalBean.StatisticalSelectPerson> list = new ArrayList<>();
        list.add(new StatisticalBean.StatisticalSelectPerson("aaa",false));
        list.add(new StatisticalBean.StatisticalSelectPerson("bbb",false));
        list.add(new StatisticalBean.StatisticalSelectPerson("ccc",false));
        adapter.setList(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The flag decides the action: a checked row is removed from selectList and
                // unchecked, an unchecked one is added and checked. Only that row is redrawn.
                StatisticalBean.StatisticalSelectPerson item = StatisticalSelectPersonActivity.this.adapter.getItem(position);
                if (item.isSelect()){
                    selectList.remove(item);
                    item.setSelect(false);
                }else {
                    selectList.add(item);
                    item.setSelect(true);
                }
                setBottomSelect();
                StatisticalSelectPersonActivity.this.adapter.notifyItemChanged(position);
            }
        });
        binding.statisticalSelectGroupRecycle.setAdapter(adapter);
        // Run once on setup so the bar starts at "已选择0人" and "确定(0/3)" with the dimmed button.
        setBottomSelect();
    }

    /**
     * 全选
     */
    private void allCheck(){
        List<StatisticalBean.StatisticalSelectPerson> data = adapter.getData();
        boolean isCheck = true;
        // Not a strict toggle: any non-empty selection is cleared. For example, with 2 of 3
        // checked, one tap unchecks everyone, and a second tap checks all 3.
        if (selectList.size() == 0){
            selectList.addAll(data);
            isCheck = true;
        }else {
            isCheck = false;
            selectList.clear();
        }
        binding.selectCheckbox.setImageResource(isCheck ? R.drawable.ic_statistical_check_true : R.drawable.ic_statistical_check_false);
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(isCheck);
        }
        setBottomSelect();
        // Every row's flag may have changed, so the whole range is redrawn instead of single rows.
        adapter.notifyItemRangeChanged(0,data.size());
    }

    private void setBottomSelect(){
        // Counts come from selectList against the adapter's item count. For example, 1 of 3
        // checked gives "已选择1人", full opacity and "确定(1/3)", while 0 gives the 0.63 alpha.
        binding.selectCheckbox.setImageResource(selectList.size() > 0 ? R.drawable.ic_statistical_check_true :  R.drawable.ic_statistical_check_false);
        binding.selectNumber.setText("已选择"+selectList.size()+"人");
        binding.selectBtn.setAlpha(selectList.size() > 0 ? 1 : 0.63F);
        binding.selectBtn.setText("确定"+"("+selectList.size()+"/"+adapter.getItemCount()+")");
    }

}
