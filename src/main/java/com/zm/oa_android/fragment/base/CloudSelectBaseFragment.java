/*
 * Shows a refreshable list of cloud-disk folders and files from which the user picks files to
 * upload. The picks are kept in the shared SelectCloudUtils.INSTANCE, so they carry across the
 * nested select screens. A subclass supplies the level, file, department and model class. initView
 * gets the model, onLazyInitView builds the list and asks for the first load, and the observer set
 * in modelChange fills the adapter from model.commonFile. onLazyInitView uses model, so it relies
 * on initView having run first.
 */
package com.zm.oa_android.fragment.base;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.AppManager;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.FileUtils;
import com.ld.base.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.cloud.CloudDiskSelectActivity;
import com.zm.oa_android.activity.cloud.CloudDiskSelectDetailActivity;
import com.zm.oa_android.bean.CloudFileBean;
import com.zm.oa_android.databinding.FragmentCloudSelectBinding;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.model.CloudDiskModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.SelectCloudUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * M bounds the class that getModel returns, and that class is the one the ViewModelProvider
 * builds.
 */
public abstract class CloudSelectBaseFragment<M extends CloudDiskModel> extends BaseFragment<FragmentCloudSelectBinding>  {

    protected BaseCompatAdapter<CloudFileBean.BaseFile> adapter;
    protected CloudDiskModel model;
    private List<CloudFileBean.BaseFile> list = new ArrayList<>();

    @Override
    protected void initView() {
        // The model is scoped to the activity, so fragments of the same activity that ask for the
        // same class share one instance and its last result.
        model = new ViewModelProvider(requireActivity()).get(getModel());
        model.attachLoading(loading);
    }

    @Override
    protected void onLazyInitView() {

        binding.cloudRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        binding.cloudRecycle.setLayoutManager(new LinearLayoutManager(activity));
        (adapter = new BaseCompatAdapter<CloudFileBean.BaseFile>(R.layout.item_cloud_select_list) {
            @Override
            protected void setViewData(BaseViewHolder helper, CloudFileBean.BaseFile item) {
                // Selection is read again from the shared set on each bind, so a file picked on
                // another screen shows ticked here too.
                item.setSelect(SelectCloudUtils.INSTANCE.contains(item));
                // A folder (item type 1) shows no size. A file with an empty modify date shows its
                // create date followed by 创建, otherwise its modify date followed by 更新.
                helper.setText(R.id.textView54, item.getFName())
                        .setText(R.id.textView55, (item.getItemType() == 1 ? "" : FileUtils.kb2mb(item.getFSize())) + " "
                                + (StringUtils.isEmpty(item.getFModifyDate()) ? (item.getFCreateDate() + " 创建") : (item.getFModifyDate() + " 更新")))
                        .setGone(R.id.textView56, item.getItemType() == 1)
                        .setGone(R.id.imageView9, item.getFIsPassword() != 1)
                        .setImageResource(R.id.textView56, (item.getFIsSecruity() == 1 || item.getFIsPassword() == 1) ?
                                R.mipmap.ic_cloud_false : (item.isSelect() ? R.mipmap.ic_cloud_select : R.mipmap.ic_cloud_none));
                fileIcon(helper.getView(R.id.imageView2), item);
            }
        }).addChildClickViewIds(R.id.imageView2, R.id.textView56);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CloudFileBean.BaseFile baseFile = CloudSelectBaseFragment.this.adapter.getItem(position);
                // The checks run in this order: secured, then password, then folder, then plain
                // file. A secured folder is therefore refused, not opened.
                if (baseFile.getFIsSecruity() == 1) {
                    ToastUtils.show("加密文件无法上传");
                } else if (baseFile.getFIsPassword() == 1) {
                    ToastUtils.show("设置密码文件无法上传");
                } else if (baseFile.getItemType() == 1) {
                    // Opening a folder goes one level deeper, with the folder's id as the file
                    // argument and the current moveId passed on.
                    CloudDiskSelectDetailActivity.newInstance(activity, getLevel(), baseFile.getFId(), getDepart(), baseFile.getFName(), getMoveId());
                } else {
                    // size() sits on both sides, so a new pick is blocked exactly when
                    // getFileSize() is zero or less; for example 3 picked with 0 room left gives 3
                    // >= 3. Unticking is never blocked.
                    if (!baseFile.isSelect() && SelectCloudUtils.INSTANCE.size() >= (SelectCloudUtils.INSTANCE.getFileSize() + SelectCloudUtils.INSTANCE.size())) {
                        ToastUtils.show("超过文件最大上传数量，暂时无法选择");
                    } else {
                        baseFile.setSelect(!baseFile.isSelect());
                        LiveEventBus.get("select_cloud").post(baseFile);
                        // The shared set must be updated before notifyItemChanged, because the
                        // rebind reads contains() and would otherwise reset the flag flipped
                        // above.
                        SelectCloudUtils.INSTANCE.set(baseFile);
                        CloudSelectBaseFragment.this.adapter.notifyItemChanged(position);
                    }
                }
            }
        });
        // With no item animator, a row rebound after a tap changes without a change animation.
        binding.cloudRecycle.setItemAnimator(null);
        binding.cloudRecycle.setAdapter(adapter);
        adapter.getData().clear();
        // The first load passes true, while pull-to-refresh passes false.
        model.loadCommonFile(getLevel(), getFile(), getDepart(), "", true);
    }

    @Override
    protected void modelChange() {
        SelectCloudUtils.INSTANCE.getSelectSize().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The total is picked plus remaining room; for example 2 picked with getFileSize()
                // of 3 shows 已选2/5.
                int size = integer + SelectCloudUtils.INSTANCE.getFileSize();
                binding.cloudButton.setText("确定（已选" + integer + "/" + size + "）");
            }
        });

        model.commonFile.observe(getViewLifecycleOwner(), new BaseObserver<CloudFileBean.Date>() {
            @Override
            protected void onSuccess(CloudFileBean.Date data) {
                // A page made again (the screen turned) gets the model's kept result before
                // onLazyInitView has made its adapter; that first load brings the list again.
                if (adapter == null) {
                    return;
                }
                // A fresh list is built for each result instead of changing the one the adapter
                // already holds.
                list = new ArrayList<>();
                list.addAll(data.getFolders());
                // When a moveId is set, only folders are listed.
                if (StringUtils.isEmpty(getMoveId())) {
                    list.addAll(data.getFiles());
                }
                adapter.setList(list);
            }

            @Override
            protected void onReset() {
                // Stops the pull-to-refresh spinner and clears the loading flag.
                binding.cloudRefresh.finishRefresh();
                model.loading.setValue(false);
            }
        });
    }

    private void refresh() {
        // Rows are cleared at once so old entries do not stay on screen while the reload runs.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        model.loadCommonFile(getLevel(), getFile(), getDepart(), "", false);
    }

    protected abstract String getLevel();

    protected abstract String getFile();

    protected abstract String getDepart();

    protected abstract Class<M> getModel();

    /**
     * The default empty moveId means both folders and files are listed.
     */
    protected String getMoveId() {
        return "";
    }


    @Override
    protected void setClickListener() {

        binding.cloudButton.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Confirming closes both select screens; the picks stay in
                // SelectCloudUtils.INSTANCE.
                AppManager.getAppManager().finishActivity(CloudDiskSelectActivity.class);
                AppManager.getAppManager().finishActivity(CloudDiskSelectDetailActivity.class);
            }
        });

    }

    protected void fileIcon(ImageView imageView, CloudFileBean.BaseFile item) {
        // Rows are recycled, so any pending Glide load is cleared first; otherwise a late image
        // could land in a row now showing another file.
        GlideApp.with(imageView.getContext()).clear(imageView);
        // String matching is exact. Images are listed in lower and upper case only, documents in
        // lower case only, so "PDF" or "Jpg" get the generic icon.
        switch (item.getFType()) {
            case "jpg":
            case "jpeg":
            case "png":
            case "bmp":
            case "webp":
            case "JPG":
            case "JPEG":
            case "PNG":
            case "BMP":
            case "WEBP":
                if (item.getFIsSecruity() == 1) {
                    imageView.setImageResource(R.mipmap.iclouddisk_secruity);
                } else if (!StringUtils.isEmpty(item.getFFilePath())) {
                    // Placeholder and error show the generic icon, as does an image with an empty
                    // path.
                    GlideApp.with(imageView.getContext()).load(item.getFFilePath()).dontAnimate()
                            .placeholder(R.mipmap.iclouddisk_other).error(R.mipmap.iclouddisk_other)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                } else {
                    imageView.setImageResource(R.mipmap.iclouddisk_other);
                }
                break;
            case "文件夹":
                imageView.setImageResource(R.mipmap.iclouddisk_folder);
                break;
            case "docx":
            case "doc":
                imageView.setImageResource(R.mipmap.iclouddisk_word);
                break;
            case "ppt":
                imageView.setImageResource(R.mipmap.iclouddisk_ppt);
                break;
            case "xlsx":
            case "xls":
                imageView.setImageResource(R.mipmap.iclouddisk_excel);
                break;
            case "pdf":
                imageView.setImageResource(R.mipmap.iclouddisk_pdf);
                break;
            default:
                imageView.setImageResource(R.mipmap.iclouddisk_other);
        }
    }
}
