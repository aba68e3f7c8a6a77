/*
 * Shows and edits the signed-in user's personal details. onLazyInitView asks the shared
 * UserDetailsModel to load the user by the stored id. The data observer fills in the text fields
 * and the avatar, and hands the bean on through setCompanyData. Tapping the label or the avatar
 * opens a bottom picker, and the chosen photo is cropped to a square. A cropped Uri that arrives
 * on getUriImage is uploaded, set as the IM profile face URL, shown locally and posted on the
 * "avatar_change" bus.
 */
package com.zm.oa_android.fragment.user;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.config.GlideApp;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.LogUtils;
import com.soundcloud.android.crop.Crop;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.zm.oa_android.App;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.databinding.FragmentUserPersonalBinding;
import com.zm.oa_android.dialog.BottomDialog;
import com.zm.oa_android.model.UserDetailsModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.GlideEngine;
import com.zm.oa_android.utli.MKVManger;

import java.io.File;
import java.util.ArrayList;

public class UserPersonalFragment extends BaseFragment<FragmentUserPersonalBinding> {


    public static UserPersonalFragment newInstance() {
        UserPersonalFragment fragment = new UserPersonalFragment();
        return fragment;
    }

    private UserDetailsModel model;

    @Override
    protected void initView() {
        // Scoped to the activity, so the same model is shared with UserCompaniesFragment.
        model = new ViewModelProvider(requireActivity()).get(UserDetailsModel.class);
    }

    @Override
    protected void onLazyInitView() {
        // Loading waits for the lazy hook and uses the user id kept in MKVManger.
        String userId = MKVManger.getUserId();
        model.load(userId);
    }

    @Override
    protected void modelChange() {
        model.data.observe(this, new BaseObserver<UserBean>() {
            @Override
            protected void onSuccess(UserBean data) {
                // A success with no body leaves the fields as they were and skips setCompanyData.
                if (data == null) {
                    return;
                }
                model.setCompanyData(data);
                //   更換 數據
                binding.personalTerm.setText(data.getFRealNameUser());
                binding.personalSex.setText(data.getFGender());
                binding.personalBirth.setText(data.getFBirthdayString());
                binding.personalEmail.setText(data.getFEmail());
                binding.personalPhone.setText(data.getFMobile());
                // The avatar URL is the same for a given user, so the memory and disk caches are
                // both skipped to fetch a freshly uploaded image. The bundled default avatar
                // covers both loading and failure.
                GlideApp.with(activity)
                        .load(RetrofitHelper.getImageUrl(data.getFUserId()))
                        .error(R.mipmap.main_user_avatar)
                        .placeholder(R.mipmap.main_user_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(binding.personalAvatar);
            }

            @Override
            protected void onReset() {
                // Resets the model's loading flag to false when the observer's reset hook runs.
                model.loading.setValue(false);
            }
        });

        //   接受 头像更換
        model.getUriImage().observe(requireActivity(), new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                // Each new Uri starts a fresh upload.
                setAvatar(uri);
            }
        });

    }

    @Override
    protected void setClickListener() {
        // The text label and the avatar both open the same picker.
        this.binding.text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show();
            }
        });
        this.binding.personalAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show();
            }
        });

    }


    private void show() {
        // The dialog gets callback, so the picked photo flows into onResult below.
        BottomDialog.showDialog(activity, callback);
    }

    /**
     * 从相册中选择一张照片
     */
    SelectCallback callback = new SelectCallback() {
        @Override
        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
            // A millisecond timestamp in the cache-dir file name gives each crop its own target
            // file, so repeated crops don't overwrite each other.
            Uri destination = Uri.fromFile(new File(activity.getCacheDir(), System.currentTimeMillis() + "_cropped.png"));
            // Only the first selected photo is used. The square crop is launched from the activity
            // under request code 10085, so the result comes back to the activity and not to this
            // fragment.
            Crop.of(photos.get(0).uri, destination).asSquare().start(activity, 10085);
        }

        // Cancelling the picker does nothing.
        @Override
        public void onCancel() {

        }
    };

    /**
     * 上传头像
     */
    public void setAvatar(Uri uri) {
        // Uploads the image as the "user_avatar" part under the stored user id. The next steps run
        // in the observer's onToast hook.
        RetrofitHelper.getApi()
                .upImage(MKVManger.getUserId(), GlideEngine.getImageBody(uri, "user_avatar"))
                .observe(this, new BaseObserver() {

                    @Override
                    protected void onToast(String msg) {
                        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                        // Uses the same per-user image URL as the display code, so the face URL
                        // doesn't change from one upload to the next.
                        info.setFaceUrl(RetrofitHelper.getImageUrl(MKVManger.getUserId()));
                        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
                            // Success and failure both go on to sendAvatar, so the local display
                            // and the broadcast happen even if the IM profile update fails.
                            @Override
                            public void onSuccess() {
                                LogUtils.i("333333333");
                                sendAvatar(uri);
                            }

                            @Override
                            public void onError(int i, String s) {
                                sendAvatar(uri);
                            }
                        });
                    }
                });
    }

    private void sendAvatar(Uri uri) {
        // Loads the local Uri with the application context, so the request isn't tied to this
        // fragment's lifecycle.
        GlideApp.with(App.getApplication())
                .load(uri)
                .error(R.mipmap.main_user_avatar)
                .placeholder(R.mipmap.main_user_avatar)
                .into(binding.personalAvatar);  // 显示头像
        // Subscribers to "avatar_change" receive the local Uri of the new image.
        LiveEventBus.get("avatar_change").post(uri);
    }
}
