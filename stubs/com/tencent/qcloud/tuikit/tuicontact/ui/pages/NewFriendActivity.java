package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.os.Bundle;
import android.widget.Button;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.PlainRowAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.activities.PlainListActivity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for TUIKit tuicontact (com.tencent.qcloud.tuikit.tuicontact): friend requests to the user, each with "accept"; "入群申请" opens the requests to join the user's groups (the app's NewApplyActivity). */
public class NewFriendActivity extends PlainListActivity {
    @Override
    protected void addControls() {
        Button groups = new Button(this);
        groups.setText("入群申请");
        groups.setOnClickListener(v -> TUICore.startActivity("NewApplyActivity", null));
        addControl(groups);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("新的联系人");
        load();
    }

    private void load() {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<List<V2TIMFriendApplication>>() {
            @Override
            public void onSuccess(List<V2TIMFriendApplication> applications) {
                List<PlainRowAdapter.Row> rows = new ArrayList<>();
                for (V2TIMFriendApplication a : applications) {
                    PlainRowAdapter.Row row = new PlainRowAdapter.Row();
                    row.title = a.getNickname() == null ? a.getUserID() : a.getNickname();
                    row.subtitle = a.getAddWording();
                    row.iconUrl = a.getFaceUrl();
                    row.action = "同意";
                    row.onAction = () -> V2TIMManager.getFriendshipManager().acceptFriendApplication(a, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            load();
                        }

                        @Override
                        public void onError(int code, String desc) {
                            ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
                        }
                    });
                    rows.add(row);
                }
                adapter.setRows(rows);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }
}
