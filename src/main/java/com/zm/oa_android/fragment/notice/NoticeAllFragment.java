/*
 * Shows notices page by page from NoticeMsgModel, with pull-to-refresh, load-more and read
 * marking. initView builds the adapter and its load-more and click handlers. modelChange appends
 * each successful page from newsData and listens for "notice_read" events posted by other screens.
 * onLazyInitView asks for the first page, and the refresh listener clears the rows and starts
 * again from page 1. The limit field is shared by all of these: it is sent with every request and
 * incremented after every successful response.
 */
package com.zm.oa_android.fragment.notice;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.msg.NoticeUtils;
import com.zm.oa_android.bean.MainHomeBean;
import com.zm.oa_android.bean.UpDateBean;
import com.zm.oa_android.databinding.RecycleRefreshListBinding;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.NoticeMsgModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.List;

public class NoticeAllFragment extends BaseFragment<RecycleRefreshListBinding> {
    private NoticeMsgModel viewModel;
    private BaseCompatAdapter<MainHomeBean.NotificationBean> adapter;
    /**
     * Page number passed to the model. Starts at 1, moves forward only after a successful response
     * and goes back to 1 on refresh.
     */
    private int limit = 1;

    public static NoticeAllFragment newInstance() {
        return new NoticeAllFragment();
    }

    @Override
    protected void initView() {
        // Scoped to this fragment, so its newsData is separate from the activity-scoped model that
        // NoticeSearchFragment uses.
        viewModel = new ViewModelProvider(this).get(NoticeMsgModel.class);
        binding.newsRecycle.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseCompatAdapter<MainHomeBean.NotificationBean>(R.layout.item_notice_right) {
            @Override
            protected void setViewData(BaseViewHolder helper, MainHomeBean.NotificationBean item) {
                // An isRead value of 0 gives the cFA3400 colour and the "未读" label; any other
                // value gives blue and "已读".
                helper.setText(R.id.textView104, item.getTitle())
                        .setText(R.id.textView106, item.getAuthor() + " " + item.getPublishTime())
                        .setText(R.id.notice_text, StringUtils.isEmpty(item.getCoverContent()) ? "" : item.getCoverContent())
                        .setTextColor(R.id.textView107, ResourceUtils.getColor(item.getIsRead() == 0 ? R.color.cFA3400 : R.color.blue))
                        .setText(R.id.textView107, item.getIsRead() == 0 ? "未读" : "已读");
                ImageView imageView = helper.getView(R.id.notice_image);
                UpDateBean.FileBean bean = item.getCoverPictureInfo();
                if (bean != null) {
                    // The current drawable serves as placeholder and the loading mipmap as error
                    // image. A reused row keeps its old picture until the new bitmap is set.
                    GlideApp.with(imageView.getContext())
                            .asBitmap()
                            .load(bean.getFilePath())
                            .dontAnimate()
                            .placeholder(imageView.getDrawable())
                            .error(R.mipmap.ic_notice_loading)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new BitmapImageViewTarget(imageView) {
                                // Overridden so the decoded bitmap is put straight onto the
                                // captured ImageView.
                                @Override
                                protected void setResource(Bitmap resource) {
                                    imageView.setImageBitmap(resource);
                                }
                            });
                } else {
                    // With no cover picture, the loading mipmap is shown as image, placeholder and
                    // error alike.
                    GlideApp.with(getContext())
                            .load(R.mipmap.ic_notice_loading)
                            .dontAnimate()
                            .placeholder(R.mipmap.ic_notice_loading)
                            .error(R.mipmap.ic_notice_loading)
                            .into(imageView);
                }
            }
        };
        // Both filter arguments are sent as empty strings here, so this list is unfiltered; limit
        // is the next page to fetch.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore("", "", limit);
            }
        });
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from the fragment's typed adapter rather than the untyped adapter
                // parameter, so the row can be used as a NotificationBean.
                MainHomeBean.NotificationBean bean = NoticeAllFragment.this.adapter.getData().get(position);
                NoticeUtils.openNotice(activity, bean, false);
                // The row is marked read and redrawn before the server call. The empty lambda
                // ignores the response, so the row stays marked read whatever the call returns.
                bean.setIsRead(1);
                NoticeAllFragment.this.adapter.notifyItemChanged(position);
                // Observing with the activity as lifecycle owner keeps the request observed while
                // the activity is alive.
                RetrofitHelper.getApi().read(bean.getFId()).observe(activity, responseBean -> {});
            }
        });
        binding.newsRecycle.setAdapter(adapter);
    }

    @Override
    protected void modelChange() {
        // Marks only the first row whose fId matches the posted one and then stops searching. An
        // fId not held in the list changes nothing.
        LiveEventBus.get("notice_read", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String fId) {
                List<MainHomeBean.NotificationBean> beans = adapter.getData();
                for (int i = 0; i < beans.size(); i++) {
                    MainHomeBean.NotificationBean bean = beans.get(i);
                    if (fId.equals(bean.getFId())) {
                        bean.setIsRead(1);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
        viewModel.newsData.observe(this, new BaseObserver<MainHomeBean.NotificationList>() {
            @Override
            protected void onSuccess(MainHomeBean.NotificationList notificationList) {
                binding.newsRefresh.finishRefresh();
                // Compares the rows held before this page against the server total. With total 25
                // and 20 rows held, the new rows are appended and load-more stays active. With 25
                // held, no rows are added and load-more ends.
                if (adapter.getData().size() < notificationList.getTotal()) {
                    adapter.addData(notificationList.getRows());
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                // Runs in both branches, so the page number also advances after loadMoreEnd.
                limit++;
            }
        });
    }

    @Override
    protected void onLazyInitView() {
        // Uses whatever limit holds at that point, which is 1 unless a response has already
        // arrived.
        viewModel.refresh("", "", limit);
    }

    @Override
    protected void setClickListener() {
        binding.newsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the page and drops held rows, notifying the adapter. Load-more is
                // turned back on so it can resume after an earlier loadMoreEnd.
                limit = 1;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                viewModel.refresh("", "", limit);
            }
        });
    }
}
