/*
 * Opens one folder of the cloud disk. The static newInstance methods pack the title, the level and
 * only the non-empty folder, department and move ids into the intent. initView reads these back,
 * with missing ids left as "", sets the title and hands the values to the CloudDetailsFragment
 * found in the layout under id frag. A non-empty move id switches on move mode: the activity joins
 * CloudDiskActivity.moveStack, shows the bottom bar, lets the move button call
 * fragment.removeFile, and leaves the stack on destroy. The create-folder button always calls
 * fragment.addFolder.
 */
package com.zm.oa_android.activity.cloud;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.ActivityCloudTailsBinding;
import com.zm.oa_android.fragment.cloud.CloudDetailsFragment;
import com.ld.base.utils.SingleClickListener;

public class CloudDiskDetailActivity extends BaseActivity<ActivityCloudTailsBinding> {

    private CloudDetailsFragment fragment;
    private String level = "";
    /**
     * Empty-string defaults, so ids missing from the intent stay "" rather than null.
     */
    private String folderId = "";
    private String departmentId = "";
    private String moveId = "";

    public static void newInstance(
            Activity activity, String level, String folderId, String departmentId, String title) {
        // With moveId set to "", no moveId extra is written and the screen opens outside move
        // mode.
        newInstance(activity, level, folderId, departmentId, title, "");
    }

    public static void newInstance(
            Activity activity, String level, String folderId,
            String departmentId, String title, String moveId) {
        Intent intent = new Intent(activity, CloudDiskDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("level", level);
        // Empty ids are left out, and initView then keeps its "" defaults for them. Title and
        // level are always written, even when null.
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
        fragment = (CloudDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.frag);
        Intent intent = getIntent();
        binding.bar.commonlyTitle.setText(intent.getStringExtra("title"));
        // level has no default and takes whatever the caller passed, including null.
        level = intent.getStringExtra("level");
        if (intent.hasExtra("folderId")) {
            folderId = intent.getStringExtra("folderId");
        }
        if (intent.hasExtra("departmentId")) {
            departmentId = intent.getStringExtra("departmentId");
        }
        if (intent.hasExtra("moveId")) {
            moveId = intent.getStringExtra("moveId");
        }
        // Move mode depends only on a non-empty moveId; without one, the bottom bar keeps its
        // layout visibility.
        if (!StringUtils.isEmpty(moveId)) {
            // Unlike onDestroy, this add has no null check, so move mode needs
            // CloudDiskActivity.moveStack to exist already.
            CloudDiskActivity.moveStack.add(this);
            binding.bottom.setVisibility(View.VISIBLE);
        }
        // Passes level, folderId, departmentId and moveId in that order; absent ids arrive as "".
        fragment.setValue(level, folderId, departmentId, moveId);
    }

    @Override
    protected void setClickListener() {
        binding.createFolder.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                fragment.addFolder();
            }
        });
        binding.mobileFolder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Outside move mode, the tap is ignored.
                if (!StringUtils.isEmpty(moveId)) {
                    fragment.removeFile();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (!StringUtils.isEmpty(moveId)) {
            // The stack may already be null if CloudDiskActivity was destroyed first and cleared
            // it.
            if (CloudDiskActivity.moveStack != null) {
                CloudDiskActivity.moveStack.remove(this);
            }
        }
        super.onDestroy();
    }

}
