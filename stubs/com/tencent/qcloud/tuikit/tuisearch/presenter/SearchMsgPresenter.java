package com.tencent.qcloud.tuikit.tuisearch.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuisearch.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuisearch.bean.ConversationsServerBean;
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean;
import com.tencent.qcloud.tuikit.tuisearch.interfaces.ISearchMoreMsgAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for TUIKit tuisearch (com.tencent.qcloud.tuikit.tuisearch), the fork's server search in one
 * conversation: the OA back end (oa-im-search/messages) finds a page of the conversation's chat records
 * with the keyword, from the chosen senders, in the time range; the records themselves come from the
 * IM SDK (findMessages). Pages add up in the adapter; each result carries the next page, -1 after the
 * last.
 */
public class SearchMsgPresenter {
    static final int PAGE_SIZE = 20;
    private ISearchMoreMsgAdapter adapter;
    private final List<SearchDataBean> results = new ArrayList<>();

    public void setAdapter(ISearchMoreMsgAdapter adapter) {
        this.adapter = adapter;
    }

    public void clearData() {
        results.clear();
        if (adapter != null) {
            adapter.onDataSourceChanged(new ArrayList<>(results));
            adapter.onTotalCountChanged(0);
        }
    }

    /** startTime and endTime in seconds, 0 for no bound; senders null or empty for anyone. */
    public void searchMessageServer(String keyword, boolean isGroup, String conversationId, long page, List<String> senders,
                                    long startTime, long endTime, IUIKitCallback<List<SearchDataBean>> callback) {
        String path = "oa-im-search/messages?keyword=" + SearchMainPresenter.encode(keyword)
                + "&conversationId=" + SearchMainPresenter.encode(conversationId) + "&page=" + Math.max(page, 0) + "&size=" + PAGE_SIZE
                + "&senders=" + SearchMainPresenter.encode(senders == null ? "" : TextUtils.join(",", senders))
                + "&startTime=" + startTime + "&endTime=" + endTime;
        SearchMainPresenter.<ConversationsServerBean>get(path, ConversationsServerBean.class, new IUIKitCallback<List<SearchDataBean>>() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                callback.onError(module, errCode, errMsg);
            }
        }, (ConversationsServerBean bean) -> {
            List<String> keys = bean.msgKeyList == null ? new ArrayList<>() : bean.msgKeyList;
            long next = (page + 1) * PAGE_SIZE < bean.dataSize ? page + 1 : -1;
            V2TIMManager.getMessageManager().findMessages(keys, new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override
                public void onSuccess(List<V2TIMMessage> messages) {
                    Map<String, V2TIMMessage> byId = new HashMap<>();
                    for (V2TIMMessage m : messages) byId.put(m.getMsgID(), m);
                    List<SearchDataBean> pageResults = new ArrayList<>();
                    for (String key : keys) {
                        V2TIMMessage m = byId.get(key);
                        if (m == null) continue;
                        SearchDataBean d = new SearchDataBean();
                        d.setGroup(isGroup);
                        d.setGroupID(m.getGroupID());
                        d.setUserID(isGroup ? m.getSender() : conversationId.replaceFirst("^c2c_", ""));
                        d.setTitle(TextUtils.isEmpty(m.getNameCard()) ? TextUtils.isEmpty(m.getNickName()) ? m.getSender() : m.getNickName() : m.getNameCard());
                        d.setSubTitle(m.getTextElem() == null ? "" : m.getTextElem().getText());
                        d.setIconPath(m.getFaceUrl());
                        d.setMessageTime(m.getTimestamp());
                        d.setNextPage((int) next);
                        d.setLocateTimMessage(m);
                        pageResults.add(d);
                    }
                    if (page <= 0) results.clear();
                    results.addAll(pageResults);
                    if (adapter != null) {
                        adapter.onDataSourceChanged(new ArrayList<>(results));
                        adapter.onTotalCountChanged(bean.dataSize);
                    }
                    callback.onSuccess(pageResults);
                }

                @Override
                public void onError(int code, String desc) {
                    callback.onError("TUISearch", code, desc);
                }
            });
            return null;
        });
    }

    /** The chat a found record belongs to. */
    public ChatInfo generateChatInfo(SearchDataBean bean) {
        ChatInfo info = new ChatInfo();
        info.setType(bean.isGroup() ? 2 : 1);
        info.setId(bean.isGroup() ? bean.getGroupID() : bean.getUserID());
        info.setChatName(bean.getTitle());
        info.setGroupType(bean.getGroupType());
        return info;
    }
}
