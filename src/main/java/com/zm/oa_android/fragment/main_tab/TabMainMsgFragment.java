/*
 * Shows a list of 20 locally generated message rows; no data is loaded from elsewhere. newInstance
 * stores a tag in the arguments Bundle, initView reads it back into the tag field, and
 * onLazyInitView prefixes every row name with that tag before binding the rows to the
 * RecyclerView.
 */
package com.zm.oa_android.fragment.main_tab;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.fragment.BaseFragment;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.MainMsgBean;
import com.zm.oa_android.databinding.RecycleListBinding;

import java.util.ArrayList;
import java.util.List;

public class TabMainMsgFragment extends BaseFragment<RecycleListBinding> {
    /**
     * Used only when the fragment has no arguments at all; if arguments exist but lack "tag",
     * initView replaces it with an empty string instead.
     */
    private String tag = "tag为空";

    public static TabMainMsgFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        TabMainMsgFragment fragment = new TabMainMsgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        Bundle data = getArguments();
        if (data != null) {
            // A missing key gives "" here, not the field's default text.
            tag = data.getString("tag", "");
        }
    }

    @Override
    protected void onLazyInitView() {
        List<MainMsgBean> beans = new ArrayList<>();
        // Builds rows 0 to 19, each name being tag + "====姓名：" + index, so names are unique within
        // the list.
        for (int i = 0; i < 20; i++) {
            beans.add(new MainMsgBean(tag + "====姓名：" + i, "签名：" + i, "日期：" + i));
        }
        binding.recycleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<MainMsgBean, BaseViewHolder> adapter = new BaseCompatAdapter<MainMsgBean>(R.layout.item_main_msg) {
            @Override
            public void setViewData(BaseViewHolder baseViewHolder, MainMsgBean mainMsgBean) {
                // setGone hides the count view when its flag is true, so the badge shows only for
                // names containing "0". With tag "a", rows 0 and 10 show it and the other 18 hide
                // it; a tag that itself contains "0" shows it on every row.
                baseViewHolder.setText(R.id.msg_name, mainMsgBean.getName())
                        .setGone(R.id.msg_count, !mainMsgBean.getName().contains("0"))
                        .setText(R.id.msg_signature, mainMsgBean.getSingle())
                        .setText(R.id.msg_time, mainMsgBean.getTime());
            }
        };
        // The list is filled before the adapter is attached, so the first layout already has all
        // 20 rows.
        adapter.setList(beans);
        binding.recycleList.setAdapter(adapter);
    }
}
