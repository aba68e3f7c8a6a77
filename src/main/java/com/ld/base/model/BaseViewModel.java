/*
 * ViewModel base exposing a loading flag that can be forwarded into another MutableLiveData.
 */
package com.ld.base.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {


    public MutableLiveData<Boolean> loading = new MutableLiveData<>();


    /*===============================================基础模型============================================*/

    /**
     * 绑定到父类的loading
     */
    public void attachLoading(MutableLiveData<Boolean> other) {

        // observeForever has no lifecycle owner, so this forwarder stays registered, and each call
        // adds another one.
        loading.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                other.setValue(aBoolean);
            }
        });

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Setting false here is relayed by every attached forwarder to its target.
        this.loading.setValue(false);
    }
}
