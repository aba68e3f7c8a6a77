/*
 * Base fragment that inflates its generic ViewBinding, runs setup hooks in a fixed order and maps
 * resume and pause onto lazy-load and visibility callbacks. onCreate casts the host activity.
 * onCreateView creates the loading LiveData and the binding, then calls initView, modelChange and
 * setClickListener. onResume fires onLazyInitView once and onSupportVisible after that.
 * onDestroyView drops binding and loading.
 */
package com.ld.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.ld.base.LoadingObserver;
import com.ld.base.activity.BaseActivity;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {

    protected BaseActivity<B> activity;


    private boolean isFirstLoad = true; // 第一次加载


    protected B binding;

    protected MutableLiveData<Boolean> loading = null;

    public BaseFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity or this cast throws ClassCastException; the type
        // argument B is not checked at runtime.
        activity = (BaseActivity<B>) requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loading = new MutableLiveData<>();
        // Observed with the activity as lifecycle owner rather than the fragment, so these
        // observers are removed by hand in onDestroyView.
        loading.observe(requireActivity(), new LoadingObserver(activity));
        // Inflates the binding class given as B in the subclass's type arguments. It is assigned
        // before the hooks run, so initView can use it.
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false);
        initView();
        modelChange();
        setClickListener();
        return binding.getRoot();
    }

    protected abstract void initView();


    protected void modelChange() {
    }

    protected void setClickListener() {

    }

    // 视图onCreateView执行完后执行并且只加载一次数据（懒加载）
    protected void onLazyInitView() {

    }


    // 再次回到前台可见时执行这里（第一次可见时执行onLazyInitView）
    protected void onSupportVisible(){

    }

    // 正常滑动到后台不可见时执行这里
    public void onSupportInvisible() {

    }


    @Override
    public void onResume() {
        super.onResume();

        // isFirstLoad belongs to the instance and is never set back to true, so a recreated view
        // on the same instance gets onSupportVisible rather than onLazyInitView.
        if (isFirstLoad) {
            // 在这里实现Fragment数据的缓加载
            onLazyInitView();
            isFirstLoad = false;
        } else {
            // 根据实际情况，需要时再使用
            onSupportVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onSupportInvisible();
    }


    @Override
    public void onDestroyView() {
        // binding is null from here on, so any callback touching it after the view is destroyed
        // throws NullPointerException.
        this.binding = null;
        if (loading != null) {
            loading.removeObservers(requireActivity());
        }
        loading = null;
        super.onDestroyView();
    }


    protected void starActivity(Class<?> cls) {
        startActivity(new Intent(activity, cls));
    }


    public void finishBack(View view) {
        activity.finish();
    }

}
