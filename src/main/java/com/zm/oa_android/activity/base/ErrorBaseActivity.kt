/*
 * Gives subclasses a network error view, inflated from view_net_error without a parent on first
 * access and reused afterwards.
 */
package com.zm.oa_android.activity.base

import android.view.View

import androidx.viewbinding.ViewBinding

import com.ld.base.activity.BaseActivity
import com.zm.oa_android.R
import com.zm.oa_android.databinding.ViewNetErrorBinding

abstract class ErrorBaseActivity<B : ViewBinding> :BaseActivity<B>(){

    val errorView: ViewNetErrorBinding by lazy {
        ViewNetErrorBinding.bind(View.inflate(this, R.layout.view_net_error, null))
    }
}
