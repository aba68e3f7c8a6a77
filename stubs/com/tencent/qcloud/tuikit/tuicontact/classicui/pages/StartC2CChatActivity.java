package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.timcommon.component.PlainRowAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.activities.PlainListActivity;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for TUIKit tuicontact (com.tencent.qcloud.tuikit.tuicontact): pick a friend to chat with. */
public class StartC2CChatActivity extends PlainListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("发起单聊");
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                List<PlainRowAdapter.Row> rows = new ArrayList<>();
                for (V2TIMFriendInfo f : friends) {
                    ContactItemBean contact = new ContactItemBean().covertTIMFriend(f);
                    PlainRowAdapter.Row row = new PlainRowAdapter.Row();
                    row.title = contact.getShowName();
                    row.iconUrl = contact.getAvatarUrl();
                    row.onClick = () -> {
                        ContactStartChatUtils.startChatActivity(contact.getId(), 1, contact.getShowName(), "");
                        finish();
                    };
                    rows.add(row);
                }
                adapter.setRows(rows);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
