/*
 * Shows a full-width bottom dialog with an audio option, a phone option and a cancel button. The
 * constructor stores the can-call flag and both click listeners. onCreateView inflates the layout
 * and looks up the views. setUiBeforShow uses those views, so it must run after onCreateView; it
 * sets the phone option's enabled state and colours and wires the clicks. Each action runs its
 * caller's listener and then dismisses the dialog.
 */
package com.tencent.qcloud.tuikit.timcommon.component.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.ld.base.utils.DisplayUtils;
import com.tencent.qcloud.tuikit.timcommon.R;

public class AudioPhoneDialog extends BottomBaseDialog<AudioPhoneDialog> {

    private LinearLayout tvAudio, tvPhone;
    private TextView tvCancel;
    private TextView tvPhoneText;
    private ImageView ivPhoneImage;
    private final View.OnClickListener audioListener;
    private final View.OnClickListener phoneListener;
    /**
     * Read when the UI is prepared and again on each phone click.
     */
    private boolean isCanCall;

    /**
     * A change made after setUiBeforShow has run reaches only the click guard; the enabled state
     * and colours keep their earlier values.
     */
    public void setCanCall(boolean canCall) {
        isCanCall = canCall;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Stretches the window to the full screen width and lets its height follow the content.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DisplayUtils.getScreenWidth(mContext);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    public AudioPhoneDialog(Context context, boolean canCall, View.OnClickListener audioListener, View.OnClickListener phoneListener) {
        super(context);
        this.isCanCall = canCall;
        this.audioListener = audioListener;
        this.phoneListener = phoneListener;
    }

    @Override
    public View onCreateView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_audio_phone, null);
        tvAudio = inflate.findViewById(R.id.audio);
        tvPhone = inflate.findViewById(R.id.phone);
        tvCancel = inflate.findViewById(R.id.cancel);
        tvPhoneText = inflate.findViewById(R.id.phone_text);
        ivPhoneImage = inflate.findViewById(R.id.phone_image);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tvPhone.setEnabled(isCanCall);
        // When the phone option is disabled, its text and icon tint use the lighter grey; when
        // enabled, they use the darker grey.
        if (!isCanCall) {
            tvPhoneText.setTextColor(Color.parseColor("#999999"));
            ivPhoneImage.setColorFilter(Color.parseColor("#999999"));
        } else {
            tvPhoneText.setTextColor(Color.parseColor("#333333"));
            ivPhoneImage.setColorFilter(Color.parseColor("#333333"));
        }
        tvAudio.setOnClickListener((v) -> {
            audioListener.onClick(v);
            dismiss();
        });
        tvPhone.setOnClickListener((v) -> {
            // Covers a setCanCall(false) made after the UI was prepared, when the view may still
            // be enabled.
            if (!isCanCall) return;
            phoneListener.onClick(v);
            dismiss();
        });
        tvCancel.setOnClickListener((v) -> {
            dismiss();
        });
    }

    /**
     * Returns the phone option view found in onCreateView; it is null before that has run.
     */
    public View getVirtualView() {
        return tvPhone;
    }
}
