package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.timcommon.component.PlainRowAdapter;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for TUIKit tuicontact (com.tencent.qcloud.tuikit.tuicontact): the friend list; a friend opens their profile. */
public class TUIContactFragment extends Fragment {
    private final PlainRowAdapter adapter = new PlainRowAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                // The rows here are only friends. TUIKit's contact page also lists entries for new
                // contacts, group chats and the blacklist above the friends.
                List<PlainRowAdapter.Row> rows = new ArrayList<>();
                for (V2TIMFriendInfo f : friends) {
                    ContactItemBean contact = new ContactItemBean().covertTIMFriend(f);
                    PlainRowAdapter.Row row = new PlainRowAdapter.Row();
                    row.title = contact.getShowName();
                    row.iconUrl = contact.getAvatarUrl();
                    row.onClick = () -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("chatId", contact.getId());
                        TUICore.startActivity("FriendProfileActivity", bundle);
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
