/*
 * Shows one folder of a cloud disk as a list and runs the actions on its rows. Subclasses supply
 * the level, department, folder id, view-model class and an optional move id. initView gets the
 * activity-scoped model, and onLazyInitView sets up refresh, the list and its click handlers, then
 * asks for the first load. modelChange observes the model's results and reloads the list after
 * each folder, password, rename or delete operation. Row taps and the row menu open dialogs that
 * report back through inputClick, which calls the model's loaders, starts a move, or starts a
 * download reported through downloadListener.
 */
package com.zm.oa_android.fragment.base;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.zm.oa_android.activity.PreviewDownloadActivity;
import com.zm.oa_android.activity.cloud.CloudDiskActivity;
import com.zm.oa_android.activity.cloud.CloudDiskDetailActivity;
import com.zm.oa_android.activity.cloud.CloudDiskUtils;
import com.zm.oa_android.activity.cloud.PreviewCloudActivity;
import com.zm.oa_android.bean.CloudFileBean;
import com.zm.oa_android.databinding.FragmentCloudBinding;
import com.zm.oa_android.dbManager.CloudDaoUtils;
import com.zm.oa_android.dialog.CloudDialog;
import com.zm.oa_android.dialog.CloudDownloadDialog;
import com.zm.oa_android.dialog.CloudSingleInput;
import com.zm.oa_android.download.DownloadListener;
import com.zm.oa_android.download.DownloadNewInstance;
import com.zm.oa_android.manager.SingleItemChildClickListener;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.CloudDiskModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.MenuListUtils;
import com.zm.oa_android.weight.InputSearchView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * M is the concrete view-model class returned by getModel, so each subclass gets its own
 * activity-scoped model instance.
 */
public abstract class CloudBaseFragment<M extends CloudDiskModel> extends BaseFragment<FragmentCloudBinding> {
    /**
     * Built in onLazyInitView, so it is null before the lazy init runs.
     */
    protected BaseCompatAdapter<CloudFileBean.BaseFile> adapter;
    /**
     * Set in initView from the activity's ViewModelProvider, so the instance outlives this
     * fragment's view and is shared within the activity.
     */
    protected CloudDiskModel model;
    /**
     * 当前列表展示的item
     */
    private List<CloudFileBean.BaseFile> list = new ArrayList<>();
    /**
     * 查询的关键词
     */
    private String keyword = "";
    /**
     * 当前移动操作注册的监听
     */
    private Observer<String> moveObserver;

    /**
     * "2", "1" and "0" select the company, department and personal menus in getMenuList; any other
     * value gives an empty menu.
     */
    protected abstract String getLevel();

    protected abstract String getDepart();

    /**
     * Passed as the folder argument to loadCommonFile and loadAddFolder, so it decides which
     * folder is listed and where new folders go.
     */
    protected abstract String getFile();

    protected abstract Class<M> getModel();

    /**
     * Empty means normal mode. A non-empty id hides files and the row menu button, and it is
     * passed on when a subfolder opens, so move mode carries down the tree.
     */
    protected String getMoveId() {
        return "";
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public CloudBaseFragment() {

    }

    /**
     * Level "2", "1" and "0" pick the company, department and personal menus. Any other level
     * yields an empty list, which the row menu treats as having no permission. The level's menu is
     * then narrowed to what this user may do with the item (CloudDiskUtils, by role and permission),
     * which also adds permission management, an entry no level menu carries.
     */
    private ArrayList<String> getMenuList(CloudFileBean.BaseFile item) {
        // Stays an empty list when the level matches no case. The shared MenuListUtils lists are
        // only read, never changed.
        ArrayList<String> menuList = new ArrayList<>();
        switch (getLevel()) {
            case "2":
                menuList = MenuListUtils.companyList;
                break;
            case "1":
                menuList = MenuListUtils.departList;
                break;
            case "0":
                menuList = MenuListUtils.personList;
                break;
        }
        // The level menu keeps its order and only entries the item allows survive. For example,
        // level menu A, B, C with allowed C, A and 权限管理 gives A, C, 权限管理.
        List<String> allowed = CloudDiskUtils.INSTANCE.getMenuList(item, getLevel());
        ArrayList<String> itemList = new ArrayList<>();
        if (menuList != null) {
            for (String menu : menuList) {
                if (allowed.contains(menu)) {
                    itemList.add(menu);
                }
            }
        }
        if (allowed.contains("权限管理")) {
            itemList.add("权限管理");
        }
        return itemList;
    }

    @Override
    protected void initView() {
        // Scoped to requireActivity, so the same model instance is returned on every view
        // recreation.
        model = new ViewModelProvider(requireActivity()).get(getModel());
        model.attachLoading(loading);
    }

    @Override
    protected void onLazyInitView() {
        //刷新
        binding.cloudRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        //触摸列表时清除搜索框
        binding.cloudRecycle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so scrolling and row clicks still
                // work after the search box is cleared.
                binding.search.clear();
                return false;
            }
        });
        binding.cloudRecycle.setLayoutManager(new LinearLayoutManager(activity));
        (adapter = new BaseCompatAdapter<CloudFileBean.BaseFile>(R.layout.item_cloud_list) {
            @Override
            protected void setViewData(BaseViewHolder holder, CloudFileBean.BaseFile item) {
                // Type 1 rows (folders in itemClick) show no size. For a file with no modify date
                // the second line reads size, then the create date and "创建"; otherwise the modify
                // date and "更新". The lock icon is hidden when FIsPassword is 0, and the menu
                // button is hidden in move mode.
                holder.setText(R.id.textView54, item.getFName())
                        .setText(R.id.textView55, (item.getItemType() == 1 ? "" : FileUtils.kb2mb(item.getFSize())) + " " + (StringUtils.isEmpty(item.getFModifyDate()) ? item.getFCreateDate() + " 创建" : item.getFModifyDate() + " 更新"))
                        .setGone(R.id.imageView9, item.getFIsPassword() == 0)
                        .setGone(R.id.textView56, !StringUtils.isEmpty(getMoveId()));
                ImageView imageView = holder.getView(R.id.imageView2);
                // Through fileIcon, which subclasses may override.
                CloudBaseFragment.this.fileIcon(imageView, item);
            }
        }).addChildClickViewIds(R.id.imageView2, R.id.textView56);
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            public void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CloudFileBean.BaseFile item = CloudBaseFragment.this.adapter.getItem(position);
                // Folders skip the security check. A secured non-folder always gets the "not
                // previewable" input dialog, even if it also has a password. A password item gets
                // the "点击查看" dialog, and only an unprotected item opens directly.
                if (item.getItemType() != 1 && item.getFIsSecruity() == 1) {
                    new CloudSingleInput(activity, "加密文件不支持预览", item, inputClick).show();
                } else {
                    if (item.getFIsPassword() == 1) {
                        new CloudSingleInput(activity, "点击查看", item, inputClick).show();
                    } else {
                        itemClick(item);
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            public void onSingleItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the row's menu button is handled here; the menu is built per item, so
                // permissions differ row by row.
                if (view.getId() == R.id.textView56) {
                    ArrayList<String> menuList = getMenuList(CloudBaseFragment.this.adapter.getItem(position));
                    if (menuList == null || menuList.size() <= 0) {
                        ToastUtils.show("暂无操作权限");
                    } else {
                        CloudDialog.showCloud(activity, CloudBaseFragment.this.adapter.getItem(position), menuList, inputClick);
                    }

                }
            }
        });
        binding.cloudRecycle.setAdapter(adapter);
        // The first load passes true as its last argument, while refresh and toSearch pass false.
        adapter.getData().clear();
        model.loadCommonFile(getLevel(), getFile(), getDepart(), keyword, true);
    }

    private void itemClick(CloudFileBean.BaseFile item) {
        // An encrypted download opens through PreviewDownloadActivity. Type 1 opens the folder in a
        // detail screen. Types 0 and 2 open a preview with the level's watermark. Every other type
        // only shows a toast.
        if (item.getSecretExt() == 1) {
            PreviewDownloadActivity.Companion.newInstance(activity, item.getFFilePath(), item.getFName(), item.getFId(), item.getFSize());
        } else if (item.getItemType() == 1) {
            // getMoveId is forwarded so a folder opened in move mode stays in move mode.
            CloudDiskDetailActivity.newInstance(activity, getLevel(), item.getFId(), getDepart(), item.getFName(), getMoveId());
        } else if (item.getItemType() == 2 || item.getItemType() == 0) {
            PreviewCloudActivity.newInstance(activity, item.getFFilePath(), item.getFName(), CloudDiskUtils.INSTANCE.getLevelStr(getLevel()));
        } else {
            ToastUtils.show("该文件不支持预览");
        }
    }

    @Override
    protected void modelChange() {
        // Observers are bound to the activity, so they stay registered for the activity's lifetime
        // rather than the fragment view's.
        model.commonFile.observe(requireActivity(), new BaseObserver<CloudFileBean.Date>() {
            @Override
            protected void onSuccess(CloudFileBean.Date date) {
                //数据展示
                list = new ArrayList<>();
                list.addAll(date.getFolders());
                if (StringUtils.isEmpty(getMoveId()))//移动模式下不展示文件
                    list.addAll(date.getFiles());
                adapter.setList(list);
            }

            @Override
            protected void onReset() {
                // Ends the pull-to-refresh animation and clears the loading state for both
                // outcomes.
                binding.cloudRefresh.finishRefresh();
                model.loading.setValue(false);
            }
        });
        model.addFolder.observe(requireActivity(), new BaseObserver() {
            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }

            @Override
            protected void onSuccess(Object data) {
                refresh();
            }

            // The list reloads on a toast result as well as on success.
            @Override
            protected void onToast(String msg) {
                refresh();
            }
        });
        model.removeFile.observe(requireActivity(), new BaseObserver() {
            @Override
            protected void onSuccess(Object data) {
                // Posting on "move" fires the observer registered in moveFile, which removes the
                // moved row. It ignores the posted string, so the fixed "msg" here and the toast
                // text below both count as a completed move.
                LiveEventBus.get("move", String.class).post("msg");
                CloudDiskActivity.finishStack();
            }

            @Override
            protected void onToast(String msg) {
                LiveEventBus.get("move", String.class).post(msg);
                CloudDiskActivity.finishStack();
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
        // The password, rename and delete observers share one pattern: success and toast both
        // reload the list, and reset clears loading.
        model.setPwd.observe(requireActivity(), new BaseObserver() {
            @Override
            protected void onSuccess(Object data) {
                refresh();
            }

            @Override
            protected void onToast(String msg) {
                refresh();
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
        model.changePwd.observe(requireActivity(), new BaseObserver() {
            @Override
            protected void onSuccess(Object data) {
                refresh();
            }

            @Override
            protected void onToast(String msg) {
                refresh();
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
        model.canclePwd.observe(requireActivity(), new BaseObserver() {
            @Override
            protected void onSuccess(Object data) {
                refresh();
            }

            @Override
            protected void onToast(String msg) {
                refresh();
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
        model.changeName.observe(requireActivity(), new BaseObserver() {
            @Override
            protected void onSuccess(Object data) {
                refresh();
            }

            @Override
            protected void onToast(String msg) {
                refresh();
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
        model.delete.observe(requireActivity(), new BaseObserver() {
            @Override
            protected void onSuccess(Object data) {
                refresh();
            }

            @Override
            protected void onToast(String msg) {
                refresh();
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
    }

    private void refresh() {
        // The rows are cleared and redrawn at once, so stale rows are not shown while the reload
        // runs. The current keyword is kept.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        model.loadCommonFile(getLevel(), getFile(), getDepart(), keyword, false);
    }

    @Override
    protected void setClickListener() {
        binding.search.setInputSearchClick(new InputSearchView.InputSearchClick() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                if (!hasFocus) {
                    // Losing focus commits whatever text is in the box and searches with it.
                    keyword = binding.search.getText();
                    toSearch(keyword);
                }
            }

            @Override
            public void onTextChange(Editable s) {
                // Every keystroke updates keyword and filters again, so refresh reloads with the
                // latest text.
                keyword = s.toString();
                toSearch(keyword);
            }

            @Override
            public void onAction(String msg) {
                // Searches with the action text but does not store it in keyword.
                toSearch(msg);
            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * Empty text clears the rows and reloads from the model with an empty keyword. Any other text
     * filters the last loaded list in memory without a reload.
     */
    private void toSearch(String text) {
        if (StringUtils.isEmpty(text)) {
            adapter.getData().clear();
            model.loadCommonFile(getLevel(), getFile(), getDepart(), text, false);
        } else {
            List<CloudFileBean.BaseFile> newList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                //判断是否包含关键字
                if (list.get(i).getFName().contains(text)) {
                    newList.add(list.get(i));
                }
            }
            adapter.setNewInstance(newList);
        }
    }

    protected void fileIcon(ImageView imageView, CloudFileBean.BaseFile item) {
        // Cancels any Glide request still bound to this recycled view, so an earlier row's image
        // cannot land on this row.
        GlideApp.with(imageView.getContext()).clear(imageView);
        // Matching is exact and case-sensitive, so spellings not listed here, such as "Png" or
        // "pptx", fall to the generic icon.
        switch (item.getFType()) {
            case "doc":
            case "docx":
                imageView.setImageResource(R.mipmap.iclouddisk_word);
                break;
            case "xlsx":
            case "xls":
                imageView.setImageResource(R.mipmap.iclouddisk_excel);
                break;
            case "文件夹":
                imageView.setImageResource(R.mipmap.iclouddisk_folder);
                break;
            case "pdf":
                imageView.setImageResource(R.mipmap.iclouddisk_pdf);
                break;
            case "ppt":
                imageView.setImageResource(R.mipmap.iclouddisk_ppt);
                break;
            case "jpg":
            case "jpeg":
            case "JPEG":
            case "JPG":
            case "png":
            case "PNG":
            case "BMP":
            case "bmp":
            case "webp":
            case "WEBP":
                // Secured images show the security icon and are never loaded.
                if (item.getFIsSecruity() == 1) {
                    imageView.setImageResource(R.mipmap.iclouddisk_secruity);
                } else {
                    // DiskCacheStrategy.ALL makes Glide cache both the original and the resized
                    // image on disk.
                    if (!StringUtils.isEmpty(item.getFFilePath())) {
                        // Placeholder and error both show the generic icon.
                        GlideApp.with(imageView.getContext())
                                .load(item.getFFilePath())
                                .placeholder(R.mipmap.iclouddisk_other)
                                .error(R.mipmap.iclouddisk_other)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                    } else {
                        imageView.setImageResource(R.mipmap.iclouddisk_other);
                    }
                }
                break;
            default:
                imageView.setImageResource(R.mipmap.iclouddisk_other);
                break;
        }
    }


    /**
     * One callback set shared by CloudSingleInput and CloudDialog; each entry turns a dialog
     * result into a model call or a navigation.
     */
    public CloudSingleInput.CloudInputClick inputClick = new CloudSingleInput.CloudInputClick() {
        @Override
        public void addFolder(String name, String pwd) {
            // An empty password sends flag "0", any other sends "1" with the password.
            model.loadAddFolder(name, getFile(), getDepart(), StringUtils.isEmpty(pwd) ? "0" : "1", pwd, getLevel());
        }

        @Override
        public void lookFolder(CloudFileBean.BaseFile item) {
            itemClick(item);
        }

        @Override
        public void changeName(CloudFileBean.BaseFile item, String otherName) {
            // The flag is "1" when the type is "文件夹"; endsWith is called on the literal, so a
            // trailing part of it also matches. Every other type sends "0". The password calls
            // below use the same test.
            model.loadChangeName(item.getFId(), otherName, "文件夹".endsWith(item.getFType()) ? "1" : "0");
        }

        @Override
        public void setPwd(CloudFileBean.BaseFile item, String pwd) {
            model.loadSetPwd(item.getFId(), pwd, "文件夹".endsWith(item.getFType()) ? "1" : "0");
        }

        @Override
        public void changePwd(CloudFileBean.BaseFile item, String oldPwd, String newPwd) {
            model.loadChangePwd(item.getFId(), oldPwd, newPwd, "文件夹".endsWith(item.getFType()) ? "1" : "0");
        }

        @Override
        public void cancelPwd(CloudFileBean.BaseFile item, String pwd) {
            model.loadCancelPwd(item.getFId(), pwd, "文件夹".endsWith(item.getFType()) ? "1" : "0");
        }

        @Override
        public void moveFile(CloudFileBean.BaseFile item) {
            // Each move starts with a new moveStack in CloudDiskActivity.
            CloudDiskActivity.moveStack = new Stack<>();
            // Opens the detail screen at an empty folder id with the title "移动" and this item's id
            // as the move id, so that screen runs in move mode.
            CloudDiskDetailActivity.newInstance(activity, getLevel(), "", getDepart(), "移动", item.getFId());
            // The observer is bound to the activity and replaces the one from the previous move.
            // Every later post on "move" removes this item from the list and shows the success toast.
            if (moveObserver != null) {
                LiveEventBus.get("move", String.class).removeObserver(moveObserver);
            }
            moveObserver = new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    adapter.remove(item);
                    ToastUtils.show("移动成功，请去目标文件夹查看");
                }
            };
            LiveEventBus.get("move", String.class).observe(activity, moveObserver);
        }

        @Override
        public void deleteFile(CloudFileBean.BaseFile item) {
            model.loadDelete(item.getFId());
        }

        @Override
        public void downloadFile(CloudFileBean.BaseFile item) {
            // The download dialog is shown first; every path of downloadListener dismisses it.
            CloudDownloadDialog.show(activity);
            String file = getLevel();
            // The level string is passed as the first download argument.
            DownloadNewInstance.getInstance().download(file, item, downloadListener);
        }
    };
    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadSuccess(File file, CloudFileBean.BaseFile baseFile) {
            super.onDownloadSuccess(file, baseFile);
            // On success the file is stored through CloudDaoUtils with level, department and its
            // absolute local path before the dialog closes.
            CloudDaoUtils.putEntity(baseFile, getLevel(), getDepart(), file.getAbsolutePath());
            CloudDownloadDialog.dismiss();
            ToastUtils.show("文件下载成功");

        }

        @Override
        public void onDownloadExists(File file) {
            super.onDownloadExists(file);
            CloudDownloadDialog.dismiss();
            ToastUtils.show("文件已下载");
        }

        @Override
        public void onDownloadFailure(Exception e) {
            // The toast shows the exception's message as it is.
            ToastUtils.show(e.getMessage());
            CloudDownloadDialog.dismiss();
        }
    };
}
