/*
 * Shows notice search results for a keyword supplied by the host NoticeActivity through search(),
 * which can be cleared through onInvisible(). The view model is scoped to the activity, so the
 * read-state filter comes from its getIsRead LiveData and is saved in isRead for every request.
 * When limit is 1, a response replaces the list; on later pages it is appended until the held rows
 * reach the server total. Clicking a row marks it read here, tells the server and posts its fId on
 * "notice_read" so the unfiltered notice list updates the same row.
 */
package com.zm.oa_android.fragment.notice;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.SoftHideKeyBoardUtil;
import com.ld.base.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.msg.NoticeActivity;
import com.zm.oa_android.activity.msg.NoticeUtils;
import com.zm.oa_android.bean.MainHomeBean;
import com.zm.oa_android.bean.UpDateBean;
import com.zm.oa_android.databinding.RecycleRefreshListBinding;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.NoticeMsgModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;

public class NoticeSearchFragment extends BaseFragment<RecycleRefreshListBinding> {

    private NoticeMsgModel viewModel;
    private BaseCompatAdapter<MainHomeBean.NotificationBean> adapter;
    /**
     * Hides the base class's activity field with a NoticeActivity reference, so this fragment must
     * be hosted by NoticeActivity or the cast in initView throws.
     */
    private NoticeActivity activity;
    /**
     * A value of 1 means the next response replaces the list instead of being appended.
     */
    private int limit = 1;
    /**
     * Both stay null until set: isRead by the model observer and keyword by search. They are
     * passed to the model as they are.
     */
    private String isRead, keyword;

    public static NoticeSearchFragment newInstance() {
        return new NoticeSearchFragment();
    }

    @Override
    protected void initView() {
        // Activity scope shares this model, including its isRead value, with the host and with any
        // other fragment that uses the activity scope.
        viewModel = new ViewModelProvider(requireActivity()).get(NoticeMsgModel.class);
        activity = (NoticeActivity) getActivity();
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
                    // Unlike NoticeAllFragment, this loads straight into the view with Glide's
                    // default caching.
                    GlideApp.with(getContext())
                            .load(bean.getFilePath())
                            .dontAnimate()
                            .placeholder(imageView.getDrawable())
                            .error(R.mipmap.ic_notice_loading)
                            .into(imageView);
                } else {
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
                viewModel.loadMore(isRead, keyword, limit);
            }
        });
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MainHomeBean.NotificationBean bean = NoticeSearchFragment.this.adapter.getData().get(position);
                NoticeUtils.openNotice(activity, bean, false);
                bean.setIsRead(1);
                NoticeSearchFragment.this.adapter.notifyItemChanged(position);
                RetrofitHelper.getApi().read(bean.getFId()).observe(activity, responseBean -> {});
                // NoticeAllFragment's "notice_read" observer picks up this fId and marks its own
                // copy of the row as read.
                LiveEventBus.get("notice_read").post(bean.getFId());
            }
        });
        binding.newsRecycle.setAdapter(adapter);
    }

    @Override
    protected void modelChange() {
        viewModel.getIsRead().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                isRead = type;
            }
        });
        viewModel.newsData.observe(this, new BaseObserver<MainHomeBean.NotificationList>() {
            @Override
            protected void onSuccess(MainHomeBean.NotificationList notificationList) {
                binding.newsRefresh.finishRefresh();
                int size = NoticeSearchFragment.this.adapter.getData().size();
                // Example: a page-1 response replaces the rows and limit becomes 2. Then, with 10
                // rows held and a total of 25, the next page is appended and limit becomes 3. Once
                // 25 rows are held, load-more ends. The replace branch does not call
                // loadMoreComplete.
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

    public void search(String keyword) {
        // Searching the same non-empty keyword again sends nothing. An empty stored keyword, as
        // left by onInvisible, lets any search through, and a changed keyword starts again from
        // page 1.
        if (StringUtils.isEmpty(this.keyword) || !this.keyword.equals(keyword)) {
            limit = 1;
            this.keyword = keyword;
            viewModel.refresh(isRead, keyword, limit);
        }
    }

    public void onInvisible() {
        // Setting keyword to "" makes the next search call fire even if it repeats the previous
        // keyword.
        limit = 1;
        keyword = "";
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Left empty: nothing loads until search is called.
     */
    @Override
    protected void onLazyInitView() {

    }

    @Override
    protected void setClickListener() {
        binding.newsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh needs a keyword, so the spinner is stopped at once when none has been
                // searched.
                if (StringUtils.isEmpty(keyword)) {
                    ToastUtils.show("搜索内容不可为空");
                    binding.newsRefresh.finishRefresh();
                    return;
                }
                limit = 1;
                viewModel.refresh(isRead, keyword, limit);
            }
        });
        //隐藏软键盘
        binding.newsRefresh.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SoftHideKeyBoardUtil.hideSoftInput(binding.newsRecycle);
                }
                // A touch release also calls blankBack on the host. Returning false lets the
                // refresh layout and list still handle the touch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    SoftHideKeyBoardUtil.hideSoftInput(binding.newsRecycle);
                    activity.blankBack();
                }
                return false;
            }
        });
    }
}
