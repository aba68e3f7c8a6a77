/*
 * An empty view model that adds nothing to the BaseViewModel it extends.
 */
package com.zm.oa_android.model

import com.ld.base.model.BaseViewModel

class ExamineMangerModel : BaseViewModel() {

}
