package com.ld.base.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.LoadingObserver;
import com.ld.base.statusbarutils.StatusBarUtils;
import com.ld.base.utils.PermissionHelper;
import com.zm.oa_android.weight.WaterMarkView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen. onCreate inflates the binding named by the subclass's type argument B,
 * then runs setStatus, initView, modelChange and setClickListener in that order.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {

    protected B binding;

    // 运行时权限申请
    protected final PermissionHelper permissionHelper = new PermissionHelper(this);

    private MutableLiveData<Boolean> loading;

    private LoadingObserver loadingObserver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        if (isWatermark() == 1) {
            addContentView(new WaterMarkView(this), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setStatus();
        // BaseObserver posts loading_hide when a request fails or is refused
        LiveEventBus.get("loading_hide", Boolean.class).observe(this, hide -> hideLoading());
        initView();
        modelChange();
        setClickListener();
    }

    protected abstract void initView();

    protected void modelChange() {
    }

    protected void setClickListener() {
    }

    /**
     * Status bar look; white with dark text unless a screen overrides it.
     */
    protected void setStatus() {
        StatusBarUtils.setStatusBarColorLight(this, Color.WHITE);
    }

    /**
     * 1: the screen carries the user watermark (a WaterMarkView over the content); 0: never (login,
     * privacy, update, full-screen pages override this with 0).
     */
    protected int isWatermark() {
        return 1;
    }

    /**
     * The screen's loading state: set true to show the wait dialog, false to close it. Hand it to a
     * view model with attachLoading(showLoading()).
     */
    public MutableLiveData<Boolean> showLoading() {
        if (loading == null) {
            loading = new MutableLiveData<>();
            loadingObserver = new LoadingObserver(this);
            loading.observe(this, loadingObserver);
        }
        return loading;
    }

    public void hideLoading() {
        if (loading != null) {
            loading.setValue(false);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * android:onClick of the title bars' back button.
     */
    public void finishBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // the screen is no longer started, so LiveData would not deliver a false: close it directly
        if (loadingObserver != null) {
            loadingObserver.onChanged(false);
        }
        super.onDestroy();
    }

    /**
     * Calls the static inflate(LayoutInflater) of the binding class given as B by the nearest
     * subclass that names it.
     */
    @SuppressWarnings("unchecked")
    private B inflateBinding(LayoutInflater inflater) {
        for (Class<?> c = getClass(); c != null && c != BaseActivity.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            return (B) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                        } catch (Exception e) {
                            throw new IllegalStateException("cannot inflate " + arg, e);
                        }
                    }
                }
            }
        }
        throw new IllegalStateException(getClass() + " names no ViewBinding type");
    }
}
