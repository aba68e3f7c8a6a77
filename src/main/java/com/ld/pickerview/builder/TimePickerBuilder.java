/*
 * Holds the picker's options as public fields that TimePickerView reads directly; each setter
 * stores its argument and returns the builder for chaining, and build() hands the builder itself
 * to the view. The context and listener are fixed at construction.
 */
package com.ld.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.ld.pickerview.listener.OnTimeSelectListener;
import com.ld.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the options of a date/time picker; build() makes the {@link TimePickerView}.
 */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    // year, month, day, hours, minutes, seconds
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /**
     * Either bound may stay null for an open end; the view clamps its selection into whichever
     * bounds are set and limits the year wheel to them.
     */
    public Calendar startDate, endDate;
    /**
     * An empty title leaves the middle of the top bar blank.
     */
    public String title = "";
    public int submitColor = Color.parseColor("#057dff");
    public int cancelColor = Color.parseColor("#057dff");
    public int textColorCenter = Color.parseColor("#2a2a2a");
    public int dividerColor = Color.parseColor("#d5d5d5");
    public float lineSpacingMultiplier = 1.6f;
    public int itemVisibleCount = 7;
    /**
     * dialog chooses between hosting the picker in a Dialog and overlaying it on the Activity's
     * window; showLabel adds a unit label after each wheel.
     */
    public boolean centerLabel = true, alphaGradient = false, showLabel = true, dialog = false;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The array is kept as given; index i shows wheel i in year-to-second order, and a shorter
     * array hides the trailing fields.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        itemVisibleCount = count;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        return this;
    }

    public TimePickerBuilder setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    /**
     * Each call makes a new view from the current settings.
     */
    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
