package com.flyco.dialog.listener;

/** Stand-in for FlycoDialog (OnBtnClickL): a click on one of an alert dialog's buttons. */
public interface OnBtnClickL {
    void onBtnClick();
}
