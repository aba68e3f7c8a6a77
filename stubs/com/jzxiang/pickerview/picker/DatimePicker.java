package com.jzxiang.pickerview.picker;

import android.app.Activity;
import android.view.View;

import com.jzxiang.pickerview.picker.contract.OnDatimePickedListener;
import com.jzxiang.pickerview.picker.widget.DatimeWheelLayout;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): a dialog to pick a date and a time. */
public class DatimePicker extends ModalDialog {

    private DatimeWheelLayout wheelLayout;
    private OnDatimePickedListener onDatimePickedListener;

    public DatimePicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView(Activity activity) {
        wheelLayout = new DatimeWheelLayout(activity, null);
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        if (onDatimePickedListener != null) {
            onDatimePickedListener.onDatimePicked(wheelLayout.getDateWheelLayout().getSelectedYear(),
                    wheelLayout.getDateWheelLayout().getSelectedMonth(), wheelLayout.getDateWheelLayout().getSelectedDay(),
                    wheelLayout.getTimeWheelLayout().getSelectedHour(), wheelLayout.getTimeWheelLayout().getSelectedMinute(), 0);
        }
    }

    public DatimeWheelLayout getWheelLayout() { return wheelLayout; }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        onDatimePickedListener = listener;
    }
}
