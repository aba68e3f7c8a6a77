package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.GroupInfo;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.AudioPhoneDialog;
import com.tencent.qcloud.tuikit.tuicallkit.utils.VirtualPhoneUtil;
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): the chat's "more" panel and group
 * profile entries of the project's fork, as a menu: pictures and files to send, start a discussion group
 * with the peer, group members, @ members, call (virtual number), find chat records, stickers, called
 * virtual numbers.
 * Each hands on to the app's screen of that name.
 */
class ChatMoreMenu {
    private final TUIBaseChatActivity chat;
    private final String chatName;
    private final EditText input;

    ChatMoreMenu(TUIBaseChatActivity chat, String chatName, EditText input) {
        this.chat = chat;
        this.chatName = chatName;
        this.input = input;
    }

    void show(View anchor) {
        LinearLayout list = new LinearLayout(chat);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        PopupWindow window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        item(list, window, "图片", chat::pickPictures);
        item(list, window, "文件", chat::pickFile);
        if (chat.isGroup) {
            item(list, window, "群成员", () -> withGroup(info -> {
                Bundle b = new Bundle();
                b.putSerializable("groupInfo", info);
                b.putBoolean("need_refresh", true);
                TUICore.startActivity("GroupSearchMemberActivity", b);
            }));
            item(list, window, "@成员", () -> withGroup(info -> {
                Bundle b = new Bundle();
                b.putSerializable("groupInfo", info);
                b.putString("change_event", "group_member_at");
                TUICore.startActivityForResult(chat, "ChangeMemberActivity", b, result -> {
                    if (result.getResultCode() != 3 || result.getData() == null) return;
                    ArrayList<String> names = result.getData().getStringArrayListExtra("user_namecard_select");
                    if (names != null) for (String n : names) input.append("@" + n + " ");
                });
            }));
            item(list, window, "电话", () -> {
                Bundle b = new Bundle();
                b.putString("groupId", chat.chatId);
                TUICore.startActivity("SelectGroupCallActivity", b);
            });
        } else {
            item(list, window, "发起群聊", () -> {
                Bundle b = new Bundle();
                b.putString("change_event", "create_new_group");
                b.putStringArrayList("select_user_list", new ArrayList<>(Collections.singletonList(chat.chatId)));
                TUICore.startActivity("ChangeMemberActivity", b);
            });
            item(list, window, "电话", () -> VirtualPhoneUtil.getVirtualCallData(chat.chatId, canCall -> {
                new AudioPhoneDialog(chat, canCall, v -> ToastUtil.toastShortMessage("语音通话不可用"),
                        v -> VirtualPhoneUtil.callPhoneC2C(chat.chatId, 2, null)).show();
                return null;
            }));
        }
        item(list, window, "查找聊天记录", () -> {
            SearchDataBean bean = new SearchDataBean();
            bean.setGroup(chat.isGroup);
            if (chat.isGroup) bean.setGroupID(chat.chatId);
            else bean.setUserID(chat.chatId);
            bean.setTitle(chatName);
            bean.setNickName(chatName);
            Bundle b = new Bundle();
            b.putString("search_key_words", "");
            b.putParcelable("search_data_bean", bean);
            TUICore.startActivity("SearchMoreMsgListActivityProfile", b);
        });
        item(list, window, "表情", () -> TUICore.startActivity("FaceManagerActivity", null));
        item(list, window, "虚拟号码", () -> TUICore.startActivity("VirtualListActivity", null));
        window.showAsDropDown(anchor);
    }

    private void item(LinearLayout list, PopupWindow window, String name, Runnable action) {
        TextView v = new TextView(chat);
        v.setText(name);
        v.setTextSize(16);
        v.setTextColor(Color.parseColor("#222222"));
        v.setPadding(48, 24, 96, 24);
        v.setOnClickListener(x -> {
            window.dismiss();
            action.run();
        });
        list.addView(v);
    }

    interface GroupAction {
        void run(GroupInfo info);
    }

    /** The group's profile, as TUIKit's group screens pass it on. */
    private void withGroup(GroupAction action) {
        List<String> ids = Collections.singletonList(chat.chatId);
        V2TIMManager.getGroupManager().getGroupsInfo(ids, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                if (results.isEmpty() || results.get(0).getGroupInfo() == null) return;
                action.run(new GroupInfo().covertTIMGroupDetailInfo(results.get(0).getGroupInfo()));
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }
}
