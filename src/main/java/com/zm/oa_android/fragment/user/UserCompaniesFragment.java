/*
 * Shows the user's company name and real name, taken from the shared UserDetailsModel. Tapping the
 * company row opens CompanyMsgActivity for that user. The model field is set in initView and read
 * in modelChange, so initView has to run first. The observer keeps the latest UserBean in
 * userInfo, and the click handler later sends it as an extra.
 */
package com.zm.oa_android.fragment.user;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ld.base.fragment.BaseFragment;
import com.zm.oa_android.activity.CompanyMsgActivity;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.databinding.FragmentUserCompaniesBinding;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.model.UserDetailsModel;

public class UserCompaniesFragment extends BaseFragment<FragmentUserCompaniesBinding> {

    public static UserCompaniesFragment newInstance() {
        UserCompaniesFragment fragment = new UserCompaniesFragment();
        return fragment;
    }

    private UserDetailsModel model;
    private UserBean userInfo;

    @Override
    protected void initView() {
        // Scoped to the activity, so this fragment gets the same model instance as
        // UserPersonalFragment when both sit in one activity.
        model = new ViewModelProvider(requireActivity()).get(UserDetailsModel.class);
    }

    @Override
    protected void onLazyInitView() {
    }

    @Override
    protected void modelChange() {
        // Tied to the activity's lifecycle rather than this fragment's, so updates follow the
        // activity.
        model.getUserInfoBean().observe(requireActivity(), new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                userInfo = userBean;
                //   更換 數據
                String fFullName = userBean.getFCompany().getFFullName();
                binding.companiesTop.setText(fFullName);
                binding.companiesCompanyName.setText(fFullName);
                binding.companiesName.setText(userBean.getFRealName());
            }
        });
    }

    @Override
    protected void setClickListener() {
        this.binding.companiesLayout.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(UserCompaniesFragment.this.activity, CompanyMsgActivity.class);
                // userInfo stays null until the first update arrives, so a tap before then sends a
                // null "userBean" extra.
                intent.putExtra("userBean", userInfo);
                startActivity(intent);
            }
        });
    }
}
