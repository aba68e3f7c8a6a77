package com.zm.oa_android.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ld.base.AppManager;
import com.ld.base.BaseApplication;
import com.ld.base.inter.SelectCallbackOther;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.setting.LoginActivity;
import com.zm.oa_android.utli.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's common dialogs.
 */
public class BottomDialog {

    private static NormalDialog overdueDialog;

    /**
     * 取消 / 确定: 取消 closes the dialog, 确定 calls determine (which closes it when it wants).
     * The caller shows the dialog.
     */
    public static MyNormalDialog showNormal(Context context, String content, OnBtnClickL determine) {
        MyNormalDialog dialog = new MyNormalDialog(context);
        dialog.isTitleShow(false)
                .cornerRadius(6)
                .content(content)
                .contentTextSize(15)
                .btnNum(2)
                .btnText("取消", "确定")
                .btnTextColor(ResourceUtils.getColor(R.color.c666666), ResourceUtils.getColor(R.color.blue));
        dialog.setOnBtnClickL(null, determine);
        return dialog;
    }

    /**
     * 取消 / 确定, shown at once: each button closes the dialog, then 确定 calls
     * click.onDetermine() and 取消 click.onCancel().
     */
    public static MyNormalDialog showNormal(Context context, String content, DialogButtonClick click) {
        MyNormalDialog dialog = showNormal(context, content, (OnBtnClickL) null);
        dialog.setOnBtnClickL(() -> {
            dialog.dismiss();
            click.onCancel();
        }, () -> {
            dialog.dismiss();
            click.onDetermine();
        });
        dialog.show();
        return dialog;
    }

    /**
     * Two buttons with the given words: the left closes the dialog, the right closes it and calls
     * determine. The caller shows the dialog.
     */
    public static MyNormalDialog showNormal_TOW(Context context, String content, String left, String right, OnBtnClickL determine) {
        MyNormalDialog dialog = showNormal(context, content, (OnBtnClickL) null);
        dialog.btnText(left, right);
        dialog.setOnBtnClickL(dialog::dismiss, () -> {
            dialog.dismiss();
            determine.onBtnClick();
        });
        return dialog;
    }

    /**
     * One-button notice without a title; the button closes it. The caller shows the dialog.
     */
    public static NormalDialog showNormal_ONE(Context context, String content, String button) {
        NormalDialog dialog = new NormalDialog(context);
        dialog.isTitleShow(false)
                .cornerRadius(6)
                .content(content)
                .contentTextSize(15)
                .btnNum(1)
                .btnText(button)
                .btnTextColor(ResourceUtils.getColor(R.color.blue));
        return dialog;
    }

    /**
     * Picks up to count images from the album.
     */
    public static void toAlbum(Activity activity, int count, SelectCallback callback) {
        EasyPhotos.createAlbum(activity, false, false, GlideEngine.getInstance())
                .setCount(count)
                .start(callback);
    }

    /**
     * One-button notice with a bold title; the button closes it. The caller shows the dialog.
     */
    public static MyNormalDialog showTitleDialogOne(Context context, String title, String content, String button) {
        MyNormalDialog dialog = new MyNormalDialog(context);
        dialog.style(NormalDialog.STYLE_TWO)
                .isTitleShow(true)
                .title(title).titleTextSize(16).titleTextStyle(Typeface.BOLD)
                .titleTextColor(ResourceUtils.getColor(R.color.c222222))
                .cornerRadius(6)
                .content(content)
                .contentTextSize(14)
                .btnNum(1)
                .btnText(button)
                .btnTextSize(15)
                .btnTextStyle(Typeface.BOLD)
                .btnTextColor(ResourceUtils.getColor(R.color.blue));
        return dialog;
    }

    /**
     * The login is no longer valid (expired token, or the account logged in elsewhere): tells the
     * user why over the current screen, and its button goes back to the login screen, closing the
     * rest. Shown once per screen while it is open.
     */
    public static void showOverdue(String content) {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (overdueDialog != null && overdueDialog.isShowing() && overdueDialog.getOwnerActivity() == activity) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            toLogin(activity);
            return;
        }
        NormalDialog dialog = new NormalDialog(activity);
        dialog.isTitleShow(false)
                .cornerRadius(6)
                .content(content)
                .contentTextSize(15)
                .btnNum(1)
                .btnText("去登录")
                .btnTextColor(ResourceUtils.getColor(R.color.blue));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnBtnClickL(() -> {
            dialog.dismiss();
            toLogin(activity);
        });
        dialog.setOwnerActivity(activity);
        overdueDialog = dialog;
        dialog.show();
    }

    /**
     * 取消 / 确定 under a title; otherwise as showNormal. The caller shows the dialog.
     */
    public static NormalDialog showNormal(Context context, String title, String content, OnBtnClickL determine) {
        NormalDialog dialog = showNormal(context, content, determine);
        dialog.isTitleShow(true).title(title);
        return dialog;
    }

    /**
     * Titled, with the given words on the two buttons; otherwise as showNormal_TOW. The caller
     * shows the dialog.
     */
    public static NormalDialog showNormal(Context context, String title, String content, String left, String right, OnBtnClickL determine) {
        NormalDialog dialog = showNormal_TOW(context, content, left, right, determine);
        dialog.isTitleShow(true).title(title);
        return dialog;
    }

    /**
     * The choices as a list from the bottom, without a title; click gets the chosen row. The caller
     * shows the dialog.
     */
    public static ActionSheetDialog showFill(Context context, String[] items, OnOperItemClickL click) {
        ActionSheetDialog dialog = new ActionSheetDialog(context, items, null);
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL(click);
        return dialog;
    }

    /**
     * As showFill, under a title (and the hint, when there is one).
     */
    public static ActionSheetDialog showBottom(Context context, String[] items, String hint, String title, OnOperItemClickL click) {
        ActionSheetDialog dialog = showFill(context, items, click);
        dialog.isTitleShow(true).title(StringUtils.isEmpty(hint) ? title : title + "\n" + hint);
        return dialog;
    }

    /**
     * 拍照 / 从相册选择: one photo, handed to callback.
     */
    public static void showDialog(Activity activity, SelectCallback callback) {
        ActionSheetDialog dialog = new ActionSheetDialog(activity, new String[]{"拍照", "从相册选择"}, null);
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            dialog.dismiss();
            if (position == 0) {
                toCamera(activity, new ArrayList<>(), callback);
            } else {
                toAlbum(activity, 1, callback);
            }
        });
        dialog.show();
    }

    /**
     * 查看大图 (type 0 only) / 拍照 / 从相册选择: the caller opens the picture (other) and the camera
     * (toSystem type 1) or the album (toSystem type 2) itself.
     */
    public static void showDialog(Activity activity, SelectCallbackOther callback, int type) {
        String[] items = type == 0 ? new String[]{"查看大图", "拍照", "从相册选择"} : new String[]{"拍照", "从相册选择"};
        ActionSheetDialog dialog = new ActionSheetDialog(activity, items, null);
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            dialog.dismiss();
            int item = type == 0 ? position : position + 1;
            if (item == 0) {
                callback.other();
            } else {
                callback.toSystem(item, activity, new ArrayList<>(), callback);
            }
        });
        dialog.show();
    }

    /**
     * Takes one picture with the camera app (shared through the app's FileProvider).
     */
    public static void toCamera(Activity activity, List<Photo> selectedPhotos, SelectCallback callback) {
        EasyPhotos.createCamera(activity, false)
                .setFileProviderAuthority(activity.getPackageName() + ".fileprovider")
                .setSelectedPhotos(selectedPhotos)
                .start(callback);
    }

    /**
     * As toAlbum, with these photos picked to start with.
     */
    public static void toAlbum(Activity activity, List<Photo> selectedPhotos, int count, SelectCallback callback) {
        EasyPhotos.createAlbum(activity, false, false, GlideEngine.getInstance())
                .setCount(count)
                .setSelectedPhotos(selectedPhotos)
                .start(callback);
    }

    private static void toLogin(Activity activity) {
        Context context = activity != null ? activity : BaseApplication.getApplication();
        Intent intent = new Intent(context, LoginActivity.class);
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        AppManager.getAppManager().finishAllActivity(LoginActivity.class);
    }
}
