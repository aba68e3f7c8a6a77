package com.zm.oa_android.weight.meeting;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Locale;

/**
 * One item of {@link MeetingReservationTable}'s day: an hour label above (type 1) or below (type 2)
 * its quarters, or a quarter cell (type 0) named by the end of its quarter ("09:15" … "09:60").
 * select: 0 not bookable, 1 free, 2 booked (otherClick holds the booking), 3 chosen.
 */
public class ItemBean implements MultiItemEntity {

    private final int hour;
    private final int minutes;
    private final int type;
    private int select;
    private Object otherClick;

    public ItemBean(int hour, int minutes, int type, int select) {
        this.hour = hour;
        this.minutes = minutes;
        this.type = type;
        this.select = select;
    }

    /** "HH:mm", zero-padded, so that text order is time order. */
    public String getText() {
        return String.format(Locale.ROOT, "%02d:%02d", hour, minutes);
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public Object getOtherClick() {
        return otherClick;
    }

    public void setOtherClick(Object otherClick) {
        this.otherClick = otherClick;
    }
}
