/*
 * Loads the company's organisation data: the departments of a company, the people of a department,
 * every department with its users, and paged user search by keyword. The schedule person picker
 * has its own three LiveData pairs that call the same endpoints, so replies for one screen never
 * reach observers of the other. Each load method sets a private trigger, and the constructor's
 * switchMap turns that value into the API call. MKVManger.getCompanyId supplies the current
 * company id, which decides where loadPerson routes an id and is also sent with department ids.
 */
package com.zm.oa_android.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyModel extends BaseViewModel {

    //公司/部门/人员
    public LiveData<BaseCodeBean<List<CompanyContract.CompanyBean>>> department;
    private final MutableLiveData<String> departmentHelper = new MutableLiveData<>();
    /**
     * Person requests send the stored company id along with the department id passed in.
     */
    public LiveData<BaseCodeBean<List<CompanyContract.CompanyBean>>> person;
    private final MutableLiveData<String> personHelper = new MutableLiveData<>();
    //各部门及其人员
    public LiveData<BaseCodeBean<List<CompanyContract.CompanyBean>>> departUser;
    private final MutableLiveData<String> departUserHelper = new MutableLiveData<>();
    //搜索人员
    public LiveData<BaseCodeBean<CompanyContract.CompanySearch>> search;
    /**
     * Holds keyword as a String and page as a boxed Integer; the switchMap casts them back, so the
     * keys and types put in the loader must match or the cast fails.
     */
    private final MutableLiveData<Map<String, Object>> searchHelper = new MutableLiveData<>();
    //日程: 选择查看谁的日程（公司各部门、部门人员、搜索人员）
    public LiveData<BaseCodeBean<List<CompanyContract.CompanyBean>>> departmentScheduler;
    private final MutableLiveData<String> departmentSchedulerHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<CompanyContract.CompanyBean>>> personScheduler;
    private final MutableLiveData<String> personSchedulerHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<CompanyContract.CompanySearch>> searchScheduler;
    private final MutableLiveData<Map<String, Object>> searchSchedulerHelper = new MutableLiveData<>();


    public CompanyModel(){
        department = Transformations.switchMap(departmentHelper, arg->
                RetrofitHelper.getApi().companies(arg)
        );
        person = Transformations.switchMap(personHelper, arg->
                RetrofitHelper.getApi().departments_person(MKVManger.getCompanyId(),arg)
        );
        departUser = Transformations.switchMap(departUserHelper, arg->
                RetrofitHelper.getApi().departments_user(arg)
        );
        search = Transformations.switchMap(searchHelper, arg->
                RetrofitHelper.getApi().users_search((String) arg.get("keyword"), (Integer) arg.get("page"))
        );
        departmentScheduler = Transformations.switchMap(departmentSchedulerHelper, arg->
                RetrofitHelper.getApi().companies(arg)
        );
        personScheduler = Transformations.switchMap(personSchedulerHelper, arg->
                RetrofitHelper.getApi().departments_person(MKVManger.getCompanyId(),arg)
        );
        searchScheduler = Transformations.switchMap(searchSchedulerHelper, arg->
                RetrofitHelper.getApi().users_search((String) arg.get("keyword"), (Integer) arg.get("page"))
        );
    }

    public void loadDepartment(String id){
        departmentHelper.setValue(id);
    }

    /**
     * Routes by id: with a company id of C1, loadPerson(C1) requests companies(C1) and the reply
     * lands on department, while loadPerson(D7) requests departments_person(C1, D7) and the reply
     * lands on person. loading is raised in both cases, though loadDepartment alone never raises
     * it.
     */
    public void loadPerson(String id){
        loading.setValue(true);
        if (MKVManger.getCompanyId().equals(id)){
            loadDepartment(id);
        }else {
            personHelper.setValue(id);
        }
    }

    public void loadDepartUser(){
        loading.setValue(true);
        // The id comes from MKVManger, not from the caller.
        departUserHelper.setValue(MKVManger.getCompanyId());
    }

    public void loadSearch(String keyword, int page){
        loading.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        searchHelper.setValue(map);
    }


    /**
     * For the calendar's person picker: the company's own id lists its departments
     * (departmentScheduler), another id that department's people (personScheduler).
     */
    public void loadPerson(String id, int page){
        loading.setValue(true);
        if (MKVManger.getCompanyId().equals(id)){
            departmentSchedulerHelper.setValue(id);
        }else {
            personSchedulerHelper.setValue(id);
        }
    }

    public void loadSearchScheduler(String keyword, int page){
        // Uses the same map shape as loadSearch, but the reply goes to searchScheduler.
        loading.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        searchSchedulerHelper.setValue(map);
    }

}
