/*
 * Builds the home page: a notification banner, a four-column grid of menu entries and a
 * notification list, all fed by a MainHomeModel shared at activity scope. onLazyInitView sets up
 * the three views and asks the model for menu and notification data, and modelChange fills the
 * adapters from the two results. Each observer's onReset sets its slot in httpStatus, and
 * setHttpStatus turns loading off only when both slots are true. Pull-to-refresh repeats both
 * loads, and an "OA_MSG" event refreshes the unread badge on the menu item with code "0001".
 */
package com.zm.oa_android.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhpan.bannerview.BannerViewPager;
import com.zm.oa_android.App;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.activity.msg.NoticeActivity;
import com.zm.oa_android.adapter.MainLoopAdapter;
import com.zm.oa_android.bean.MainHomeBean;
import com.zm.oa_android.bean.UpDateBean;
import com.zm.oa_android.bean.MenuBean;
import com.zm.oa_android.databinding.FragmentMainHomeBinding;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.MainHomeModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.JumpUtils;
import com.zm.oa_android.utli.MKVManger;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MainHomeFragment extends BaseFragment<FragmentMainHomeBinding> {
    /**
     * Badge view of the menu item with code "0001", captured the first time that item is bound. It
     * stays null until then, so badge events that arrive earlier are skipped.
     */
    private TextView OAMsgCount;
    private BaseCompatAdapter<MenuBean.MenuItem> tabAdapter;
    private BaseCompatAdapter<MainHomeBean.NotificationBean> noticeAdapter;
    private MainHomeModel model;
    /**
     * Completion flags for the two requests: index 0 for the menu, index 1 for notifications. They
     * are set to true in onReset and never reset to false in this class.
     */
    public Boolean[] httpStatus = {false, false};

    public static Fragment newInstance() {
        return new MainHomeFragment();
    }

    @Override
    protected void initView() {
        // Scoped to the activity, so this model and its LiveData are the same instance anything
        // else in that activity gets for MainHomeModel.
        model = new ViewModelProvider(requireActivity()).get(MainHomeModel.class);
        model.attachLoading(loading);
    }

    @Override
    protected void onLazyInitView() {
        initLoop();
        initTab();
        initRecycle();
        // Both loads start only after the adapters and banner exist, since their observers write
        // into them.
        model.loadMenu();
        model.loadData();
    }

    @Override
    protected void modelChange() {
        // Observed with the activity as lifecycle owner, not the fragment's view, so the observer
        // follows the activity's lifecycle.
        model.homeMenu.observe(requireActivity(), new BaseObserver<MenuBean.MenuList>() {
            @Override
            protected void onSuccess(MenuBean.MenuList list) {
                List<MenuBean.MenuItem> data = list.getRows();
                tabAdapter.setList(data);
            }

            @Override
            protected void onReset() {
                // Records that the menu request has finished, then checks whether both are done.
                httpStatus[0] = true;
                setHttpStatus();
            }
        });
        model.no.observe(requireActivity(), new BaseObserver<List<MainHomeBean.NotificationBean>>() {
            @Override
            protected void onSuccess(List<MainHomeBean.NotificationBean> no) {
                // A null or empty result puts one placeholder of type 100 in the banner, the same
                // one initLoop starts with, and empties the list. Clearing getData() directly is
                // why the explicit notifyDataSetChanged follows.
                if (no != null && no.size() > 0) {
                    binding.mainHomeViewpager.refreshData(no);
                    noticeAdapter.setList(no);
                } else {
                    MainHomeBean.NotificationBean footBean = new MainHomeBean.NotificationBean();
                    footBean.setType(100);
                    List<MainHomeBean.NotificationBean> footList = new ArrayList<>();
                    footList.add(footBean);
                    binding.mainHomeViewpager.refreshData(footList);
                    noticeAdapter.getData().clear();
                    noticeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onReset() {
                // Only the notification observer ends the pull-to-refresh animation, so the
                // spinner stops when notifications return, whatever the menu's state.
                binding.mainHomeRefresh.finishRefresh();
                httpStatus[1] = true;
                setHttpStatus();
            }
        });
    }

    /**
     * Loading is hidden only when every entry of httpStatus is true. Example: with only the menu
     * done, {true, false} keeps loading shown; once notifications finish, {true, true} sets it to
     * false.
     */
    private void setHttpStatus() {
        boolean isFinish = true;
        for (Boolean b : httpStatus) {
            if (!b) {
                isFinish = false;
                break;
            }
        }
        //网络请求回调完毕
        if (isFinish) {
            model.loading.setValue(false);
        }
    }

    private void initLoop() {
        // The banner starts with a single type-100 placeholder so create() has data before
        // notifications arrive.
        MainHomeBean.NotificationBean footBean = new MainHomeBean.NotificationBean();
        footBean.setType(100);
        List<MainHomeBean.NotificationBean> list = new ArrayList<>();
        list.add(footBean);
        // Passing the fragment's lifecycle ties the banner's lifecycle to this fragment.
        binding.mainHomeViewpager.setLifecycleRegistry(getLifecycle()).setAdapter(new MainLoopAdapter()).setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                //点击页面
                MainHomeBean.NotificationBean bean = binding.mainHomeViewpager.getData().get(position);
                // With a redirect URL, the detail page opens with the notification id and the
                // stored token added as query parameters, in the form
                // url?id=<id>&Authorization=<token>.
                String url = bean.getRedirectUrl();
                if (!StringUtils.isEmpty(url)) {
                    WebActivity.newInstance(activity, "详情", url + "?id=" + bean.getFId() + "&Authorization=" + MKVManger.getToken());
                }
                // The read call is made whether or not a URL exists, and its result is ignored.
                RetrofitHelper.getApi().read(bean.getFId()).observe(activity, result -> {
                });
            }
        }).create(list);
    }

    private void initTab() {
        binding.mainHomeTab.setLayoutManager(new GridLayoutManager(activity, 4));
        tabAdapter = new BaseCompatAdapter<MenuBean.MenuItem>(R.layout.item_menu_tab) {
            @Override
            protected void setViewData(BaseViewHolder holder, MenuBean.MenuItem item) {
                TextView msg = (TextView) holder.getView(R.id.home_tab_text);
                msg.setText(item.getName());
                msg.setTextSize(14);
                msg.setTextColor(ResourceUtils.getColor(R.color.c333333));
                ImageView iv = holder.getView(R.id.home_tab_image);
                // The icon is forced to 50dp on every bind, and its current drawable serves as
                // both placeholder and error image while the new icon loads.
                iv.getLayoutParams().height = DisplayUtils.dp2px(50);
                iv.getLayoutParams().width = DisplayUtils.dp2px(50);
                GlideApp.with(activity).load(item.getIconFullPath()).placeholder(iv.getDrawable()).error(iv.getDrawable()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
                // The null check means only the first bind of the "0001" item supplies the badge
                // view; later binds of that item keep the view captured first.
                if ("0001".equals(item.getCode()) && OAMsgCount == null) {
                    OAMsgCount = holder.getView(R.id.home_tab_number);
                    // Counts from 1 to 99 are shown as they are, 100 or more as "99+", and zero or
                    // less hides the badge. Example: 150 shows "99+".
                    if (App.allCount > 0) {
                        if (App.allCount < 100) {
                            OAMsgCount.setText(App.allCount + "");
                        } else {
                            OAMsgCount.setText("99+");
                        }
                        OAMsgCount.setVisibility(View.VISIBLE);
                    } else {
                        OAMsgCount.setVisibility(View.GONE);
                    }
                }
            }
        };
        tabAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MenuBean.MenuItem item = tabAdapter.getItem(position);
                JumpUtils.menuJump(activity, item);
            }
        });
        binding.mainHomeTab.setAdapter(tabAdapter);
        // Turns off the adapter's empty view, so an empty menu shows nothing in the grid.
        tabAdapter.setUseEmpty(false);
        // The event's value is not read; the badge is rebuilt from App.allCount with the same
        // rules as in the tab binding. The observer is bound to the view's lifecycle.
        LiveEventBus.get("OA_MSG", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (OAMsgCount != null) {
                    if (App.allCount > 0) {
                        if (App.allCount < 100) {
                            OAMsgCount.setText(App.allCount + "");
                        } else {
                            OAMsgCount.setText("99+");
                        }
                        OAMsgCount.setVisibility(View.VISIBLE);
                    } else {
                        OAMsgCount.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initRecycle() {
        binding.mainHomeRecycle.setLayoutManager(new LinearLayoutManager(activity));
        noticeAdapter = new BaseCompatAdapter<MainHomeBean.NotificationBean>(R.layout.item_notice_left) {
            @Override
            protected void setViewData(BaseViewHolder helper, MainHomeBean.NotificationBean item) {
                // The third text joins author and publish time with a space; missing cover text
                // shows as an empty string.
                helper.setText(R.id.textView104, item.getTitle()).setText(R.id.notice_text, StringUtils.isEmpty(item.getCoverContent()) ? "" : item.getCoverContent()).setText(R.id.textView106, item.getAuthor() + " " + item.getPublishTime());
                ImageView iv = helper.getView(R.id.notice_image);
                UpDateBean.FileBean coverPictureInfo = item.getCoverPictureInfo();
                // Without cover info, one fixed loading image serves as placeholder, error image
                // and content.
                if (coverPictureInfo != null) {
                    String filePath = coverPictureInfo.getFilePath();
                    GlideApp.with(getContext()).load(filePath).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(iv.getDrawable()).error(iv.getDrawable()).into(iv);
                } else {
                    GlideApp.with(getContext()).load(R.mipmap.ic_notice_loading).dontAnimate().placeholder(R.mipmap.ic_notice_loading).error(R.mipmap.ic_notice_loading).into(iv);
                }
            }
        };
        noticeAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same behaviour as a banner page click: open the detail page when a redirect URL
                // exists, then report the item as read.
                MainHomeBean.NotificationBean bean = noticeAdapter.getData().get(position);
                String url = bean.getRedirectUrl();
                if (!StringUtils.isEmpty(url)) {
                    WebActivity.newInstance(activity, "详情", url + "?id=" + bean.getFId() + "&Authorization=" + MKVManger.getToken());
                }
                RetrofitHelper.getApi().read(bean.getFId()).observe(activity, result -> {

                });
            }
        });
        binding.mainHomeRecycle.setAdapter(noticeAdapter);
    }

    @Override
    protected void setClickListener() {
        binding.homeTabAll.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                //通知全部
                starActivity(NoticeActivity.class);
            }
        });
        binding.mainHomeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads both menu and notifications; the notification observer's onReset ends
                // the refresh indicator.
                model.loadMenu();
                model.loadData();
            }
        });
    }
}
