/*
 * Shows a user's company profile from a UserBean passed as the serializable extra userBean, and
 * returns right after showing the loading indicator if there is none. Most fields are copied
 * straight to views. Area and job codes are resolved by two separate API calls, and each call
 * hides the loading indicator when it resets. Departments and posts are joined with slashes.
 */
package com.zm.oa_android.activity;

import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.bean.UserArea;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.bean.UserCompanyBean;
import com.zm.oa_android.bean.UserDepartmentBean;
import com.zm.oa_android.bean.UserPosts;
import com.zm.oa_android.bean.UserSchedualGroup;
import com.zm.oa_android.databinding.ActivityCompanyMsgBinding;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.List;

public class CompanyMsgActivity extends BaseActivity<ActivityCompanyMsgBinding> {

    @Override
    protected void initView() {
        showLoading();
        binding.bar.commonlyTitle.setText("企业信息");
        UserBean userBean = (UserBean) getIntent().getSerializableExtra("userBean");
        // Without a bean nothing is filled in and no request is made.
        if (userBean == null) return;
        // Resolves the area code. Only the first returned entry is used, and a blank name shows
        // placeholder text.
        RetrofitHelper.getApi().get_qy(userBean.getFArea()).observe(this, new BaseObserver<List<UserArea>>() {
            @Override
            protected void onSuccess(List<UserArea> data) {
                if (data == null || data.size() == 0) return;
                UserArea area = data.get(0);
                if (area == null) return;
                String fItemName = area.getFItemName();
                binding.personalAddress.setText(StringUtils.isEmpty(fItemName) ? "未填写" : fItemName);
            }

            @Override
            protected void onReset() {
                CompanyMsgActivity.this.hideLoading();
            }
        });
        // Resolves the job code into the rank text, with the same first-entry and placeholder
        // rules as the area lookup.
        RetrofitHelper.getApi().get_zj(userBean.getFJob()).observe(this, new BaseObserver<List<UserArea>>() {
            @Override
            protected void onSuccess(List<UserArea> data) {
                if (data == null || data.size() == 0) return;
                UserArea area = data.get(0);
                if (area == null) return;
                String fItemName = area.getFItemName();
                binding.rank.setText(StringUtils.isEmpty(fItemName) ? "未填写" : fItemName);
            }

            @Override
            protected void onReset() {
                CompanyMsgActivity.this.hideLoading();
            }
        });
        binding.number.setText(userBean.getFEnCode());
        binding.personalInDate.setText(userBean.getOfficeDate());
        binding.personalDate.setText(userBean.getRegularDate());
        binding.startTime.setText(userBean.getStartWorkTime());

        // A null company leaves the company view as it is. A null schedule group below does the
        // same for its view.
        UserCompanyBean company = userBean.getFCompany();
        if (company != null) {
            binding.company.setText(company.getFFullName());
        }
        List<UserDepartmentBean> departments = userBean.getFDepartment();
        if (departments != null && departments.size() > 0) {
            // Builds "/A/B" and then deletes the leading slash, giving "A/B". Since the list is
            // non-empty, at least one slash exists for deleteCharAt(0).
            StringBuilder builder = new StringBuilder();
            for (UserDepartmentBean bean : departments) {
                builder.append("/");
                builder.append(bean.getFFullName());
            }
            binding.department.setText(builder.deleteCharAt(0).toString());
        }
        List<UserPosts> posts = userBean.getFPosts();
        if (posts != null && posts.size() > 0) {
            // Posts are joined the same way; for example, posts P and Q give "P/Q".
            StringBuilder builder = new StringBuilder();
            for (UserPosts post : posts) {
                builder.append("/");
                builder.append(post.getFName());
            }
            binding.posts.setText(builder.deleteCharAt(0).toString());
        }
        UserSchedualGroup schedualGroup = userBean.getSchedualGroup();
        if (schedualGroup != null) {
            binding.group.setText(schedualGroup.getSchedualGroupName());
        }
    }

    @Override
    protected void modelChange() {

    }
}
