/*
 * Shows one performance review record in one of four page modes and lets the user confirm or
 * reject it. initView reads the record id and mode from the intent, attaches the list adapter and
 * asks PerformanceModel to load the details. modelChange then sets the title, rejection banner and
 * footer views from pageType and currentState, and passes the rows to the adapter. The confirm
 * button checks the rows (modes 1 and 2 only) and sends a map to loadPerformanceConfirm. The
 * response posts on a LiveEventBus channel keyed by pageType, and this same screen observes that
 * channel to toast success and finish.
 */
package com.zm.oa_android.activity.performance

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.GsonUtils
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.SoftHideKeyBoardUtil
import com.zm.oa_android.R
import com.zm.oa_android.adapter.PerformanceDetailsAdapter
import com.zm.oa_android.bean.PerformanceBean
import com.zm.oa_android.databinding.ActivityPerformanceDetailsBinding
import com.zm.oa_android.databinding.ViewPerformanceDetailsBottomBinding
import com.zm.oa_android.databinding.ViewPerformanceDetailsBottomEditBinding
import com.zm.oa_android.databinding.ViewPerformanceDetailsSummaryBinding
import com.zm.oa_android.manager.TextWatcherChange
import com.zm.oa_android.model.PerformanceModel
import com.zm.oa_android.network.BaseObserver
import java.math.BigDecimal

class PerformanceCheckDetailsActivity:BaseActivity<ActivityPerformanceDetailsBinding>() {
    private var detailsId: String=""
    private var pageType: Int = 1
    private lateinit var model: PerformanceModel
    private val mAdapter by lazy {
        PerformanceDetailsAdapter(pageType)
    }
    private var detailsBean: PerformanceBean.PerformanceDetails?=null
    override fun initView() {
        model= ViewModelProvider(this).get(PerformanceModel::class.java)
        model.attachLoading(showLoading())
        // getStringExtra returns a nullable String, so a missing extra becomes the text "null"
        // rather than an empty string.
        detailsId=intent.getStringExtra("details_id").toString()
        // A missing extra falls back to 0, the mode that hides the bottom buttons.
        pageType=intent.getIntExtra("details_state",0)
        binding.recycle.layoutManager=LinearLayoutManager(this)
        binding.recycle.adapter=mAdapter
        model.loadPerformanceDetails(pageType,detailsId)
    }

    @SuppressLint("SetTextI18n")
    override fun modelChange() {
        // Any post on this channel toasts success and closes the screen, including the posts from
        // the confirm observer below. The key carries pageType, so only screens opened in the same
        // mode react.
        LiveEventBus.get<String>("performance_confirm_reject_${pageType}").observe(this){
           ToastUtils.show("操作成功")
            finish()
        }
        model.performanceDetailsLiveData.observe(this,object :BaseObserver<PerformanceBean.PerformanceDetails>(){
            override fun onSuccess(t: PerformanceBean.PerformanceDetails) {
                detailsBean=t
                val currentState = detailsBean?.currentState
                // Mode 0 is read-only with the bottom bar hidden. Modes 1 and 2 add the work
                // summary footer before their mode-specific footer. Every other value is handled
                // as a plan, with no summary.
                when(pageType){
                    0->{
                        binding.bar.commonlyTitle.text=detailsBean?.examineName
                        binding.bottomLayout.visibility=View.GONE
                        //驳回原因
                        if (t.currentState==3&&!t.rejectionReason.isNullOrEmpty()){
                            binding.warningPrompt.text="驳回原因："+t.rejectionReason
                            binding.warningPrompt.visibility=View.VISIBLE
                        }
                    }
                    1->{
                        binding.bar.commonlyTitle.text=detailsBean?.examineName
                        addSummaryView(detailsBean)
                        typeCheck(detailsBean)
                    }
                    2->{
                        binding.bar.commonlyTitle.text=detailsBean?.belongingPersonName+"提交的"+detailsBean?.examineName
                        addSummaryView(detailsBean)
                        typeAssessment(detailsBean)
                    }
                    else->{
                        binding.bar.commonlyTitle.text=detailsBean?.belongingPersonName+"提交的"+detailsBean?.examineName
                        typePlan(detailsBean)
                    }
                }
                // State and rows go to the adapter after the footers are in place, whatever the
                // mode.
                mAdapter.setCurrentState(currentState)
                mAdapter.setList(detailsBean?.declarationDetailsListVos)
            }

            override fun onReset() {
                model.loading.value=false
            }
        })
        model.performanceConfirmLiveData.observe(this,object :BaseObserver<Any>(){
            // A toast message from the request counts as submitted as well, so the screen closes
            // on it just as on success.
            override fun onToast(msg: String) {
                LiveEventBus.get<String>("performance_confirm_reject_${pageType}").post("已提交")
            }
            override fun onSuccess(t: Any) {
                LiveEventBus.get<String>("performance_confirm_reject_${pageType}").post("已提交")
            }
            override fun onReset() {
                model.loading.value=false
            }
        })
    }

    override fun setClickListener() {
        binding.recycle.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    SoftHideKeyBoardUtil.hideSoftInput(recyclerView)
                }
            }
        })
        // Missing fields are sent as literal placeholder text rather than left out, and the whole
        // map travels to the reject screen as one JSON string.
        binding.rejectButton.setOnClickListener(object :SingleClickListener(){
            override fun onSingleClick(v: View) {
                val map:HashMap<String,String> = HashMap()
                map["page_type"]=pageType.toString()
                map["keyId"]= detailsBean?.keyID?:"keyID为空"
                map["belongingPersonId"]= detailsBean?.belongingPersonID?:"belongingPersonID为空"
                map["versionNum"]= detailsBean?.versionNum?:"versionNum为空"
                val string = GsonUtils.getInstance().toJson(map)
                PerformanceCheckRejectJsonActivity.newInstance(this@PerformanceCheckDetailsActivity,string)
            }
        })
        binding.confirmButton.setOnClickListener(object :SingleClickListener(){
            override fun onSingleClick(v: View) {
                // Only modes 1 and 2 send edited weights and scores. The other modes confirm with
                // identifying fields alone.
                if (pageType==1||pageType==2){
                    val data = mAdapter.data
                    var hasJudgeNull=false
                    var hasNullOver=false
                    var bigDecimal=BigDecimal("0")
                    val list:MutableList<HashMap<String,Any>> = mutableListOf()
                    // The loop stops at the first row that fails a check, so list is only complete
                    // when every row passes.
                    for (x in data){
                        if (x.judgeWeightNull()){
                            hasJudgeNull=true
                            break
                        }
                        if (x.judgeScoreAssessment()){
                            hasNullOver=true
                            break
                        }
                        // Weights are summed as BigDecimal, so values like 33.3 + 33.3 + 33.4
                        // reach exactly 100 with no floating-point drift.
                        bigDecimal=bigDecimal.add(x.getWeightBigDecimal())
                        val map :HashMap<String,Any> = HashMap()
                        map["keyId"]=x.keyID?:"keyId为空"
                        map["weightCoefficient"]=x.weightCoefficient?:"weightCoefficient为空"
                        map["scoreAssessment"]=x.scoreAssessment?:"scoreAssessment为空"
                        list.add(map)
                    }
                    // Checks run in a fixed order: a missing or invalid weight, then a missing
                    // score, then the weight total, then the record key. Each check shows its own
                    // toast and stops the submit.
                    if (hasJudgeNull){
                        ToastUtils.show("权重总合必须等于100%，单项权重必须大于或等于5%或等于0%")
                        return
                    }
                    if (hasNullOver){
                        ToastUtils.show("考评分不可为空")
                        return
                    }
                    // BigDecimal equality includes scale, so compareTo is used and 100.00 matches 100.
                    // Weights of 40, 35 and 25 pass whatever the scale of their sum.
                    if (bigDecimal.compareTo(BigDecimal("100"))!=0){
                        ToastUtils.show("权重总合必须等于100%，单项权重必须大于或等于5%或等于0%")
                        return
                    }
                    val keyIdCheck = detailsBean?.keyID
                    if (keyIdCheck.isNullOrEmpty()){
                        ToastUtils.show("keyID为空")
                        return
                    }
                    // The loading flag is raised only after validation passes. The confirm
                    // observer's onReset clears it.
                    model.loading.value=true
                    //编辑需要传素有的编辑上传项目
                    val map:HashMap<String,Any> = HashMap()
                    map["page_type"]=pageType.toString()
                    map["keyId"]=detailsBean?.keyID?:""
                    // These values come from detailsBean, which showEditBottom's text watchers
                    // update in place, so text typed in the edit footer is sent here.
                    map["assessmentComments"]=detailsBean?.assessmentComments?:""
                    // Empty-field defaults differ: point fields fall back to "0", and text fields
                    // fall back to an empty string.
                    map["bonusPoints"]=detailsBean?.bonusPoints?:"0"
                    map["bonusPointsReason"]=detailsBean?.bonusPointsReason?:""
                    map["subtractionItems"]=detailsBean?.subtractionItems?:"0"
                    map["subtractionItemsReason"]=detailsBean?.subtractionItemsReason?:""
                    map["versionNum"]=detailsBean?.versionNum?:""
                    map["declarationAssessmentLists"]=list
                    model.loadPerformanceConfirm(map)
                }else{
                    // Other modes raise loading without any validation and send only the key,
                    // owner and version.
                    model.loading.value=true
                    //审核不需要传
                    val map:HashMap<String,Any> = HashMap()
                    map["page_type"]=pageType.toString()
                    map["keyId"]=detailsBean?.keyID?:"keyID为空"
                    map["belongingPersonId"]=detailsBean?.belongingPersonID?:""
                    map["versionNum"]=detailsBean?.versionNum?:""
                    model.loadPerformanceConfirm(map)
                }
            }
        })
    }

    /**
     * Returns early on a null bean. The callers are modes 1 and 2, so the check against modes 0
     * and 3 always passes from there.
     */
    private fun addSummaryView(t: PerformanceBean.PerformanceDetails?){
        if(t==null){
            return
        }
        if (pageType!=0&&pageType!=3){
            val viewBinding = ViewPerformanceDetailsSummaryBinding.bind(View.inflate(this, R.layout.view_performance_details_summary, null))
            viewBinding.summaryText.text=if (t.workSummary.isNullOrEmpty())"-" else t.workSummary
            val footerView = viewBinding.root
            // Index 0 places the summary ahead of the bottom footer, which showBottom sets at
            // index 1.
            mAdapter.addFooterView(footerView,0)
        }
    }

    private fun typeCheck(t: PerformanceBean.PerformanceDetails?){
        if (t==null){
            return
        }
        // States 3 and 8 both show the rejection reason, and only when it is non-empty.
        if (t.currentState==3||t.currentState==8){
            //驳回原因
            if (!t.rejectionReason.isNullOrEmpty()){
                binding.warningPrompt.text="驳回原因："+t.rejectionReason
                binding.warningPrompt.visibility=View.VISIBLE
            }
        }
        //不需要编辑显示默认的底部内容
        showBottom(t)
    }

    /**
     * Mode 2 is editable only in state 6, where the bottom buttons are also revealed. Every other
     * state gets the read-only footer, plus the rejection reason when the state is 8.
     */
    private fun typeAssessment(t: PerformanceBean.PerformanceDetails?){
        if (t==null){
            return
        }
        when(t.currentState){
            6->{
                showEditBottom(t)
                binding.bottomLayout.visibility=View.VISIBLE
            }
            else->{
                //显示默认底部
                showBottom(t)
                if (t.currentState==8){
                    //驳回显示理由
                    if (!t.rejectionReason.isNullOrEmpty()){
                        binding.warningPrompt.text="驳回原因："+t.rejectionReason
                        binding.warningPrompt.visibility=View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Plan mode reveals the bottom buttons only in state 2 and shows the reason only in state 3.
     * In other states it changes nothing.
     */
    private fun typePlan(t: PerformanceBean.PerformanceDetails?){
        if (t==null){
            return
        }
        when(t.currentState){
            2->{
                binding.bottomLayout.visibility=View.VISIBLE
            }
            3->{
                //驳回原因
                if (!t.rejectionReason.isNullOrEmpty()){
                    binding.warningPrompt.text="驳回原因："+t.rejectionReason
                    binding.warningPrompt.visibility=View.VISIBLE
                }
            }
        }
    }


    private fun showBottom(t: PerformanceBean.PerformanceDetails){
        val viewBinding = ViewPerformanceDetailsBottomBinding.bind(View.inflate(this, R.layout.view_performance_details_bottom, null))
        // The reason is appended only when points are present. For example, bonusPoints "5" with
        // an empty reason gives "加5分；-", while empty points give just "-".
        viewBinding.plusPoints.text=if (t.bonusPoints.isNullOrEmpty()) "-" else "加"+t.bonusPoints+"分；"+if (t.bonusPointsReason.isNullOrEmpty()) "-" else t.bonusPointsReason
        viewBinding.minusPoints.text=if (t.subtractionItems.isNullOrEmpty()) "-" else "减"+t.subtractionItems+"分；"+if (t.subtractionItemsReason.isNullOrEmpty()) "-" else t.subtractionItemsReason
        // The elvis operator catches only null, so an empty scoreSelfEvaluation shows blank here.
        // commentText, by contrast, also maps an empty value to "--".
        viewBinding.selfCommentPoints.text=t.scoreSelfEvaluation?:"--"
        viewBinding.performanceCommentPoints.text=t.scoreFinal?:"--"
        viewBinding.commentText.text=if (t.assessmentComments.isNullOrEmpty()) "--" else t.assessmentComments
        val inflate = viewBinding.root
        mAdapter.setFooterView(inflate,1)
    }

    @SuppressLint("SetTextI18n")
    private fun showEditBottom(t: PerformanceBean.PerformanceDetails){
        // Every watcher writes straight into t, which is the same object as detailsBean, so the
        // confirm map reads the edited values without copying them back.
        val viewBinding = ViewPerformanceDetailsBottomEditBinding.bind(View.inflate(this, R.layout.view_performance_details_bottom_edit, null))
        //员工自评
        viewBinding.employeeSelfPoints.text=if (t.scoreSelfEvaluation.isNullOrEmpty()) "--" else t.scoreSelfEvaluation
        //加分
        viewBinding.plusPointsEdit.setText(if (t.bonusPoints.isNullOrEmpty()) "" else t.bonusPoints)
        viewBinding.plusPointsEdit.addTextChangedListener(object:TextWatcherChange(){
            override fun afterTextChanged(s: Editable?) {
                // A cleared field stores "" rather than null. The confirm map's "0" default
                // therefore does not apply after the user has edited the field.
                t.bonusPoints=if (s.isNullOrEmpty()) "" else s.toString()
                viewBinding.totalPerformanceEdit.text=calculateScoreFinal(t)
            }
        })
        //加分理由
        viewBinding.plusPointsCommentEdit.setText(if (t.bonusPointsReason.isNullOrEmpty()) "" else t.bonusPointsReason)
        viewBinding.plusPointsCommentEdit.addTextChangedListener(object:TextWatcherChange(){
            override fun afterTextChanged(s: Editable?) {
                t.bonusPointsReason=if (s.isNullOrEmpty()) "" else s.toString()
            }
        })
        //减分
        viewBinding.minusPointsEdit.setText(if (t.subtractionItems.isNullOrEmpty()) "" else t.subtractionItems)
        viewBinding.minusPointsEdit.addTextChangedListener(object:TextWatcherChange(){
            override fun afterTextChanged(s: Editable?) {
                t.subtractionItems=if (s.isNullOrEmpty()) "" else s.toString()
                viewBinding.totalPerformanceEdit.text=calculateScoreFinal(t)
            }
        })
        //减分理由
        viewBinding.minusPointsCommentEdit.setText(if (t.subtractionItemsReason.isNullOrEmpty()) "" else t.subtractionItemsReason)
        viewBinding.minusPointsCommentEdit.addTextChangedListener(object:TextWatcherChange(){
            override fun afterTextChanged(s: Editable?) {
                t.subtractionItemsReason=if (s.isNullOrEmpty()) "" else s.toString()
            }
        })
        //绩效总分
        viewBinding.totalPerformanceEdit.text=if (t.scoreFinal.isNullOrEmpty()) "--" else t.scoreFinal
        //评语
        viewBinding.commentEdit.setText(if (t.assessmentComments.isNullOrEmpty()) "" else t.assessmentComments)
        viewBinding.commentEdit.addTextChangedListener(object:TextWatcherChange(){
            override fun afterTextChanged(s: Editable?) {
                t.assessmentComments=if (s.isNullOrEmpty()) "" else s.toString()
            }
        })
        val inflate = viewBinding.root
        // The lambda is handed to the adapter, so changes made in the rows can refresh the total
        // in this footer.
        mAdapter.setFootAndChange(inflate){
            viewBinding.totalPerformanceEdit.text=calculateScoreFinal(t)
        }
    }


    /**
     * Sums getBigDecimal over every adapter row and overwrites t.scoreFinal with that sum before
     * returning getActualScoreFinal. For example, rows of 30.5 and 40 store "70.5". An empty list
     * stores "0".
     */
    fun calculateScoreFinal(t: PerformanceBean.PerformanceDetails):String{
        val data = mAdapter.data
        var bigDecimal=BigDecimal("0")
        for (x in data){
            bigDecimal=bigDecimal.add(x.getBigDecimal())
        }
        t.scoreFinal=bigDecimal.toString()
        return t.getActualScoreFinal()
    }


    companion object{
        /**
         * The mode travels under the key "details_state", which initView reads back as pageType.
         */
        fun newInstance(activity: Activity,pageType:Int,id:String){
            val intent=Intent(activity,PerformanceCheckDetailsActivity::class.java)
            intent.putExtra("details_id",id)
            intent.putExtra("details_state",pageType)
            activity.startActivity(intent)
        }
    }
}
