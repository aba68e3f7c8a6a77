/*
 * Lists the leave types the user can apply for. initView gets a ForLeaveModel scoped to the host
 * activity, hooks up its loading state and sets up the adapter. onLazyInitView attaches the
 * adapter and asks the model to load. modelChange observes the model's leaveType data and appends
 * each successful result to the list. Each row gets a hint derived from its item value and an icon
 * tint picked by its position.
 */
package com.zm.oa_android.fragment.processLeave;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.ResourceUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.LeaveBean;
import com.zm.oa_android.databinding.FragmentAsyForLeaveBinding;
import com.zm.oa_android.model.ForLeaveModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.ProcessUtils;

import java.util.List;

public class AsyForLeaveFragment extends BaseFragment<FragmentAsyForLeaveBinding> {
    private ForLeaveModel model;
    private BaseCompatAdapter<LeaveBean.AsyForLeave> adapter;
    /**
     * Rows are coloured by their position, cycling through this array when the list holds more
     * entries than it has colours.
     */
    private Integer[] colors = new Integer[]{R.color.cF2954A, R.color.c4C8AF0, R.color.c54BA81,
            R.color.cEE7D78, R.color.c0098FF, R.color.red, R.color.cFF9600, R.color.c5AC6A6, R.color.c9F9F9F};

    public static AsyForLeaveFragment newInstance() {
        AsyForLeaveFragment fragment = new AsyForLeaveFragment();
        return fragment;
    }


    @Override
    protected void initView() {
        // Scoping to requireActivity() means every fragment of the same activity that asks for
        // ForLeaveModel gets this one instance; requireActivity() throws if the fragment is not
        // attached.
        model = new ViewModelProvider(requireActivity()).get(ForLeaveModel.class);
        model.attachLoading(loading);
        binding.bar.commonlyTitle.setText(getResources().getString(R.string.asy_leave));
        binding.asyLeaveRecycle.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseCompatAdapter<LeaveBean.AsyForLeave>(R.layout.item_for_leave_asy) {
            @Override
            protected void setViewData(BaseViewHolder helper, LeaveBean.AsyForLeave item) {
                // The hint is recomputed from the item value on each bind and stored back on the
                // item before it is formatted into the row text.
                item.setHint(ProcessUtils.leaveTypeToHint(item.getFItemValue()));
                ((ImageView) helper.getView(R.id.item_asy_leave_image)).setColorFilter(ResourceUtils.getColor(colors[getItemPosition(item) % colors.length]));
                helper.setText(R.id.item_asy_leave_name, item.getName())
                        .setText(R.id.item_asy_leave_hint, String.format(getString(R.string.leave_type_hint), item.getHint()));
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void onLazyInitView() {
        // The adapter is attached here, before the load, so results arriving through the observer
        // land in a list that is already on screen.
        binding.asyLeaveRecycle.setAdapter(adapter);
        model.loadLeaveType();
    }

    @Override
    protected void setClickListener() {

    }

    @Override
    protected void modelChange() {
        model.leaveType.observe(this, new BaseObserver<List<LeaveBean.AsyForLeave>>() {
            @Override
            protected void onSuccess(List<LeaveBean.AsyForLeave> data) {
                // addData appends, so each successful delivery adds rows after those already shown
                // rather than replacing them.
                adapter.addData(data);
            }

            @Override
            protected void onReset() {
                // Turns the model's loading flag off when the observer resets.
                model.loading.setValue(false);
            }
        });
    }
}
