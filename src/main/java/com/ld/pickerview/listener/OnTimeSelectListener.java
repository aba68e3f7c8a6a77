/*
 * Receives the chosen date together with the view whose click confirmed it.
 */
package com.ld.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
