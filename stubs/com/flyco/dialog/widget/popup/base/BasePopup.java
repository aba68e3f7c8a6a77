/*
 * Places a popup next to an anchor view. anchorView records the anchor's screen point, shifted up
 * by the status bar height, and gravity and alignCenter recompute that point from the stored
 * anchor. On attach, the box is measured, moved by the offsets, kept within the screen width and
 * below the top, and the show animation plays. With a dismiss animation, the dialog closes only
 * when the animation ends, and repeat calls in the meantime are ignored.
 */
package com.flyco.dialog.widget.popup.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.utils.StatusBarUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Stand-in for FlycoDialog (BasePopup): a popup dialog placed next to an anchor view. mX/mY are the
 * anchor point in the window (left or centre of the anchor; below it for Gravity.BOTTOM, above it
 * for Gravity.TOP); the popup's top (BOTTOM) or bottom (TOP) edge goes there, shifted by
 * {@link #offset(float, float)} dp. Show/dismiss animations and dimming are optional.
 */
public abstract class BasePopup<T extends BasePopup<T>> extends BaseDialog<T> {

    protected View mAnchorView;
    protected int mX;
    protected int mY;
    protected int mGravity = Gravity.BOTTOM;
    protected float mOffsetX;
    protected float mOffsetY;
    protected boolean mAlignCenter;
    private BaseAnimatorSet mShowAnim;
    private BaseAnimatorSet mDismissAnim;
    private boolean mDimEnabled;
    private boolean mDismissing;

    public BasePopup(Context context) {
        super(context, true);
        widthScale(0);
    }

    public abstract View onCreatePopupView();

    @Override
    public View onCreateView() {
        return onCreatePopupView();
    }

    @Override
    protected int contentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @SuppressWarnings("unchecked")
    public T anchorView(View anchorView) {
        if (anchorView != null) {
            mAnchorView = anchorView;
            int[] pos = new int[2];
            anchorView.getLocationOnScreen(pos);
            mX = pos[0] + (mAlignCenter ? anchorView.getWidth() / 2 : 0);
            if (mGravity == Gravity.TOP) {
                mY = pos[1] - StatusBarUtils.getHeight(mContext) - dp2px(1);
            } else {
                mY = pos[1] - StatusBarUtils.getHeight(mContext) + anchorView.getHeight() + dp2px(1);
            }
        }
        return (T) this;
    }

    public T gravity(int gravity) {
        mGravity = gravity;
        return anchorView(mAnchorView);
    }

    public T alignCenter(boolean alignCenter) {
        mAlignCenter = alignCenter;
        return anchorView(mAnchorView);
    }

    @SuppressWarnings("unchecked")
    public T offset(float offsetX, float offsetY) {
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dimEnabled(boolean dimEnabled) {
        mDimEnabled = dimEnabled;
        return (T) this;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mDimEnabled) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        int screenWidth = mDisplayMetrics.widthPixels;
        mLlControlHeight.measure(
                View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(mDisplayMetrics.heightPixels, View.MeasureSpec.AT_MOST));
        int width = mLlControlHeight.getMeasuredWidth();
        int height = mLlControlHeight.getMeasuredHeight();
        int left = mX + dp2px(mOffsetX) - (mAlignCenter ? width / 2 : 0);
        left = Math.max(0, Math.min(left, screenWidth - width));
        int top = mY + dp2px(mOffsetY) - (mGravity == Gravity.TOP ? height : 0);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mLlControlHeight.getLayoutParams();
        lp.leftMargin = left;
        lp.topMargin = Math.max(0, top);
        mLlControlHeight.setLayoutParams(lp);
        if (mShowAnim != null) {
            mShowAnim.listener(null).playOn(mLlControlHeight);
        }
    }

    @Override
    public void dismiss() {
        if (mDismissAnim == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (mDismissing) {
            return;
        }
        mDismissing = true;
        mDismissAnim.listener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mDismissing = false;
                BasePopup.super.dismiss();
            }
        }).playOn(mLlControlHeight);
    }
}
