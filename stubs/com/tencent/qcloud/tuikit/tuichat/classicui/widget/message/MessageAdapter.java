package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PlainMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.FileMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ImageMessageHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): the chat list. Each bean class is
 * shown by the holder class registered for it (registerHolder; a holder needs a (View) constructor);
 * beans without one are shown as pictures, files, text bubbles or tips rows.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final Map<Class<? extends TUIMessageBean>, Class<? extends MessageBaseHolder>> HOLDERS = new ConcurrentHashMap<>();

    public boolean isShowMultiSelectCheckBox;
    private final List<TUIMessageBean> data = new ArrayList<>();
    private final List<Class<? extends MessageBaseHolder>> viewTypes = new ArrayList<>();

    public static void registerHolder(Class<? extends TUIMessageBean> beanClass, Class<? extends MessageBaseHolder> holderClass) {
        HOLDERS.put(beanClass, holderClass);
    }

    public void setDataSource(List<TUIMessageBean> messages) {
        data.clear();
        data.addAll(messages);
        notifyDataSetChanged();
    }

    public void addMessage(TUIMessageBean bean) {
        data.add(bean);
        notifyItemInserted(data.size() - 1);
    }

    /** Replaces the message with the same id (e.g. after its media was fetched again). */
    public void updateMessage(TUIMessageBean bean) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() != null && data.get(i).getId().equals(bean.getId())) {
                data.set(i, bean);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public TUIMessageBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean bean = data.get(position);
        Class<? extends MessageBaseHolder> holder = null;
        for (Class<?> c = bean.getClass(); holder == null && c != null; c = c.getSuperclass()) holder = HOLDERS.get(c);
        if (holder == null) holder = bean.getMsgType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE ? ImageMessageHolder.class
                : bean.getMsgType() == V2TIMMessage.V2TIM_ELEM_TYPE_FILE ? FileMessageHolder.class
                : bean instanceof PlainMessageBean && ((PlainMessageBean) bean).isTips() ? TipsHolder.class : TextHolder.class;
        int type = viewTypes.indexOf(holder);
        if (type < 0) {
            viewTypes.add(holder);
            type = viewTypes.size() - 1;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class<? extends MessageBaseHolder> holder = viewTypes.get(viewType);
        View item = MessageContentHolder.class.isAssignableFrom(holder)
                ? MessageContentHolder.createItemView(parent.getContext()) : MessageBaseHolder.createItemView(parent.getContext());
        try {
            return holder.getConstructor(View.class).newInstance(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holder, e);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageContentHolder) {
            ((MessageContentHolder) holder).isShowRead = TUIChatService.getChatConfig().getGeneralConfig().isShowRead();
        }
        ((MessageBaseHolder) holder).layoutViews(data.get(position), position);
    }

    /** A message as a text bubble. */
    public static class TextHolder extends MessageContentHolder {
        private final TextView text;

        public TextHolder(View itemView) {
            super(itemView);
            text = new TextView(itemView.getContext());
            text.setTextColor(Color.parseColor("#222222"));
            text.setTextSize(15);
            msgContentFrame.addView(text);
        }

        @Override
        public int getVariableLayout() {
            return 0;
        }

        @Override
        public void layoutVariableViews(TUIMessageBean msg, int position) {
            text.setText(msg.onGetDisplayString());
        }
    }

    /** A message as a centred grey tip. */
    public static class TipsHolder extends MessageBaseHolder {
        private final TextView text;

        public TipsHolder(View itemView) {
            super(itemView);
            text = new TextView(itemView.getContext());
            text.setTextColor(Color.parseColor("#999999"));
            text.setTextSize(12);
            text.setGravity(Gravity.CENTER);
            msgContentFrame.addView(text);
        }

        @Override
        public int getVariableLayout() {
            return 0;
        }

        @Override
        public void layoutViews(TUIMessageBean msg, int position) {
            super.layoutViews(msg, position);
            text.setText(msg.onGetDisplayString());
        }
    }
}
