/*
 * Test screen where one button flips textBtn and UniversalFrameLayout between enabled and disabled
 * together. When a background is a StateListDrawable, clicks log its current state values and its
 * state count. The other clicks only log a line or show a toast.
 */
package com.zm.oa_android.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseActivity;
import com.ld.base.statusbarutils.StatusBarUtils;
import com.ld.base.utils.LogUtils;
import com.zm.oa_android.databinding.ActivityAtestBinding;
import com.ld.base.utils.SingleClickListener;

public class ATestActivity extends BaseActivity<ActivityAtestBinding> {
    AnimationDrawable animationDrawable;
    /**
     * Starts false, so the first button click enables both views, and each later click flips them
     * back.
     */
    boolean isEn = false;

    @Override
    protected void setStatus() {
        StatusBarUtils.setStatusBarTransparen(this);

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setClickListener() {
        // Clips textBtn's drawing to its outline, so a rounded background shape also trims what
        // the view draws.
        binding.textBtn.setClipToOutline(true);
        binding.textBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                LogUtils.i("result---->" + 1);
            }
        });
        binding.button.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Both views follow this one flag, so they are always enabled or disabled
                // together.
                isEn = !isEn;
                binding.textBtn.setEnabled(isEn);
                binding.UniversalFrameLayout.setEnabled(isEn);
                Drawable drawable = binding.textBtn.getBackground();
                if (drawable instanceof StateListDrawable) {
                    StateListDrawable stateListDrawable = (StateListDrawable) drawable;
                    // getStateCount exists only from Android 10 (API 29), so older devices skip
                    // the whole log, including the state values.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // getState gives the attribute ids of the drawable's current state.
                        for (int i = 0; i < stateListDrawable.getState().length; i++) {
                            LogUtils.e("--->" + stateListDrawable.getState()[i]);
                        }
                        LogUtils.e("--->" + stateListDrawable.getStateCount());
                    }
                }
            }
        });
        binding.UniversalFrameLayout.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Same logging as the button's, but at info level and for the frame layout's own
                // background.
                Drawable drawable = binding.UniversalFrameLayout.getBackground();
                if (drawable instanceof StateListDrawable) {
                    StateListDrawable stateListDrawable = (StateListDrawable) drawable;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        for (int i = 0; i < stateListDrawable.getState().length; i++) {
                            LogUtils.i("--->" + stateListDrawable.getState()[i]);
                        }
                        LogUtils.i("--->" + stateListDrawable.getStateCount());
                    }
                }
            }
        });
        binding.commentFragment.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ToastUtils.show("00");

            }
        });

    }

    @Override
    protected int isWatermark() {
        return 0;
    }

    /**
     * Left empty, so the system back button does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }


}
