/*
 * Runs the cloud-disk requests for folder listings, folder creation, file removal, folder
 * passwords, renaming, deletion, the module menu and preview watermarks. Each load method packs
 * its arguments into a String map or a single value and sets a private trigger; the constructor's
 * switchMap on that trigger calls the API, and the paired public LiveData emits the reply to
 * whichever screen observes it. Every request goes through RetrofitHelper.getApi except the
 * watermark, which uses getProcessApi. The company, person and details subclasses reuse these
 * members unchanged.
 */
package com.zm.oa_android.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.bean.CloudFileBean;
import com.zm.oa_android.bean.ModuleMenuBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudDiskModel extends BaseViewModel {
    //菜单
    public LiveData<BaseCodeBean<List<ModuleMenuBean>>> menuList;
    private final MutableLiveData<Boolean> menuHelper = new MutableLiveData<>();

    //后缀、通用文件夹
    public LiveData<BaseCodeBean<CloudFileBean.Date>> commonFile;
    /**
     * The keys vary per call: level is always set, and the other filters only when loadCommonFile
     * finds them non-empty.
     */
    private final MutableLiveData<Map<String,String>> fileHelper = new MutableLiveData<>();

    //新建文件夹
    public LiveData<BaseCodeBean> addFolder;
    private final MutableLiveData<Map<String,String>> addFolderHelper = new MutableLiveData<>();

    //移除文件
    public LiveData<BaseCodeBean> removeFile;
    /**
     * The map entries are unpacked into the two arguments, fileId and folderId, of remove_file.
     */
    private final MutableLiveData<Map<String,String>> removeFileHelper = new MutableLiveData<>();

    //设置口令
    public LiveData<BaseCodeBean> setPwd;
    private final MutableLiveData<Map<String,String>> setPwdHelper = new MutableLiveData<>();

    //修改口令
    public LiveData<BaseCodeBean> changePwd;
    /**
     * changePwd uses the same set_pwd endpoint as setPwd; only the extra oldPassword entry sets
     * the two apart.
     */
    private final MutableLiveData<Map<String,String>> changePwdHelper = new MutableLiveData<>();

    //取消口令
    public LiveData<BaseCodeBean> canclePwd;
    private final MutableLiveData<Map<String,String>> canclePwdHelper = new MutableLiveData<>();

    //修改名字
    public LiveData<BaseCodeBean> changeName;
    private final MutableLiveData<Map<String,String>> changeNameHelper = new MutableLiveData<>();

    //删除
    public LiveData<BaseCodeBean> delete;
    /**
     * The one id is passed as both arguments of delete_file.
     */
    private final MutableLiveData<String> deleteHelper = new MutableLiveData<>();

    //预览水印
    public LiveData<BaseCodeBean<CloudFileBean.WatermarkBean>> watermark;
    private final MutableLiveData<String> watermarkHelper = new MutableLiveData<>();

    public CloudDiskModel(){
        // Each trigger value re-runs its lambda and creates a new request; switchMap then stops
        // forwarding the previous one.
        watermark = Transformations.switchMap(watermarkHelper, arg->
                RetrofitHelper.getProcessApi().watermarkInfo(arg)
        );
        menuList = Transformations.switchMap(menuHelper, arg->
                RetrofitHelper.getApi().modules_menu()
        );
        commonFile = Transformations.switchMap(fileHelper, arg->
                RetrofitHelper.getApi().cloud_file(arg)
        );
        addFolder = Transformations.switchMap(addFolderHelper, arg->
                RetrofitHelper.getApi().add_folder(arg)
        );
        removeFile = Transformations.switchMap(removeFileHelper, arg->
                RetrofitHelper.getApi().remove_file(arg.get("fileId"),arg.get("folderId"))
        );
        setPwd = Transformations.switchMap(setPwdHelper, arg->
                RetrofitHelper.getApi().set_pwd(arg)
        );
        changePwd = Transformations.switchMap(changePwdHelper, arg->
                RetrofitHelper.getApi().set_pwd(arg)
        );
        canclePwd = Transformations.switchMap(canclePwdHelper, arg->
                RetrofitHelper.getApi().cancle_pwd(arg)
        );
        changeName = Transformations.switchMap(changeNameHelper, arg->
                RetrofitHelper.getApi().update_file_name(arg)
        );
        delete = Transformations.switchMap(deleteHelper, arg->
                RetrofitHelper.getApi().delete_file(arg,arg)
        );
    }

    /**
     * The Boolean is ignored and only re-runs modules_menu; loading is not raised.
     */
    public void loadMenu(){
        menuHelper.setValue(true);
    }

    public void loadCommonFile(String level, String folderId, String departmentId, String keyWord, boolean refresh){
        // loading is set to refresh itself, so a call with refresh false writes false rather than
        // leaving an earlier true in place.
        loading.setValue(refresh);
        Map<String,String> map = new HashMap<>();
        map.put("level",level);
        // Optional filters are added only when StringUtils.isEmpty rejects them, so an empty
        // filter is sent as a missing key rather than a blank one.
        if (!StringUtils.isEmpty(departmentId)){
            map.put("departmentId",departmentId);
        }
        if (!StringUtils.isEmpty(folderId)){
            map.put("folderId",folderId);
        }
        if (!StringUtils.isEmpty(keyWord)){
            map.put("keyWord",keyWord);
        }
        fileHelper.setValue(map);
    }

    public void loadAddFolder(String level, String parentId, String departmentId, String isPassword, String password, String type){
        loading.setValue(true);
        Map<String,String> map = new HashMap<>();
        // The first argument, level, is sent as F_FileName and type as permissionLevel; all six
        // keys are always put, and HashMap keeps them even when a value is null.
        map.put("F_FileName",level);
        map.put("F_ParentId",parentId);
        map.put("departmentId",departmentId);
        map.put("isPassword",isPassword);
        map.put("password",password);
        map.put("permissionLevel",type);
        addFolderHelper.setValue(map);
    }

    public void loadRemoveFile(String fileId, String folderId){
        loading.setValue(true);
        Map<String,String> map = new HashMap<>();
        map.put("fileId",fileId);
        map.put("folderId",folderId);
        removeFileHelper.setValue(map);
    }

    public void loadSetPwd(String fileId, String password, String type){
        loading.setValue(true);
        Map<String,String> map = new HashMap<>();
        map.put("fileId",fileId);
        map.put("password",password);
        map.put("type",type);
        setPwdHelper.setValue(map);
    }

    public void loadChangePwd(String fileId, String oldPassword, String password, String type){
        loading.setValue(true);
        Map<String,String> map = new HashMap<>();
        map.put("fileId",fileId);
        map.put("oldPassword",oldPassword);
        map.put("password",password);
        map.put("type",type);
        changePwdHelper.setValue(map);
    }

    public void loadCancelPwd(String fileId, String oldPassword, String type){
        loading.setValue(true);
        Map<String,String> map = new HashMap<>();
        map.put("fileId",fileId);
        // password is always sent as the empty string, next to the caller's oldPassword.
        map.put("password","");
        map.put("oldPassword",oldPassword);
        map.put("type",type);
        canclePwdHelper.setValue(map);
    }

    public void loadChangeName(String fileId, String fileName, String type){
        loading.setValue(true);
        Map<String,String> map = new HashMap<>();
        map.put("fileId",fileId);
        map.put("type",type);
        map.put("fileName",fileName);
        changeNameHelper.setValue(map);
    }

    /**
     * The watermark of cloud documents in the online preview.
     */
    public void loadWatermark(){
        loadWatermark("云文档");
    }

    /**
     * The watermark of one kind of preview (a file's level label, "flowPreview" …).
     */
    public void loadWatermark(String type){
        // No loading flag is raised for the watermark.
        watermarkHelper.setValue(type);
    }

    public void loadDelete(String fileId){
        loading.setValue(true);
        deleteHelper.setValue(fileId);
    }
}
