/*
 * Shows a popup below an anchor view that lists meeting status filters, and reports the tapped
 * choice to the MeetingPopupCall given at construction. The constructor fixes the labels and the
 * placement once. Each time the popup is about to show, the list is rebuilt from those labels. A
 * tap hands back a status code and its label, then closes the popup. anchorView places the popup
 * against the given view in screen coordinates.
 */
package com.zm.oa_android.weight.meeting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.dialog.utils.StatusBarUtils;
import com.flyco.dialog.widget.popup.base.BasePopup;
import com.ld.base.adapter.BaseCompatAdapter;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.PopupMeetingMineBinding;
import com.zm.oa_android.manager.SingleItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MeetingPopup extends BasePopup<MeetingPopup> {
    private PopupMeetingMineBinding binding;
    private MeetingPopupCall call;

    private List<String> data;

    public MeetingPopup(Context context, MeetingPopupCall call) {
        super(context);
        this.call = call;
        init();
    }

    @Override
    public View onCreatePopupView() {
        binding = PopupMeetingMineBinding.bind(View.inflate(mContext, R.layout.popup_meeting_mine, null));
        return binding.getRoot();
    }

    /**
     * Turns off the show and dismiss animations and centres the popup under its anchor, shifted by
     * -12 and 15. The order of labels here sets the status codes handed out on tap.
     */
    private void init() {
        showAnim(null);
        dismissAnim(null);
        gravity(Gravity.BOTTOM);
        alignCenter(true);
        offset(-12, 15);

        data = new ArrayList<>();
        data.add("全部会议");
        data.add("未开始");
        data.add("进行中");
        data.add("已结束");
        data.add("已取消");
        data.add("已失效");

    }


    @Override
    public void setUiBeforShow() {

        // A new layout manager and adapter are built on every show, one row per label.
        binding.recycle.setLayoutManager(new LinearLayoutManager(mContext));
        BaseCompatAdapter<String> adapter = new BaseCompatAdapter<String>(R.layout.item_meeting_popup, data) {
            @Override
            protected void setViewData(BaseViewHolder holder, String bean) {
                holder.setText(R.id.text, bean);
            }
        };
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 第一项“全部会议”不传状态，其余传 position - 1
                List<String> list = new ArrayList<>();
                // For example, tapping "进行中" at position 2 gives the list ["1"] and the message
                // "进行中". Tapping position 0 gives an empty list.
                if (position - 1 >= 0) {
                    list.add((position - 1) + "");
                }
                call.onClick(list, data.get(position));


                dismiss();
            }
        });
        binding.recycle.setAdapter(adapter);

    }

    public interface MeetingPopupCall {
        void onClick(List<String> type, String msg);
    }


    /**
     * 自定义 anchorView
     *
     * @param anchorView 依附于某个控件弹出，位置相对 anchorView 的位置
     */
    @Override
    public MeetingPopup anchorView(View anchorView) {
        if (anchorView != null) {
            this.mAnchorView = anchorView;
            int[] pos = new int[2];
            mAnchorView.getLocationOnScreen(pos);
            // mX is the anchor's horizontal centre on screen. For example, a left edge at 100 and
            // a width of 80 give 140.
            mX = pos[0] + anchorView.getWidth() / 2;


            // mY starts from the anchor's top on screen, less the status bar height. When the
            // popup sits above the anchor, a further 1dp is taken off.
            if (mGravity == Gravity.TOP) {
                mY = pos[1] - StatusBarUtils.getHeight(mContext) - dp2px(1);
            } else {
                mY = pos[1] - StatusBarUtils.getHeight(mContext);
            }
        }
        return this;
    }

}
