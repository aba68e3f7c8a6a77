/*
 * Shows the attendance "apply" screen: a list of the user's attendance exceptions that can each be
 * handled through an application, and a four-column grid of process menu entries. initView must
 * run first because it creates the shared UserStatisticalModel and both adapters. onLazyInitView
 * then starts three loads, and modelChange observes their LiveData results into those adapters and
 * into typeList. The loading indicator is hidden only after the exception request and the menu
 * request have both reported back through onReset. The application-type list is used only when an
 * exception row's handle button is tapped.
 */
package com.zm.oa_android.fragment.processAttendance;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hjq.toast.ToastUtils;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.fragment.BaseFragment;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.activity.attendance.ForRecordActivity;
import com.zm.oa_android.activity.attendance.UserStatisticalDetailActivity;
import com.zm.oa_android.bean.MenuBean;
import com.zm.oa_android.bean.statistical.UserStatistical;
import com.zm.oa_android.databinding.FragmentAttenForBinding;
import com.zm.oa_android.dialog.BottomDialog;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.manager.SingleItemChildClickListener;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.UserStatisticalModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.DateUtils;
import com.zm.oa_android.utli.JumpUtils;
import com.zm.oa_android.utli.MKVManger;

import java.util.List;

public class ForAttendFragment extends BaseFragment<FragmentAttenForBinding> {

    public static ForAttendFragment newInstance() {
        return new ForAttendFragment();
    }

    //记录网络请求状态
    public Boolean[] httpStatus = new Boolean[]{false, false};
    private ActionSheetDialog dialog;
    private BaseCompatAdapter<UserStatistical.ApplyFor.ListBean> abnormalAdapter;
    private BaseCompatAdapter<MenuBean.MenuItem> processAdapter;
    private UserStatisticalModel model;
    /**
     * Stays null until the userApplyType observer delivers a result, and the handle-button
     * listener treats null as "not loaded yet".
     */
    private List<UserStatistical.ApplyType> typeList;

    @Override
    protected void initView() {
        // The ViewModel is scoped to this fragment, and attachLoading lets its loading LiveData
        // drive the shared loading view from the base class.
        model = new ViewModelProvider(this).get(UserStatisticalModel.class);
        model.attachLoading(loading);
        binding.bar.commonlyTitle.setText("申请");
        initAbnormalList();
        initProcessList();
    }

    @Override
    protected void onLazyInitView() {
        // Only the first two requests are tracked by httpStatus, so the application-type load can
        // still be running after the loading indicator is hidden.
        model.loadApplyFor();
        model.loadMenu();
        model.loadApplyType();
    }

    @Override
    protected void modelChange() {
        model.applyFor.observe(this, new BaseObserver<UserStatistical.ApplyFor>() {
            @Override
            protected void onSuccess(UserStatistical.ApplyFor applyFor) {
                //获取列表长度
                int length = applyFor.getTotal();
                // The count comes from the server-side total, not from the size of the returned
                // list, so the two can differ.
                binding.atteForNumber.setText(String.format(getString(R.string.for_processed), length));
                // With a total of zero the adapter is not updated and the list's visibility is not
                // changed, so whatever the layout or a previous result left stays on screen.
                if (length > 0) {
                    abnormalAdapter.setList(applyFor.getList());
                    binding.atteForRecycle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onReset() {
                // Slot 0 belongs to the exception request and slot 1 to the menu request; the
                // flags are never set back to false, so once both are true every later reset hides
                // the loading view again.
                httpStatus[0] = true;
                setHttpStatus();
            }
        });
        //加载流程操作列表
        model.tabMenu.observe(this, new BaseObserver<MenuBean.MenuList>() {
            @Override
            protected void onSuccess(MenuBean.MenuList menuList) {
                processAdapter.setList(menuList.getRows());
            }

            @Override
            protected void onReset() {
                httpStatus[1] = true;
                setHttpStatus();
            }
        });
        //加载申请列表
        model.userApplyType.observe(this, new BaseObserver<List<UserStatistical.ApplyType>>() {
            @Override
            protected void onSuccess(List<UserStatistical.ApplyType> o) {
                typeList = o;
            }
        });
    }

    /**
     * 判断是不是两个网络请求都完成了
     */
    private void setHttpStatus() {
        // Returns early on the first false flag, so loading is cleared only when every slot is
        // true.
        boolean isTrue = true;
        for (Boolean httpStatus : httpStatus) {
            if (!httpStatus) {
                isTrue = false;
                break;
            }
        }
        if (isTrue)
            model.loading.setValue(false);
    }

    //异常提醒列表
    private void initAbnormalList() {
        binding.atteForRecycle.setLayoutManager(new LinearLayoutManager(activity));
        (abnormalAdapter = new BaseCompatAdapter<UserStatistical.ApplyFor.ListBean>(R.layout.item_atte_for) {
            @Override
            protected void setViewData(BaseViewHolder helper, UserStatistical.ApplyFor.ListBean item) {
                helper.setText(R.id.item_for_atte_type, item.getAbnormalName() + ": ")
                        .setText(R.id.item_for_atte_date, DateUtils.getYearMothDayWeek(item.getAbnormalDate(), true))
                        .setText(R.id.item_for_atte_time, DateUtils.getHourMinutes(item.getAbnormalDate(), true));
                // For type 5 the hour-minute text set just above is overwritten with a
                // morning/afternoon label derived from the same date.
                if (item.getAbnormalType() == 5) {
                    helper.setText(R.id.item_for_atte_time, DateUtils.getAmPm(item.getAbnormalDate(), true));
                }
            }
        }).addChildClickViewIds(R.id.item_for_atte_with);
        abnormalAdapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            public void onSingleItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.item_for_atte_with) {
                    // When the types have not arrived, the tap only starts a reload and no dialog
                    // is shown; the user has to tap again after the observer fills typeList.
                    if (typeList == null)
                        model.loadApplyType();
                    else {
                        if (typeList.size() == 0)
                            ToastUtils.show("处理数据异常");
                        else {
                            // Names are copied in typeList order, so the position reported by the
                            // dialog indexes straight back into typeList.
                            String[] strings = new String[typeList.size()];
                            for (int i = 0; i < typeList.size(); i++) {
                                strings[i] = typeList.get(i).getApplyName();
                            }
                            // A new dialog is built on each tap and stored in the field, so the
                            // dismiss call in its item listener refers to this dialog.
                            dialog = BottomDialog.showFill(activity, strings, new OnOperItemClickL() {
                                @Override
                                public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Opens the process form in a web page with an empty title,
                                    // using the selected type's url1 turned into a full address by
                                    // RetrofitHelper.
                                    WebActivity.newInstance(activity, "", RetrofitHelper.getProcessUrl(typeList.get(position).getUrl1(), true));
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                }
            }
        });
        binding.atteForRecycle.setAdapter(abnormalAdapter);
    }

    // 流程列表
    private void initProcessList() {
        // Four entries per row; the grid's height grows with the number of menu rows.
        binding.atteForProcess.setLayoutManager(new GridLayoutManager(activity, 4));
        processAdapter = new BaseCompatAdapter<MenuBean.MenuItem>(R.layout.item_menu_tab) {
            @Override
            protected void setViewData(BaseViewHolder helper, MenuBean.MenuItem item) {
                helper.setText(R.id.home_tab_text, item.getName());
                ImageView view = helper.getView(R.id.home_tab_image);
                GlideApp.with(getContext())
                        .load(item.getIconFullPath())
                        .dontAnimate()
                        .placeholder(view.getDrawable())
                        .error(view.getDrawable())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view);
            }
        };
        processAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            public void onSingleItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                JumpUtils.menuJump(activity, processAdapter.getItem(position));
            }
        });
        binding.atteForProcess.setAdapter(processAdapter);
        // Turns off the adapter's empty view, so an empty menu leaves the grid blank instead of
        // showing an empty-state layout.
        processAdapter.setUseEmpty(false);
    }


    @Override
    protected void setClickListener() {
        binding.atteForMore.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens the detailed statistics for the logged-in user, whose id is read from
                // MKVManger.
                UserStatisticalDetailActivity.newInstance(activity, MKVManger.getUserId());
            }
        });
        binding.atteForRecord.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                starActivity(ForRecordActivity.class);
            }
        });
    }
}
