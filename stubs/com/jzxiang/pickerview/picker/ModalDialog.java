package com.jzxiang.pickerview.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): a bottom dialog with a header (取消, title, 确定), a line and a body;
 * 确定 hands the picked value on and closes it. */
public abstract class ModalDialog extends Dialog {

    private final LinearLayout root;
    private final LinearLayout header;
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView okView;
    private final View topLineView;

    public ModalDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        header = new LinearLayout(activity);
        cancelView = headerText(activity, "取消", pad);
        titleView = headerText(activity, "", pad);
        titleView.setGravity(Gravity.CENTER);
        okView = headerText(activity, "确定", pad);
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(okView);
        root.addView(header);
        topLineView = new View(activity);
        topLineView.setBackgroundColor(Color.LTGRAY);
        root.addView(topLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(createBodyView(activity));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
    }

    private static TextView headerText(Activity activity, String text, int pad) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    protected abstract View createBodyView(Activity activity);

    protected abstract void onOk();

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Style 1 rounds the top corners by cornerRadius dp; the colour fills the panel (0 leaves it white). */
    public void setBackgroundColor(int style, int cornerRadius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color == 0 ? Color.WHITE : color);
        float r = cornerRadius * getContext().getResources().getDisplayMetrics().density;
        drawable.setCornerRadii(style == 1 ? new float[]{r, r, r, r, 0, 0, 0, 0} : new float[]{r, r, r, r, r, r, r, r});
        root.setBackground(drawable);
    }

    public void setHeaderShadow(int drawableRes) {
        header.setBackgroundResource(drawableRes);
    }

    public View getTopLineView() { return topLineView; }
    public TextView getOkView() { return okView; }
    public TextView getCancelView() { return cancelView; }
    public TextView getTitleView() { return titleView; }
}
