package com.jzxiang.pickerview.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jzxiang.pickerview.wheel.annotation.ScrollState;
import com.jzxiang.pickerview.wheel.contract.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.contract.TextProvider;
import com.jzxiang.pickerview.wheel.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): one wheel: a list of items, the selected one in the middle
 * between indicator lines with its neighbours above and below; dragging up or down moves the selection by item. */
public class WheelView extends View {

    private static final int VISIBLE = 5;
    private List<?> mData = new ArrayList<>();
    private int mPosition;
    private WheelFormatter mFormatter;
    private OnWheelChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTextColor = Color.GRAY;
    private int mSelectedTextColor = Color.BLACK;
    private int mTextSize;
    private int mSelectedTextSize;
    private int mItemSpace;
    private boolean mIndicatorEnabled;
    private int mIndicatorColor = Color.LTGRAY;
    private int mIndicatorSize = 1;
    private boolean mCurtainEnabled;
    private int mCurtainColor = Color.TRANSPARENT;
    private float mDownY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTextSize = mSelectedTextSize = (int) (15 * density);
        mItemSpace = (int) (20 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        if (isInEditMode()) {
            setData(generatePreviewData());
        }
    }

    protected List<?> generatePreviewData() {
        List<String> data = new ArrayList<>();
        for (int i = 1; i <= 10; i++) data.add("item " + i);
        return data;
    }

    public void setData(List<?> data) {
        mData = data == null ? new ArrayList<>() : data;
        mPosition = Math.max(0, Math.min(mPosition, mData.size() - 1));
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return mData;
    }

    public void setFormatter(WheelFormatter formatter) {
        mFormatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }

    public int getCurrentPosition() {
        return mPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return mData.isEmpty() ? null : (T) mData.get(mPosition);
    }

    public void setDefaultPosition(int position) {
        if (position < 0 || position >= mData.size()) return;
        mPosition = position;
        invalidate();
    }

    public void setDefaultValue(Object value) {
        setDefaultPosition(mData.indexOf(value));
    }

    /** Selects an item as the user would, telling the listener. */
    public void scrollTo(int position) {
        if (position < 0 || position >= mData.size() || position == mPosition) return;
        mPosition = position;
        invalidate();
        if (mListener != null) {
            mListener.onWheelSelected(this, position);
            mListener.onWheelScrollStateChanged(this, ScrollState.IDLE);
        }
    }

    public String formatItem(int position) {
        Object item = mData.get(position);
        if (mFormatter != null) return mFormatter.formatItem(item);
        if (item instanceof TextProvider) return ((TextProvider) item).provideText();
        return String.valueOf(item);
    }

    public void setTextColor(int color) { mTextColor = color; invalidate(); }
    public void setSelectedTextColor(int color) { mSelectedTextColor = color; invalidate(); }
    public void setTextSize(int px) { mTextSize = px; requestLayout(); }
    public void setSelectedTextSize(int px) { mSelectedTextSize = px; requestLayout(); }
    public void setItemSpace(int px) { mItemSpace = px; requestLayout(); }
    public void setIndicatorEnabled(boolean enabled) { mIndicatorEnabled = enabled; invalidate(); }
    public void setIndicatorColor(int color) { mIndicatorColor = color; invalidate(); }
    public void setIndicatorSize(int px) { mIndicatorSize = px; invalidate(); }
    public void setCurtainEnabled(boolean enabled) { mCurtainEnabled = enabled; invalidate(); }
    public void setCurtainColor(int color) { mCurtainColor = color; invalidate(); }

    private int itemHeight() {
        return Math.max(mTextSize, mSelectedTextSize) + mItemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), itemHeight() * VISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        int middleTop = h * (VISIBLE / 2);
        if (mCurtainEnabled) {
            mPaint.setColor(mCurtainColor);
            canvas.drawRect(0, middleTop, getWidth(), middleTop + h, mPaint);
        }
        if (mIndicatorEnabled) {
            mPaint.setColor(mIndicatorColor);
            canvas.drawRect(0, middleTop, getWidth(), middleTop + mIndicatorSize, mPaint);
            canvas.drawRect(0, middleTop + h - mIndicatorSize, getWidth(), middleTop + h, mPaint);
        }
        for (int row = 0; row < VISIBLE; row++) {
            int index = mPosition + row - VISIBLE / 2;
            if (index < 0 || index >= mData.size()) continue;
            boolean selected = index == mPosition;
            mPaint.setColor(selected ? mSelectedTextColor : mTextColor);
            mPaint.setTextSize(selected ? mSelectedTextSize : mTextSize);
            float y = row * h + h / 2f - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(formatItem(index), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = mDownY - event.getY();
                int steps = Math.round(dy / itemHeight());
                if (steps == 0) {
                    steps = (int) (event.getY() / itemHeight()) - VISIBLE / 2;
                }
                scrollTo(Math.max(0, Math.min(mData.size() - 1, mPosition + steps)));
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
