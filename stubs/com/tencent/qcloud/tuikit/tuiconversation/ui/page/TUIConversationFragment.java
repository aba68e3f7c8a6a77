package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.PlainRowAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit tuiconversation (com.tencent.qcloud.tuikit.tuiconversation): the user's
 * conversations, newest first, with the last message, its time and the unread count; kept current
 * through the conversation listener; a row opens its chat. "搜索" above them opens the chat search.
 */
public class TUIConversationFragment extends Fragment {
    private final PlainRowAdapter adapter = new PlainRowAdapter();
    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            load();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            load();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        V2TIMManager.getConversationManager().addConversationListener(listener);
        load();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView search = new TextView(inflater.getContext());
        search.setText("搜索");
        search.setPadding(48, 24, 48, 24);
        search.setOnClickListener(v -> TUICore.startActivity("SearchMainActivityServer", null));
        root.addView(search);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        super.onDestroyView();
    }

    private void load() {
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<PlainRowAdapter.Row> rows = new ArrayList<>();
                for (ConversationInfo info : ConversationUtils.convertV2TIMConversationList(result.getConversationList())) {
                    PlainRowAdapter.Row row = new PlainRowAdapter.Row();
                    row.title = info.getTitle();
                    row.iconUrl = info.getIconPath();
                    TUIMessageBean last = ChatMessageParser.parseMessage(info.getLastMessage());
                    if (last != null) {
                        row.subtitle = last.onGetDisplayString();
                        row.title = info.getTitle() + "  " + DateTimeUtil.getMsgTime(last.getMessageTime() * 1000L);
                    }
                    row.badge = info.getUnRead() > 0 ? String.valueOf(info.getUnRead()) : null;
                    row.onClick = () -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("chatId", info.getId());
                        bundle.putString("chatName", info.getTitle());
                        bundle.putInt("chatType", info.isGroup() ? 2 : 1);
                        TUICore.startActivity(info.isGroup() ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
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
