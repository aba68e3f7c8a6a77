/*
 * Configures CloudBaseFragment with CloudShareModel as its model class and empty file, level and
 * department values.
 */
package com.zm.oa_android.fragment.cloud

import com.zm.oa_android.fragment.base.CloudBaseFragment
import com.zm.oa_android.model.CloudInterModel

class CloudMyShareFragment  : CloudBaseFragment<CloudInterModel.CloudShareModel>(){

    companion object{
        fun newInstance(): CloudMyShareFragment {
            return CloudMyShareFragment()
        }
    }

    override fun getFile(): String ="";

    override fun getLevel(): String ="";

    override fun getDepart(): String ="";

    override fun getModel() = CloudInterModel.CloudShareModel::class.java
}
