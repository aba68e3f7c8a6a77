/*
 * A bottom sheet offering a cloud choice, a photo choice and cancel. Tapping either choice closes
 * the sheet and hands the tapped view to the one listener given to the constructor, which can tell
 * the choices apart by that view. Cancel only closes the sheet. When the sheet is attached to its
 * window, the window is stretched to the full screen width.
 */
package com.zm.oa_android.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.ld.base.utils.DisplayUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.DialogFormInputUploadBinding;
import com.ld.base.utils.SingleClickListener;

public class FormInputDialog extends BottomBaseDialog<FormInputDialog> {
    private View.OnClickListener click;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // These are set after the base class has attached the window, so the full screen width and
        // content height replace whatever size the base class applied, including the constructor's
        // widthScale(0).
        wl.width = DisplayUtils.getScreenWidth(mContext);
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    public FormInputDialog(Context context, View.OnClickListener click) {
        super(context);
        this.click = click;
        widthScale(0);
    }

    /**
     * Set in onCreateView and used by setUiBeforShow, so onCreateView must run first.
     */
    private DialogFormInputUploadBinding binding;

    @Override
    public View onCreateView() {
        binding = DialogFormInputUploadBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_form_input_upload, null));
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        binding.cloud.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The sheet is dismissed before the listener runs, so anything the listener opens
                // does not appear beneath this dialog.
                dismiss();
                click.onClick(v);
            }
        });
        binding.photo.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                click.onClick(v);
            }
        });
        binding.cancel.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }
}
