/*
 * Shows an action sheet titled with a cloud item's name, whose entries are the given strings, and
 * routes the tapped entry. Download, move and permission entries act at once. Rename, delete and
 * the three password entries open a CloudSingleInput dialog, which asks for input before calling
 * back into the same CloudInputCall. The sheet is dismissed after every tap.
 */
package com.zm.oa_android.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseActivity;
import com.zm.oa_android.activity.cloud.CloudPermissionMangerActivity;
import com.zm.oa_android.bean.CloudFileBean;

import java.util.ArrayList;

public class CloudDialog {

    public static void showCloud(Activity activity, CloudFileBean.BaseFile item, ArrayList<String> list, CloudSingleInput.CloudInputCall call) {
        // The list is copied into an array because the switch below matches menu[position] against
        // fixed labels; an entry string that matches no label only closes the sheet.
        String[] menu = new String[list.size()];
        list.toArray(menu);
        MyActionSheetDialog dialog = new MyActionSheetDialog(activity, menu, null);
        dialog.isTitleShow(true).title(item.getFName()).titleTextSize_SP(12).titleHeight(35).itemHeight(50);
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (menu[position]) {
                    case "下载":
                        // An item type of 1 is treated as a folder, and the download is refused
                        // with a toast.
                        if (item.getItemType() == 1) {
                            ToastUtils.show("文件夹不支持下载");
                            dialog.dismiss();
                            return;
                        }
                        // Files whose FIsPassword is anything other than 1 download at once;
                        // protected files go on into the password dialog.
                        if (item.getFIsPassword() != 1) {
                            call.downloadFile(item);
                            dialog.dismiss();
                            return;
                        }
                        // password-protected files fall through to the password input dialog
                    case "重命名":
                    case "删除":
                    case "设置密码":
                    case "修改密码":
                    case "取消密码":
                        new CloudSingleInput(activity, menu[position], item, call).show();
                        dialog.dismiss();
                        return;
                    case "移动":
                        call.moveFile(item);
                        dialog.dismiss();
                        return;
                    case "权限管理":
                        // The cast requires the activity to be a BaseActivity, and the last
                        // argument is passed as an empty string.
                        CloudPermissionMangerActivity.Companion.newInstance((BaseActivity<?>) activity, item.getFId(),
                                item.getFType(), item.getFName(), item.getFIsPassword(), item.getFCreateDate(), "");
                        dialog.dismiss();
                        return;
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
