package com.zm.im_base.table

import com.zm.im_base.bean.TLConfigValueBean

/**
 * 配置表
 */
class TLUserConfig constructor(
    val id: Long?,                                     //ID
    val key: String?,                                  //配置键
    var value: TLConfigValueBean?,                     //具体值
)
