/*
 * Sets up CloudSelectBaseFragment for company-level selection. It uses CloudCompanyModel as the
 * model class and level "2", with empty department and file strings. Everything else comes from
 * the base class.
 */
package com.zm.oa_android.fragment.cloud;

import android.os.Bundle;

import com.zm.oa_android.fragment.base.CloudSelectBaseFragment;
import com.zm.oa_android.model.CloudCompanyModel;

public class SelectCompanyFragment extends CloudSelectBaseFragment<CloudCompanyModel> {

    public static SelectCompanyFragment newInstance() {
        Bundle args = new Bundle();
        SelectCompanyFragment fragment = new SelectCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<CloudCompanyModel> getModel() {
        return CloudCompanyModel.class;
    }

    @Override
    protected String getLevel() {
        // The download list labels any level other than "0" or "1" as company files, which covers
        // this "2".
        return "2";
    }

    @Override
    protected String getDepart() {
        return "";
    }

    @Override
    protected String getFile() {
        return "";
    }


}
