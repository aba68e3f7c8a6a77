/*
 * Shows the contents of one folder through CloudBaseFragment, with the level, file, department and
 * moveId set by the caller. It also lets the user create a folder or move/remove a file through
 * the shared model. setValue has to run before the list loads, since each getter returns its field
 * and an unset field is null.
 */
package com.zm.oa_android.fragment.cloud;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zm.oa_android.databinding.FragmentCloudBinding;
import com.zm.oa_android.dialog.CloudSingleInput;
import com.zm.oa_android.fragment.base.CloudBaseFragment;
import com.zm.oa_android.model.CloudDetailsModel;

public class CloudDetailsFragment extends CloudBaseFragment<CloudDetailsModel> {

    private String level;
    private String file;
    private String depart;
    private String moveId;

    /**
     * Call this before the fragment first loads; the getters read these fields directly.
     */
    public void setValue(String level, String file, String depart, String moveId) {
        this.level = level;
        this.file = file;
        this.depart = depart;
        this.moveId = moveId;
    }

    public void addFolder() {
        new CloudSingleInput(activity, "新建文件夹", null, inputClick).show();
    }

    /**
     * Sends moveId together with the current folder id to the model's remove call.
     */
    public void removeFile() {
        model.loadRemoveFile(moveId, file);
    }

    @Override
    protected Class<CloudDetailsModel> getModel() {
        return CloudDetailsModel.class;
    }

    @Override
    protected String getLevel() {
        return level;
    }

    @Override
    protected String getDepart() {
        return depart;
    }

    @Override
    protected String getFile() {
        return file;
    }

    @Override
    public String getMoveId() {
        return moveId;
    }

    @Override
    protected void setClickListener() {
        // The base listeners are set first, then this override turns refresh on and replaces the
        // refresh listener.
        super.setClickListener();

        binding.cloudRefresh.setEnableRefresh(true);
        binding.cloudRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared and redrawn before the reload so stale entries do not stay
                // visible.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                model.loadCommonFile(getLevel(), getFile(), getDepart(), "", true);
            }
        });

    }
}
