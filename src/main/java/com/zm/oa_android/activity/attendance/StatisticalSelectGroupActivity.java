/*
 * Lets the user pick an attendance group, in one of two modes given by the "type" extra. In mode
 * 0, tapping a row posts the caller's channel name on that same channel and closes the screen. In
 * any other mode, tapping a row opens StatisticalSelectPersonActivity on the same channel. This
 * screen then also closes when that screen posts its List of people. The title reads "选择考勤组" in
 * both modes.
 */
package com.zm.oa_android.activity.attendance;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.ld.base.adapter.BaseCompatAdapter;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.ActivityStatisticalSelectGroupBinding;
import com.zm.oa_android.weight.InputSearchView;

import java.util.ArrayList;
import java.util.List;

public class StatisticalSelectGroupActivity extends BaseActivity<ActivityStatisticalSelectGroupBinding> {

    private String msg;
    /**
     * id
     */
    private String userId;

    /**
     * 0 选择考勤组 1 选择考勤人员
     */
    private int type;
    /**
     * msg names the event bus channel used both for the result and for the close signal; type
     * selects the mode described on the type field.
     */
    public static void newInstance(Activity act, String msg, String userCode,int type) {
        Intent intent = new Intent(act, StatisticalSelectGroupActivity.class);
        intent.putExtra("MSG",msg);
        intent.putExtra("userId",userCode);
        intent.putExtra("type",type);
        act.startActivity(intent);
    }
    @Override
    protected void initView() {
        Intent intent = getIntent();
        msg = intent.getStringExtra("MSG");
        userId = intent.getStringExtra("userId");
        type = intent.getIntExtra("type", 0);
        binding.bar.commonlyTitle.setText("选择考勤组");
        initRecycle();
    }

    @Override
    protected void modelChange() {
        // The close-on-result observer is only registered in person mode. It relies on type having
        // been read in initView, which must therefore run before this method.
        if (type!= 0){
            LiveEventBus.get(msg, List.class).observe(this, new Observer<List>() {
                @Override
                public void onChanged(List list) {
                    // StatisticalSelectPersonActivity posts its selected list on this channel, so
                    // picking people also closes this group screen and returns the user to the
                    // screen that started both.
                    finish();
                }
            });
        }
    }

    private void initRecycle(){
        binding.statisticalSelectGroupRecycle.setLayoutManager(new LinearLayoutManager(this));
        // setViewData binds nothing, so each row shows only what item_statistical_select_group
        // lays out.
        BaseCompatAdapter<String> adapter = new BaseCompatAdapter<String>(R.layout.item_statistical_select_group) {
            @Override
            protected void setViewData(BaseViewHolder helper, String item) {

            }
        };
        List<String> list = new ArrayList<>();
        list.add("111");
        list.add("111");
        list.add("111");
        adapter.setList(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // In mode 0 the payload is the channel name itself, not a group value, so
                // observers only learn that a selection happened.
                if (type == 0){
                    LiveEventBus.get(msg).post(msg);
                    finish();
                }else {
                    // The person picker gets the literal text "groupId" as its group id, together
                    // with the same channel name, so its result arrives where modelChange listens.
                    StatisticalSelectPersonActivity.newInstance(StatisticalSelectGroupActivity.this,msg,"groupId");
                }
            }
        });
        binding.statisticalSelectGroupRecycle.setAdapter(adapter);
    }

    @Override
    protected void setClickListener() {
        binding.search.setInputSearchClick(new InputSearchView.InputSearchClick() {
            @Override
            public void onFocusChange(boolean focus) {

            }

            @Override
            public void onTextChange(Editable editable) {

            }

            @Override
            public void onAction(String text) {

            }

            @Override
            public void onClose() {

            }
        });
    }
}
