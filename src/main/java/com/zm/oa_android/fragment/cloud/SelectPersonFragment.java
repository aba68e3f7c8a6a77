/*
 * Sets up CloudSelectBaseFragment for the personal level, with the same values as
 * CloudPersonFragment. It uses CloudPersonModel as the model class and level "0", with empty
 * department and file strings. The base class supplies all other behaviour.
 */
package com.zm.oa_android.fragment.cloud;

import android.os.Bundle;

import com.zm.oa_android.fragment.base.CloudSelectBaseFragment;
import com.zm.oa_android.model.CloudPersonModel;

public class SelectPersonFragment extends CloudSelectBaseFragment<CloudPersonModel> {

    public static SelectPersonFragment newInstance() {
        Bundle args = new Bundle();
        SelectPersonFragment fragment = new SelectPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<CloudPersonModel> getModel() {
        return CloudPersonModel.class;
    }

    @Override
    protected String getLevel() {
        // Level "0" is the one the download list labels as personal files.
        return "0";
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
