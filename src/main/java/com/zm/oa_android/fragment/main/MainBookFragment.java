/*
 * Shows the contacts screen: a list built from the stored company name, company id and the user's
 * departments, plus buttons that open the chat kit's contact pages. initView creates the static
 * companyStack with the hosting activity at index 0. onLazyInitView builds the rows and sends row
 * clicks to CompanyActivity or DepartmentActivity. finishStack closes activities above a chosen
 * index of that stack, and onDestroyView empties it.
 */
package com.zm.oa_android.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.StringUtils;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.GroupListActivity;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.NewFriendActivity;
import com.zm.oa_android.activity.CompanyActivity;
import com.zm.oa_android.activity.DepartmentActivity;
import com.zm.oa_android.adapter.MainBookMUltAdapter;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.bean.MainBookBean;
import com.zm.oa_android.bean.UserDepartmentBean;
import com.zm.oa_android.databinding.FragmentMainBookBinding;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.activity.tuikit.TUIContactActivity;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.MainUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * 通讯录
 */
public class MainBookFragment extends BaseFragment<FragmentMainBookBinding> {
    /**
     * Static stack of activities opened while moving through the organisation. Index 0 is the
     * hosting activity added in initView, and finishStack closes everything above a chosen index.
     * The stack is created again on each initView and cleared in onDestroyView.
     */
    public static Stack<Activity> companyStack;
    /**
     * Rows for the adapter, rebuilt by initData: first the company row (type 0), then a fixed
     * "组织架构" row with an empty department id (type 1), then one type-1 row per stored department.
     */
    private List<MainBookBean.BookMulti> list;

    public static Fragment newInstance() {
        return new MainBookFragment();
    }

    @Override
    protected void initView() {
        MainUtils.titleBar(binding.bookTitleBar.mainTitleBarView, binding.bookTitleBar.mainTitleBarText, "通讯录");
        binding.bookRecycle.setLayoutManager(new LinearLayoutManager(activity));
        // Created here, not at the field, so each new view starts with only this fragment's
        // activity at index 0.
        companyStack = new Stack<>();
        companyStack.add(activity);
    }

    private void initData() {
        list = new ArrayList<>();
        String companyName = MKVManger.getCompanyName();
        String companyId = MKVManger.getCompanyId();
        List<UserDepartmentBean> department = MKVManger.getDepartment();
        // Type 0 marks the company row, whose click goes to DepartmentActivity with the company
        // id.
        list.add(new MainBookBean.BookMulti(companyName, "", companyId, 0));
        // An empty department id marks this as the whole-organisation row; the click handler swaps
        // in the stored company name and id for it.
        list.add(new MainBookBean.BookMulti("组织架构", "", "", 1));
        // With two stored departments the list ends with four rows: company, 组织架构, department A,
        // department B.
        for (int i = 0; i < department.size(); i++) {
            list.add(new MainBookBean.BookMulti(department.get(i).getFFullName(), "", department.get(i).getFDepartmentId(), 1));
        }
    }

    @Override
    protected void onLazyInitView() {
        initData();
        MainBookMUltAdapter adapter = new MainBookMUltAdapter();
        adapter.setList(list);
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            public void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's data, which is the list set in onLazyInitView, so
                // every element is a BookMulti.
                MainBookBean.BookMulti multi = (MainBookBean.BookMulti) adapter.getData().get(position);
                if (multi.getItemType() == 1) {
                    //组织架构
                    ArrayList<CompanyContract.CompanyTab> list = new ArrayList<>();
                    list.add(new CompanyContract.CompanyTab("联系人", "", false));
                    // An empty id means the fixed 组织架构 row, so the organisation opens at company
                    // level. Otherwise the department itself becomes the starting tab. Both paths
                    // pass one "联系人" tab and an empty list.
                    if (StringUtils.isEmpty(multi.getDepartmentId())) {
                        CompanyActivity.newInstance(activity, list, new CompanyContract.CompanyTab(MKVManger.getCompanyName(), MKVManger.getCompanyId(), true), new ArrayList<>());
                    } else {
                        CompanyActivity.newInstance(activity, list, new CompanyContract.CompanyTab(multi.getName(), multi.getDepartmentId(), true), new ArrayList<>());
                    }
                } else {
                    //公司：按姓名搜索通讯录
                    DepartmentActivity.newInstance(activity, true, multi.getName(), multi.getDepartmentId());
                }
            }
        });
        binding.bookRecycle.setAdapter(adapter);
    }

    @Override
    protected void setClickListener() {
        binding.bookTitleBar.mainTitleBarImage.setOnClickListener(v -> {
            ToastUtils.show("点击了通讯录的按钮");
        });
        binding.bookNew.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Started from the chat kit's application context, which is not an activity, so
                // FLAG_ACTIVITY_NEW_TASK is needed before startActivity.
                Intent intent = new Intent(TUIContactService.getAppContext(), NewFriendActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIContactService.getAppContext().startActivity(intent);
            }
        });
        binding.bookMe.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                starActivity(TUIContactActivity.class);
            }
        });
        binding.bookGroup.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                Intent intent = new Intent(TUIContactService.getAppContext(), GroupListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIContactService.getAppContext().startActivity(intent);
            }
        });
        binding.bookEmail.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                ToastUtils.show("邮件通讯录");
            }
        });
    }

    /**
     * Walks the stack from the bottom with counter k, finishing and removing, through the
     * iterator, every activity whose index is greater than position. Example: stack [host, A, B,
     * C] with position 1 finishes B and C and leaves [host, A]. Position 0 keeps only the host.
     */
    public static void finishStack(int position) {
        int k = 0;
        for (Iterator<Activity> i = companyStack.iterator(); i.hasNext(); ) {
            Activity a = i.next();
            if (k > position) {
                a.finish();
                i.remove();
            }
            k++;
        }
    }

    @Override
    public void onDestroyView() {
        // Empties the shared stack, so a finishStack call made before the next initView has
        // nothing to close.
        companyStack.clear();
        super.onDestroyView();
    }
}
