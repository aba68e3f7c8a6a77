package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuikit.timcommon.R;

/** Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): image loading for the chat screens, through Glide. */
public class GlideEngine {
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImageCenterInside(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().centerInside()).into(imageView);
    }

    /** A user's avatar; the default avatar when there is no URL or it fails. */
    public static void loadUserIcon(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(R.drawable.core_default_user_icon);
            return;
        }
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.core_default_user_icon).error(R.drawable.core_default_user_icon))
                .into(imageView);
    }

    public static void clear(ImageView imageView) {
        Glide.with(imageView.getContext()).clear(imageView);
    }
}
