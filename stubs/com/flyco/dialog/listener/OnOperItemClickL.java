package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

/** Stand-in for FlycoDialog (OnOperItemClickL): a click on one item of an action sheet. */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
