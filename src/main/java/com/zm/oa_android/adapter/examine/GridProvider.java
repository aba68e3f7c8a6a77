/*
 * Binds one MenuBean.MenuItem (view type 1) into a grid cell, with its name and an icon that Glide
 * loads as a bitmap from the item's full icon path. An item whose tag is 1000 becomes an empty
 * cell: its name and icon are hidden but it still fills its grid slot.
 */
package com.zm.oa_android.adapter.examine;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.config.GlideApp;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.MenuBean;

public class GridProvider extends BaseNodeProvider {
    //根据nodeViewType指定item类型，后期加载item时解析内容

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_examine_grid;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseBean) {
        MenuBean.MenuItem mTitleBean = (MenuBean.MenuItem) baseBean;
        // Only the tag value 1000 blanks the cell; every other tag takes the normal path below.
        if (mTitleBean.getTag() == 1000) {
            baseViewHolder.setVisible(R.id.item_examine_grid_name, false)
                    .setVisible(R.id.item_examine_grid_image, false);
        } else {
            // Both views are made visible again here because a recycled holder may come from a
            // tag-1000 cell that hid them.
            baseViewHolder.setText(R.id.item_examine_grid_name, mTitleBean.getName())
                    .setVisible(R.id.item_examine_grid_name, true)
                    .setVisible(R.id.item_examine_grid_image, true);
            ImageView iv = baseViewHolder.getView(R.id.item_examine_grid_image);
            // The image already in the view is passed as the placeholder, so a recycled cell keeps
            // showing that drawable until the new bitmap is set, instead of going blank.
            // DiskCacheStrategy.ALL caches both the source data and the decoded result.
            GlideApp.with(getContext())
                    .asBitmap()
                    .load(mTitleBean.getIconFullPath())
                    .placeholder(iv.getDrawable())
                    .dontAnimate()   //禁用加载动画
                    .diskCacheStrategy(DiskCacheStrategy.ALL)   //设置缓存策略 同时缓存原始数据和解码后的图片
                    .into(new BitmapImageViewTarget(iv) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The custom target overrides setResource only to put the decoded
                            // bitmap straight into the ImageView.
                            iv.setImageBitmap(resource);
                        }
                    });
        }
    }
}
