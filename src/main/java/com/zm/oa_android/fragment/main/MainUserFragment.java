/*
 * Shows the signed-in user's profile page: avatar, real name, staff number, company, departments,
 * posts and area, plus buttons that open related screens. The user id from MKVManger feeds
 * UserDetailsModel.load. The data observer fills the views and then asks the model for the area,
 * whose own observer fills the address, so the address is requested only after the main details
 * arrive. The avatar is also repainted whenever a Uri is posted on the "avatar_change" bus. The
 * profile is requested on the first lazy init, and again when the page becomes visible while the
 * name and company views are still empty.
 */
package com.zm.oa_android.fragment.main;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.config.GlideApp;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.activity.setting.SettingActivity;
import com.zm.oa_android.activity.user.ProfilePhotoActivity;
import com.zm.oa_android.activity.user.UserMagActivity;
import com.zm.oa_android.bean.UserArea;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.bean.UserDepartmentBean;
import com.zm.oa_android.bean.UserPosts;
import com.zm.oa_android.databinding.FragmentMainUserBinding;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.model.UserDetailsModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;

import java.util.List;

public class MainUserFragment extends BaseFragment<FragmentMainUserBinding> {
    /**
     * Scoped to this fragment through ViewModelProvider(this), so its LiveData is not shared with
     * other fragments of the activity.
     */
    private UserDetailsModel model;

    public static Fragment newInstance() {
        MainUserFragment fragment = new MainUserFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        model = new ViewModelProvider(this).get(UserDetailsModel.class);
        // Links the model's loading state to this fragment's indicator; the area observer's reset
        // hook sets model.loading back to false.
        model.attachLoading(loading);
    }

    @Override
    protected void onLazyInitView() {
        model.load(MKVManger.getUserId());
    }

    @Override
    protected void onSupportVisible() {
        // Both texts stay empty until onSuccess fills them. This check therefore repeats the
        // request when the page is shown again before a load has succeeded, and does nothing once
        // the profile is displayed.
        String name = binding.name.getText().toString();
        String work = binding.work.getText().toString();
        if (StringUtils.isEmpty(name) && StringUtils.isEmpty(work)) {
            model.load(MKVManger.getUserId());
        }
    }

    @Override
    protected void modelChange() {
        // Another screen posts the newly chosen avatar Uri here, and it is shown directly without
        // reloading the profile.
        LiveEventBus.get("avatar_change", Uri.class)
                .observe(this, new Observer<Uri>() {
                    @Override
                    public void onChanged(Uri uri) {
                        GlideApp.with(activity)
                                .load(uri)
                                .error(R.mipmap.main_user_avatar)
                                .placeholder(R.mipmap.main_user_avatar)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(binding.avatar);
                    }
                });

        model.data.observe(this, new BaseObserver<UserBean>() {
            @Override
            protected void onSuccess(UserBean data) {
                if (data == null) {
                    return;
                }
                // The image URL is built from the user id alone, so it stays the same after the
                // photo changes; both Glide caches are bypassed so the current image is fetched
                // each time.
                GlideApp.with(activity)
                        .load(RetrofitHelper.getImageUrl(data.getFUserId()))
                        .error(R.mipmap.main_user_avatar)
                        .placeholder(R.mipmap.main_user_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(binding.avatar);

                binding.name.setText(data.getFRealName());//姓名
                binding.code.setText("工号：" + data.getFEnCode());//工号
                binding.work.setText(data.getFCompany().getFFullName());//公司全称
                // Second request: its result reaches the area observer below, which sets the
                // address text.
                model.loadArea(data.getFArea());

                List<UserDepartmentBean> fDepartment = data.getFDepartment();
                // When the list is null or empty, the department view keeps whatever it showed
                // before.
                if (fDepartment != null && fDepartment.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (UserDepartmentBean v : fDepartment) {
                        // Each name is prefixed with "/" and the first slash is dropped
                        // afterwards, e.g. ["Sales", "East"] builds "/Sales/East" and shows
                        // "Sales/East".
                        builder.append("/").append(v.getFFullName());
                    }
                    binding.department.setText(builder.deleteCharAt(0).toString());
                }

                List<UserPosts> fPosts = data.getFPosts();
                // Posts are joined the same way, e.g. ["Clerk"] gives "/Clerk" and then "Clerk".
                if (fPosts != null && fPosts.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (UserPosts v : fPosts) {
                        builder.append("/").append(v.getFName());
                    }
                    binding.position.setText(builder.deleteCharAt(0).toString());
                }
            }
        });

        model.area.observe(this, new BaseObserver<List<UserArea>>() {
            @Override
            protected void onReset() {
                // Hides the loading indicator attached in initView from the reset hook of this
                // last request in the chain.
                model.loading.setValue(false);
            }

            @Override
            protected void onSuccess(List<UserArea> data) {
                if (data == null || data.size() == 0) {
                    return;
                }

                // Only the first area entry is used, and an empty item name is shown as "未填写".
                UserArea bean = data.get(0);
                if (bean == null) {
                    return;
                }

                String name = bean.getFItemName();
                binding.address.setText(StringUtils.isEmpty(name) ? "未填写" : name);
            }
        });
    }

    @Override
    protected void setClickListener() {
        binding.userRightCode.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                starActivity(UserMagActivity.class);
            }
        });

        binding.avatar.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The photo screen gets the same user-id URL that the avatar is loaded from.
                ProfilePhotoActivity.Companion.newInstance(activity, RetrofitHelper.getImageUrl(MKVManger.getUserId()));
            }
        });

        binding.helper.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                WebActivity.newInstance(activity, "", RetrofitHelper.helperUrl);
            }
        });

        binding.setting.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                starActivity(SettingActivity.class);
            }
        });
    }
}
