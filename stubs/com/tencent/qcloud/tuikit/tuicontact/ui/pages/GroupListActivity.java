package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.PlainRowAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.activities.PlainListActivity;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for TUIKit tuicontact (com.tencent.qcloud.tuikit.tuicontact): the user's groups; a group opens its chat. */
public class GroupListActivity extends PlainListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("群聊");
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                List<PlainRowAdapter.Row> rows = new ArrayList<>();
                for (V2TIMGroupInfo g : groups) {
                    PlainRowAdapter.Row row = new PlainRowAdapter.Row();
                    row.title = g.getGroupName() == null || g.getGroupName().isEmpty() ? g.getGroupID() : g.getGroupName();
                    row.subtitle = g.getMemberCount() + "人";
                    row.onClick = () -> ContactStartChatUtils.startChatActivity(g.getGroupID(), 2, row.title, g.getGroupType());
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
