/*
 * Shows a user's profile card. initView reads a CompanyBean from the "department_info" extra and
 * asks UserDetailsModel to load that user. The UserBean posted to model.data is observed in
 * modelChange and written into the views by setUserBean. The stored login id decides whether the
 * card is the viewer's own. For other users, the friend flag decides whether an add-contact button
 * is shown, which opens a chat using the loaded IM code and name.
 */
package com.zm.oa_android.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseActivity;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.StringUtils;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.bean.UserDepartmentBean;
import com.zm.oa_android.bean.UserPosts;
import com.zm.oa_android.bean.UserSchedualGroup;
import com.zm.oa_android.databinding.ActivityContractBinding;
import com.zm.oa_android.model.UserDetailsModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;

import java.util.List;

public class ContractActivity extends BaseActivity<ActivityContractBinding> {

    private String userDepart, userId, enCode, realName;

    private boolean isFFriend;

    private UserDetailsModel model;

    /**
     * Opens the card of the user with this id.
     */
    public static void newInstance(Activity activity, String userId) {
        // Only the user id is filled, so the department name and friend flag that initView reads
        // come from the bean's defaults.
        CompanyContract.CompanyBean bean = new CompanyContract.CompanyBean();
        bean.setFUserId(userId);
        Intent intent = new Intent(activity, ContractActivity.class);
        intent.putExtra("department_info", bean);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {

        binding.bar.commonlyTitle.setText("好友信息");

        model = new ViewModelProvider(this).get(UserDetailsModel.class);

        // Ties the model's loading state to this screen's indicator; onReset later sets that state
        // back to false.
        model.attachLoading(showLoading());

        CompanyContract.CompanyBean userBean = getIntent().getParcelableExtra("department_info");
        // Without the extra there is no id to load, so the screen closes, and the return keeps
        // load from running.
        if (userBean == null) {
            ToastUtils.show("页面错误");
            finish();
            return;
        }

        userId = userBean.getFUserId();

        userDepart = userBean.getFDepartmentName();

        isFFriend = userBean.isFFriend();

        model.load(userId);
    }

    @Override
    protected void modelChange() {

        model.data.observe(this, new BaseObserver<UserBean>() {
            @Override
            protected void onSuccess(@Nullable UserBean userBean) {
                setUserBean(userBean);
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }

        });

    }

    private void setUserBean(UserBean bean) {
        if (bean == null) {
            return;
        }

        GlideApp.with(this)
                .load(RetrofitHelper.getImageUrl(bean.getFUserId()))
                .error(R.mipmap.main_user_avatar)
                .placeholder(R.mipmap.main_user_avatar)
                .into(binding.userAvatar);

        // enCode and realName stay null until the first successful load; the add-contact button
        // passes whatever they hold.
        realName = bean.getFRealName();
        enCode = bean.getFImEnCode();
        binding.userTopName.setText(realName);
        binding.userWork.setText(bean.getFCompany().getFShortName());
        binding.userCompany.setText(bean.getFCompany().getFFullName());
        binding.userName.setText(realName);

        List<UserDepartmentBean> departmentList = bean.getFDepartment();
        // Each name gets a leading slash and deleteCharAt(0) removes the first, so departments
        // Sales and East give Sales/East. A null or empty list leaves the layout's text untouched.
        if (departmentList != null && departmentList.size() > 0) {
            StringBuilder sBu = new StringBuilder();
            for (int i = 0; i < departmentList.size(); i++) {
                sBu.append("/").append(departmentList.get(i).getFFullName());
            }
            binding.userDepartment.setText(sBu.deleteCharAt(0).toString());
        }

        List<UserPosts> posts = bean.getFPosts();
        if (posts != null && posts.size() > 0) {
            StringBuilder sBu = new StringBuilder();
            for (int i = 0; i < posts.size(); i++) {
                sBu.append("/").append(posts.get(i).getFName());
            }
            String s = sBu.deleteCharAt(0).toString();
            // An empty joined string, for example from one post with an empty name ("/" minus its
            // slash), shows the not-set placeholder.
            binding.textView19.setText(StringUtils.isEmpty(s) ? "暂未设置" : s);
        }


        binding.textView26.setText(bean.getFEnCode());

        // On the viewer's own card only the phone and the title change; the office and regular
        // dates are left unset.
        if (!StringUtils.isEmpty(userId) && userId.equals(MKVManger.getUserId())) {
            binding.userPhone.setText(bean.getFMobile());
            binding.bar.commonlyTitle.setText("我的信息");
        } else {

            // For other users the phone is shown in both branches; only non-friends get the
            // add-contact button.
            if (isFFriend) {
                binding.userAddContact.setVisibility(View.GONE);
                binding.userPhone.setText(bean.getFMobile());
            } else {
                binding.userAddContact.setVisibility(View.VISIBLE);
                binding.userPhone.setText(bean.getFMobile());
                binding.userPhone.setVisibility(View.VISIBLE);
            }
            binding.textView49.setText(bean.getOfficeDate());
            binding.textView51.setText(bean.getRegularDate());
        }

        UserSchedualGroup schedualGroup = bean.getSchedualGroup();
        if (schedualGroup != null) {

            binding.textView47.setText(schedualGroup.getSchedualGroupName());
        }

    }

    @Override
    protected void setClickListener() {
        // Opens UserMagActivity without extras, whichever card is on screen.
        binding.userEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(UserMagActivity.class);
            }
        });

        binding.userAddContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactUtils.startChatActivity(enCode, 1, realName, "");
            }
        });
    }

}
