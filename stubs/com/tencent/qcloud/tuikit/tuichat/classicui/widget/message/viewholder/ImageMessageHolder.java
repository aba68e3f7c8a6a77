package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuichat.component.LossFileDownloadUtil;

import java.io.File;

/**
 * Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): the holder of a picture message. It
 * shows the sender's own file, else the thumbnail kept at ImageUtil.generateImagePath(uuid, type),
 * downloaded when missing, sized to fit 150dp. As in the project's fork, the shown file (or the one that
 * could not be downloaded) goes to LossFileDownloadUtil.checkImageIsIllegalEyeOrEmptyAndDownload: a lost
 * or replaced picture is fetched again from the OA back end and the message redrawn.
 */
public class ImageMessageHolder extends MessageContentHolder {
    private final ImageView image;

    public ImageMessageHolder(View itemView) {
        super(itemView);
        image = new ImageView(itemView.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setContentDescription("[图片]");
        msgContentFrame.addView(image, new FrameLayout.LayoutParams(0, 0));
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        V2TIMImageElem elem = msg.getV2TIMMessage().getImageElem();
        V2TIMImageElem.V2TIMImage shown = null;
        int width = 0, height = 0;
        for (V2TIMImageElem.V2TIMImage i : elem.getImageList()) {
            if (i.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                width = i.getWidth();
                height = i.getHeight();
            }
            if (shown == null || i.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB) shown = i;
        }
        size(width, height);
        GlideEngine.clear(image);
        String own = elem.getPath();
        if (!TextUtils.isEmpty(own) && new File(own).exists()) {
            show(own, msg);
            return;
        }
        if (shown == null) return;
        String path = ImageUtil.generateImagePath(shown.getUUID(), shown.getType());
        if (new File(path).exists()) {
            show(path, msg);
            return;
        }
        shown.downloadImage(path, new V2TIMDownloadCallback() {
            @Override
            public void onSuccess() {
                // the chat may have closed while the picture was downloading
                if (image.getContext() instanceof Activity && ((Activity) image.getContext()).isDestroyed()) return;
                show(path, msg);
            }

            @Override
            public void onError(int code, String desc) {
                LossFileDownloadUtil.INSTANCE.checkImageIsIllegalEyeOrEmptyAndDownload(path, msg);
            }
        });
    }

    private void show(String path, TUIMessageBean msg) {
        if (currentMessageBean == msg) GlideEngine.loadImage(image, path);
        LossFileDownloadUtil.INSTANCE.checkImageIsIllegalEyeOrEmptyAndDownload(path, msg);
    }

    /** The picture's width and height scaled so that the longer side is 150dp (150dp square when unknown). */
    private void size(int width, int height) {
        int box = (int) (150 * image.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        lp.width = width > 0 && height > 0 ? Math.max(1, box * width / Math.max(width, height)) : box;
        lp.height = width > 0 && height > 0 ? Math.max(1, box * height / Math.max(width, height)) : box;
        image.setLayoutParams(lp);
    }
}
