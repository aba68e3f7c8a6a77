package com.tencent.qcloud.tuikit.timcommon.component.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qcloud.tuikit.timcommon.component.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): the A-Z side bar of a contact
 * list. setSourceDatas gives each item its letter (from the pinyin of its target, "#" for anything
 * else) and sorts the list by it; touching a letter scrolls the list to its first item.
 */
public class IndexBar extends View {
    private static final List<String> ALL = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexDatas = new ArrayList<>(ALL);
    private List<? extends BaseIndexPinyinBean> sourceDatas = new ArrayList<>();
    private boolean needRealIndex;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private String selectIndex;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public IndexBar setPressedShowTextView(TextView textView) {
        this.pressedShowTextView = textView;
        return this;
    }

    /** Show only the letters the data has, instead of A-Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndexes();
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public <T extends BaseIndexPinyinBean> IndexBar setSourceDatas(List<T> datas) {
        for (T item : datas) {
            if (item.isNeedToPinyin()) {
                String pinyin = toPinyin(item.getTarget());
                item.setBaseIndexPinyin(pinyin);
                char c = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
                item.setBaseIndexTag(c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#");
            }
        }
        Collections.sort(datas, (a, b) -> {
            if (!a.isNeedToPinyin() || !b.isNeedToPinyin()) {
                return Boolean.compare(a.isNeedToPinyin(), b.isNeedToPinyin());
            }
            boolean aHash = "#".equals(a.getBaseIndexTag());
            boolean bHash = "#".equals(b.getBaseIndexTag());
            if (aHash != bHash) return aHash ? 1 : -1;
            return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
        });
        sourceDatas = datas;
        updateIndexes();
        return this;
    }

    /** Highlights the letter of the list's top section (called while the list scrolls). */
    public void setSelectIndex(String index) {
        if (index != null && !index.equals(selectIndex)) {
            selectIndex = index;
            invalidate();
        }
    }

    private void updateIndexes() {
        if (!needRealIndex) {
            indexDatas = new ArrayList<>(ALL);
        } else {
            List<String> real = new ArrayList<>();
            for (BaseIndexPinyinBean item : sourceDatas) {
                String tag = item.getBaseIndexTag();
                if (tag != null && !real.contains(tag)) real.add(tag);
            }
            indexDatas = real;
        }
        invalidate();
    }

    private static String toPinyin(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] p = c >= 0x4E00 && c <= 0x9FA5 ? PinyinHelper.toHanyuPinyinStringArray(c) : null;
            sb.append(p != null && p.length > 0 ? p[0].replaceAll("[0-9]", "") : String.valueOf(c));
        }
        return sb.toString().toUpperCase(Locale.ROOT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexDatas.isEmpty()) return;
        float rowHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexDatas.size(); i++) {
            String index = indexDatas.get(i);
            paint.setColor(index.equals(selectIndex) ? Color.parseColor("#4371E4") : Color.parseColor("#666666"));
            float baseline = getPaddingTop() + rowHeight * i + rowHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(index, getWidth() / 2f, baseline, paint);
        }
    }

    /**
     * This stub only moves the list and shows the letter while touched; it never changes the bar's
     * own background, unlike the library's IndexBar, which paints a pressed background on
     * ACTION_DOWN and clears it when the touch ends.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexDatas.isEmpty()) return false;
        int row = (int) ((event.getY() - getPaddingTop()) / ((float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexDatas.size()));
        row = Math.max(0, Math.min(indexDatas.size() - 1, row));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                String index = indexDatas.get(row);
                setSelectIndex(index);
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(VISIBLE);
                    pressedShowTextView.setText(index);
                }
                if (layoutManager != null) {
                    for (int i = 0; i < sourceDatas.size(); i++) {
                        if (index.equals(sourceDatas.get(i).getBaseIndexTag())) {
                            layoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
                return true;
            default:
                if (pressedShowTextView != null) pressedShowTextView.setVisibility(GONE);
                return true;
        }
    }
}
