/*
 * Backs the approval screens on top of ProcessModel by fetching menu types, the approval tab menus
 * for one type or for all types, the pending-count badges and a paged approval task list. Each
 * load method sets a private trigger, and the constructor's switchMap turns it into a request; the
 * two counts are chained so that one trigger yields both.
 */
package com.zm.oa_android.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zm.oa_android.bean.ExamineBean;
import com.zm.oa_android.bean.MenuBean;
import com.zm.oa_android.bean.MenuTypeBean;
import com.zm.oa_android.bean.process.ProcessTaskList;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//审批model
public class ExamineModel extends ProcessModel {

    //菜单类型
    public LiveData<BaseCodeBean<List<MenuTypeBean>>> menuType;
    private final MutableLiveData<Boolean> menu_type = new MutableLiveData<>();

    //根据typeid获取菜单id
    public LiveData<BaseCodeBean<MenuBean.MenuList>> tabMenu;
    private final MutableLiveData<String> tab_menu = new MutableLiveData<>();

    //获取全部菜单
    public LiveData<BaseCodeBean<MenuBean.MenuList>> tabAllMenu;
    private final MutableLiveData<String> tab_all_menu = new MutableLiveData<>();

    //数量点
    public LiveData<BaseCodeBean<Integer>> manualCount,upcomingCount;
    private final MutableLiveData<Boolean> upcomingHelper = new MutableLiveData<>();

    //审批任务列表
    public LiveData<BaseCodeBean<ProcessTaskList>> listData;
    private final MutableLiveData<ExamineBean.RequestList> listHelper = new MutableLiveData<>();


    public ExamineModel(){
        menuType = Transformations.switchMap(menu_type, arg->
                RetrofitHelper.getApi().menu_type()
        );

        tabMenu = Transformations.switchMap(tab_menu, arg-> {
            // menuType, limit and size are fixed values sent as strings; only typeId comes from
            // the caller.
            Map<String,Object> map = new HashMap<>();
            map.put("menuType","oa_approve");
            map.put("limit","1");
            map.put("size","1000");
            map.put("typeId",arg);
            return RetrofitHelper.getApi().tabMenu(map);
        });

        // Builds the same map without typeId, so the argument of loadAllMenu only re-runs the
        // request.
        tabAllMenu = Transformations.switchMap(tab_all_menu, arg-> {
            Map<String,Object> map = new HashMap<>();
            map.put("menuType","oa_approve");
            map.put("limit","1");
            map.put("size","1000");
            return RetrofitHelper.getApi().tabMenu(map);
        });

        upcomingCount = Transformations.switchMap(upcomingHelper, arg->
                RetrofitHelper.getApi().upcoming_count()
        );

        // manualCount switches on upcomingCount, so each upcoming_count reply starts a
        // manual_count request; observing manualCount also activates upcomingCount, and loadCount
        // fills both.
        manualCount = Transformations.switchMap(upcomingCount, arg->
                RetrofitHelper.getApi().manual_count()
        );

        listData = Transformations.switchMap(listHelper, arg->
                RetrofitHelper.getApi().examine_task(arg.path,arg.limit,"10")
        );
    }


    public void loadMenuType(){
        loading.setValue(true);
        menu_type.setValue(true);
    }

    public void loadMenu(String type){
        // Unlike loadAllMenu, this leaves loading untouched.
        tab_menu.setValue(type);
    }

    public void loadAllMenu(String type){
        loading.setValue(true);
        tab_all_menu.setValue(type);
    }

    public void loadCount(){
        upcomingHelper.setValue(true);
    }

    public void loadList(String path, int page){
        loading.setValue(true);
        listHelper.setValue(new ExamineBean.RequestList(path,page));
    }

}
