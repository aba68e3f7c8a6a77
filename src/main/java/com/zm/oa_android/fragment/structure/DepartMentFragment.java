/*
 * Lists the people of one department chosen in the host DepartmentActivity. The fragment reads the
 * activity's isRoot, depart and id fields: the first two shape the header, and id is passed to
 * CompanyModel to load the people. Their rows are appended when the model's person data succeeds.
 * Tapping a person opens their contact screen, and the header labels close screens to step back up
 * the company structure.
 */
package com.zm.oa_android.fragment.structure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.AppManager;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.fragment.BaseFragment;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.CompanyActivity;
import com.zm.oa_android.activity.DepartmentActivity;
import com.zm.oa_android.activity.user.ContractActivity;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.databinding.FragmentDepartmentBinding;
import com.zm.oa_android.model.CompanyModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;

import java.util.List;

public class DepartMentFragment extends BaseFragment<FragmentDepartmentBinding> {
    private BaseCompatAdapter<CompanyContract.CompanyBean> adapter;
    private CompanyModel model;
    private String company;
    /**
     * Hides the base class's activity field, so every use of activity in this class means the
     * DepartmentActivity cast in onCreate.
     */
    private DepartmentActivity activity;

    public static DepartMentFragment newInstance() {
        DepartMentFragment fragment = new DepartMentFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because initView and onLazyInitView read fields from it; the cast throws
        // if the host is any other activity.
        this.activity = (DepartmentActivity) getActivity();
    }

    @Override
    protected void initView() {
        model = new ViewModelProvider(this).get(CompanyModel.class);
        company = MKVManger.getCompanyName();
        // At the root level the company label is hidden; otherwise it shows the company name from
        // MKVManger in blue, and tapping it closes this screen.
        if (activity.isRoot) {
            binding.departCompany.setVisibility(View.GONE);
        } else {
            binding.departCompany.setText(company);
            binding.departCompany.setTextColor(getResources().getColor(R.color.blue));
            binding.departCompany.setVisibility(View.VISIBLE);
        }
        binding.departDepartment.setText(activity.depart);
        binding.departDepartment.setVisibility(View.VISIBLE);
        binding.departRecycle.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseCompatAdapter<CompanyContract.CompanyBean>(R.layout.item_department) {
            @Override
            protected void setViewData(BaseViewHolder helper, CompanyContract.CompanyBean item) {
                helper.setText(R.id.item_depart_name, item.getFRealName());
                ImageView image = helper.getView(R.id.item_depart_avatar);
                // Avatars load by user id through the image URL helper, with Glide bound to the
                // host activity.
                GlideApp.with(activity).load(RetrofitHelper.getImageUrl(item.getFUserId())).into(image);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CompanyContract.CompanyBean contract = DepartMentFragment.this.adapter.getItem(position);
                Intent intent = new Intent(activity, ContractActivity.class);
                // The row bean itself is passed under "department_info", the same key the search
                // list uses when it starts ContractActivity.
                intent.putExtra("department_info", contract);
                startActivity(intent);
            }
        });
        binding.departRecycle.setAdapter(adapter);
    }

    @Override
    protected void modelChange() {
        model.person.observe(this, new BaseObserver<List<CompanyContract.CompanyBean>>() {
            @Override
            protected void onSuccess(List<CompanyContract.CompanyBean> data) {
                // addData appends, so each successful delivery adds its rows after those already
                // shown.
                adapter.addData(data);
            }
        });
    }

    @Override
    protected void onLazyInitView() {
        // Loads the people for the department id that the host activity holds.
        model.loadPerson(activity.id);
    }

    @Override
    protected void setClickListener() {
        binding.departContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the company screen through AppManager and then this one, going back past
                // both.
                AppManager.getAppManager().finishActivity(CompanyActivity.class);
                activity.finish();
            }
        });

        binding.departCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen, returning to the one that opened it.
                activity.finish();
            }
        });

    }

}
