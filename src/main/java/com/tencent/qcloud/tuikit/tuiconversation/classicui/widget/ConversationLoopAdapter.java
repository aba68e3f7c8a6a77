/*
 * Shows each page of a banner as an image. bindData hands the page's String to Glide as the image
 * source and puts the loaded bitmap into the item's ImageView. The one loading picture is used
 * both while the image loads and if loading fails.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.ld.base.config.GlideApp;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ConversationLoopAdapter extends BaseBannerAdapter<String> {


    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(com.tencent.qcloud.tuikit.tuiconversation.R.id.iv);
        // The bitmap is cached on disk in every form Glide keeps, and the memory cache stays on.
        // dontAnimate means a banner page that is bound again shows the cached image without a
        // fade.
        GlideApp.with(holder.itemView.getContext())
                .asBitmap()
                .load(data)
                .dontAnimate()
                .placeholder(com.ld.base.R.mipmap.ic_notice_loading)
                .error(com.ld.base.R.mipmap.ic_notice_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same item layout is used for every viewType, and bindData expects it to hold an
        // ImageView with id iv.
        return com.tencent.qcloud.tuikit.tuiconversation.R.layout.conversation_custom_adapter_item;
    }
}
