/*
 * Runs a company, department and person search: loadData pushes the query string into refresh, and
 * the switchMap sends it to companies_search, so data emits the reply once it is observed. It
 * extends plain ViewModel, so it has no loading flag to raise.
 */
package com.zm.oa_android.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.List;

public class CompanyDepartSearch extends ViewModel {

    //公司/部门/人员
    public LiveData<BaseCodeBean<List<CompanyContract.Search>>> data;
    private  MutableLiveData<String> refresh = new MutableLiveData<>();

    public CompanyDepartSearch(){
        data = Transformations.switchMap(refresh, arg->
                RetrofitHelper.getApi().companies_search(arg)
        );
    }

    public void loadData(String string){
        refresh.setValue(string);
    }
}
