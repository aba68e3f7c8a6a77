package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for FlycoDialog (BaseDialog): a {@link Dialog} whose content comes from
 * {@link #onCreateView()}. The window spans the screen; the content sits in a box sized by
 * {@link #widthScale(float)}/{@link #heightScale(float)} (parts of the screen; 0 wraps the content),
 * centred. {@link #setUiBeforShow()} runs when the dialog is attached, before it shows. A touch
 * outside the box closes the dialog unless setCanceledOnTouchOutside(false).
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    protected Context mContext;
    protected DisplayMetrics mDisplayMetrics;
    protected boolean mIsPopupStyle;
    protected float mWidthScale = 1;
    protected float mHeightScale;
    /** The whole window. */
    protected FrameLayout mLlTop;
    /** The box that holds the view from onCreateView. */
    protected LinearLayout mLlControlHeight;
    protected View mOnCreateView;
    private boolean mCancel = true;
    private boolean mCancelable = true;
    private boolean mAtLocation;
    private int mLocationX;
    private int mLocationY;

    public BaseDialog(Context context) {
        this(context, false);
    }

    public BaseDialog(Context context, boolean isPopupStyle) {
        super(context);
        mContext = context;
        mIsPopupStyle = isPopupStyle;
        mDisplayMetrics = context.getResources().getDisplayMetrics();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (isPopupStyle) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        }
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    /** Where the box sits in the window. */
    protected int contentGravity() {
        return Gravity.CENTER;
    }

    /** The window's height: the whole screen, or WRAP_CONTENT for dialogs that hug their content. */
    protected int windowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLlTop = new FrameLayout(mContext);
        mLlControlHeight = new LinearLayout(mContext);
        mLlControlHeight.setOrientation(LinearLayout.VERTICAL);
        mLlControlHeight.setClickable(true);
        mOnCreateView = onCreateView();
        if (mOnCreateView.getLayoutParams() == null) {
            mLlControlHeight.addView(mOnCreateView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            mLlControlHeight.addView(mOnCreateView);
        }
        mLlTop.addView(mLlControlHeight, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, contentGravity()));
        mLlTop.setOnClickListener(v -> {
            if (mCancel && mCancelable) {
                cancel();
            }
        });
        setContentView(mLlTop, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight());
        getWindow().setGravity(contentGravity());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUiBeforShow();
        int width = mWidthScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (mDisplayMetrics.widthPixels * mWidthScale);
        int height = mHeightScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (mDisplayMetrics.heightPixels * mHeightScale);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mLlControlHeight.getLayoutParams();
        lp.width = width;
        lp.height = height;
        if (mAtLocation) {
            mLlControlHeight.measure(
                    width >= 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) // the width it gets
                            : View.MeasureSpec.makeMeasureSpec(mDisplayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(mDisplayMetrics.heightPixels, View.MeasureSpec.AT_MOST));
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.leftMargin = Math.max(0, Math.min(mLocationX - mLlControlHeight.getMeasuredWidth() / 2,
                    mDisplayMetrics.widthPixels - mLlControlHeight.getMeasuredWidth()));
            lp.topMargin = Math.max(0, mLocationY);
        }
        mLlControlHeight.setLayoutParams(lp);
    }

    /** Whether what lies behind the dialog is dimmed. */
    @SuppressWarnings("unchecked")
    public T dimEnabled(boolean dimEnabled) {
        if (dimEnabled) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return (T) this;
    }

    /** Shows the box centred on x with its top at y (screen pixels). */
    public void showAtLocation(int x, int y) {
        mAtLocation = true;
        mLocationX = x;
        mLocationY = y;
        show();
    }

    /** The view onCreateView made (null before the dialog is first shown). */
    public View getCreateView() {
        return mOnCreateView;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        mCancel = cancel;
        if (cancel) {
            mCancelable = true;
        }
        super.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void setCancelable(boolean flag) {
        mCancelable = flag;
        super.setCancelable(flag);
    }

    /** Width of the box as a part of the screen width (0: as wide as the content). */
    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    /** Height of the box as a part of the screen height (0: as high as the content). */
    @SuppressWarnings("unchecked")
    public T heightScale(float heightScale) {
        mHeightScale = heightScale;
        return (T) this;
    }

    protected int dp2px(float dp) {
        return (int) (dp * mDisplayMetrics.density + 0.5f);
    }
}
