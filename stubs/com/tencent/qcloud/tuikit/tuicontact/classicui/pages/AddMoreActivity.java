package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.PlainListActivity;

/**
 * Stand-in for TUIKit tuicontact (com.tencent.qcloud.tuikit.tuicontact): add a friend by user id; for a
 * group (extra "isGroup") it hands on to the app's group search (TUIAddGroupActivity).
 */
public class AddMoreActivity extends PlainListActivity {
    private EditText input;

    @Override
    protected void addControls() {
        input = new EditText(this);
        addControl(input);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        addControl(send);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isGroup = getIntent().getBooleanExtra("isGroup", false);
        if (isGroup) {
            // the fork asks to join a group through the app's group search
            TUICore.startActivity("TUIAddGroupActivity", null);
            finish();
            return;
        }
        titleView.setText(isGroup ? "添加群聊" : "添加好友");
        input.setHint(isGroup ? "群 ID" : "用户 ID");
    }

    private void send() {
        String id = input.getText().toString().trim();
        if (id.isEmpty()) return;
        V2TIMCallback callback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.toastShortMessage("已发送申请");
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
            }
        };
        if (getIntent().getBooleanExtra("isGroup", false)) V2TIMManager.getInstance().joinGroup(id, "", callback);
        else V2TIMManager.getFriendshipManager().addFriend(id, "", callback);
    }
}
