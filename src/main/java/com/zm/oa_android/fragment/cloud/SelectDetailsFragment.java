/*
 * Sets up CloudSelectBaseFragment with values supplied at runtime. setValue stores the level,
 * file, department and move id, and the four getters return them. Unlike the other select tabs, it
 * turns pull-to-refresh on and uses it to reload the current folder.
 */
package com.zm.oa_android.fragment.cloud;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zm.oa_android.fragment.base.CloudSelectBaseFragment;
import com.zm.oa_android.model.CloudDetailsModel;

public class SelectDetailsFragment extends CloudSelectBaseFragment<CloudDetailsModel> {

    private String level;
    private String file;
    private String depart;
    private String moveId;

    /**
     * Until this is called, all four getters return null, so it has to run before those values are
     * read.
     */
    public void setValue(String level, String file, String depart, String moveId) {
        this.level = level;
        this.file = file;
        this.depart = depart;
        this.moveId = moveId;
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
        super.setClickListener();
        binding.cloudRefresh.setEnableRefresh(true);
        binding.cloudRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied and redrawn before the request, so old rows disappear at
                // once. loadCommonFile then reloads with the stored level, file and department.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                model.loadCommonFile(getLevel(), getFile(), getDepart(), "", true);
            }
        });
    }

}
