/*
 * Chains four list requests off the inherited userInfo LiveData: each reply, whatever it holds,
 * triggers the next, so isLend, stamp_company, lend_reason and type_seal are fetched one after
 * another rather than at once. Observing typeSeal alone keeps the whole chain active, since a
 * switchMap observes its source only while it is observed itself.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.bean.process.UsingBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.List;

public class UsingViewModel extends ProcessModel {

    /**
     * Runs again each time userInfo emits, which restarts every request below.
     */
    public LiveData<BaseCodeBean<List<UsingBean.LendBean>>> isLend = Transformations.switchMap(userInfo, new Function<BaseCodeBean<UserBean>, LiveData<BaseCodeBean<List<UsingBean.LendBean>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<UsingBean.LendBean>>> apply(BaseCodeBean<UserBean> input) {
            return RetrofitHelper.getProcessApi().isLend();
        }
    });

    /**
     * Its input is ignored; it only marks that the isLend reply has arrived.
     */
    public LiveData<BaseCodeBean<List<UsingBean.LendBean>>> stampCompany = Transformations.switchMap(isLend, new Function<BaseCodeBean<List<UsingBean.LendBean>>, LiveData<BaseCodeBean<List<UsingBean.LendBean>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<UsingBean.LendBean>>> apply(BaseCodeBean<List<UsingBean.LendBean>> input) {
            return RetrofitHelper.getProcessApi().stamp_company();
        }
    });

    /**
     * Starts only after stampCompany has emitted a reply.
     */
    public LiveData<BaseCodeBean<List<UsingBean.LendBean>>> lendReason = Transformations.switchMap(stampCompany, new Function<BaseCodeBean<List<UsingBean.LendBean>>, LiveData<BaseCodeBean<List<UsingBean.LendBean>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<UsingBean.LendBean>>> apply(BaseCodeBean<List<UsingBean.LendBean>> input) {
            return RetrofitHelper.getProcessApi().lend_reason();
        }
    });

    /**
     * Last link of the chain; it waits on all three earlier replies.
     */
    public LiveData<BaseCodeBean<List<UsingBean.LendBean>>> typeSeal = Transformations.switchMap(lendReason, new Function<BaseCodeBean<List<UsingBean.LendBean>>, LiveData<BaseCodeBean<List<UsingBean.LendBean>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<UsingBean.LendBean>>> apply(BaseCodeBean<List<UsingBean.LendBean>> input) {
            return RetrofitHelper.getProcessApi().type_seal();
        }
    });
}
