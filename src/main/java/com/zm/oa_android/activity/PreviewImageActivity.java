/*
 * Shows one image full screen from a path passed in the Intent. Both newInstance variants put the
 * path under previewUrl, and the second also starts a shared-element transition from the tapped
 * view. The tap handler closes with finishAfterTransition, so the image animates back. An empty
 * path shows a toast and closes at once.
 */
package com.zm.oa_android.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseActivity;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.SingleClickListener;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.ActivityPreviewImageBinding;

/**
 * Shows one image (a URL or a local content uri) full screen; a tap closes it.
 */
public class PreviewImageActivity extends BaseActivity<ActivityPreviewImageBinding> {

    public static void newInstance(Activity activity, String path) {
        Intent intent = new Intent(activity, PreviewImageActivity.class);
        intent.putExtra("previewUrl", path);
        activity.startActivity(intent);
    }

    /**
     * @param preImage the tapped image, the shared element of the transition (R.string.preview_name)
     */
    public static void newInstance(Activity activity, View preImage, String path) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, preImage, activity.getResources().getString(R.string.preview_name));
        Intent intent = new Intent(activity, PreviewImageActivity.class);
        intent.putExtra("previewUrl", path);
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    @Override
    protected void initView() {
        String path = getIntent().getStringExtra("previewUrl");
        // For a null or empty path, the screen shows a toast, then finishes and returns before
        // Glide is asked to load anything.
        if (StringUtils.isEmpty(path)) {
            ToastUtils.show("预览路径出错");
            finish();
            return;
        }
        // Glide loads the path as given, whether it is remote or local.
        GlideApp.with(this)
                .load(path)
                .into(binding.previewViewpager);
    }

    @Override
    protected void setClickListener() {
        binding.previewViewpager.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Plays the shared-element transition in reverse when one was set up; otherwise it
                // simply finishes.
                ActivityCompat.finishAfterTransition(PreviewImageActivity.this);
            }
        });
    }
}
