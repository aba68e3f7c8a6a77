package com.zm.oa_android.fragment.notice;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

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

/**
 * Unread notices only: every request passes "0" as the read filter. Opened rows are removed from
 * this list.
 */
public class NoticeUnFragment extends BaseFragment<RecycleRefreshListBinding> {

    private NoticeMsgModel viewModel;
    private BaseCompatAdapter<MainHomeBean.NotificationBean> adapter;
    private int limit = 1;

    public static NoticeUnFragment newInstance() {
        return new NoticeUnFragment();
    }

    @Override
    protected void initView() {
        // Fragment-scoped model, separate from the other notice lists.
        viewModel = new ViewModelProvider(this).get(NoticeMsgModel.class);
        binding.newsRecycle.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseCompatAdapter<MainHomeBean.NotificationBean>(R.layout.item_notice_right) {
            @Override
            protected void setViewData(BaseViewHolder helper, MainHomeBean.NotificationBean item) {
                helper.setText(R.id.textView104, item.getTitle())
                        .setText(R.id.textView106, item.getAuthor() + " " + item.getPublishTime())
                        .setText(R.id.notice_text, StringUtils.isEmpty(item.getCoverContent()) ? "" : item.getCoverContent())
                        .setTextColor(R.id.textView107, ResourceUtils.getColor(item.getIsRead() == 0 ? R.color.cFA3400 : R.color.blue))
                        .setText(R.id.textView107, item.getIsRead() == 0 ? "未读" : "已读");
                UpDateBean.FileBean bean = item.getCoverPictureInfo();
                ImageView imageView = helper.getView(R.id.notice_image);
                if (bean != null) {
                    GlideApp.with(getContext())
                            .load(bean.getFilePath())
                            .dontAnimate()
                            .placeholder(imageView.getDrawable())
                            .error(R.mipmap.ic_notice_loading)
                            .into(imageView);
                } else {
                    // With no cover, the loading mipmap is drawn, which also replaces any cover
                    // left in a reused row.
                    GlideApp.with(getContext())
                            .load(R.mipmap.ic_notice_loading)
                            .dontAnimate()
                            .placeholder(R.mipmap.ic_notice_loading)
                            .error(R.mipmap.ic_notice_loading)
                            .into(imageView);
                }
            }
        };
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore("0", "", limit);
            }
        });
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MainHomeBean.NotificationBean bean = NoticeUnFragment.this.adapter.getData().get(position);
                NoticeUtils.openNotice(activity, bean, false);
                // The response is ignored. bean is taken before removeAt, so its fId is still
                // there for the post below.
                RetrofitHelper.getApi().read(bean.getFId()).observe(activity, responseBean -> {});
                NoticeUnFragment.this.adapter.removeAt(position);
                // Tells NoticeAllFragment to mark the same notice read.
                LiveEventBus.get("notice_read").post(bean.getFId());
            }
        });
        binding.newsRecycle.setAdapter(adapter);
    }

    @Override
    protected void modelChange() {
        viewModel.newsData.observe(this, new BaseObserver<MainHomeBean.NotificationList>() {
            @Override
            protected void onSuccess(MainHomeBean.NotificationList notificationList) {
                binding.newsRefresh.finishRefresh();
                int size = NoticeUnFragment.this.adapter.getData().size();
                // Page 1 replaces the list; later pages append while fewer rows than the total are
                // held. limit rises after every success, so page 1 leads to a request for page 2.
                if (limit == 1) {
                    adapter.setList(notificationList.getRows());
                } else if (size < notificationList.getTotal()) {
                    adapter.addData(notificationList.getRows());
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                limit++;
            }
        });
    }

    @Override
    protected void onLazyInitView() {
        viewModel.refresh("0", "", limit);
    }

    @Override
    protected void setClickListener() {
        binding.newsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the page, clears rows and turns load-more back on. The page-1 response
                // then replaces the list through setList.
                limit = 1;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                viewModel.refresh("0", "", limit);
            }
        });
    }
}
