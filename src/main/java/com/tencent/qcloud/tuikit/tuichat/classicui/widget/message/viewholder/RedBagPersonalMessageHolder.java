/*
 * Renders a personal red-packet message as a card. The message link holds JSON that is parsed into
 * a RedBagBean. Two per-user flags kept in MKV storage pick the opened or unopened look. A click
 * opens one of two host-app activities by class name. Before that, the click registers an
 * event-bus observer on a channel named after the row position, and that observer refreshes the
 * row once. Envelopes the current user sent are flagged as received locally as soon as they are
 * clicked.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.RedBagPersonalMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;

public class RedBagPersonalMessageHolder extends MessageContentHolder {
    /**
     * Time of the last accepted click in milliseconds, used to drop clicks that come too soon
     * after it.
     */
    long lastTime = 0;
    private boolean isReceive;
    private boolean isRob;
    /**
     * Storage key built as "<userId>_<envelopeId>", so "42" and "7" give "42_7". The rob flag is
     * stored under the same key plus "_rob", here "42_7_rob".
     */
    private String putKey;
    private MessageAdapter bindingAdapter;
    private int position;
    private ConstraintLayout item;
    private ImageView iv;
    private ImageView ivItemBg;
    private TextView tvTitle;
    private TextView tvHint;
    private TextView tvLine;
    private TextView tvType;
    private Observer<Integer> redBagObserver;
    /**
     * Channel the current observer is registered on, kept so removal targets the same channel it
     * was added to.
     */
    private String redBagChannel;

    public RedBagPersonalMessageHolder(View itemView) {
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
    public void layoutVariableViews(final TUIMessageBean msg, int position) {
        // The adapter is cached for the click listener, which checks multi-select mode and
        // refreshes rows through it.
        bindingAdapter = (MessageAdapter) getBindingAdapter();
        // The bubble background, padding, read receipt and multi-select checkbox are cleared so
        // the card fills the row by itself.
        msgArea.setBackgroundColor(0);
        msgArea.setPadding(0, 0, 0, 0);
        isReadText.setVisibility(View.GONE);
        mMutiSelectCheckBox.setVisibility(View.GONE);
        RedBagPersonalMessageBean redBagMessageBean = null;
        if (msg instanceof RedBagPersonalMessageBean) {
            redBagMessageBean = (RedBagPersonalMessageBean) msg;
        }
        // A bean of another type or an empty link returns early, and the views keep whatever an
        // earlier binding left in them.
        if (redBagMessageBean == null) {
            return;
        }
        final String link = redBagMessageBean.getLink();
        if (StringUtils.isEmpty(link)) {
            return;
        }

        RedBagPersonalMessageBean.RedBagBean dataBean = GsonUtils.getInstance().fromJson(link, RedBagPersonalMessageBean.RedBagBean.class);
        String userId = MKVUtils.getString("user_id");
        putKey = userId + "_" + dataBean.getRedEnvelopeId();
        isReceive = MKVUtils.getBoolean(putKey);
        isRob = MKVUtils.getBoolean(putKey + "_rob");

        tvTitle.setText(dataBean.getTitle());
        tvHint.setText("查看红包");
        tvType.setText("红包");
        // Either flag selects the opened style: a light background, the open icon and the used
        // image.
        if (isReceive || isRob) {
            item.setBackgroundColor(Color.parseColor("#FDE1C3"));
            if (!StringUtils.isEmpty(dataBean.getUsedUrl())) {
                // The placeholder and error drawables match the background color, so a slow or
                // failed load looks like the plain card.
                GlideApp.with(ivItemBg.getContext())
                        .load(dataBean.getUsedUrl())
                        .placeholder(new ColorDrawable(Color.parseColor("#FDE1C3")))
                        .error(new ColorDrawable(Color.parseColor("#FDE1C3")))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivItemBg);
            } else {
                // Clearing cancels any load started by an earlier binding of this recycled view
                // and leaves the image empty.
                GlideApp.with(ivItemBg.getContext()).clear(ivItemBg);
            }

            iv.setImageResource(R.drawable.ic_message_red_open);
            tvLine.setBackgroundColor(Color.parseColor("#FEF9F3"));
            // The claimed suffix is added only for envelopes sent by someone else, and only when
            // the rob flag is set.
            if (!dataBean.getSendEncode().equals(MKVUtils.getString("user_im_encode"))) {
                if (isRob) {
                    tvType.append("-已领取");
                }
            }
        } else {
            item.setBackgroundColor(Color.parseColor("#FA9D3B"));
            if (!StringUtils.isEmpty(dataBean.getUnusedUrl())) {
                GlideApp.with(ivItemBg.getContext())
                        .load(dataBean.getUnusedUrl())
                        .placeholder(new ColorDrawable(Color.parseColor("#FA9D3B")))
                        .error(new ColorDrawable(Color.parseColor("#FA9D3B")))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivItemBg);
            } else {
                GlideApp.with(ivItemBg.getContext()).clear(ivItemBg);
            }

            iv.setImageResource(R.drawable.ic_message_red_close);
            tvLine.setBackgroundColor(Color.parseColor("#FAB541"));
        }

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing while multi-select checkboxes are shown.
                if (bindingAdapter.isShowMultiSelectCheckBox) {
                    return;
                }
                long cTime = System.currentTimeMillis();
                // Debounce of 600 ms. With clicks at 1000, 1400 and 1700 ms, the first and third
                // are handled and the second is ignored.
                if (cTime - lastTime > 600) {
                    lastTime = cTime;
                    // Listens on a channel named after the row position, e.g. "5". The first
                    // Integer posted there redraws that row.
                    removeRedBagObserver();
                    redBagChannel = position + "";
                    redBagObserver = new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer integer) {
                            // The observer removes itself first, so one posted value causes one
                            // refresh and the forever registration does not outlive it.
                            removeRedBagObserver();
                            bindingAdapter.notifyItemChanged(position);
                        }
                    };
                    // observeForever is not tied to a lifecycle, so the observer stays registered
                    // until removeRedBagObserver runs.
                    LiveEventBus.get(redBagChannel, Integer.class).observeForever(redBagObserver);

                    // 自己发的是：查看详情页；
                    if (dataBean.getSendEncode().equals(MKVUtils.getString("user_im_encode"))) {
                        // The sender's own envelope is marked received and the row is redrawn
                        // before the details screen starts.
                        MKVUtils.putBoolean(putKey, true);
                        getBindingAdapter().notifyItemChanged(position);

                        Intent intent = new Intent();
                        intent.setClassName("com.zm.oa_android", "com.zm.oa_android.activity.wallet.OpenPersonalRedBagDetailsActivity");
                        intent.putExtra("red_bag_id", dataBean.getRedEnvelopeId());
                        intent.putExtra("red_bag_back_url", dataBean.getBackgroundsUrl());
                        // NEW_TASK is needed because the activity is started from the application
                        // context, not from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        TUIChatService.getAppContext().startActivity(intent);
                    } else {
                        // 别人发的是：查看红包弹框页；
                        Intent intent = new Intent();
                        intent.setClassName("com.zm.oa_android", "com.zm.oa_android.activity.wallet.OpenPersonalRedBagActivity");
                        // The raw JSON link is passed on together with the bind position. The
                        // position is also the name of the channel the observer listens on.
                        intent.putExtra("red_bag_data", link);
                        intent.putExtra("red_bag_position", position);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        TUIChatService.getAppContext().startActivity(intent);
                    }
                }
            }
        });
        LogUtils.i("---->link----" + link);
    }

    /**
     * Does nothing when no observer is registered. Nulling the field makes repeated calls
     * harmless.
     */
    private void removeRedBagObserver() {
        if (redBagObserver != null) {
            LiveEventBus.get(redBagChannel, Integer.class).removeObserver(redBagObserver);
            redBagObserver = null;
        }
    }
}
