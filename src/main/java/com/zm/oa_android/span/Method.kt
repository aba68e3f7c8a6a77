/*
 * A strategy that prepares an EditText and builds a Spannable for a CompanyBean.
 */
package com.zm.oa_android.span

import android.text.Spannable
import android.widget.EditText
import com.zm.oa_android.bean.CompanyContract

interface Method {
    fun init(editText: EditText)
    fun newSpannable(user: CompanyContract.CompanyBean): Spannable?
}
