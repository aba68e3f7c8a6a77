/*
 * Forwards both Method calls to a replaceable delegate. init silently does nothing when the
 * delegate is unset. newSpannable throws NullPointerException "method: null" if the delegate is
 * unset or returns null.
 */
package com.zm.oa_android.span

import android.text.Spannable
import android.widget.EditText
import com.zm.oa_android.bean.CompanyContract
import java.util.Objects

class MethodContext : Method {
    var method: Method? = null
    override fun init(editText: EditText) {
        method?.init(editText)
    }

    override fun newSpannable(user: CompanyContract.CompanyBean): Spannable? {
        return Objects.requireNonNull(method?.newSpannable(user), "method: null")
    }
}
