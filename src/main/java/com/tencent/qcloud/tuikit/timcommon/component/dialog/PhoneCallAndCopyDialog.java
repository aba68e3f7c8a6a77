/*
 * Shows a full-width bottom dialog for a piece of text that may be a phone number, and lets the
 * user call it, copy it or cancel. onCreateView inflates the layout and finds the title and the
 * three buttons. setUiBeforShow depends on those views; it fills in the title and wires the
 * buttons. Calling first runs the optional caller listener, then requests the CALL_PHONE
 * permission, and dials and dismisses only once the permission is granted. Copying runs the
 * optional listener, puts the text on the clipboard and dismisses.
 */
package com.tencent.qcloud.tuikit.timcommon.component.dialog;

import android.Manifest;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.hjq.toast.ToastUtils;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.IntentUtils;
import com.ld.base.utils.Utils;
import com.tencent.qcloud.tuikit.timcommon.R;

import java.util.List;

public class PhoneCallAndCopyDialog extends BottomBaseDialog<PhoneCallAndCopyDialog> {

    /**
     * The text is shown in the title and is used both as the number to dial and as the clipboard
     * content.
     */
    private final String mContent;
    private TextView tvTitle, tvCall, tvCopy, tvCancel;
    private View.OnClickListener callListener;
    private View.OnClickListener copyListener;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DisplayUtils.getScreenWidth(mContext);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * This constructor leaves both listeners null, so the buttons only do their built-in work.
     */
    public PhoneCallAndCopyDialog(Context context, String content) {
        super(context);
        this.mContent = content;
    }

    public PhoneCallAndCopyDialog(Context context, String content, View.OnClickListener callListener, View.OnClickListener copyListener) {
        super(context);
        this.mContent = content;
        this.callListener = callListener;
        this.copyListener = copyListener;
    }

    @Override
    public View onCreateView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_phone_copy_or_call, null);
        tvTitle = inflate.findViewById(R.id.tv_title);
        tvCall = inflate.findViewById(R.id.tv_call);
        tvCopy = inflate.findViewById(R.id.tv_copy);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Shows the text followed by a prompt saying it may be a phone number and that the user
        // can act on it; a null text appears as "null".
        tvTitle.setText(mContent + "可能是一个电话号码，你可以");

        tvCall.setOnClickListener(v -> {
            // The listener runs before the permission request, so it fires even if the user then
            // denies the permission.
            if (callListener != null) {
                callListener.onClick(v);
            }
            PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    IntentUtils.callPhone(mContent, false);
                    dismiss();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    // A permanent denial gets a toast pointing to the system settings, and an
                    // ordinary denial asks the user to allow the permission. In both cases the
                    // dialog stays open, so the user can tap call again.
                    if (null != permissionsDeniedForever && permissionsDeniedForever.size() > 0) {
                        ToastUtils.show("呼叫需要拨打电话权限，请在系统设置中允许");
                    } else if (null != permissionsDenied && permissionsDenied.size() > 0) {
                        ToastUtils.show("呼叫需要拨打电话权限，请允许");
                    }
                }
            }).request();

        });

        tvCopy.setOnClickListener(v -> {
            if (copyListener != null) {
                copyListener.onClick(v);
            }
            // The raw text is copied unchanged, whether or not a copy listener was supplied.
            Utils.INSTANCE.saveToClipboard(mContent);
            dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }
}
