/*
 * Hosts the chat kit's conversation list as a child fragment under the message title bar and adds
 * a pop-up menu on the title bar's image button. onLazyInitView shows the button, adds the
 * conversation fragment and builds the menu. The click listener toggles the menu and does nothing
 * until the menu exists. Choosing an action starts a chat-kit activity by name through TUIUtils,
 * and the menu is then hidden.
 */
package com.zm.oa_android.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ld.base.fragment.BaseFragment;
import com.ld.base.inter.PopActionClickListener;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.FragmentMainMsgBinding;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.tuiapp.menu.Menu;
import com.zm.oa_android.tuiapp.utils.TUIUtils;
import com.zm.oa_android.utli.MainUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MainMsgFragment extends BaseFragment<FragmentMainMsgBinding> {
    /**
     * Created in setConversationMenu during onLazyInitView, and null before that, which the click
     * handler checks.
     */
    private Menu menu;

    public static Fragment newInstance() {
        return new MainMsgFragment();
    }

    @Override
    protected void initView() {
        MainUtils.titleBar(binding.msgTitleBar.mainTitleBarView, binding.msgTitleBar.mainTitleBarText, "消息");
    }

    @Override
    protected void onLazyInitView() {
        super.onLazyInitView();
        binding.msgTitleBar.mainTitleBarImage.setVisibility(View.VISIBLE);
        TUIConversationFragment tuiConversationFragment = new TUIConversationFragment();
        // Added through the child fragment manager into msg_tab_layout, so its lifecycle follows
        // this fragment.
        getChildFragmentManager().beginTransaction().add(R.id.msg_tab_layout, tuiConversationFragment).commit();
        //创建会话列表右上角菜单
        setConversationMenu();
    }

    @Override
    protected void setClickListener() {
        binding.msgTitleBar.mainTitleBarImage.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The listener is set before the lazy init builds the menu, so taps that come
                // earlier are ignored.
                if (menu == null) {
                    return;
                }
                if (menu.isShowing()) {
                    menu.hide();
                } else {
                    menu.show();
                }
            }
        });
    }


    //创建会话列表右上角菜单
    private void setConversationMenu() {
        menu = new Menu(activity, binding.msgTitleBar.mainTitleBarImage);
        PopActionClickListener popActionClickListener = new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // Actions are told apart by display name, compared with the same strings used when
                // the actions are built below.
                PopMenuAction action = (PopMenuAction) data;
                if (TextUtils.equals(action.getActionName(), getResources().getString(com.tencent.qcloud.tuikit.tuicontact.R.string.start_conversation))) {
                    // Starts one-to-one chat creation with no extras.
                    TUIUtils.startActivity("StartC2CChatActivity", null);
                }
                // 各群聊类型菜单项，"type" 为对应的群类型
                if (TextUtils.equals(action.getActionName(), getResources().getString(2131821044))) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    TUIUtils.startActivity("StartGroupChatActivity", bundle);
                }
                if (TextUtils.equals(action.getActionName(), getResources().getString(2131821043))) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    TUIUtils.startActivity("StartGroupChatActivity", bundle);
                }
                if (TextUtils.equals(action.getActionName(), getResources().getString(2131821040))) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    TUIUtils.startActivity("StartGroupChatActivity", bundle);
                }
                if (TextUtils.equals(action.getActionName(), getResources().getString(2131821041))) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    TUIUtils.startActivity("StartGroupChatActivity", bundle);
                }
                // Hides the menu after any action, whether or not a branch matched.
                menu.hide();
            }
        };
        // Two actions, in this order: one-to-one chat, then the group entry with the group icon.
        // Both share one listener.
        List<PopMenuAction> datas = new ArrayList<>();
        PopMenuAction chat = new PopMenuAction();
        chat.setActionName(getResources().getString(com.tencent.qcloud.tuikit.tuicontact.R.string.start_conversation));
        chat.setActionClickListener(popActionClickListener);
        chat.setIconResId(com.tencent.qcloud.tuikit.tuicontact.R.drawable.create_c2c);
        datas.add(chat);
        PopMenuAction publicGroup = new PopMenuAction();
        publicGroup.setActionName(getResources().getString(2131821044));
        publicGroup.setIconResId(com.tencent.qcloud.tuikit.tuicontact.R.drawable.group_icon);
        publicGroup.setActionClickListener(popActionClickListener);
        datas.add(publicGroup);
        // Hands the two actions to the Menu; showing and hiding it is left to the title bar click.
        menu.setMenuAction(datas);
    }
}
