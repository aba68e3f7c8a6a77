/*
 * Renders a group red-packet message as a card. Each bind parses the bean's link JSON into
 * RedBagBean, reads two per-user flags stored through MKVUtils under the current user id and
 * envelope id, and chooses the opened or unopened look from them. A tap is debounced and ignored
 * in multi-select mode. It registers a one-shot LiveEventBus observer on a channel named after the
 * row position, then opens an external red-packet screen with the raw link.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.GsonUtils;
import com.ld.base.utils.LogUtils;
import com.ld.base.utils.MKVUtils;
import com.ld.base.utils.StringUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.RedBagMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;

/**
 * OA群红包消息
 */
public class RedBagMessageHolder extends MessageContentHolder {

    private int position;
    private boolean isRob;
    /**
     * Built as user id, underscore, envelope id: user id 42 and envelope id 7 give "42_7", and the
     * rob flag is stored under "42_7_rob".
     */
    private String putKey;
    private boolean isReceive;

    private MessageAdapter bindingAdapter;
    /**
     * The holder keeps at most one pending observer. The observer and its channel are stored so
     * that a repeated tap can unregister the earlier one first.
     */
    private Observer<Integer> redBagObserver;
    private String redBagKey;

    /**
     * Time of the last accepted tap in milliseconds, shared by all binds of this holder.
     */
    long lastTime = 0;
    private ConstraintLayout item;

    private ImageView ivItemBg;
    private ImageView iv;
    private TextView tvTitle;
    private TextView tvHint;
    private TextView tvLine;
    private TextView tvType;

    public RedBagMessageHolder(View itemView) {
        super(itemView);

        item = itemView.findViewById(R.id.item);
        iv = itemView.findViewById(R.id.imageView2);
        ivItemBg = itemView.findViewById(R.id.item_image);
        tvTitle = itemView.findViewById(R.id.title);
        tvHint = itemView.findViewById(R.id.textView3);
        tvLine = itemView.findViewById(R.id.textView4);
        tvType = itemView.findViewById(R.id.textView5);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_message_red_bag;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        bindingAdapter = (MessageAdapter) getBindingAdapter();

        //此处为气泡背景，设置透明色时，需手动设置内间距
        msgArea.setBackgroundColor(Color.TRANSPARENT);
        msgArea.setPadding(0, 0, 0, 0);
        // The multi-select checkbox and read indicator are hidden for this message type on every
        // bind.
        mMutiSelectCheckBox.setVisibility(View.GONE);
        isReadText.setVisibility(View.GONE);

        RedBagMessageBean messageBean = null;

        if (msg instanceof RedBagMessageBean) {
            messageBean = (RedBagMessageBean) msg;
        }

        // Without a red-packet bean or a non-empty link the method stops here, leaving the views
        // and any click listener from an earlier bind in place.
        if (messageBean == null) return;
        String link = messageBean.getLink();
        if (StringUtils.isEmpty(link)) return;

        RedBagMessageBean.RedBagBean redBagBean = GsonUtils.getInstance().fromJson(link, RedBagMessageBean.RedBagBean.class);
        putKey = MKVUtils.getString("user_id") + "_" + redBagBean.getRedEnvelopeId();
        isReceive = MKVUtils.getBoolean(putKey);
        isRob = MKVUtils.getBoolean(putKey + "_rob");
        tvTitle.setText(redBagBean.getTitle());
        tvHint.setText("查看红包");
        // Type 1 picks the random-amount label, and any other value, including a missing type read
        // as 0, picks the exclusive label. setText resets the text here, so the later append never
        // piles up across binds.
        tvType.setText(redBagBean.getType() == 1 ? "拼手气红包" : "专享红包");


        if (isReceive || isRob) {
            item.setBackgroundColor(Color.parseColor("#FDE1C3"));
            if (!StringUtils.isEmpty(redBagBean.getUsedUrl())) {
                GlideApp.with(ivItemBg.getContext())
                        .load(redBagBean.getUsedUrl())
                        .placeholder(new ColorDrawable(Color.parseColor("#FDE1C3")))
                        .error(new ColorDrawable(Color.parseColor("#FDE1C3")))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivItemBg);
            } else {
                // Clearing cancels any image load still pending for this recycled view before the
                // plain color is set, so an image from an earlier bind can't land on top of it.
                GlideApp.with(ivItemBg.getContext()).clear(ivItemBg);
                ivItemBg.setImageDrawable(new ColorDrawable(Color.parseColor("#FDE1C3")));
            }
            iv.setImageResource(R.drawable.ic_message_red_open);
            tvLine.setBackgroundColor(Color.parseColor("#FEF9F3"));
            if (isRob) {
                tvType.append("-已领取");
            }
        } else {
            item.setBackgroundColor(Color.parseColor("#FA9D3B"));
            if (!StringUtils.isEmpty(redBagBean.getUnusedUrl())) {
                GlideApp.with(ivItemBg.getContext())
                        .load(redBagBean.getUnusedUrl())
                        .placeholder(new ColorDrawable(Color.parseColor("#FA9D3B")))
                        .error(new ColorDrawable(Color.parseColor("#FA9D3B")))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivItemBg);
            } else {
                GlideApp.with(ivItemBg.getContext()).clear(ivItemBg);
                ivItemBg.setImageDrawable(new ColorDrawable(Color.parseColor("#FA9D3B")));
            }
            iv.setImageResource(R.drawable.ic_message_red_close);
            tvLine.setBackgroundColor(Color.parseColor("#FAB541"));
        }

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while the adapter shows multi-select checkboxes.
                if (bindingAdapter.isShowMultiSelectCheckBox) {
                    return;
                }
                long nowTime = System.currentTimeMillis();
                // Debounce: with lastTime 1000, a tap at 1400 is dropped (400 ≤ 600) and leaves
                // lastTime unchanged, so a tap at 1700 passes (700 > 600).
                if ((nowTime - lastTime) > 600) {
                    lastTime = nowTime;
                } else {
                    return;
                }

                // Listens on an event channel named after the adapter position, for example "5".
                // The first value posted there redraws that row, which re-reads the stored flags.
                String key = position + "";
                // Unregisters the previous tap's observer on its own channel before a new observer
                // replaces it.
                if (redBagObserver != null) {
                    LiveEventBus.get(redBagKey, Integer.class).removeObserver(redBagObserver);
                }
                redBagKey = key;
                redBagObserver = new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer p) {
                        // The observer removes itself on the first value, and it clears the field
                        // only if a later tap hasn't already replaced it.
                        LiveEventBus.get(key, Integer.class).removeObserver(this);
                        if (redBagObserver == this) {
                            redBagObserver = null;
                        }
                        // Uses the position captured at bind time, not the holder's current
                        // adapter position.
                        bindingAdapter.notifyItemChanged(position);
                    }
                };
                // observeForever isn't tied to any lifecycle, so the observer stays registered
                // until one of the removals above runs.
                LiveEventBus.get(key, Integer.class).observeForever(redBagObserver);

                Intent intent = new Intent();
                intent.setClassName("com.zm.oa_android", "com.zm.oa_android.activity.wallet.OpenGroupRedBagActivity");
                // The external screen gets the raw link JSON and the row position as extras;
                // NEW_TASK is required because the application context starts it.
                intent.putExtra("red_bag_data", link);
                intent.putExtra("red_bag_position", position);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIChatService.getAppContext().startActivity(intent);
            }
        });

        LogUtils.e("---->link----" + link);

    }
}
