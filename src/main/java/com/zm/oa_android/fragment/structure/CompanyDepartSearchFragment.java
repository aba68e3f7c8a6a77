/*
 * Shows people matching a search key typed in the host ComPartActivity. The activity calls search,
 * and a new non-empty key asks the fragment-scoped CompanyDepartSearch model to load. The observer
 * in modelChange puts the result into the list unless an empty key has cleared it in the meantime,
 * so key and cleared are the state that search and that observer share. Tapping a person opens
 * their contact screen, and touching the list area hands control back to the activity and forgets
 * the last key.
 */
package com.zm.oa_android.fragment.structure;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.ComPartActivity;
import com.zm.oa_android.activity.user.ContractActivity;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.databinding.RecycleRefreshListBinding;
import com.zm.oa_android.model.CompanyDepartSearch;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.List;

public class CompanyDepartSearchFragment extends BaseFragment<RecycleRefreshListBinding> {
    /**
     * Cast from the host in initView, so this fragment must live inside a ComPartActivity or the
     * cast throws.
     */
    private ComPartActivity group;
    private CompanyDepartSearch model;
    private BaseCompatAdapter<CompanyContract.Search> adapter;
    private String key;
    /**
     * Set by an empty key and reset by a new non-empty key; the observer checks it so that a late
     * answer cannot refill rows the user cleared.
     */
    private boolean cleared;

    public static CompanyDepartSearchFragment newInstance() {
        CompanyDepartSearchFragment fragment = new CompanyDepartSearchFragment();
        return fragment;
    }


    @Override
    protected void initView() {
        model = new ViewModelProvider(this).get(CompanyDepartSearch.class);
        group = (ComPartActivity) getActivity();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the list is only as tall as its rows.
        binding.newsRecycle.getLayoutParams().height = -2;
        binding.newsRecycle.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseCompatAdapter<CompanyContract.Search>(R.layout.item_company_search) {
            @Override
            protected void setViewData(BaseViewHolder helper, CompanyContract.Search item) {
                helper.setText(R.id.item_company_search_name, item.getUser().getRealName())
                        .setText(R.id.item_company_search_depart, item.getDepartments().get(0).getFullName());
                ImageView imageView = helper.getView(R.id.item_company_search_avatar);
                GlideApp.with(activity).load(RetrofitHelper.getImageUrl(item.getUser().getUserId())).into(imageView);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CompanyContract.Search person = CompanyDepartSearchFragment.this.adapter.getItem(position);
                // The search row is wrapped in a DepartmentBean so it can be passed to
                // ContractActivity under the same "department_info" extra that the department list
                // uses.
                CompanyContract.DepartmentBean department = new CompanyContract.DepartmentBean(person);
                Intent intent = new Intent(activity,ContractActivity.class);
                intent.putExtra("department_info",department);
                startActivity(intent);
            }
        });
        binding.newsRecycle.setAdapter(adapter);
    }

    @Override
    protected void modelChange() {
        model.data.observe(this, new BaseObserver<List<CompanyContract.Search>>() {
            @Override
            protected void onSuccess(List<CompanyContract.Search> data) {
                // A new key's answer replaces the rows shown, unless the rows were cleared since.
                if (cleared) {
                    return;
                }
                adapter.setList(data);
            }
        });
    }

    public void search(final String key) {
        // Only a non-empty key that differs from the last one starts a load. An empty key clears
        // the rows shown and forgets the last key, so the same key typed again loads. key must not
        // be null.
        if (!key.equals(this.key) && !StringUtils.isEmpty(key)) {
            this.key = key;
            cleared = false;
            model.loadData(key);
        } else if (StringUtils.isEmpty(key)) {
            this.key = key;
            cleared = true;
            adapter.setList(null);
        }
    }

    public void onInvisible() {
        // Forgetting the key lets the next search for the same text load again instead of being
        // skipped as unchanged; for example, "a", then a touch, then "a" again loads twice.
        this.key = "";
    }

    @Override
    protected void onLazyInitView() {
    }

    @Override
    protected void setClickListener() {
        // Pull-to-refresh is turned off; the layout is used here only to catch touches.
        binding.newsRefresh.setEnableRefresh(false);
        binding.newsRefresh.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first touch of a gesture calls backBalnk on the activity, while every
                // touch event forgets the key.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    group.backBalnk();
                }
                onInvisible();
                // Returning false leaves the event unconsumed, so the list still scrolls and its
                // rows still take clicks.
                return false;
            }
        });
    }


}
