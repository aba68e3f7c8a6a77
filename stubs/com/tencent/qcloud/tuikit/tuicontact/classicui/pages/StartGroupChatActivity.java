package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.widget.Button;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.timcommon.component.PlainRowAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.activities.PlainListActivity;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactConstants;
import com.tencent.qcloud.tuikit.tuicontact.bean.MessageCustom;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for TUIKit tuicontact (com.tencent.qcloud.tuikit.tuicontact): pick friends and create a group
 * of the type the extra "type" names (0 Work, 1 Public, 2 Meeting, 3 Community), then open its chat.
 */
public class StartGroupChatActivity extends PlainListActivity {
    private static final String[] TYPES = {"Work", "Public", "Meeting", "Community"};
    private final Map<String, ContactItemBean> selected = new LinkedHashMap<>();
    private final List<ContactItemBean> friends = new ArrayList<>();
    private Button create;

    @Override
    protected void addControls() {
        create = new Button(this);
        create.setText("创建");
        create.setOnClickListener(v -> createGroup());
        addControl(create);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("发起群聊");
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> list) {
                for (V2TIMFriendInfo f : list) friends.add(new ContactItemBean().covertTIMFriend(f));
                showRows();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void showRows() {
        List<PlainRowAdapter.Row> rows = new ArrayList<>();
        for (ContactItemBean contact : friends) {
            PlainRowAdapter.Row row = new PlainRowAdapter.Row();
            row.title = contact.getShowName();
            row.iconUrl = contact.getAvatarUrl();
            row.action = selected.containsKey(contact.getId()) ? "已选" : "选择";
            row.onAction = () -> {
                if (selected.remove(contact.getId()) == null) selected.put(contact.getId(), contact);
                showRows();
            };
            rows.add(row);
        }
        adapter.setRows(rows);
        create.setText(selected.isEmpty() ? "创建" : "创建（" + selected.size() + "）");
    }

    private void createGroup() {
        if (selected.isEmpty()) {
            ToastUtil.toastShortMessage("请选择联系人");
            return;
        }
        int type = getIntent().getIntExtra("type", 0);
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType(TYPES[type >= 0 && type < TYPES.length ? type : 0]);
        StringBuilder name = new StringBuilder(TUIConfig.getSelfNickName() == null ? "" : TUIConfig.getSelfNickName());
        List<V2TIMCreateGroupMemberInfo> members = new ArrayList<>();
        for (ContactItemBean c : selected.values()) {
            V2TIMCreateGroupMemberInfo m = new V2TIMCreateGroupMemberInfo();
            m.setUserID(c.getId());
            members.add(m);
            if (name.length() < 30) name.append(name.length() > 0 ? "、" : "").append(c.getShowName());
        }
        info.setGroupName(name.toString());
        V2TIMManager.getGroupManager().createGroup(info, members, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupID) {
                MessageCustom custom = new MessageCustom();
                custom.version = TUIContactConstants.version;
                custom.businessID = "group_create";
                custom.opUser = TUIConfig.getSelfNickName();
                custom.content = "创建群组";
                V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(new Gson().toJson(custom).getBytes(StandardCharsets.UTF_8));
                V2TIMManager.getMessageManager().sendMessage(msg, null, groupID, 0, false, null, null);
                ContactStartChatUtils.startChatActivity(groupID, 2, info.getGroupName(), info.getGroupType());
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }
}
