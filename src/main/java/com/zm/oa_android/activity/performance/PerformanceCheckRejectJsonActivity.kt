/*
 * Collects a rejection reason for a performance record and sends it to the server. The request
 * fields come in as a JSON string from the launcher. On each confirm click, the JSON is parsed
 * into a string map, the typed reason is added, and the map goes to PerformanceModel. When the
 * model's LiveData reports back, an event keyed by the record's page_type is posted and the screen
 * closes.
 */
package com.zm.oa_android.activity.performance

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.GsonUtils
import com.ld.base.utils.LogUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.databinding.ActivityPerformanceCheckRejectBinding
import com.zm.oa_android.manager.TextWatcherChange
import com.zm.oa_android.model.PerformanceModel
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.BaseObserver
import androidx.lifecycle.ViewModelProvider

/**
 * 驳回页面
 */
class PerformanceCheckRejectJsonActivity : BaseActivity<ActivityPerformanceCheckRejectBinding>() {

    private lateinit var model: PerformanceModel
    /**
     * Raw JSON from the "request_map" extra, kept unparsed until the user confirms.
     */
    private var requestJson = ""
    /**
     * Taken from the parsed request on each click, and used later as the suffix of the event-bus
     * key when the result arrives.
     */
    private var pageType = ""
    override fun initView() {
        binding.bar.commonlyTitle.setText("驳回意见")
        model = ViewModelProvider(this).get(PerformanceModel::class.java)
        model.attachLoading(showLoading())
        requestJson = intent.getStringExtra("request_map").toString()
    }

    override fun setClickListener() {
        binding.input.addTextChangedListener(object : TextWatcherChange() {
            override fun afterTextChanged(s: Editable?) {
                // Updates the length counter, for example "12/30" after twelve characters; an
                // empty or null text shows "0/30".
                binding.inputCount.text = if (s.isNullOrEmpty()) "0/30" else "${s.length}/30"
            }
        })
        binding.button.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                //直接通过json传递，所有参数上传
                val pojo: HashMap<String, String> =
                    GsonUtils.getInstance().fromJson<HashMap<String, String>>(
                        requestJson,
                        object : TypeToken<HashMap<String, String>>() {}.type
                    )
                val editable = binding.input.text
                // Returns before any request is sent, so an empty reason never reaches the model.
                if (editable.isNullOrEmpty()) {
                    ToastUtils.show("请输入驳回意见")
                    return
                }
                // If the map has no "page_type" key, toString of null gives "null", and the event
                // key becomes "performance_confirm_reject_null".
                pageType = pojo["page_type"].toString()
                // Written into the parsed map, replacing any "rejectionReason" value already
                // present in the incoming JSON.
                pojo["rejectionReason"] = editable.toString()
                model.loadPerformanceReject(pojo)
            }
        })
    }

    override fun modelChange() {
        model.performanceRejectLiveData.observe(this, object : BaseObserver<Any>() {


            override fun onSuccess(apiResponse: BaseCodeBean<Any>?) {
                // This overload only logs the whole response; posting the event and closing the
                // screen happen in the other callbacks.
                LogUtils.v("------------->" + GsonUtils.getInstance().toJson(apiResponse))
            }

            override fun onSuccess(t: Any) {
                // With page_type "1", the key is "performance_confirm_reject_1"; listeners must
                // subscribe with the same suffix to receive the message.
                LiveEventBus.get<String>("performance_confirm_reject_${pageType}").post("驳回成功")
                finish()
            }

            override fun onToast(msg: String?) {
                // A toast callback takes the same path as success: it posts the same message and
                // closes the screen.
                LiveEventBus.get<String>("performance_confirm_reject_${pageType}").post("驳回成功")
                finish()
            }

        })
    }


    companion object {
        /**
         * Only starts the activity and returns nothing. The json should be an object that parses
         * as a string-to-string map and carries "page_type" for the event key.
         */
        fun newInstance(activity: Activity, json: String) {
            val intent = Intent(activity, PerformanceCheckRejectJsonActivity::class.java)
            intent.putExtra("request_map", json)
            activity.startActivity(intent)
        }
    }
}
