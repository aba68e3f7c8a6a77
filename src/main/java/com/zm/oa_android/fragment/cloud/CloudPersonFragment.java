/*
 * Sets up CloudBaseFragment for the personal level. It names CloudPersonModel as the model class
 * and returns level "0", with empty department and file strings. All other behaviour is inherited.
 */
package com.zm.oa_android.fragment.cloud;

import android.os.Bundle;

import com.zm.oa_android.fragment.base.CloudBaseFragment;
import com.zm.oa_android.model.CloudPersonModel;

public class CloudPersonFragment extends CloudBaseFragment<CloudPersonModel> {

    public static CloudPersonFragment newInstance() {
        Bundle args = new Bundle();
        CloudPersonFragment fragment = new CloudPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<CloudPersonModel> getModel() {
        return CloudPersonModel.class;
    }

    @Override
    protected String getLevel() {
        // This is the level the download list labels as personal files.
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
