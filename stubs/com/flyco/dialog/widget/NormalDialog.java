/*
 * Builds the alert's layout once: title, a hairline, message, another hairline, then a row of
 * equal-width buttons with a vertical hairline between neighbours. Before showing, the style picks
 * left-aligned or centred text, and the button count hides unused buttons and lines.
 */
package com.flyco.dialog.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.dialog.widget.internal.BaseAlertDialog;

/**
 * Stand-in for FlycoDialog (NormalDialog): an alert with a title, a message and one to three
 * buttons in a row, separated by thin lines. style(STYLE_ONE) puts title and message on the left,
 * style(STYLE_TWO) centres them.
 */
public class NormalDialog extends BaseAlertDialog<NormalDialog> {

    public static final int STYLE_ONE = 0;
    public static final int STYLE_TWO = 1;

    private final View mVLineTitle;
    private final View mVLineHorizontal;
    private final View[] mVLinesVertical = new View[2];

    public NormalDialog(Context context) {
        super(context);
        mVLineTitle = new View(context);
        mVLineHorizontal = new View(context);
        for (int i = 0; i < mVLinesVertical.length; i++) {
            mVLinesVertical[i] = new View(context);
        }
    }

    public NormalDialog style(int style) {
        mStyle = style;
        return this;
    }

    @Override
    public View onCreateView() {
        int lineColor = 0xffdcdcdc;
        mTvTitle.setMinHeight(dp2px(48));
        mTvTitle.setPadding(dp2px(15), dp2px(10), dp2px(15), dp2px(5));
        mLlContainer.addView(mTvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mVLineTitle.setBackgroundColor(lineColor);
        mLlContainer.addView(mVLineTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mTvContent.setPadding(dp2px(15), dp2px(15), dp2px(15), dp2px(15));
        mTvContent.setMinHeight(dp2px(68));
        mLlContainer.addView(mTvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mVLineHorizontal.setBackgroundColor(lineColor);
        mLlContainer.addView(mVLineHorizontal, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        for (int i = 0; i < mBtns.length; i++) {
            if (i > 0) {
                mVLinesVertical[i - 1].setBackgroundColor(lineColor);
                mLlBtns.addView(mVLinesVertical[i - 1], new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            mLlBtns.addView(mBtns[i], new LinearLayout.LayoutParams(0, dp2px(45), 1));
        }
        mLlContainer.addView(mLlBtns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return mLlContainer;
    }

    @Override
    public void setUiBeforShow() {
        super.setUiBeforShow();
        int gravity = mStyle == STYLE_ONE ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER;
        mTvTitle.setGravity(gravity);
        mTvContent.setGravity(gravity);
        mVLineTitle.setVisibility(mIsTitleShow && mStyle == STYLE_ONE ? View.VISIBLE : View.GONE);
        for (int i = 0; i < mVLinesVertical.length; i++) {
            mVLinesVertical[i].setVisibility(i + 1 < mBtnNum ? View.VISIBLE : View.GONE);
        }
    }
}
