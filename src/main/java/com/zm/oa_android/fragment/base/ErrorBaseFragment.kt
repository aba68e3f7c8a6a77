package com.zm.oa_android.fragment.base

import android.view.View

import androidx.viewbinding.ViewBinding

import com.ld.base.fragment.BaseFragment
import com.zm.oa_android.R
import com.zm.oa_android.databinding.ViewNetErrorBinding

/**
 * A fragment with a network error view that pages add to their own container (ErrorViewUtils).
 */
abstract class ErrorBaseFragment<B : ViewBinding> : BaseFragment<B>() {

    /**
     * Inflated only on first access, with no parent, so it is not attached to any layout until a
     * caller adds it.
     */
    val errorView: ViewNetErrorBinding by lazy {
        ViewNetErrorBinding.bind(View.inflate(activity, R.layout.view_net_error, null))
    }
}
