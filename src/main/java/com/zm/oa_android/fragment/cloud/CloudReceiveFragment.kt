/*
 * Configures CloudBaseFragment with CloudReceiveModel as its model class, empty file and
 * department values, and CloudDiskUtils.receive_user_id as the level.
 */
package com.zm.oa_android.fragment.cloud

import com.zm.oa_android.activity.cloud.CloudDiskUtils
import com.zm.oa_android.fragment.base.CloudBaseFragment
import com.zm.oa_android.model.CloudInterModel

class CloudReceiveFragment   : CloudBaseFragment<CloudInterModel.CloudReceiveModel>(){

    companion object{
        fun newInstance(): CloudReceiveFragment {
            return CloudReceiveFragment()
        }
    }

    override fun getFile(): String =""

    /**
     * This is the only value that differs from CloudMyShareFragment apart from the model class.
     */
    override fun getLevel(): String =CloudDiskUtils.receive_user_id

    override fun getDepart(): String =""

    override fun getModel() = CloudInterModel.CloudReceiveModel::class.java
}
