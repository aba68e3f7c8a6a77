package com.jzxiang.pickerview.picker.entity;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): a date with a time. */
public class DatimeEntity {
    private DateEntity date;
    private TimeEntity time;

    public static DatimeEntity now() {
        DatimeEntity entity = new DatimeEntity();
        entity.date = DateEntity.today();
        entity.time = TimeEntity.now();
        return entity;
    }

    public static DatimeEntity yearOnFuture(int years) {
        DatimeEntity entity = now();
        entity.date = DateEntity.yearOnFuture(years);
        return entity;
    }

    public DateEntity getDate() { return date; }
    public void setDate(DateEntity date) { this.date = date; }
    public TimeEntity getTime() { return time; }
    public void setTime(TimeEntity time) { this.time = time; }
}
