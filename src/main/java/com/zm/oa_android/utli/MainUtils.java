package com.zm.oa_android.utli;

import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.ld.base.inter.InterOpenTencentMeet;
import com.ld.base.statusbarutils.StatusBarUtils;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.ZMCommonUtil;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.scheduler_manager.SchedulerMangerUtil;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.bean.MenuBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainUtils {

    /**
     * 菜单角标数量: menu code -> to-do count, kept so menus loaded later show the counts too.
     */
    public static final Map<String, Integer> menuRedCount = new HashMap<>();
    /**
     * 审批菜单的code; its count also shows on Home's approval button.
     */
    public static final String approvalRed = "0001";

    /**
     * 角标文字: counts over 99 show as 99+.
     */
    public static String getCount(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * 获取头部
     */
    public static void titleBar(View view, TextView title, String str) {
        // Sizes the given view to the status bar height, so it acts as a spacer below the status
        // bar.
        view.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(view.getContext());
        view.setVisibility(View.VISIBLE);
        title.setText(str);
    }

    /**
     * 显示数字
     */
    public static void displayItemNum(CommonTabLayout tabLayout, int index, int num) {
        // A count of 0 hides the badge; any other value shows it.
        if (num == 0) tabLayout.hideMsg(index);
        else {
            tabLayout.showMsg(index, num);
            // Horizontal badge offset is tuned per tab: index 1 uses -14, index 3 uses -9, all
            // others -7. The vertical offset is always 5.
            tabLayout.setMsgMargin(index, index == 1 ? -14 : index == 3 ? -9 : -7, 5);
            MsgView rtv = tabLayout.getMsgView(index);
            rtv.setTextSize(9);
            rtv.setIsWidthHeightEqual(true);
            rtv.setBackgroundColor(ResourceUtils.getColor(R.color.red));
            rtv.setPadding(0, 0, 0, 0);
            // 18dp size with equal width and height keeps the badge a circle.
            UnreadMsgUtils.setSize(rtv, DisplayUtils.dp2px(18));
        }
    }

    /**
     * 设置最近及时查看
     */

    public static void putExamineRecentlyList(List<MenuBean.MenuItem> list){
        // 只取前7个
        List<MenuBean.MenuItem> newList = list.size() >= 8 ? list.subList(0,7) :list;
        // Lists of 8 or more keep only the first 7. For example, 10 items store 7; a list of
        // exactly 7 is stored whole.
        MKVManger.putRecentlyList(MKVManger.EXAMINE_RECENTLY, newList);
    }

    public static List<MenuBean.MenuItem> getExamineRecentlyList(){
        return MKVManger.getRecentlyList(MKVManger.EXAMINE_RECENTLY);
    }

    /**
     * 工作台最近使用
     */
    public static void putWorkBenchAllList(List<MenuBean.MenuItem> list) {
        MKVManger.putWorkBenchAllList(list);
    }

    public static List<MenuBean.MenuItem> getWorkBenchAllList() {
        return MKVManger.getWorkBenchAllList();
    }

    /**
     * True when one of the next nodes is audited by the approver him/herself ("self"), so agreeing
     * also passes that node.
     */
    public static boolean isSelfApproved(List<String> nextActivityAuditTypes) {
        return nextActivityAuditTypes != null && nextActivityAuditTypes.contains("self");
    }

    /**
     * The user ids of the people picked (SelectPartUtils' selection), in order and each once;
     * entries without a user id are left out.
     */
    public static List<String> filterApprovedListIds(Collection<CompanyContract.CompanyBean> beans) {
        List<String> ids = new ArrayList<>();
        if (beans == null) return ids;
        for (CompanyContract.CompanyBean bean : beans) {
            String id = bean.getFUserId();
            if (id != null && !id.isEmpty() && !ids.contains(id)) ids.add(id);
        }
        return ids;
    }

    /**
     * Called by name from ZMCommonUtil (the chat module can't see this one): hands it what the chat
     * cards and the meeting detail open, the Tencent Meeting link, a task, a report, a calendar event.
     */
    public static void registerTencentMeetInvoker() {
        ZMCommonUtil.INSTANCE.setOpenTencentMeetInvoker(new InterOpenTencentMeet() {
            @Override
            public void openTencentMeet(String url, String num) {
                NetCommonUtils.INSTANCE.requestTencentMeetingUrl(url, num);
            }

            @Override
            public void openTaskActivityDetail(String taskId) {
                NetCommonUtils.INSTANCE.requestTaskDetailPermission(taskId);
            }

            @Override
            public void openWeeklyRecordDetail(String reportId) {
                NetCommonUtils.INSTANCE.requestWeeklyRecordPermission(reportId);
            }

            // a card is an event the user was invited to: opened as an ongoing one ("0"), the
            // detail then asks for it (isIM)
            @Override
            public void openSchedulerDetail(String groupId, boolean isIM) {
                SchedulerMangerUtil.INSTANCE.openDetailActivity(groupId, "0", isIM);
            }
        });
    }

}
