/*
 * Lists the files recorded as downloaded in the local database, with keyword search,
 * pull-to-refresh, paged load-more and tap-to-open. Rows come from
 * CloudDaoUtils.getEntityList(page, keyword). limit holds the page index and keyword holds the
 * active filter, and each full reload resets limit to 0 before fetching page 0. cunt mirrors
 * CloudDaoUtils.getEntityCunt() and drives both the count label and the load-more stop check, so
 * each path that adds or removes stored rows re-reads it. initView builds the adapter that
 * onLazyInitView, the search callbacks and the refresh listener all use.
 */
package com.zm.oa_android.fragment.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.FileUtils;
import com.ld.base.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.CloudFileEntity;
import com.zm.oa_android.databinding.ActivityCloudDownloadBinding;
import com.zm.oa_android.dbManager.CloudDaoUtils;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.utli.PreViewUtils;
import com.zm.oa_android.weight.InputSearchView;

public class CloudDownloadFragment extends BaseFragment<ActivityCloudDownloadBinding> {
    /**
     * Created in initRecycle. onLazyInitView, toSearch and the refresh listener call it without a
     * null check, so initView must have run first.
     */
    private BaseCompatAdapter<CloudFileEntity> adapter;
    /**
     * Zero-based page index last fetched. Load-more increments it and every full reload sets it
     * back to 0.
     */
    private int limit = 0;
    /**
     * Search text passed to every query. Refresh and load-more reuse it, so later pages keep the
     * same filter.
     */
    private String keyword;
    /**
     * Count of all stored download rows, read without the keyword, so it can exceed the rows a
     * filtered query returns. In that case paging stops when a page comes back empty.
     */
    private int cunt;

    /**
     * Creates the fragment with an empty argument bundle, since it takes no parameters.
     */
    public static CloudDownloadFragment newInstance() {
        Bundle args = new Bundle();
        CloudDownloadFragment fragment = new CloudDownloadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Seeds the count label before any rows load, so the stored total shows at once.
        cunt = (int) CloudDaoUtils.getEntityCunt();
        binding.number.setText("已下载" + cunt + "项");
        initRefresh();
        // Refresh setup only attaches a listener, while initRecycle creates the adapter that the
        // later callbacks need.
        initRecycle();
    }

    @Override
    protected void onLazyInitView() {
        super.onLazyInitView();
        // Resets paging and filter so the first visible load is page 0 of all rows, whatever was
        // searched before.
        limit = 0;
        keyword = "";
        adapter.setList(CloudDaoUtils.getEntityList(0, ""));
        binding.refresh.finishRefresh();
    }

    @Override
    protected void modelChange() {
        // With this fragment as lifecycle owner, the subscription follows the fragment's
        // lifecycle. Each new download arrives as an event and is put at the top of the list.
        LiveEventBus.get("cloud_down_file", CloudFileEntity.class).observe(this, new Observer<CloudFileEntity>() {
            @Override
            public void onChanged(CloudFileEntity file) {
                if (adapter != null) {
                    adapter.addData(0, file);
                    // addData(0, …) is an item insert, not a full change, so the data observer
                    // below does not fire and the label and cunt are updated here.
                    cunt = (int) CloudDaoUtils.getEntityCunt();
                    binding.number.setText("已下载" + cunt + "项");
                }
            }
        });
    }

    @Override
    protected void setClickListener() {
        binding.search.setInputSearchClick(new InputSearchView.InputSearchClickC() {
            @Override
            public void onFocusChange(boolean b) {
                // A search runs only when the box loses focus (b is false), using its current
                // text. Gaining focus does nothing.
                if (!b) {
                    limit = 0;
                    keyword = binding.search.getText();
                    toSearch(keyword);
                }
            }

            @Override
            public void onTextChange(Editable editable) {
                // Every edit re-queries at once, so typing "abc" runs three searches: "a", "ab",
                // then "abc".
                keyword = editable.toString();
                toSearch(keyword);
            }

            @Override
            public void onAction(String s) {
                keyword = s;
                toSearch(keyword);
            }

            @Override
            public void onClose() {
                // Closing the search empties the keyword and reloads page 0 of all rows.
                keyword = "";
                toSearch(keyword);
            }
        });
    }

    private void toSearch(String s) {
        // limit is reset before the reload so the next load-more asks for page 1. setNewInstance
        // then triggers the data observer, which re-reads cunt.
        limit = 0;
        adapter.setNewInstance(CloudDaoUtils.getEntityList(0, s));
    }


    private void initRefresh() {
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the current keyword, so a pulled list stays filtered, and restarts
                // paging at page 0.
                limit = 0;
                adapter.setList(CloudDaoUtils.getEntityList(limit, keyword));
                binding.refresh.finishRefresh();
            }
        });
    }

    private void initRecycle() {
        binding.recycle.setLayoutManager(new LinearLayoutManager(activity));
        // Any touch on the list clears the search box. Returning false lets the RecyclerView still
        // handle the scroll or tap.
        binding.recycle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.search.clear();
                return false;
            }
        });
        adapter = new BaseCompatAdapter<CloudFileEntity>(R.layout.item_cloud_download) {
            @Override
            protected void setViewData(BaseViewHolder helper, CloudFileEntity item) {
                // Level "0" gives the personal-file label and "1" the department label. Any other
                // value, null included, gives the company label.
                helper.setText(R.id.textView63, item.getName())
                        .setText(R.id.textView92, FileUtils.kb2mb(item.getSize()))
                        .setText(R.id.textView84, item.getTime())
                        .setText(R.id.textView95, "文件来源:" + ("0".equals(item.getLevel()) ? "个人文件" : ("1".equals(item.getLevel()) ? "部门文件" : "公司文件")));
                fileIcon(helper.getView(R.id.imageView12), item);
            }
        };
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each call appends the next page. Once the shown rows reach cunt or a page comes
                // back empty, loadMoreEnd(false) ends paging and leaves the end footer visible.
                if (adapter.getData().size() < cunt) {
                    // Example: with cunt 25 and 20 rows shown, limit moves from 0 to 1 and that
                    // page is requested. Once 25 rows are shown, the else branch ends paging.
                    limit = limit + 1;
                    List<CloudFileEntity> page = CloudDaoUtils.getEntityList(limit, keyword);
                    if (page == null || page.isEmpty()) {
                        adapter.getLoadMoreModule().loadMoreEnd(false);
                        return;
                    }
                    adapter.addData(page);
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }
        });
        // Load-more is switched on here, and the listener above decides when it ends.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            public void onSingleItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A null intent from openFile is handled as a missing local file. The row is
                // deleted from the database and from the list, and the count is re-read here
                // because removeAt does not fire the onChanged observer.
                Intent intent = PreViewUtils.openFile(CloudDownloadFragment.this.adapter.getItem(position).getPath());
                if (intent == null) {
                    ToastUtils.show("本地文件已被删除");
                    CloudDaoUtils.delEntity(CloudDownloadFragment.this.adapter.getItem(position));
                    CloudDownloadFragment.this.adapter.removeAt(position);
                    cunt = (int) CloudDaoUtils.getEntityCunt();
                    binding.number.setText("已下载" + cunt + "项");
                } else {
                    try {
                        // startActivity throws when no installed app can handle the intent. That
                        // failure is shown as a toast naming the file type instead of crashing.
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.show("没有安装可打开" + CloudDownloadFragment.this.adapter.getItem(position).getType() + "文件的程序");
                    }
                }
            }
        });
        // onChanged fires only for whole-list updates such as setList and setNewInstance. After
        // those, cunt becomes the stored row count, which is the limit load-more checks.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                cunt = (int) CloudDaoUtils.getEntityCunt();
                binding.number.setText("已下载" + cunt + "项");
            }
        });
        binding.recycle.setAdapter(adapter);
    }

    /**
     * Sets the row icon from the file type. Clearing Glide on the view first cancels a load
     * started for a row previously bound to it, so that image does not later overwrite this icon.
     * Matching is case-sensitive, so "PDF" or "DOCX" get the default icon. A null type throws from
     * the String switch.
     */
    protected void fileIcon(ImageView icon, CloudFileEntity item) {
        GlideApp.with(icon.getContext()).clear(icon);
        switch (item.getType()) {
            case "doc":
            case "docx":
                icon.setImageResource(R.mipmap.iclouddisk_word);
                break;
            case "ppt":
                icon.setImageResource(R.mipmap.iclouddisk_ppt);
                break;
            case "xlsx":
                icon.setImageResource(R.mipmap.iclouddisk_excel);
                break;
            case "pdf":
                icon.setImageResource(R.mipmap.iclouddisk_pdf);
                break;
            case "JPG":
            case "jpg":
            case "PNG":
            case "png":
            case "BMP":
            case "bmp":
            case "JPEG":
            case "jpeg":
            case "WEBP":
            case "webp":
                // A security value of 1 shows a fixed icon instead of loading the image. Otherwise
                // the image is loaded from the local path only when a preview value is present.
                if (item.getSecruity() == 1) {
                    icon.setImageResource(R.mipmap.iclouddisk_secruity);
                } else if (!StringUtils.isEmpty(item.getPreview())) {
                    GlideApp.with(icon.getContext())
                            .load(item.getPath())
                            .placeholder(R.mipmap.iclouddisk_other)
                            .error(R.mipmap.iclouddisk_other)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(icon);
                } else {
                    icon.setImageResource(R.mipmap.iclouddisk_other);
                }
                break;
            // Folders are recognised by this literal type string.
            case "文件夹":
                icon.setImageResource(R.mipmap.iclouddisk_folder);
                break;
            default:
                icon.setImageResource(R.mipmap.iclouddisk_other);
                break;
        }
    }
}
