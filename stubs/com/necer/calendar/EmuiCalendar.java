package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for NCalendar (fork): the foldable month/week calendar in the EMUI look. */
public class EmuiCalendar extends BaseCalendar {
    public EmuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
