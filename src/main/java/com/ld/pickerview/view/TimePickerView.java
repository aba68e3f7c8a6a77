/*
 * Builds its whole view tree in code from a TimePickerBuilder and keeps one Calendar, selected, as
 * the single source of truth. Each wheel's change handler writes into selected through onWheel,
 * which then calls fillWheels to clamp selected into the builder's range and recompute every shown
 * wheel's bounds and value from the top field down. Confirm passes selected's time to the
 * builder's listener and dismisses. The panel is shown either inside a Dialog or as an overlay on
 * the Activity's decor view, chosen by builder.dialog.
 */
package com.ld.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ld.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * A bottom date/time picker: cancel, title and confirm above one wheel per shown field
 * (year, month, day, hour, minute, second). Confirm hands the chosen date to the listener.
 */
public class TimePickerView {
    /**
     * Same order as builder.type and LABELS; index i here is also the slot in wheels.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder builder;
    /**
     * Starts at the current time and is then pulled into the builder's range.
     */
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final ViewGroup rootView;
    private final LinearLayout contentContainer;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        if (builder.startDate != null && selected.before(builder.startDate)) selected.setTimeInMillis(builder.startDate.getTimeInMillis());
        if (builder.endDate != null && selected.after(builder.endDate)) selected.setTimeInMillis(builder.endDate.getTimeInMillis());

        contentContainer = new LinearLayout(builder.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        // Clickable so taps on the panel are consumed instead of reaching the backdrop's dismiss
        // listener.
        contentContainer.setClickable(true);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", builder.cancelColor);
        TextView title = text(builder.title, builder.textColorCenter);
        title.setGravity(Gravity.CENTER);
        TextView submit = text("确定", builder.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        contentContainer.addView(bar);

        LinearLayout wheelRow = new LinearLayout(builder.context);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= builder.type.length || !builder.type[i]) continue;
            NumberPicker wheel = new NumberPicker(builder.context);
            // The tag carries the Calendar field so the shared change listener knows which field
            // to set.
            wheel.setTag(FIELDS[i]);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheel((Integer) picker.getTag(), newVal));
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (builder.showLabel) wheelRow.addView(text(LABELS[i], builder.textColorCenter));
        }
        contentContainer.addView(wheelRow);
        // Must run after the wheels exist so their bounds and values come from selected.
        fillWheels();

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onTimeSelect(selected.getTime(), v);
            dismiss();
        });

        FrameLayout frame = new FrameLayout(builder.context);
        frame.setBackgroundColor(builder.dialog ? Color.TRANSPARENT : Color.parseColor("#60000000"));
        frame.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView = frame;
        if (builder.dialog) {
            dialog = new Dialog(builder.context);
            dialog.setContentView(rootView);
        } else {
            // Only overlay mode dismisses on a tap outside the panel.
            frame.setOnClickListener(v -> dismiss());
        }
    }

    private TextView text(String s, int color) {
        TextView t = new TextView(builder.context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Padding is in pixels, text size in scaled pixels.
        t.setPadding(30, 24, 30, 24);
        return t;
    }

    /**
     * The day is parked at 1 before the new value goes in, so a month or year change cannot roll
     * over, then restored up to the new month's length: January 31 switched to February becomes
     * February 28, or 29 in a leap year.
     */
    private void onWheel(int field, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, field == Calendar.MONTH ? value - 1 : value);
        if (field != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        fillWheels();
    }

    // bounds of each wheel from the range and the fields above it; the day follows the month
    private void fillWheels() {
        if (selected.get(Calendar.DAY_OF_MONTH) > selected.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            selected.set(Calendar.DAY_OF_MONTH, selected.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        if (builder.startDate != null && selected.before(builder.startDate)) selected.setTimeInMillis(builder.startDate.getTimeInMillis());
        if (builder.endDate != null && selected.after(builder.endDate)) selected.setTimeInMillis(builder.endDate.getTimeInMillis());
        // A bound stays active for a field only while every field above it equals that bound; e.g.
        // with start 2020-03-15, year 2020 limits months to 3 and up, and month 3 then limits days
        // to 15 and up, but year 2021 frees both.
        boolean atStart = builder.startDate != null, atEnd = builder.endDate != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            // Calendar months run 0 to 11 while the wheel shows 1 to 12.
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = selected.getActualMinimum(field) + offset;
            int max = selected.getActualMaximum(field) + offset;
            if (field == Calendar.YEAR) {
                // Without a bound the year wheel spans 1900 to 2100.
                min = atStart ? builder.startDate.get(field) : 1900;
                max = atEnd ? builder.endDate.get(field) : 2100;
            } else {
                if (atStart) min = Math.max(min, builder.startDate.get(field) + offset);
                if (atEnd) max = Math.min(max, builder.endDate.get(field) + offset);
            }
            int value = selected.get(field) + offset;
            atStart = atStart && value == builder.startDate.get(field) + offset;
            atEnd = atEnd && value == builder.endDate.get(field) + offset;
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                // Lowering the minimum first, then setting the maximum, then the minimum keeps min
                // at or below max at every step whichever way the range shifts: 1..10 to 15..31
                // goes 10..10, 10..31, 15..31.
                wheel.setMinValue(Math.min(min, wheel.getMaxValue()));
                wheel.setMaxValue(max);
                wheel.setMinValue(min);
                wheel.setValue(value);
            }
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null && builder.context instanceof Activity) {
            ViewGroup decor = (ViewGroup) ((Activity) builder.context).getWindow().getDecorView();
            decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Returns the white panel holding the bar and wheels, not the backdrop.
     */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
