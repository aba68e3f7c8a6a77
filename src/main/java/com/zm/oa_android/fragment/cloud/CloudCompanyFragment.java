/*
 * Company-wide cloud disk list: level "2" with an empty department and file, drawn by
 * CloudBaseFragment with a CloudCompanyModel.
 */
package com.zm.oa_android.fragment.cloud;

import android.os.Bundle;

import com.zm.oa_android.fragment.base.CloudBaseFragment;
import com.zm.oa_android.model.CloudCompanyModel;

public class CloudCompanyFragment extends CloudBaseFragment<CloudCompanyModel> {

    /**
     * The arguments bundle is empty; everything the list needs comes from the getters below.
     */
    public static CloudCompanyFragment newInstance() {
        Bundle args = new Bundle();
        CloudCompanyFragment fragment = new CloudCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<CloudCompanyModel> getModel() {
        return CloudCompanyModel.class;
    }

    @Override
    protected String getDepart() {
        return "";
    }

    @Override
    protected String getFile() {
        return "";
    }

    @Override
    protected String getLevel() {
        return "2";
    }
}
