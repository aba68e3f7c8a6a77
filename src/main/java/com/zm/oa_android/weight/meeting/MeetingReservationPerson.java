/*
 * Holds a horizontal, editable list of meeting participants with an "add person" cell after them.
 * setData replaces the participants. Tapping a participant row or its close icon removes that
 * participant. After each of these changes, the whole remaining list goes to the registered
 * MeetingReservationPersonCall. The add cell opens SelectPartActivity, and getData turns the
 * current participants into ParticipantDetailsBean objects. getView builds a new add cell on each
 * call, so the footer and the empty view are separate instances.
 */
package com.zm.oa_android.weight.meeting;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.SingleClickListener;
import com.ld.base.utils.ZMCommonUtil;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.meeting.SelectPartActivity;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.bean.meeting.MineBean;
import com.zm.oa_android.databinding.ItemMeetingPersonBinding;
import com.zm.oa_android.manager.SingleItemChildClickListener;
import com.zm.oa_android.manager.SingleItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MeetingReservationPerson extends RecyclerView {

    private BaseCompatAdapter<CompanyContract.CompanyBean> adapter;
    private MeetingReservationPersonCall changeDataCall;

    public MeetingReservationPerson(@NonNull Context context) {
        this(context, null);
    }

    public MeetingReservationPerson(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeetingReservationPerson(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        adapter = new BaseCompatAdapter<CompanyContract.CompanyBean>(R.layout.item_meeting_person, new ArrayList<>()) {
            @Override
            public void onAttachedToRecyclerView(RecyclerView view) {
                super.onAttachedToRecyclerView(view);
                // The empty view is attached only once the adapter is attached to the list.
                // Because it is the add cell, an empty list still offers a way to add people.
                setEmptyView(MeetingReservationPerson.this.getView());
            }

            @Override
            protected void setViewData(BaseViewHolder holder, CompanyContract.CompanyBean bean) {
                ImageView image = holder.getView(R.id.image);
                // The rank key is the user's rank with "a_" in front. Together with the level, it
                // fills only tv_rank_top.
                ZMCommonUtil.INSTANCE.initRankViews("a_" + bean.getUser_rank(), bean.getUser_level(), (TextView) holder.getView(R.id.tv_rank_top), null, null);

                // The avatar keeps memory caching and full disk caching. It shows the default
                // avatar while loading and when loading fails.
                GlideApp.with(image)
                        .load(bean.getFHeadIcon())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.main_user_avatar)
                        .error(R.mipmap.main_user_avatar)
                        .into(image);
                holder.setText(R.id.name, bean.getFRealName());
            }
        };
        ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);


        // Only the close icon is registered for child clicks. The removal goes through the outer
        // adapter field, and the listener then gets the list as it stands after the removal.
        adapter.addChildClickViewIds(R.id.close);
        adapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            protected void onSingleItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MeetingReservationPerson.this.adapter.removeAt(position);
                if (changeDataCall != null) {
                    changeDataCall.changeDataNumber((ArrayList<CompanyContract.CompanyBean>) MeetingReservationPerson.this.adapter.getData());
                }
            }
        });

        // A tap anywhere else on a participant row also removes it, with the same notification.
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                adapter.removeAt(position);
                if (changeDataCall != null) {
                    changeDataCall.changeDataNumber((ArrayList<CompanyContract.CompanyBean>) adapter.getData());
                }
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(manager);
        // The footer holds the add cell, so it follows the last participant. Its wrapper is set to
        // wrap content so that it takes only the cell's 52dp rather than the list's width.
        adapter.setFooterView(getView());
        LinearLayout linearLayout = adapter.getFooterLayout();
        assert linearLayout != null;

        linearLayout.getLayoutParams().width = LayoutParams.WRAP_CONTENT;


        setAdapter(adapter);
    }


    // “添加人员”按钮，用作尾部和空布局
    private View getView() {


        ItemMeetingPersonBinding binding = ItemMeetingPersonBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.item_meeting_person, null));
        binding.image.setImageResource(R.mipmap.ic_main_tab_add);
        binding.name.setText("添加人员");
        binding.close.setVisibility(GONE);
        binding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The host context must be an Activity, since it is cast to start the selection
                // screen with the tag "meeting_reservation_person".
                SelectPartActivity.firstInstance((Activity) getContext(), "meeting_reservation_person");
            }
        });
        // Each add cell is fixed at 52dp wide and as tall as the list.
        int width = DisplayUtils.dp2px(52);
        LayoutParams params = new LayoutParams(width, LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(params);
        return binding.getRoot();
    }

    public void setData(List<CompanyContract.CompanyBean> data) {
        // A null list is ignored, which leaves the current participants as they are and sends no
        // notification.
        if (data != null) {
            adapter.setList(data);
            if (changeDataCall != null) {
                // The cast requires the adapter's backing list to be an ArrayList.
                changeDataCall.changeDataNumber((ArrayList<CompanyContract.CompanyBean>) adapter.getData());
            }
        }

    }

    /**
     * Builds a fresh list on each call. It copies the user id, real name, rank and level of every
     * participant, in display order. The result is empty when no one has been added.
     */
    public ArrayList<MineBean.ParticipantDetailsBean> getData() {
        ArrayList<MineBean.ParticipantDetailsBean> list = new ArrayList<>();
        for (CompanyContract.CompanyBean bean : adapter.getData()) {
            list.add(new MineBean.ParticipantDetailsBean(bean.getFUserId(), bean.getFRealName(), bean.getUser_rank(), bean.getUser_level()));
        }
        return list;
    }

    public void setChangeDataCall(MeetingReservationPersonCall changeDataCall) {
        this.changeDataCall = changeDataCall;
    }

    public interface MeetingReservationPersonCall {
        /**
         * Receives the full participant list after each setData or removal.
         */
        void changeDataNumber(ArrayList<CompanyContract.CompanyBean> data);
    }
}
