/*
 * Shows date-time pickers built with the pickerview library. showTimePicker chooses which columns
 * appear from a work code and weekInt, may cap the latest date, and restyles the dialog to sit
 * full width at the bottom of the screen. show opens a plain picker with a title and hands the
 * chosen date to a listener as a Calendar. workCode must not be null, because it is compared with
 * equals and used in a switch.
 */
package com.zm.oa_android.utli;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.ld.pickerview.R;
import com.ld.pickerview.builder.TimePickerBuilder;
import com.ld.pickerview.listener.OnTimeSelectListener;
import com.ld.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerUtils {

    public static void showTimePicker(Activity context, String workCode,int weekInt,OnTimeSelectListener listener){

        // The upper bound is one day before now. It applies only to the empty code and the one
        // code tested below; all others get no upper bound, and there is never a lower bound.
        Calendar maxDate = Calendar.getInstance();
        // The cap is taken from the current time, so it falls on the same clock time one day
        // earlier.
        maxDate.add(Calendar.DATE, -1);
        // The caller's listener is passed to the builder as is, so the selected Date goes straight
        // to it.
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setType(getType(workCode,weekInt))
                .isDialog(true)
                .setShowLabel(true)
                .setItemVisibleCount(9)
                .setLineSpacingMultiplier(2.0f)
                .setTextColorCenter(Color.parseColor("#2E9FF8"))
                .setDividerColor(Color.parseColor("#2E9FF8"))
                .setSubmitColor(Color.parseColor("#2E9FF8"))
                .setCancelColor(Color.parseColor("#9F9F9F"))
                .isAlphaGradient(false)
                .isCenterLabel(false)
                .setRangDate(null,workCode.equals("") || workCode.equals("7c883979f3cf84bd133f0c701761c30d")?maxDate: null)
                .build();


        // The container and window are adjusted only after build(), when the dialog exists. If the
        // dialog is null, the restyling is skipped and the picker still shows.
        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {
            // Full width, bottom gravity and zero side margins make the picker panel span the
            // screen edge to edge at the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);


            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置灰色背景的透明度，
            }
        }
        pvTime.show();
    }

    /**
     * Returns the six column flags for setType. Codes in the first group show the first three
     * columns when weekInt is above 3 and the first five otherwise. Codes in the second group,
     * including the empty code, always show three, and any other code keeps the default of five.
     * For example, a first-group code shows three columns with weekInt 4 and five with weekInt 3.
     */
    private static boolean[] getType(String workCode,int weekInt) {
        boolean[] type = new boolean[]{true, true, true, true, true, false};
        switch (workCode){
            case "e595d957f7074acb35b4cfc96861bc67":
            case "34370df1ba47907c576aba17771ab1e2":
                if (weekInt > 3) {
                    type = new boolean[]{true, true, true, false, false, false};
                } else {
                    type = new boolean[]{true, true, true, true, true, false};
                }
                break;
            case "":
            case "2ce8e571213d49f057eefafcee6f7e84":
            case "7c883979f3cf84bd133f0c701761c30d":
            case "30f0fc526e104065ebc42d3d690963f9":
            case "e3b3db0faee6f494a2192cd3fdcd1dd4":
            case "57635c7eb7ddfc80dd561324d9276e41":
            case "603861a291dc55800452a9dc06a70539":
                type = new boolean[]{true, true, true, false, false, false};
                break;
        }
        return type;
    }

    //选择一个日期,标题为title
    public static void show(Activity context, String title, TimerPickerListener listener) {
        // Converts the picker's Date to a Calendar in the default time zone before calling the
        // listener. This picker sets no range or column type of its own.
        new TimePickerBuilder(context, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            listener.onDatePicked(calendar);
        }).setTitleText(title).isDialog(true).build().show();
    }

    /**
     * An abstract class with one callback, so callers implement it as an anonymous subclass.
     */
    public abstract static class TimerPickerListener {
        public abstract void onDatePicked(Calendar calendar);
    }

}
