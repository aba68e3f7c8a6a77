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

import com.jeremyliao.liveeventbus.LiveEventBus;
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
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtilsKt;
import com.zm.im_base.DBManager;
import com.zm.im_base.dao.TlSessionDao;
import com.zm.im_base.table.TLSession;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for TUIKit tuiconversation (com.tencent.qcloud.tuikit.tuiconversation): the user's
 * conversations, newest first, then the local chat cache's older sessions (DBManager.querySessionBySeq),
 * each with the last message, its time and the unread count, merged with the cache by the fork's
 * ConversationUtilsKt; kept current through the conversation listener and the cache's sync of the
 * server's sessions; a row opens its chat. "搜索" above them opens the chat search.
 */
public class TUIConversationFragment extends Fragment {
    private static final int CACHE_PAGE = 100;
    private final PlainRowAdapter adapter = new PlainRowAdapter();
    private int loads;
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
        LiveEventBus.get("event_bus_key_conversation_load_more").observe(getViewLifecycleOwner(), cached -> load());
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
        int load = ++loads;
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<V2TIMConversation> conversations = new ArrayList<>(result.getConversationList());
                V2TIMManager.getConversationManager().getConversationList(cachedSessions(conversations), new V2TIMValueCallback<List<V2TIMConversation>>() {
                    @Override
                    public void onSuccess(List<V2TIMConversation> cached) {
                        conversations.addAll(cached);
                        ConversationUtilsKt.INSTANCE.convertV2TIMConversationList(conversations, (code, desc, infos) -> {
                            if (load == loads) show(infos);
                        });
                    }

                    @Override
                    public void onError(int code, String desc) {
                        adapter.setRows(new ArrayList<>());
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                adapter.setRows(new ArrayList<>());
            }
        });
    }

    /**
     * The ids of the local chat cache's sessions that the SDK doesn't list (the server's older chats, kept
     * below active time 0), read a page at a time; deleted ones left out.
     */
    private static List<String> cachedSessions(List<V2TIMConversation> listed) {
        Set<String> ids = new LinkedHashSet<>();
        for (V2TIMConversation c : listed) ids.add(c.getConversationID());
        int known = ids.size();
        long seq = 0;
        List<TLSession> page;
        do {
            page = DBManager.INSTANCE.querySessionBySeq(seq, CACHE_PAGE);
            if (page == null) break;
            for (TLSession session : page) {
                boolean group = Objects.equals(session.getType(), V2TIMConversation.V2TIM_GROUP);
                if (!TlSessionDao.Companion.isDelSession(session)) ids.add((group ? "group_" : "c2c_") + session.getSid());
                seq = session.getActiveTime();
            }
        } while (page.size() == CACHE_PAGE);
        return new ArrayList<>(ids).subList(known, ids.size());
    }

    private void show(List<ConversationInfo> infos) {
        List<PlainRowAdapter.Row> rows = new ArrayList<>();
        for (ConversationInfo info : infos) {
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
}
