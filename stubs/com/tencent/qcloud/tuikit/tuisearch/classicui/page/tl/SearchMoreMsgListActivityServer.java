package com.tencent.qcloud.tuikit.tuisearch.classicui.page.tl;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.PlainRowAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.activities.PlainListActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuisearch.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean;
import com.tencent.qcloud.tuikit.tuisearch.classicui.util.ClassicSearchUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit tuisearch (com.tencent.qcloud.tuikit.tuisearch): the messages of one conversation
 * (extra "search_data_bean") that contain the search words (extra "search_key_words"), newest first,
 * from the conversation's latest 500; a row opens the chat.
 */
public class SearchMoreMsgListActivityServer extends PlainListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String keyWords = getIntent().getStringExtra("search_key_words");
        SearchDataBean bean = getIntent().getParcelableExtra("search_data_bean");
        if (bean == null) {
            finish();
            return;
        }
        titleView.setText(bean.getTitle() + "：" + keyWords);
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setCount(500);
        if (bean.isGroup()) option.setGroupID(bean.getGroupID());
        else option.setUserID(bean.getUserID());
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<PlainRowAdapter.Row> rows = new ArrayList<>();
                for (TUIMessageBean m : ChatMessageParser.parseMessageList(messages)) {
                    String text = m.onGetDisplayString();
                    if (TextUtils.isEmpty(keyWords) || text == null || !text.contains(keyWords)) continue;
                    PlainRowAdapter.Row row = new PlainRowAdapter.Row();
                    row.title = m.getUserDisplayName() + "  " + DateTimeUtil.getMsgTime(m.getMessageTime() * 1000L);
                    row.subtitle = text;
                    row.iconUrl = m.getFaceUrl();
                    row.onClick = () -> {
                        ChatInfo chat = new ChatInfo();
                        chat.setType(bean.isGroup() ? 2 : 1);
                        chat.setId(bean.isGroup() ? bean.getGroupID() : bean.getUserID());
                        chat.setChatName(bean.getTitle());
                        chat.setGroupType(bean.getGroupType());
                        ClassicSearchUtils.startChatActivity(chat);
                    };
                    rows.add(row);
                }
                adapter.setRows(rows);
            }

            @Override
            public void onError(int code, String desc) {
                adapter.setRows(new ArrayList<>());
            }
        });
    }
}
