package com.tencent.qcloud.tuikit.tuisearch.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ld.base.net.OkHttpUtils;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuisearch.bean.ContactServerBean;
import com.tencent.qcloud.tuikit.tuisearch.bean.ConversationsServerBean;
import com.tencent.qcloud.tuikit.tuisearch.bean.GroupsServerBean;
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean;
import com.tencent.qcloud.tuikit.tuisearch.interfaces.ISearchResultAdapter;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit tuisearch (com.tencent.qcloud.tuikit.tuisearch), the fork's server search: finds
 * contacts, groups and conversations with matching chat records on the OA back end
 * (oa-im-search/…) and hands each list to its adapter and to the callback, on the main thread.
 */
public class SearchMainPresenter {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private ISearchResultAdapter contactAdapter;
    private ISearchResultAdapter conversationAdapter;
    private ISearchResultAdapter groupAdapter;

    public void setContactAdapter(ISearchResultAdapter adapter) {
        contactAdapter = adapter;
    }

    public void setConversationAdapter(ISearchResultAdapter adapter) {
        conversationAdapter = adapter;
    }

    public void setGroupAdapter(ISearchResultAdapter adapter) {
        groupAdapter = adapter;
    }

    public void searchContactServer(String keyword, int page, int size, IUIKitCallback<List<SearchDataBean>> callback) {
        get("oa-im-search/contacts?keyword=" + encode(keyword) + "&page=" + page + "&size=" + size, ContactServerBean.class, callback, (ContactServerBean bean) -> {
            List<SearchDataBean> list = new ArrayList<>();
            if (bean.Rows != null) {
                for (ContactServerBean.ContactBean c : bean.Rows) {
                    SearchDataBean d = new SearchDataBean();
                    d.setTitle(c.imNick);
                    d.setNickName(c.imNick);
                    d.setUserID(c.imUserId);
                    d.setIconPath(c.imImage);
                    list.add(d);
                }
            }
            deliver(contactAdapter, list, bean.Total);
            return list;
        });
    }

    public void searchGroupServer(String keyword, int page, int size, IUIKitCallback<List<SearchDataBean>> callback) {
        get("oa-im-search/groups?keyword=" + encode(keyword) + "&page=" + page + "&size=" + size, GroupsServerBean.class, callback, (GroupsServerBean bean) -> {
            List<SearchDataBean> list = new ArrayList<>();
            if (bean.Rows != null) {
                for (GroupsServerBean.GroupBean g : bean.Rows) {
                    SearchDataBean d = new SearchDataBean();
                    d.setGroup(true);
                    d.setTitle(g.gName);
                    d.setNickName(g.gName);
                    d.setGroupID(g.gId);
                    d.setGroupType(g.gType);
                    d.setIconPath(g.face_url);
                    list.add(d);
                }
            }
            deliver(groupAdapter, list, bean.Total);
            return list;
        });
    }

    /** Conversations holding chat records with the keyword; the subtitle tells how many. */
    public void searchConversationServer(String keyword, IUIKitCallback<List<SearchDataBean>> callback) {
        Type type = new TypeToken<List<ConversationsServerBean>>() {
        }.getType();
        get("oa-im-search/dialogs?keyword=" + encode(keyword), type, callback, (List<ConversationsServerBean> beans) -> {
            List<SearchDataBean> list = new ArrayList<>();
            for (ConversationsServerBean c : beans) {
                SearchDataBean d = new SearchDataBean();
                d.setGroup(!TextUtils.isEmpty(c.groupId));
                d.setGroupID(c.groupId);
                d.setUserID(c.dialogUserAccount);
                d.setTitle(c.dialogName);
                d.setNickName(c.dialogName);
                d.setIconPath(c.dialogImage);
                d.setSubTitle(c.dataSize + "条相关聊天记录");
                list.add(d);
            }
            deliver(conversationAdapter, list, list.size());
            return list;
        });
    }

    private static void deliver(ISearchResultAdapter adapter, List<SearchDataBean> list, int total) {
        if (adapter == null) return;
        adapter.onDataSourceChanged(list);
        adapter.onTotalCountChanged(total);
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    interface Convert<B> {
        List<SearchDataBean> apply(B bean);
    }

    /** GETs the path from the OA back end; its data, read as type, is converted on the main thread. */
    static <B> void get(String path, Type type, IUIKitCallback<List<SearchDataBean>> callback, Convert<B> convert) {
        OkHttpUtils.get(path, null, new OkHttpUtils.OkHttpCallBack() {
            @Override
            public void onFailure(Exception e) {
                MAIN.post(() -> callback.onError("TUISearch", -1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(String json) {
                JsonObject envelope;
                try {
                    envelope = new Gson().fromJson(json, JsonObject.class);
                } catch (RuntimeException e) {
                    envelope = null;
                }
                JsonObject result = envelope;
                MAIN.post(() -> {
                    if (result == null || !result.has("success") || !result.get("success").getAsBoolean() || !result.has("data") || result.get("data").isJsonNull()) {
                        callback.onError("TUISearch", result == null || !result.has("code") ? -1 : result.get("code").getAsInt(),
                                result == null || !result.has("msg") ? "" : result.get("msg").getAsString());
                        return;
                    }
                    B bean = new Gson().fromJson(result.get("data"), type);
                    callback.onSuccess(convert.apply(bean));
                });
            }
        });
    }
}
