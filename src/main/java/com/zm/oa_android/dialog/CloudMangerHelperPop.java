/*
 * Shows a small popup centred below an anchor view, fading in and out over 250 ms with no
 * background dim. Its position is computed once in the constructor from the anchor's current size
 * and the status bar height, so the anchor should already be laid out. The content is a fixed
 * layout with nothing to bind before showing.
 */
package com.zm.oa_android.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.widget.popup.base.BasePopup;
import com.ld.base.statusbarutils.StatusBarUtils;
import com.ld.base.utils.DisplayUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.DialogCloudMangerHelperBinding;

public class CloudMangerHelperPop extends BasePopup<CloudMangerHelperPop> {

    public CloudMangerHelperPop(Context context, View anchor) {
        super(context);
        // Half the anchor width, cut to whole pixels, is converted to dp and then shifted by 9.
        // The vertical offset adds the status bar height before converting, and it is negated
        // below so the popup moves up.
        float offsetX = DisplayUtils.px2dp(anchor.getWidth() / 2) + 9;
        float offsetY = DisplayUtils.px2dp(StatusBarUtils.getStatusBarHeight(context) + anchor.getHeight() / 2) + 5;
        alignCenter(true)
                .anchorView(anchor)
                .offset(offsetX, -offsetY)
                .gravity(Gravity.BOTTOM)
                .showAnim(new ShowPop().duration(250))
                .dismissAnim(new HidePop().duration(250))
                .dimEnabled(false);
    }

    /**
     * Fades alpha from 1 to 0, the reverse of ShowPop.
     */
    private static class HidePop extends BaseAnimatorSet {

        @Override
        public void setAnimation(View view) {
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(view, "alpha", 1, 0)
            );
        }
    }

    private static class ShowPop extends BaseAnimatorSet {

        @Override
        public void setAnimation(View view) {
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(view, "alpha", 0, 1)
            );
        }
    }

    @Override
    public View onCreatePopupView() {
        return DialogCloudMangerHelperBinding.bind(View.inflate(mContext, R.layout.dialog_cloud_manger_helper, null)).getRoot();
    }

    /**
     * Left empty because the layout carries no data or listeners to set.
     */
    @Override
    public void setUiBeforShow() {

    }
}
