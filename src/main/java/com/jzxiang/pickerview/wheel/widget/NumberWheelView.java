package com.jzxiang.pickerview.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This list is shown only in the layout editor and holds the boxed integers 1 to 10.
     */
    @Override
    protected List<?> generatePreviewData() {
        List<Object> preData = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            preData.add(i);
        }

        return preData;
    }

    /**
     * 不支持此方法, 请使用 {@link NumberWheelView#setRange}
     *
     * @param data wheel data
     */
    @Override
    @Deprecated
    public void setData(List<?> data) {
        // Outside the layout editor every call fails, so callers must use setRange. Inside the
        // editor the given data is ignored in favour of the preview list.
        if (!isInEditMode()) {
            throw new UnsupportedOperationException("Use setRange instead");
        }

        super.setData(generatePreviewData()); // 预览模式
    }

    /**
     * 设置整型数值范围
     *
     * @param from 数值起始
     * @param to   数值终止
     * @param step 数值步进
     */
    public void setRange(int from, int to, int step) {
        // Reversed bounds are swapped, so setRange(10, 1, 3) gives the same ascending list as
        // setRange(1, 10, 3): 1, 4, 7, 10.
        int min = Math.min(from, to);
        int max = Math.max(from, to);
        // Step must be positive, since zero divides by zero here and a negative step gives a
        // negative capacity. num is only a capacity hint: (10 - 1) / 3 = 3, but four values are
        // added.
        int num = (max - min) / step;
        List<Integer> data = new ArrayList<>(num);
        for (int i = min; i <= max; i += step) {
            data.add(i);
        }

        super.setData(data);
    }

    /**
     * 设置浮点型数值范围
     *
     * @param from    数值起始
     * @param to      数值终止
     * @param decimal 数值步进
     */
    public void setRange(float from, float to, float decimal) {
        // Bounds are swapped as in the int version, and decimal must be positive. Each value is
        // the previous one plus decimal, summed in decimal arithmetic so rounding does not build up.
        float min = Math.min(from, to);
        float max = Math.max(from, to);
        List<Float> data = new ArrayList<>((int) ((max - min) / decimal));
        BigDecimal step = new BigDecimal(String.valueOf(decimal));
        BigDecimal end = new BigDecimal(String.valueOf(max));
        for (BigDecimal i = new BigDecimal(String.valueOf(min)); i.compareTo(end) <= 0; i = i.add(step)) {
            data.add(i.floatValue());
        }

        super.setData(data);
    }
}
