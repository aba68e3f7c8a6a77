/*
 * Defines a generic result callback in which every method has an empty default body, so an
 * implementer overrides only the success, error or progress events it cares about.
 */
package com.zm.im_base.inter

/**
 * 请求结果回调接口
 */
interface TLCallback<T> {
    /**
     * result 请求成功结果
     */
    fun onSuccess(data: T?) {}

    /**
     * errCode 错误码 <br></br>
     * errMsg 错误信息
     */
    fun onError(errCode: Int, errMsg: String?, data: T?) {}

    /**
     * module 错误发生模块
     * errCode 错误码 <br></br>
     * errMsg 错误信息
     */
    fun onError(module: String?, errCode: Int, errMsg: String?) {}

    /**
     * 进度回调
     */
    fun onProgress(data: Any?) {}

    companion object {
        /**
         * Both helpers do nothing when the callback is null, so callers can pass an optional
         * listener without checking it first.
         */
        fun <O> callbackOnSuccess(callback: TLCallback<O?>?, data: O?) {
            if (null != callback) {
                callback.onSuccess(data)
            }
        }

        fun <O> callbackOnError(callback: TLCallback<O?>?, errCode: Int, errMsg: String?, data: O?) {
            if (null != callback) {
                callback.onError(errCode, errMsg, data)
            }
        }
    }
}
