/*
 * Binds home-screen banner pages from notification items into item_main_home_loop. Type 100 pages
 * show a bundled default image. Other pages show the cover text and load the cover picture as a
 * bitmap, falling back to the loading icon while loading, on error, or when there is no cover
 * picture.
 */
package com.zm.oa_android.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.StringUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.MainHomeBean;
import com.zm.oa_android.bean.UpDateBean;

/**
 * 头部轮播.
 *
 */
public class MainLoopAdapter extends BaseBannerAdapter<MainHomeBean.NotificationBean> {
    @Override
    protected void bindData(BaseViewHolder<MainHomeBean.NotificationBean> holder, MainHomeBean.NotificationBean data, int position, int pageSize) {
        // The type 100 path sets only the default image and does not touch the text view.
        if (data.getType() == 100) {
            holder.setImageResource(R.id.home_loop_image, R.mipmap.ic_home_loop_default);
        } else {
            String coverContent = data.getCoverContent();
            // A null or empty cover text is shown as an empty string.
            holder.setText(R.id.home_loop_text, StringUtils.isEmpty(coverContent) ? "" : coverContent);
            ImageView imageView = holder.findViewById(R.id.home_loop_image);
            UpDateBean.FileBean coverPictureInfo = data.getCoverPictureInfo();
            if (coverPictureInfo != null) {
                String filePath = coverPictureInfo.getFilePath();
                GlideApp.with(holder.itemView.getContext())
                        .asBitmap()
                        .load(filePath)
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_notice_loading)
                        .error(R.mipmap.ic_notice_loading)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new BitmapImageViewTarget(imageView) {
                            // The custom target puts the decoded bitmap straight on the view.
                            @Override
                            protected void setResource(Bitmap resource) {
                                imageView.setImageBitmap(resource);
                            }
                        });
            } else {
                GlideApp.with(holder.itemView.getContext()).load(R.mipmap.ic_notice_loading).dontAnimate().placeholder(R.mipmap.ic_notice_loading).error(R.mipmap.ic_notice_loading).into(imageView);
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses this one layout whatever the view type.
        return R.layout.item_main_home_loop;
    }
}
