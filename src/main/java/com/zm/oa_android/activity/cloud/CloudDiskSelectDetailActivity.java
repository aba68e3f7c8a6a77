/*
 * Opens one folder for selection. newInstance writes the title, the level and only the non-empty
 * ids into the intent. initView reads them back with "" defaults and passes them to the
 * SelectDetailsFragment in the layout under id frag. The move id is only forwarded: this screen
 * has no buttons and no stack handling.
 */
package com.zm.oa_android.activity.cloud;

import android.app.Activity;
import android.content.Intent;

import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.ActivityCloudSelectTailsBinding;
import com.zm.oa_android.fragment.cloud.SelectDetailsFragment;

public class CloudDiskSelectDetailActivity extends BaseActivity<ActivityCloudSelectTailsBinding> {
    /**
     * Empty-string defaults for ids the intent leaves out.
     */
    private String folderId = "";
    private String departmentId = "";
    private String moveId = "";

    public static void newInstance(
            Activity activity, String level, String folderId, String departmentId, String title) {
        // Delegates with moveId set to "", so no moveId extra is written.
        newInstance(activity, level, folderId, departmentId, title, "");
    }

    public static void newInstance(
            Activity activity, String level, String folderId,
            String departmentId, String title, String moveId) {
        Intent intent = new Intent(activity, CloudDiskSelectDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("level", level);
        // Only non-empty ids are put; initView keeps "" for the rest, while title and level are
        // always written.
        if (!StringUtils.isEmpty(folderId)) {
            intent.putExtra("folderId", folderId);
        }
        if (!StringUtils.isEmpty(departmentId)) {
            intent.putExtra("departmentId", departmentId);
        }
        if (!StringUtils.isEmpty(moveId)) {
            intent.putExtra("moveId", moveId);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        SelectDetailsFragment fragment =
                (SelectDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.frag);
        Intent intent = getIntent();
        binding.bar.commonlyTitle.setText(intent.getStringExtra("title"));
        // level is read straight from the intent and is null if the caller passed null.
        String level = intent.getStringExtra("level");
        if (intent.hasExtra("folderId")) {
            folderId = intent.getStringExtra("folderId");
        }
        if (intent.hasExtra("departmentId")) {
            departmentId = intent.getStringExtra("departmentId");
        }
        if (intent.hasExtra("moveId")) {
            moveId = intent.getStringExtra("moveId");
        }
        // moveId is only handed on here; this screen does not join CloudDiskActivity.moveStack.
        fragment.setValue(level, folderId, departmentId, moveId);
    }
}
