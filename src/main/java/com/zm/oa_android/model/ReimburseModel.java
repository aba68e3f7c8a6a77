/*
 * Adds to ProcessModel a public holder for the clicked item's name, set through setClickName.
 */
package com.zm.oa_android.model;

import androidx.lifecycle.MutableLiveData;

public class ReimburseModel extends ProcessModel {
    //当前点击的
    public MutableLiveData<String> clickHelper = new MutableLiveData<>();

    public void setClickName(String name) {
        clickHelper.setValue(name);
    }

}
