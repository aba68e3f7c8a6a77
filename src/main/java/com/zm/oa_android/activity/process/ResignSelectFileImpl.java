/*
 * Declares one hook that receives an Intent and a FormResignationAdapter.ResignSelectFileCall for
 * starting resignation file selection.
 */
package com.zm.oa_android.activity.process;

import android.content.Intent;

import com.zm.oa_android.adapter.FormResignationAdapter;

public interface ResignSelectFileImpl {

    void startResignSelectFile(Intent intent, FormResignationAdapter.ResignSelectFileCall resignSelectFileCall);
}
