package com.zm.oa_android.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;

import java.util.List;

public class CompanyModel extends BaseViewModel {

    //公司/部门/人员
    public LiveData<BaseCodeBean<List<CompanyContract.CompanyBean>>> department;
    private final MutableLiveData<String> departmentHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<CompanyContract.CompanyBean>>> person;
    private final MutableLiveData<String> personHelper = new MutableLiveData<>();


    public CompanyModel(){
        department = Transformations.switchMap(departmentHelper, arg->
                RetrofitHelper.getApi().companies(arg)
        );
        // The company id is read when the trigger fires, so each person request uses the id stored
        // at that moment.
        person = Transformations.switchMap(personHelper, arg->
                RetrofitHelper.getApi().departments_person(MKVManger.getCompanyId(),arg)
        );
    }

    public void loadDepartment(String id){
        departmentHelper.setValue(id);
    }

    /**
     * The company's own id goes through department, so its result arrives on department, not on
     * person. Only this method raises loading, since loadDepartment alone never does.
     */
    public void loadPerson(String id){
        loading.setValue(true);
        if (MKVManger.getCompanyId().equals(id)){
            loadDepartment(id);
        }else {
            personHelper.setValue(id);
        }
    }

}
