/*
 * Decides which actions the cloud disk list offers for an item and where a tap on it leads. Menu
 * labels come from a chain of private checks that each return a comma-terminated label or an empty
 * string, which getMenuList joins and splits. Manager status comes from user roles stored in
 * MKVManger, and isManger also accepts owners and anyone named in a user or department list. Tap
 * handling routes through password dialogs, the encrypted download screen, folder detail or file
 * preview.
 */
package com.zm.oa_android.activity.cloud

import android.app.Activity
import android.text.TextUtils

import com.hjq.toast.ToastUtils
import com.zm.oa_android.activity.PreviewDownloadActivity
import com.zm.oa_android.bean.CloudFileBean
import com.zm.oa_android.bean.CompanyContract
import com.zm.oa_android.dialog.CloudSingleInput
import com.zm.oa_android.utli.MKVManger

object CloudDiskUtils {
    /**
     * Level codes compared against the level argument of getLevelStr, getMenuList and onItemJump.
     */
    var person = "0"
    var company = "2"
    var share = "3"
    var receive_user_id = "receive_user_id"

    var create = "cloud_create"
    var cancel = "cloud_cancel"
    var change = "cloud_change"
    var move = "cloud_move"
    var delete = "cloud_delete"
    var change_manger = "change_manger"  //变更管理员
    var name = "cloud_name"

    /**
     * A level equal to share ("3") is not listed here and falls through to the default label, as
     * does null.
     */
    fun getLevelStr(level: String?): String {
        return when (level) {
            person -> {
                "个人文件"
            }
            company -> {
                "团队文件"
            }
            receive_user_id -> {
                "共享文件"
            }
            else -> {
                "云文档"
            }
        }
    }

    fun getMenuList(item: CloudFileBean.BaseFile, level: String): MutableList<String> {
        //管理权限
        var isManger = MKVManger.getUserRole("cloud_disk_administrator")
        if (!isManger) {
            isManger = MKVManger.getUserRole("system")
        }

        // The order of these calls fixes the menu order: download, permission management, rename,
        // move, password entries, delete. For example, a manager viewing a password-protected file
        // at level "2" gets seven entries, since the password check contributes both change and
        // cancel.
        var result =
            isDown(item, isManger) + isPermissionManger(item, isManger) + isRename(
                item,
                isManger
            ) + isMove(item, isManger, level) + isPassword(item, isManger) + isDel(item, isManger)

        // Only the final comma is removed, so splitting yields no empty trailing item.
        result = result.removeSuffix(",")
        val list: MutableList<String> = mutableListOf()
        // Needed because splitting an empty string gives a list holding one empty string rather
        // than an empty list.
        if (TextUtils.isEmpty(result)) {
            return list
        } else {
            val arr = result.split(",")
            return arr.toMutableList()
        }
    }

    //下载
    private fun isDown(item: CloudFileBean.BaseFile, isManger: Boolean): String {
        // itemType 1 is what onItemJump opens as a folder, so folders never offer download.
        if (item.itemType == 1) {
            return ""
        } else {
            when {
                isManger -> {
                    return "下载,"
                }
                item.owner == MKVManger.getUserId() -> {
                    return "下载,"
                }
                // Permission types 1 to 3 allow download; type 4, view-only per getHintText, and
                // unknown values fall to else.
                item.permissionType == 1 -> {
                    return "下载,"
                }
                item.permissionType == 2 -> {
                    return "下载,"
                }
                item.permissionType == 3 -> {
                    return "下载,"
                }
                else -> {
                    return ""
                }
            }
        }
    }

    //权限管理
    private fun isPermissionManger(item: CloudFileBean.BaseFile, isManger: Boolean): String {
        when {
            isManger -> {
                return "权限管理,"
            }
            // Unlike the other checks, ownership alone does not grant this entry; only managers or
            // permission type 1 do.
            item.permissionType == 1 -> {
                return "权限管理,"
            }
            else -> {
                return ""
            }
        }
    }

    //重命名
    private fun isRename(item: CloudFileBean.BaseFile, isManger: Boolean): String {
        when {
            isManger -> {
                return "重命名,"
            }
            item.owner == MKVManger.getUserId() -> {
                return "重命名,"
            }
            item.permissionType == 1 -> {
                return "重命名,"
            }
            else -> {
                return ""
            }
        }
    }

    //移动
    private fun isMove(item: CloudFileBean.BaseFile, isManger: Boolean, level: String): String {

        when {
            // Items seen at the receive or share level never offer move, whatever the user's
            // rights.
            receive_user_id == level -> {
                return ""
            }
            share == level -> {
                return ""
            }
            else -> {
                when {
                    isManger -> {
                        return "移动,"
                    }
                    item.owner == MKVManger.getUserId() -> {
                        return "移动,"
                    }
                    item.permissionType == 1 -> {
                        return "移动,"
                    }
                    else -> {
                        return ""
                    }
                }
            }
        }
    }

    //设置密码
    private fun isPassword(item: CloudFileBean.BaseFile, isManger: Boolean): String {
        // This check compares ownerId, while the download, rename, move and delete checks compare
        // owner.
        val id = MKVManger.getUserId()
        when {
            isManger -> {
                // A protected file offers two entries, change and remove password; an unprotected
                // one offers only set password.
                if (item.fIsPassword == 1) {
                    return "修改密码,取消密码,"
                } else {
                    return "设置密码,"
                }
            }
            item.ownerId == id -> {
                if (item.fIsPassword == 1) {
                    return "修改密码,取消密码,"
                } else {
                    return "设置密码,"
                }
            }
            // A creator qualifies only while also holding permission type 1.
            item.fCreateUserId == id && item.permissionType == 1 -> {
                if (item.fIsPassword == 1) {
                    return "修改密码,取消密码,"
                } else {
                    return "设置密码,"
                }
            }
            else -> {
                return ""
            }
        }
    }

    //删除
    private fun isDel(item: CloudFileBean.BaseFile, isManger: Boolean): String {
        when {
            isManger -> {
                return "删除,"
            }
            item.owner == MKVManger.getUserId() -> {
                return "删除,"
            }

            item.permissionType == 1 -> {
                return "删除,"
            }

            else -> {
                return ""
            }
        }
    }

    fun isShowOperation(item: CloudFileBean.BaseFile): Boolean {
        // Returns true for view-only (4) on any item, and for upload (2) or download (3) only on
        // folders; manage (1) and unknown types give false.
        when (item.permissionType) {
            1 -> {
                return false
            }
            2 -> {
                if (item.itemType == 1) {
                    return true
                } else {
                    return false
                }
            }
            3 -> {
                if (item.itemType == 1) {
                    return true
                } else {
                    return false
                }
            }
            4 -> {
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Tries in order: admin or system role, then ownership, then membership in users either
     * directly by user id or through one of the current user's departments. Example: if users
     * holds a department entry with fDepartmentId "D1" and MKVManger.getDepartment contains D1,
     * the result is true even though the user id is absent.
     */
    fun isManger(ownerId: String, users: ArrayList<CompanyContract.CompanyBean>):Boolean{
        var isManger = MKVManger.getUserRole("cloud_disk_administrator")
        if(!isManger){
            isManger = MKVManger.getUserRole("system")
        }
        if(!isManger){
            isManger = ownerId== MKVManger.getUserId()
        }
        // Department and user ids share one map, so only key membership matters; a duplicate key
        // just overwrites the earlier entry.
        val map:MutableMap<String,CompanyContract.CompanyBean> = HashMap()
        if(!isManger){
            for (item in users){
                if(item.itemType==0){
                    map[item.fDepartmentId] = item
                }else if(item.itemType==1){
                    map[item.fUserId] = item
                }
            }
            isManger = map.containsKey(MKVManger.getUserId())
        }
        // Reached with a filled map only, since any earlier success skips both the map building
        // and this loop.
        if(!isManger){
            val list=MKVManger.getDepartment()
            for (item in list){
                if(map.containsKey(item.fDepartmentId)){
                    return true
                }
            }
        }
        return isManger

    }

    fun onClickItem(act: Activity, item: CloudFileBean.BaseFile, level: String, depart: String, move:String, call: CloudSingleInput.CloudInputCall){
        // Folders skip the security check; for other items an fIsSecruity flag blocks preview
        // before the password check is reached.
        if (item.itemType != 1) {
            if (item.fIsSecruity == 1) {
                val inputPswDialog = CloudSingleInput(
                    act,
                    "加密文件不支持预览", item,call
                )
                inputPswDialog.window?.setDimAmount(0.5f)
                inputPswDialog.show()
                // On the dialog paths call.onJump runs when the dialog is dismissed; on the other
                // paths it runs right after the next screen is started.
                inputPswDialog.setOnDismissListener {
                    call.onJump()
                }
                return
            }
        }
        if (item.fIsPassword == 1) {
            val inputPswDialog = CloudSingleInput(
                act,
                "点击查看", item,call
            )
            inputPswDialog.window?.setDimAmount(0.5f)
            inputPswDialog.show()
            inputPswDialog.setOnDismissListener {
                call.onJump()
            }
            return
        }
        // Encrypted-extension files go to PreviewDownloadActivity, which downloads them and hands
        // them to an external viewer.
        if (item.secretExt == 1) {
            PreviewDownloadActivity.newInstance(act, item.fFilePath, item.fName, item.fId,item.fSize)
            call.onJump()
            return
        }
        onItemJump(act,item,level,depart,move)
        call.onJump()
    }

    fun onItemJump(act: Activity,item: CloudFileBean.BaseFile, level: String, depart: String, move:String){
        if (item.secretExt == 1) {
            PreviewDownloadActivity.newInstance(
                act,
                item.fFilePath,
                item.fName,
                item.fId,
                item.fSize
            )
        } else if (item.itemType == 1) {
            //文件夹
            CloudDiskDetailActivity.newInstance(act, level, item.fId, depart, item.fName, move)

        } else if (item.itemType == 0) {
            // itemType 0 opens the in-app preview with the level's display label; any other type
            // only shows a toast.
            PreviewCloudActivity.newInstance(act, item.fFilePath, item.fName, getLevelStr(level), 0)
        } else {
            ToastUtils.show("该文件不支持预览")
        }
    }

    /**
     * Positions 0 to 3 run from manage to view-only; any other position gives an empty string.
     */
    fun getHintText(position: Int): String {
        return when (position) {
            0 -> {
                "可管理：可上传/可下载/可查看/可删除"
            }
            1 -> {
                "可下载：可下载/可查看"
            }
            2 -> {
                "可上传：可上传/可下载/可查看"
            }
            3 -> {
                "仅查看：仅可查看"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Converts the same positions into permission types in a non-monotonic order: 0→1, 1→3, 2→2,
     * 3→4, others −1. Example: position 1 (download) yields type 3, which isDown accepts but
     * isRename does not.
     */
    fun getPermissionType(position: Int):Int{
        return  when (position) {
            0 -> {
                1
            }
            1 -> {
               3
            }
            2 -> {
               2
            }
            3 -> {
               4
            }
            else -> {
                -1
            }
        }
    }
}
