/*
 * Draws a day of meeting-room time as a horizontal grid and turns taps into a start time, an end
 * time and a duration for MeetingTableCall. init builds 144 items in groups of six, one group per
 * column: an hour label, four quarter-hour cells, then the next hour's label. setSelect marks
 * booked cells, setCanSelect opens a window of selectable cells, and setClick(String, String)
 * preselects a range. After that, taps move free cells between available and selected, or open a
 * dialog about a booked cell. State lives in the select value of the shared items, and most
 * changes then rebind all items.
 */
package com.zm.oa_android.weight.meeting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.dialog.listener.OnBtnClickL;
import com.hjq.toast.ToastUtils;
import com.ld.base.adapter.BaseCompatMultiItemAdapter;
import com.ld.base.utils.GridDecoration;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.meeting.DetailsMeetingActivity;
import com.zm.oa_android.activity.user.ContractActivity;
import com.zm.oa_android.bean.meeting.MineBean;
import com.zm.oa_android.dialog.BottomDialog;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.utli.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetingReservationTable extends RecyclerView {

    /**
     * Shared by the adapter and by every state method. Indexes into this list are also adapter
     * positions.
     */
    private List<ItemBean> data;
    /**
     * hour and minutes are counters used only while init builds the items.
     */
    private int hour = 0;
    private int minutes = 0;
    /**
     * Holds the index of the first available cell found by setCanSelect, used only for the scroll
     * that follows. -1 means no cell was found.
     */
    private int showPosition = -1;

    /**
     * click[0] and click[1] hold the start and end indexes of the tapped range, with click[0] no
     * greater than click[1] once both are set, and -1 meaning unset. firstClick is the cell of the
     * latest single tap, which a range falls back to when it would cover a booked cell.
     */
    private final int[] click = new int[]{-1, -1};
    private int firstClick = -1;


    private MineBean.RowsBean selectBean;

    private boolean isEnabled = false;
    private MeetingTableCall meetingTableCall;


    public MeetingReservationTable(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MeetingReservationTable(@NonNull Context context) {
        this(context, null);
    }

    public MeetingReservationTable(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        data = new ArrayList<>();
        // 每 6 格一组：整点标签、4 个 15 分钟格、下一整点标签
        for (int i = 0; i < 24 * 6; i++) {
            // minutes reaches 60 in the fourth quarter cell and is reset only afterwards, while
            // hour advances only at the closing label. So i=1 to 4 give (0,15), (0,30), (0,45) and
            // (0,60), and i=5 gives (1,0).
            switch (i % 6) {
                case 0:
                    data.add(new ItemBean(hour, minutes, 1, 0));
                    break;
                case 5:
                    hour++;
                    data.add(new ItemBean(hour, minutes, 2, 0));
                    break;
                default:
                    minutes += 15;
                    data.add(new ItemBean(hour, minutes, 0, 0));
                    if (minutes >= 60) {
                        minutes = 0;
                    }
                    break;
            }

        }
        BaseCompatMultiItemAdapter<ItemBean> adapter = new BaseCompatMultiItemAdapter<ItemBean>(data) {
            @Override
            protected void addItem() {
                // Quarter cells (type 0) use the image layout, and the two label types use the
                // text layout.
                addItemType(0, R.layout.item_meeting_table_image);
                addItemType(1, R.layout.item_meeting_table_text);
                addItemType(2, R.layout.item_meeting_table_text);
            }

            @Override
            protected void setItem(BaseViewHolder baseViewHolder, ItemBean bean) {
                switch (bean.getItemType()) {
                    case 0:
                        baseViewHolder.setText(R.id.name, "")
                                .setText(R.id.status, "");
                        int res = R.mipmap.ic_meeting_table_0;
                        switch (bean.getSelect()) {
                            case 1:
                                res = R.mipmap.ic_meeting_table_1;
                                break;
                            case 2:
                                res = R.mipmap.ic_meeting_table_2;
                                // A booked cell shows its booker's name and "已预约". selectBean is
                                // overwritten with the booking of whichever booked cell was bound
                                // last.
                                selectBean = (MineBean.RowsBean) bean.getOtherClick();
                                if (selectBean != null) {
                                    baseViewHolder.setText(R.id.name, selectBean.getReserveName())
                                            .setText(R.id.status, "已预约");
                                }

                                break;
                            case 3:
                                res = R.mipmap.ic_meeting_table_3;
                                break;
                        }
                        baseViewHolder.setImageResource(R.id.image, res);
                        break;
                    case 1:
                    case 2:
                        TextView textView = baseViewHolder.getView(R.id.text);

                        // Opening labels align to the bottom of their slot and closing labels to
                        // the top, so both sit next to the quarter cells between them.
                        textView.setGravity(bean.getItemType() == 1 ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.TOP | Gravity.CENTER_HORIZONTAL);

                        textView.setText(bean.getText());
                        break;
                }

            }
        };


        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(isEnabled){
                    return;
                }

                ItemBean bean = data.get(position);
                // Only quarter cells react to taps; taps on labels do nothing.
                if (bean.getType() == 0) {
                    if (bean.getSelect() == 1) {


                        // The first tap starts a single-cell selection. The second tap closes a
                        // range, swapping the indexes so that click[0] is the smaller one. A third
                        // tap starts over from the new cell.
                        if (click[0] == -1) {
                            click[0] = firstClick = position;
                            setClick(click[0], click[1]);
                        } else if (click[1] == -1) {
                            int previous = click[0];
                            click[1] = position;
                            if (previous > position) {
                                click[0] = position;
                                click[1] = previous;
                            }
                            setClick(click[0], click[1]);
                        } else {
                            click[0] = firstClick = position;
                            click[1] = -1;
                            setClick(click[0], click[1]);
                        }
                    } else if (bean.getSelect() == 3) {
                        // Tapping the only selected cell again clears it and reports 00:00, 00:00
                        // and 0分钟. Any other tap on a selected cell restarts the selection from
                        // that cell.
                        if (firstClick == position && click[1] == -1) {
                            bean.setSelect(1);
                            adapter.notifyItemChanged(position);
                            firstClick = click[0] = -1;
                            if (meetingTableCall != null) {
                                meetingTableCall.onSelect("00:00", "00:00", "0分钟");
                            }
                        } else {
                            click[0] = firstClick = position;
                            click[1] = -1;
                            setClick(click[0], click[1]);
                        }

                    } else if (bean.getSelect() == 2) {

                        MineBean.RowsBean select = (MineBean.RowsBean) bean.getOtherClick();

                        // The context must be an Activity for both the dialog and the activity it
                        // may start.
                        Activity act = (Activity) getContext();
                        StringBuilder dialog_text = new StringBuilder(select.getTheme());
                        dialog_text.append("\n")
                                .append("预定人：")
                                .append(select.getReserveName())
                                .append("\n");
                        // When the booking belongs to the current user, the dialog offers the
                        // meeting details. Otherwise it offers to contact the booker through their
                        // user id.
                        if (UserInfoUtils.isUserId(select.getReserve_name_id())) {
                            dialog_text.append("是否需要前往会议详情？");
                            BottomDialog.showNormal_TOW(act, dialog_text.toString(), "关闭", "查看详情", new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    Intent intent = new Intent(act, DetailsMeetingActivity.class);
                                    intent.putExtra("conference_id", select.getId());
                                    act.startActivity(intent);
                                }
                            }).show();
                        } else {
                            dialog_text.append("有会议室问题需要沟通？");

                            BottomDialog.showNormal_TOW(act, dialog_text.toString(), "关闭", "马上联系", new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    ContractActivity.newInstance(act, select.getReserve_name_id());
                                }
                            }).show();
                        }


                    }
                }
            }
        });

        ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);


        // The grid has six rows per column in horizontal orientation, so each column is one hour.
        // Vertical scrolling is turned off.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(GridLayoutManager.HORIZONTAL);

        addItemDecoration(new GridDecoration(10F, R.color.transparent));

        setLayoutManager(manager);
        setAdapter(adapter);
    }

    //0 不能选
    //1 能选
    //2 在开会
    //3 已选
    //minutesStart、minutesEnd 为所选起止格子的下标，minutesEnd 为 -1 表示只选了一格
    private void setClick(int minutesStart, int minutesEnd) {
        if (minutesStart == -1) {
            return;
        }
        // time counts quarter cells. It starts at 1 for the cell at minutesStart, which the
        // earlier single tap already selected, and adds one for each available cell turned
        // selected. For example, taps on 2 and then 4 select cells 3 and 4, giving time 3 and
        // "45分钟".
        int time = 1;
        if (minutesEnd != -1) {

            for (int i = 0; i < data.size(); i++) {
                ItemBean bean = data.get(i);

                // A booked cell inside the range shows the toast and repeats the call with
                // firstClick alone. That single-cell pass resets every selected cell except the
                // start, which undoes the cells this loop had already selected.
                if (bean.getSelect() == 2 && i >= minutesStart && i <= minutesEnd) {
                    ToastUtils.show("中间时段已被他人预定");
                    click[0] = firstClick;
                    click[1] = -1;
                    setClick(click[0], click[1]);
                    return;
                }

                if (bean.getSelect() == 1 && i >= minutesStart && i <= minutesEnd) {
                    bean.setSelect(3);
                    time++;
                }
            }

        } else {
            // For a single cell, every other selected cell goes back to available.
            for (int i = 0; i < data.size(); i++) {
                ItemBean bean = data.get(i);
                if (bean.getSelect() == 3 && i != minutesStart) {
                    bean.setSelect(1);
                }
                if (i == minutesStart) {
                    bean.setSelect(3);
                }
            }
        }
        if (meetingTableCall != null) {

            // The start is the text of the item before the first cell, so a cell's own text serves
            // as its end time. For example, index 2 takes its start from index 1, and index 1
            // takes the opening hour label. Index 0 is a label and is never tapped.
            String start = click[0] > 0 ? data.get(click[0] - 1).getText() : "00:00", last;
            if (click[1] == -1) {
                // A cell whose text contains ":60" is the hour's last quarter. For it, the next
                // item, the next hour's label, supplies the end time instead.
                last = data.get(click[0]).getText().contains(":60") ? data.get(click[0] + 1).getText() : data.get(click[0]).getText();
            } else {
                last = data.get(click[1]).getText().contains(":60") ? data.get(click[1] + 1).getText() : data.get(click[1]).getText();
            }

            meetingTableCall.onSelect(start, last, time * 15 + "分钟");
        }

        notifyItemRangeChanged();
    }

    /**
     * A cell counts as booked by a row when its text sorts after the row's start and not after its
     * end, compared as strings. For example, a booking from 10:00 to 10:30 marks the cells whose
     * text falls in (10:00, 10:30]. Each booked cell keeps its row for rendering and for the tap
     * dialog. Where rows overlap, a later row overwrites an earlier one.
     */
    public void setSelect(List<MineBean.RowsBean> list) {

        for (MineBean.RowsBean bean : list) {
            String start = bean.getState_time();//10:20
            String last = bean.getEnd_time();//10:20
            for (ItemBean item : data) {
                //00:20
                String text = item.getText();
                if (item.getType() == 0 && text.compareTo(start) > 0 && text.compareTo(last) < 1) {
                    item.setSelect(2);
                    item.setOtherClick(bean);
                }
            }
        }

        // Clearing the tap state makes the next tap start a new selection.
        click[0] = click[1] = -1;
        notifyItemRangeChanged();

    }

    /**
     * Uses the same range rule as setSelect to mark cells as selected. It reports start and last
     * as given, plus 15 minutes per matched cell, so 4 cells give "60分钟". click is cleared, but
     * firstClick is left as it was.
     */
    public void setClick(String start, String last) {
        int time = 0;
        for (ItemBean item : data) {
            String text = item.getText();

            if (item.getType() == 0 && text.compareTo(start) > 0 && text.compareTo(last) < 1) {
                item.setSelect(3);
                time++;
            }
        }

        if (meetingTableCall != null) {
            meetingTableCall.onSelect(start, last, time * 15 + "分钟");
        }

        click[0] = click[1] = -1;
        notifyItemRangeChanged();
    }

    /**
     * Cells with start <= end time <= last become available; all others, booked ones included,
     * become unavailable. Then scrolls to the first available cell.
     */
    public void setCanSelect(String start, String last) {
        for (int i = 0; i < data.size(); i++) {
            ItemBean item = data.get(i);
            if (item.getType() == 0) {
                String text = item.getText();
                if (start.compareTo(text) < 1 && last.compareTo(text) >= 0) {
                    item.setSelect(1);
                    if (showPosition == -1) {
                        showPosition = i;
                    }
                } else {
                    item.setSelect(0);
                }
            }
        }

        click[0] = click[1] = -1;
        notifyItemRangeChanged();

        // n is half the number of children currently laid out. When the first available cell lies
        // beyond n, the target moves n positions further on. For example, 30 children give n=15,
        // so a first free cell at 40 scrolls toward 55. When no cell is available, the scroll goes
        // to 0.
        int n = getChildCount() / 2;
        if (showPosition > n) {
            showPosition += n;
        }
        smoothScrollToPosition(Math.max(showPosition, 0));
        // Reset so that the next call searches again from scratch.
        showPosition = -1;
    }


    /**
     * Passing true makes the grid ignore all taps; passing false accepts them again.
     */
    public void setEnable(boolean enable) {
        isEnabled = enable;
    }

    public void setMeetingTableCall(MeetingTableCall meetingTableCall) {
        this.meetingTableCall = meetingTableCall;
    }


    /**
     * Rebinds every item after a bulk change of state. It relies on the adapter that init sets.
     */
    private void notifyItemRangeChanged() {
        RecyclerView.Adapter adapter = getAdapter();
        assert adapter != null;
        adapter.notifyItemRangeChanged(0, data.size());
    }


    public interface MeetingTableCall {
        /**
         * start and last are times as text, and time is the duration in minutes followed by 分钟.
         */
        void onSelect(String start, String last, String time);
    }
}
