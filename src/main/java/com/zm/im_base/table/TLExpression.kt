/*
 * Holds one saved expression record with its sort key and file references.
 */
package com.zm.im_base.table

/**
 * 用来记录表情
 *
 */
class TLExpression(
    val id: Long?,
    var oaExpressionUserId: String?,
    var expressionCode: String?,
    var expressionSort: Long?,// 用来排序使用
    var expressionName: String?,//名字
    var expressionFileId: String?,//文件id
    var expressionFilePath: String?//文件本地路径
) {
    /**
     * The no-argument constructor leaves every field null except expressionSort, which starts at
     * 0.
     */
    constructor() : this(null, null, null, 0, null, null, null)
}
