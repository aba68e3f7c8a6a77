/*
 * Keeps the user's collected expression stickers in sync between the server and a local expression
 * table. Request methods build REST paths from user and device ids held in MKVUtils and read a
 * JSON envelope of success, data and msg. Most of them parse that envelope inside a GlobalScope
 * coroutine and hand the result back through ThreadUtils.runOnUiThread. requestUploadPath and
 * requestExpressionList fill the MKVUtils keys that the three getters read, so those getters
 * return fresh values only after the requests succeed. Websocket pushes go through
 * handleWebsocket, which writes through TlExpressionDao and posts a LiveEventBus refresh so
 * expression lists reload.
 */
package com.tencent.qcloud.tuikit.timcommon.component.face

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.bean.WebSocketBean
import com.ld.base.net.OkHttpUtils
import com.ld.base.oa.CrashReportManager
import com.ld.base.utils.GsonUtils
import com.ld.base.utils.MKVUtils
import com.ld.base.utils.StringUtils
import com.tencent.qcloud.tuikit.timcommon.bean.FaceExpressionBean
import com.tencent.qcloud.tuikit.timcommon.bean.FaceUploadUrlDefaultUrlBean
import com.zm.im_base.TLImRoomDatabase
import com.zm.im_base.dao.TlExpressionDao
import com.zm.im_base.table.TLExpression
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import org.json.JSONObject

/**
 * description: 表情工具
 *
 */
object FaceUtils {

    /** mkv key 表情上传地址 */
    private const val MKV_KEY_FACE_UPLOAD_URL = "mkv_key_face_upload_url"

    /** mkv key 表情默认地址 */
    private const val MKV_KEY_FACE_DEFAULT_URL = "mkv_key_face_default_url"

    /** mkv key 表情最大收藏个数 */
    private const val MKV_KEY_FACE_MAX_SIZE = "mkv_key_face_max_size"

    /**
     * IM表情 websocket 广播通知
     *
     * @param operation websocket 推送类型
     * @param businessMap 推送数据直接 业务数据
     */
    fun handleWebsocket(operation: String?, businessMap: WebSocketBean.BusinessMapBean?) {
        // A null businessMap ends the call silently, and so does a blank oaExpressionUserId, so no
        // DAO call and no refresh happens.
        if (businessMap != null) {
            // Only a non-null authStr can trigger the early return, so a push with a null authStr
            // is still processed.
            if (businessMap.authStr != null && businessMap.authStr.startsWith("android_")) {
                // android_ 开头的推送 不处理
                return
            }
            // Every branch below keys on this id: delete and top use it alone, while add copies it
            // into the new row with all the other pushed fields.
            val userId = businessMap.oaExpressionUserId
            if (userId.isNullOrBlank()) {
                return
            }

            // 收藏，添加
            val oaExpression = TLExpression(
                id = null,
                oaExpressionUserId = businessMap.oaExpressionUserId,
                expressionCode = businessMap.expressionCode,
                expressionSort = businessMap.expressionSort,
                expressionName = businessMap.expressionName,
                expressionFileId = businessMap.expressionFileId,
                expressionFilePath = businessMap.expressionFilePath,
            )
            // "expressionFavorite" and "expressionAdd" share one insert path, and any other
            // operation, including null, falls through with no effect. The TLExpression built
            // above is used only by that insert branch.
            when (operation) {
                "expressionFavorite", "expressionAdd" -> {
                    //收藏-添加
                    TlExpressionDao.insertTLExpressions(oaExpression) {
                        // The insert callback hops to the main thread before posting the refresh
                        // key. The delete and top branches post straight from their DAO callbacks,
                        // and only when the result is true.
                        ThreadUtils.runOnUiThread {
                            //刷新表情包列表
                            LiveEventBus.get<Any>("live_event_bus_key_refresh_expression_ui")
                                .post(true)
                        }
                    }
                }
                "expressionDelete" -> {
                    //删除
                    TlExpressionDao.expressionDel(businessMap.oaExpressionUserId) { result ->
                        if (result) {
                            //刷新表情包列表
                            LiveEventBus.get<Any>("live_event_bus_key_refresh_expression_ui")
                                .post(true)
                        }
                    }
                }
                "expressionTop" -> {
                    //置顶
                    TlExpressionDao.expressionToTop(businessMap.oaExpressionUserId) { result ->
                        if (result) {
                            //刷新表情包列表
                            LiveEventBus.get<Any>("live_event_bus_key_refresh_expression_ui")
                                .post(true)
                        }
                    }
                }
            }
        }
    }

    /** 当前表情收藏上传地址 */
    fun getUploadUrl(): String? {
        // This is the value requestUploadPath stores from the server response, and it can be null
        // until that request has succeeded.
        return MKVUtils.getString(MKV_KEY_FACE_UPLOAD_URL)
    }

    /** 默认表情收藏地址 */
    fun getDefaultUrl(): String? {
        // This is filled together with the upload URL by requestUploadPath and cleared with it on
        // a forced refresh.
        return MKVUtils.getString(MKV_KEY_FACE_DEFAULT_URL)
    }

    /** 获取允许最大收藏个数 */
    fun getMaxSize(): Int {
        // requestExpressionList writes this, using 300 when the server leaves maxSize out. Before
        // that request succeeds, the result is whatever MKVUtils.getInt returns for a missing key.
        return MKVUtils.getInt(MKV_KEY_FACE_MAX_SIZE)
    }

    /**
     * 请求 获取 表情收藏 上传路径
     *
     * @param force 是否强制更新
     * @param callback 回调
     */
    fun requestUploadPath(force: Boolean = false, callback: ((Boolean) -> Unit)?) {
        // A forced call clears both cached URLs first, so the check below always sends the
        // request.
        if (force) {
            MKVUtils.putString(MKV_KEY_FACE_UPLOAD_URL, null)
            MKVUtils.putString(MKV_KEY_FACE_DEFAULT_URL, null)
        }
        val uploadUrl = MKVUtils.getString(MKV_KEY_FACE_UPLOAD_URL)
        val defaultUrl = MKVUtils.getString(MKV_KEY_FACE_DEFAULT_URL)
        // The request is sent if either URL is missing or blank. For example, a cached upload URL
        // with a blank default URL still triggers the fetch, and the fetch overwrites both.
        if (uploadUrl.isNullOrBlank() || defaultUrl.isNullOrBlank()) {
            val encode = MKVUtils.getString("user_im_encode")
            OkHttpUtils.get(
                "oa-expression-user/uploadPath?F_EnCode=$encode",
                null,
                object : OkHttpUtils.OkHttpCallBack {
                    // Network failure returns false on the main thread, and the cache is left as
                    // it was.
                    override fun onFailure(e: Exception) {
                        ThreadUtils.runOnUiThread {
                            callback?.invoke(false)
                        }
                    }

                    // Here the callback is invoked directly on the thread that runs onResponse,
                    // with no runOnUiThread hop.
                    override fun onResponse(json: String) {
                        try {
                            val jsonObject = JSONObject(json)
                            // A missing or false "success" falls through to the false callback. A
                            // non-boolean value makes getBoolean throw, and the catch below
                            // reports that as false too.
                            if (jsonObject.has("success") && jsonObject.getBoolean("success")
                            ) {
                                val data =
                                    if (jsonObject.has("data")) jsonObject.getString("data") else ""
                                if (!StringUtils.isEmpty(data)) {
                                    // If Gson yields a null bean, reading its fields throws, and
                                    // the catch turns that into false.
                                    val bean = GsonUtils.getInstance().fromJson(
                                        data,
                                        FaceUploadUrlDefaultUrlBean::class.java
                                    )
                                    // Whatever the server sends is stored as is. A null or blank
                                    // URL stored here makes the next non-forced call fetch again.
                                    MKVUtils.putString(MKV_KEY_FACE_UPLOAD_URL, bean.uploadUrl)
                                    MKVUtils.putString(MKV_KEY_FACE_DEFAULT_URL, bean.defaultUrl)
                                    callback?.invoke(true)
                                    return
                                }
                            }
                            callback?.invoke(false)
                        } catch (e: Exception) {
                            callback?.invoke(false)
                        }
                    }
                })
        } else {
            // On a cache hit the callback runs at once on the caller's thread, with no network
            // request.
            callback?.invoke(true)
        }
    }

    /**
     * 请求 获取 当前用户 收藏的表情列表 及 本地保存
     *
     * @param callback 回调
     */
    fun requestExpressionList(callback: ((Boolean) -> Unit)?) {
        // The list endpoint is keyed only by the cached user id, with no device id, unlike the
        // write endpoints below.
        val userId = MKVUtils.getString("user_id")
        OkHttpUtils.get(
            "oa-expression-user/list/$userId",
            null,
            object : OkHttpUtils.OkHttpCallBack {
                override fun onFailure(e: Exception) {
                    ThreadUtils.runOnUiThread {
                        callback?.invoke(false)
                    }
                }

                // Parsing and database writes run in a GlobalScope coroutine, which uses the
                // default dispatcher, so they stay off the thread that delivered the response.
                override fun onResponse(json: String) {
                    // 异步 Gson
                    GlobalScope.launch {
                        try {
                            val jsonObject = JSONObject(json)
                            if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                                val data =
                                    if (jsonObject.has("data")) jsonObject.getString("data") else ""
                                if (!StringUtils.isEmpty(data)) {
                                    val bean = GsonUtils.getInstance().fromJson(
                                        data,
                                        FaceExpressionBean::class.java
                                    )
                                    // The cap is stored before the list is checked. For example,
                                    // data {"maxSize":null} stores 300 and still reports true.
                                    MKVUtils.putInt(MKV_KEY_FACE_MAX_SIZE, bean?.maxSize ?: 300)
                                    val list = bean?.oaExpressionUserListVoList
                                    // A null list leaves the local table untouched. An empty list
                                    // clears it and inserts nothing, which leaves the table empty.
                                    if (list != null) {
                                        // 插入数据库前，清空原有数据
                                        TLImRoomDatabase.getDatabase()?.expressionDao()?.deleteAll()
                                        // 插入数据
                                        for (expression in list) {
                                            // Rows are inserted one by one in server order. If the
                                            // database getter returns null, the delete and the
                                            // inserts are skipped quietly and the callback still
                                            // reports true.
                                            TLImRoomDatabase.getDatabase()?.expressionDao()?.insert(expression)
                                        }
                                    }

                                    // 回主线程 更新 UI 状态
                                    ThreadUtils.runOnUiThread {
                                        callback?.invoke(true)
                                    }
                                    // This return skips the shared failure callback below, so each
                                    // response triggers exactly one callback.
                                    return@launch
                                }
                            }
                            // A missing or false "success", or empty data, ends here with false.
                            ThreadUtils.runOnUiThread {
                                callback?.invoke(false)
                            }
                        } catch (e: Exception) {
                            // Of all these requests, only the list parse sends its exception to
                            // CrashReportManager before reporting false.
                            CrashReportManager.postException("用户收藏表情包列表：错误：method:FaceUtils.requestExpressionList: ${e.message}")
                            ThreadUtils.runOnUiThread {
                                callback?.invoke(false)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 请求上传表情收藏到服务器
     *
     * @param body 文件上传request
     * @param callback 回调
     */
    fun uploadExpression(body: MultipartBody, callback: ((TLExpression?) -> Unit)?) {
        val userId = MKVUtils.getString("user_id")
        // The user id and bound device id are read when the call is made, so uploads made before
        // login data is stored use whatever those keys hold at that time.
        val deviceId = MKVUtils.getString("user_id_bind_device")
        OkHttpUtils.post(
            "oa-expression-user/$userId/$deviceId",
            body,
            object : OkHttpUtils.OkHttpCallBack {
                override fun onFailure(e: Exception) {
                    ThreadUtils.runOnUiThread {
                        callback?.invoke(null)
                    }
                }

                // The other write requests below follow the same envelope handling as this upload.
                override fun onResponse(json: String) {
                    // 异步 Gson
                    GlobalScope.launch {
                        try {
                            val jsonObject = JSONObject(json)
                            if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                                val data =
                                    if (jsonObject.has("data")) jsonObject.getString("data") else ""

                                // A success with empty data gives the callback null, just as a
                                // failure does, so a null result does not by itself show that the
                                // server rejected the request.
                                val item = if (!StringUtils.isEmpty(data)) {
                                    // The returned item is parsed with fastjson, whereas the list
                                    // and path responses use Gson.
                                    JSON.parseObject(data, TLExpression::class.java)
                                } else {
                                    null
                                }
                                // 回主线程 更新 UI 状态
                                ThreadUtils.runOnUiThread {
                                    callback?.invoke(item)
                                }
                            } else {
                                // 回主线程 更新 UI 状态
                                ThreadUtils.runOnUiThread {
                                    // A missing or false "success" shows the server's msg as a
                                    // toast when it is non-blank, and the callback still receives
                                    // null afterwards. This runs on the main thread because the
                                    // toast needs it.
                                    if (jsonObject.has("msg") && jsonObject.getString("msg")
                                            .isNotBlank()
                                    ) {
                                        ToastUtils.show(jsonObject.getString("msg"))
                                    }
                                    callback?.invoke(null)
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions from malformed JSON or from parsing the item give null
                            // with no toast, unlike the rejected-response branch.
                            ThreadUtils.runOnUiThread {
                                callback?.invoke(null)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 请求 收藏表情 到服务器
     *
     * @param expressionName 表情名
     * @param callback 回调
     */
    fun collectExpression(expressionName: String, callback: ((TLExpression?) -> Unit)?) {
        val userId = MKVUtils.getString("user_id")
        val deviceId = MKVUtils.getString("user_id_bind_device")
        // expressionName goes into the path without any encoding, and the body is an empty map.
        OkHttpUtils.post(
            "oa-expression-user/$userId/$expressionName/$deviceId",
            HashMap(),
            object : OkHttpUtils.OkHttpCallBack {
                override fun onFailure(e: Exception) {
                    ThreadUtils.runOnUiThread {
                        callback?.invoke(null)
                    }
                }

                override fun onResponse(json: String) {
                    // 异步 Gson
                    GlobalScope.launch {
                        try {
                            val jsonObject = JSONObject(json)
                            if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                                val data =
                                    if (jsonObject.has("data")) jsonObject.getString("data") else ""

                                val item = if (!StringUtils.isEmpty(data)) {
                                    JSON.parseObject(data, TLExpression::class.java)
                                } else {
                                    null
                                }
                                // 回主线程 更新 UI 状态
                                ThreadUtils.runOnUiThread {
                                    callback?.invoke(item)
                                }
                            } else {
                                // 回主线程 更新 UI 状态
                                ThreadUtils.runOnUiThread {
                                    if (jsonObject.has("msg") && jsonObject.getString("msg")
                                            .isNotBlank()
                                    ) {
                                        ToastUtils.show(jsonObject.getString("msg"))
                                    }
                                    callback?.invoke(null)
                                }
                            }
                        } catch (e: Exception) {
                            ThreadUtils.runOnUiThread {
                                callback?.invoke(null)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 请求 删除表情 到服务器
     *
     * @param oaExpressionUserId 表情收藏ID
     * @param callback 回调
     */
    fun delExpression(oaExpressionUserId: String, callback: ((String?) -> Unit)?) {
        val userId = MKVUtils.getString("user_id")
        val deviceId = MKVUtils.getString("user_id_bind_device")
        // Delete and top use the same path, and OkHttpUtils.request tells them apart only by the
        // method string it is given.
        OkHttpUtils.request(
            "oa-expression-user/$userId/$oaExpressionUserId/$deviceId",
            HashMap(),
            "del",
            object : OkHttpUtils.OkHttpCallBack {
                override fun onFailure(e: Exception) {
                    ThreadUtils.runOnUiThread {
                        callback?.invoke(null)
                    }
                }

                override fun onResponse(json: String) {
                    // 异步 Gson
                    GlobalScope.launch {
                        try {
                            val jsonObject = JSONObject(json)
                            if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                                val data =
                                    if (jsonObject.has("data")) jsonObject.getString("data") else ""

                                // 回主线程 更新 UI 状态
                                ThreadUtils.runOnUiThread {
                                    // The id is echoed back only when data is the exact text
                                    // "true". For example, data "false" or "" gives null even
                                    // though success was true.
                                    callback?.invoke(if ("true" == data) oaExpressionUserId else null)
                                }
                            } else {
                                // 回主线程 更新 UI 状态
                                ThreadUtils.runOnUiThread {
                                    if (jsonObject.has("msg") && jsonObject.getString("msg")
                                            .isNotBlank()
                                    ) {
                                        ToastUtils.show(jsonObject.getString("msg"))
                                    }
                                    callback?.invoke(null)
                                }
                            }
                        } catch (e: Exception) {
                            ThreadUtils.runOnUiThread {
                                callback?.invoke(null)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 请求 置顶表情 到服务器
     *
     * @param oaExpressionUserId 表情收藏ID
     * @param callback 回调
     */
    fun topExpression(oaExpressionUserId: String, callback: ((String?) -> Unit)?) {
        val userId = MKVUtils.getString("user_id")
        val deviceId = MKVUtils.getString("user_id_bind_device")
        // This is the same path as delExpression and differs only in the "put" method string.
        OkHttpUtils.request(
            "oa-expression-user/$userId/$oaExpressionUserId/$deviceId",
            HashMap(),
            "put",
            object : OkHttpUtils.OkHttpCallBack {
                override fun onFailure(e: Exception) {
                    ThreadUtils.runOnUiThread {
                        callback?.invoke(null)
                    }
                }

                override fun onResponse(json: String) {
                    // 异步 Gson
                    GlobalScope.launch {
                        try {
                            val jsonObject = JSONObject(json)
                            if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                                val data =
                                    if (jsonObject.has("data")) jsonObject.getString("data") else ""

                                // 回主线程 更新 UI 状态
                                ThreadUtils.runOnUiThread {
                                    // As with delete, the caller gets the id back only when data
                                    // equals "true", so the caller can match the result to the
                                    // item it pinned.
                                    callback?.invoke(if ("true" == data) oaExpressionUserId else null)
                                }
                            } else {
                                // 回主线程 更新 UI 状态
                                ThreadUtils.runOnUiThread {
                                    if (jsonObject.has("msg") && jsonObject.getString("msg")
                                            .isNotBlank()
                                    ) {
                                        // A rejected pin shows the server message when one is
                                        // present, and the callback then receives null.
                                        ToastUtils.show(jsonObject.getString("msg"))
                                    }
                                    callback?.invoke(null)
                                }
                            }
                        } catch (e: Exception) {
                            ThreadUtils.runOnUiThread {
                                callback?.invoke(null)
                            }
                        }
                    }
                }
            })
    }
}
