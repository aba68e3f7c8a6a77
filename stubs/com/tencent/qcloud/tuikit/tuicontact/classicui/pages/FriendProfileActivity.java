package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.PlainListActivity;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for TUIKit tuicontact (com.tencent.qcloud.tuikit.tuicontact): the profile of the user in the
 * extra "chatId": name and id, "send message", and "add friend" for someone who isn't one yet.
 */
public class FriendProfileActivity extends PlainListActivity {
    private String userId;
    private String name;
    private TextView idView;
    private Button addFriend;

    @Override
    protected void addControls() {
        idView = new TextView(this);
        idView.setPadding(32, 8, 32, 8);
        addControl(idView);
        Button send = new Button(this);
        send.setText("发消息");
        send.setOnClickListener(v -> ContactStartChatUtils.startChatActivity(userId, 1, name, ""));
        addControl(send);
        addFriend = new Button(this);
        addFriend.setText("加好友");
        addFriend.setOnClickListener(v -> V2TIMManager.getFriendshipManager().addFriend(userId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.toastShortMessage("已发送好友申请");
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
            }
        }));
        addControl(addFriend);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra("chatId");
        name = userId;
        titleView.setText(userId);
        idView.setText("ID:" + userId);
        addFriend.setVisibility(android.view.View.GONE);
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                if (!infos.isEmpty() && infos.get(0).getNickName() != null) {
                    name = infos.get(0).getNickName();
                    titleView.setText(name);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                boolean friend = false;
                for (V2TIMFriendInfo f : friends) friend |= f.getUserID().equals(userId);
                addFriend.setVisibility(friend || userId.equals(TUILogin.getLoginUser()) ? android.view.View.GONE : android.view.View.VISIBLE);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
