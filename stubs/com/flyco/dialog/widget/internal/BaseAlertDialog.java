/*
 * Holds the alert's parts and fluent settings, and applies them all just before showing. Any
 * button without a listener dismisses the dialog.
 */
package com.flyco.dialog.widget.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Stand-in for FlycoDialog (BaseAlertDialog): the parts of an alert (title, content, up to three
 * buttons, laid out left to right) and the fluent settings for them. A subclass lays the parts out
 * in onCreateView; {@link #setUiBeforShow()} applies the settings. A button without a listener
 * closes the dialog. Sizes are in sp, the corner radius in dp; a text style is a Typeface style.
 */
public abstract class BaseAlertDialog<T extends BaseAlertDialog<T>> extends BaseDialog<T> {

    protected LinearLayout mLlContainer;
    protected TextView mTvTitle;
    protected TextView mTvContent;
    protected LinearLayout mLlBtns;
    protected final TextView[] mBtns = new TextView[3];

    protected int mStyle;
    protected boolean mIsTitleShow = true;
    protected String mTitle = "温馨提示";
    protected int mTitleTextColor = 0xff222222;
    protected float mTitleTextSize = 17.5f;
    protected int mTitleTextStyle = Typeface.NORMAL;
    protected String mContent = "";
    protected int mContentTextColor = 0xff383838;
    protected float mContentTextSize = 16f;
    protected int mBtnNum = 2;
    protected final String[] mBtnTexts = {"取消", "确定", "继续"};
    protected final int[] mBtnTextColors = {0xff8a8a8a, 0xff468ed0, 0xff468ed0};
    protected final float[] mBtnTextSizes = {15f, 15f, 15f};
    protected int mBtnTextStyle = Typeface.NORMAL;
    protected int mBtnPressColor = 0xffe3e3e3;
    protected int mBgColor = 0xffffffff;
    protected float mCornerRadius = 3;
    protected final OnBtnClickL[] mOnBtnClickLs = new OnBtnClickL[3];

    public BaseAlertDialog(Context context) {
        super(context);
        widthScale(0.88f);
        mLlContainer = new LinearLayout(context);
        mLlContainer.setOrientation(LinearLayout.VERTICAL);
        mTvTitle = new TextView(context);
        mTvContent = new TextView(context);
        mLlBtns = new LinearLayout(context);
        mLlBtns.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < mBtns.length; i++) {
            mBtns[i] = new TextView(context);
            mBtns[i].setGravity(Gravity.CENTER);
            final int index = i;
            mBtns[i].setOnClickListener(v -> {
                if (mOnBtnClickLs[index] != null) {
                    mOnBtnClickLs[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void setUiBeforShow() {
        mTvTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        mTvTitle.setText(mTitle);
        mTvTitle.setTextColor(mTitleTextColor);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
        mTvTitle.setTypeface(null, mTitleTextStyle);
        mTvContent.setText(mContent);
        mTvContent.setTextColor(mContentTextColor);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentTextSize);
        float radius = dp2px(mCornerRadius);
        mLlContainer.setBackground(CornerUtils.cornerDrawable(mBgColor, radius));
        for (int i = 0; i < mBtns.length; i++) {
            TextView btn = mBtns[i];
            btn.setVisibility(i < mBtnNum ? View.VISIBLE : View.GONE);
            btn.setText(mBtnTexts[i]);
            btn.setTextColor(mBtnTextColors[i]);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBtnTextSizes[i]);
            btn.setTypeface(null, mBtnTextStyle);
            int postion = mBtnNum == 1 ? -1 : (i == 0 ? 0 : (i == mBtnNum - 1 ? 1 : -3));
            btn.setBackground(CornerUtils.btnSelector(postion == -3 ? 0 : radius, mBgColor, mBtnPressColor, postion));
        }
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T isTitleShow(boolean isTitleShow) {
        mIsTitleShow = isTitleShow;
        return self();
    }

    public T title(String title) {
        mTitle = title;
        return self();
    }

    public T titleTextColor(int titleTextColor) {
        mTitleTextColor = titleTextColor;
        return self();
    }

    public T titleTextSize(float titleTextSize_SP) {
        mTitleTextSize = titleTextSize_SP;
        return self();
    }

    public T titleTextStyle(int typefaceStyle) {
        mTitleTextStyle = typefaceStyle;
        return self();
    }

    public T content(String content) {
        mContent = content;
        return self();
    }

    public T contentTextSize(float contentTextSize_SP) {
        mContentTextSize = contentTextSize_SP;
        return self();
    }

    public T btnNum(int btnNum) {
        if (btnNum < 1 || btnNum > 3) {
            throw new IllegalStateException("btnNum is [1,3]!");
        }
        mBtnNum = btnNum;
        return self();
    }

    /** Texts of the shown buttons, left to right. */
    public T btnText(String... btnTexts) {
        // Extra texts are dropped here. FlycoDialog throws an IllegalStateException when given
        // fewer than one or more than three texts.
        System.arraycopy(btnTexts, 0, mBtnTexts, 0, Math.min(btnTexts.length, 3));
        return self();
    }

    /** Colours of the shown buttons, left to right; a single value is for every button. */
    public T btnTextColor(int... btnTextColors) {
        for (int i = 0; i < 3; i++) {
            if (btnTextColors.length == 1) {
                mBtnTextColors[i] = btnTextColors[0];
            } else if (i < btnTextColors.length) {
                mBtnTextColors[i] = btnTextColors[i];
            }
        }
        return self();
    }

    /** Text sizes (sp) of the shown buttons, left to right; a single value is for every button. */
    public T btnTextSize(float... btnTextSizes) {
        for (int i = 0; i < 3; i++) {
            if (btnTextSizes.length == 1) {
                mBtnTextSizes[i] = btnTextSizes[0];
            } else if (i < btnTextSizes.length) {
                mBtnTextSizes[i] = btnTextSizes[i];
            }
        }
        return self();
    }

    public T btnTextStyle(int typefaceStyle) {
        mBtnTextStyle = typefaceStyle;
        return self();
    }

    public T bgColor(int bgColor) {
        mBgColor = bgColor;
        return self();
    }

    public T cornerRadius(float cornerRadius_DP) {
        mCornerRadius = cornerRadius_DP;
        return self();
    }

    /** Listeners of the shown buttons, left to right. */
    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        // Extra listeners are dropped here. FlycoDialog throws an IllegalStateException when given
        // fewer than one or more than three listeners.
        System.arraycopy(onBtnClickLs, 0, mOnBtnClickLs, 0, Math.min(onBtnClickLs.length, 3));
    }
}
