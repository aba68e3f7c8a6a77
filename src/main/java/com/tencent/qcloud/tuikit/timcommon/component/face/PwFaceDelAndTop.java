/*
 * Shows a popup bubble above a view that holds a custom face image, with a preview of the image,
 * an optional left action and a two-step delete. setImageKey must be called first, because show
 * reads the key, the anchor view and the callback that it stores. Each call to show builds a new
 * PopupWindow and loads the image with Glide. It draws a white speech-bubble background whose
 * arrow points down and centres the bubble horizontally over the anchor. The right button switches
 * to a delete-confirm state with a red bottom strip; confirming, or choosing the left action,
 * sends a code and the key through the callback and closes the popup.
 */
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ld.base.utils.SingleClickListener;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.R;

import kotlin.jvm.functions.Function2;

public class PwFaceDelAndTop {

    /**
     * The bubble drawables are inset by this many pixels on every side, so the shadow layer has
     * room inside the drawable's bounds.
     */
    private static final int SHADOW_WIDTH = 10;
    /**
     * Set on the first show from the anchor's height and reused on later shows, even for a
     * different anchor.
     */
    private int Y_OFFSET = 0;//Y轴的偏移量

    private PopupWindow mMenuWindow;
    private View mAttachView;
    private Activity mActivity;
    private String imageKey;
    private boolean isHideTopButton = false;
    /**
     * Receives 1 and the key for the left action, and 2 and the key once a delete is confirmed.
     */
    private Function2<Integer, String, Void> callback;

    public PwFaceDelAndTop(Activity activity) {
        mActivity = activity;
    }

    public void setImageKey(String key,boolean isHideTopButton, View view, Function2<Integer, String, Void> callback) {
        imageKey = key;
        this.isHideTopButton = isHideTopButton;
        mAttachView = view;
        this.callback = callback;
    }
    public boolean isShowing() {
        if (mMenuWindow == null) {
            return false;
        }
        return mMenuWindow.isShowing();
    }
    /**
     * Valid only after show, because the window is created there.
     */
    public void hide() {
        mMenuWindow.dismiss();
    }
    public void show() {
        mMenuWindow = new PopupWindow(mActivity);
        mMenuWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mMenuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // PopupWindow needs a background drawable to handle outside touches and dismiss on older
        // Android releases.
        mMenuWindow.setBackgroundDrawable(new ColorDrawable());

        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.core_pop_face_top_del, null);
        mMenuWindow.setContentView(inflate);

        ImageView ivSplash = inflate.findViewById(R.id.iv);
        // The URL is the upload base URL followed directly by the key; if loading fails, a system
        // placeholder icon is shown.
        Glide.with(ivSplash.getContext())
                .load(FaceUtils.INSTANCE.getUploadUrl() + imageKey)
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                .into(ivSplash);

        TextView tvLeft = inflate.findViewById(R.id.tv_left);
        // Hiding this group removes the left action, so code 1 is never sent.
        if(isHideTopButton){
            Group groupTop = inflate.findViewById(R.id.group_top);
            groupTop.setVisibility(View.GONE);
        }else {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (callback != null) {
                        callback.invoke(1, imageKey);
                    }
                    hide();
                }
            });
        }


        // The bubble size is fixed in pixels, and the arrow height below is counted inside the
        // 187dp.
        int mMenuWidth = ScreenUtil.dip2px(132f);
        int mMenuHeight = ScreenUtil.dip2px(187f);
        float targetWidth = mAttachView.getWidth();//目标View的宽度
        float targetHeight = mAttachView.getHeight();//目标View的高度

        // Example: a 100 px tall anchor gives 100 / 5 * 3 = 60, so the bubble sits 60 px lower
        // than it otherwise would.
        if (Y_OFFSET == 0) Y_OFFSET = (int) (targetHeight / 5 * 3);

        mMenuWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        //弹出的位置

        int[] attachLocation = new int[2];
        mAttachView.getLocationOnScreen(attachLocation);

        //箭头高度
        int jiantou = ScreenUtil.dip2px(7f);

        float x = attachLocation[0];
        // Places the bubble's body height above the anchor's top, then shifts it down by Y_OFFSET.
        // With 1 px per dp and the anchor top at 500: 500 - (187 - 7) + 60 = 380.
        float y = attachLocation[1] - (mMenuHeight - jiantou) + Y_OFFSET;
        // Background geometry: bubble width and height, the arrow tip's x at the horizontal centre
        // (integer division, 132 / 2 = 66), the arrow height and the corner radius.
        float x1 = mMenuWidth;
        float y1 = mMenuHeight - jiantou;
        float x2 = mMenuWidth / 2;
        float y2 = jiantou;
        float x3 = 16f;

        inflate.setBackground(getBackgroundDrawable(x1, y1, x2, y2, x3));

        TextView tvRight = inflate.findViewById(R.id.tv_right);
        Group group = inflate.findViewById(R.id.group_normal);
        TextView mDel = inflate.findViewById(R.id.tv_del_confirm);

        // This button does not delete anything; it hides the normal controls, shows the confirm
        // text and swaps in the red background. Only a tap on that text sends code 2.
        tvRight.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mDel.setVisibility(View.VISIBLE);
                group.setVisibility(View.GONE);

                Drawable backgroundDrawableRed = getBackgroundDrawableRed(mMenuWidth, mMenuHeight - jiantou, mMenuWidth / 2, jiantou, 16f);
                inflate.setBackground(backgroundDrawableRed);

            }
        });
        mDel.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (callback != null) {
                    callback.invoke(2, imageKey);
                }
                hide();
            }
        });

        // Because the popup is both focusable and outside-touchable, a tap outside the bubble
        // dismisses it.
        mMenuWindow.setFocusable(true);
        mMenuWindow.setTouchable(true);
        mMenuWindow.setOutsideTouchable(true);
        // Centres the bubble on the anchor: an anchor 100 px wide at x 40 with a 132 px menu gives
        // 40 + (100 - 132) / 2 = 24.
        mMenuWindow.showAtLocation(mAttachView, Gravity.NO_GRAVITY, (int) (x + (targetWidth - mMenuWidth) / 2), (int) y);
    }

    /**
     * Draws one path with a grey shadow: a white rounded body that ends yPixel above the bottom,
     * plus a downward triangle 2 * yPixel wide. Example: width 132, height 180, x 66, y 7 gives a
     * body from 10 to 163 and a tip at (66, 170).
     */
    public Drawable getBackgroundDrawable(float widthPixel, float heightPixel, float xPixel, float yPixel, float radiusPixel) {
        Drawable drawable = new Drawable() {
            private final Path path = new Path();

            @Override
            public void draw(@NonNull Canvas canvas) {
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                paint.setShadowLayer(SHADOW_WIDTH, 0, 0, Color.parseColor("#AAAAAA"));
                path.addRoundRect(new RectF(SHADOW_WIDTH, SHADOW_WIDTH, widthPixel - SHADOW_WIDTH, heightPixel - yPixel - SHADOW_WIDTH), radiusPixel, radiusPixel, Path.Direction.CW);
                path.moveTo(xPixel - yPixel, heightPixel - yPixel - SHADOW_WIDTH);
                path.lineTo(xPixel, heightPixel - SHADOW_WIDTH);
                path.lineTo(xPixel + yPixel, heightPixel - yPixel - SHADOW_WIDTH);
                path.close();
                canvas.drawPath(path, paint);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                // Reported as translucent because the corners and the area beside the arrow stay
                // transparent.
                return PixelFormat.TRANSLUCENT;
            }
        };
        return drawable;
    }

    /**
     * Uses the same outline as the white bubble, split into two parts. The upper part is white,
     * has only its top corners rounded and ends 38dp above the body's bottom. The lower 38dp strip
     * is red, has its bottom corners rounded and carries the arrow.
     */
    public Drawable getBackgroundDrawableRed(float widthPixel, float heightPixel, float xPixel, float yPixel, float radiusPixel) {
        Drawable drawable = new Drawable() {
            private final Path path = new Path();

            @Override
            public void draw(@NonNull Canvas canvas) {
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                paint.setShadowLayer(SHADOW_WIDTH, 0, 0, Color.parseColor("#AAAAAA"));
                // The eight radii run clockwise from the top-left corner as x/y pairs, so only the
                // top two corners are rounded here.
                path.addRoundRect(new RectF(SHADOW_WIDTH,
                        SHADOW_WIDTH,
                        widthPixel - SHADOW_WIDTH,
                        heightPixel - yPixel - SHADOW_WIDTH - ScreenUtil.dip2px(38f)),
                        new float[]{radiusPixel, radiusPixel, radiusPixel, radiusPixel, 0, 0, 0, 0}, Path.Direction.CW);
                canvas.drawPath(path, paint);
                paint.setColor(Color.parseColor("#F95151"));
                // Cleared so the white upper part is not painted again in red.
                path.reset();
                path.addRoundRect(new RectF(SHADOW_WIDTH,
                                heightPixel - yPixel - SHADOW_WIDTH - ScreenUtil.dip2px(38f),
                                widthPixel - SHADOW_WIDTH,
                                heightPixel - yPixel - SHADOW_WIDTH),
                        new float[]{0, 0, 0, 0, radiusPixel, radiusPixel, radiusPixel, radiusPixel}, Path.Direction.CW);
                path.moveTo(xPixel - yPixel, heightPixel - yPixel - SHADOW_WIDTH);
                path.lineTo(xPixel, heightPixel - SHADOW_WIDTH);
                path.lineTo(xPixel + yPixel, heightPixel - yPixel - SHADOW_WIDTH);
                path.close();
                canvas.drawPath(path, paint);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
        return drawable;
    }

}
