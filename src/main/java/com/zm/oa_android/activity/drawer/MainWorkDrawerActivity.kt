/*
 * Shows a filter drawer for the main work list as a translucent activity. The launcher passes an
 * event name, a type and a serializable map, the content panel slides in from the right, and task
 * template categories load only once that slide-in ends. Applicant picks are handed to
 * SelectMainWorkUtils keyed by type and come back on the "main_work_select_user" bus channel,
 * which rewrites the map's "apply" entry. Confirm posts the panel's result on the caller's event
 * channel, clears the stored selection and closes through the slide-out animation, which the
 * isBack flag keeps from starting twice.
 */
package com.zm.oa_android.activity.drawer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.statusbarutils.StatusBarUtils
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.bean.process.ScreenBean
import com.zm.oa_android.databinding.ActivityDrawerMainWorkBinding
import com.zm.oa_android.model.MainWorkDrawerModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.SelectMainWorkUtils
import com.zm.oa_android.utli.TimePickerUtils
import com.zm.oa_android.weight.work_drawer.HeaderView
import java.io.Serializable
import java.util.Calendar

/**
 * 主页面上筛选界面
 */
class MainWorkDrawerActivity : BaseActivity<ActivityDrawerMainWorkBinding>() {

   private lateinit var model: MainWorkDrawerModel

   /**
    * Three quarters of the screen width, so a 1080 px wide screen gives 810f; both the slide-in
    * and the slide-out use it as the off-screen offset.
    */
   private var animatorDistance = 0f
   /**
    * True only while the slide-out runs, so repeated back or close presses during it do nothing.
    */
   private var isBack = false
   private var event = ""
   private var type = -1
   /**
    * Holds the launcher's data; its "apply" entry is replaced whenever the picker returns users
    * and is read back by applyUsers.
    */
   private var map: HashMap<String, Any>? = null
   companion object {
      /**
       * @param eventBus 控件事件监听
       * @param type 类型
       * @param map 数据
       */
      fun newInstance(activity: Activity, eventBus:String, type:Int, map: Map<String, Any>){
         // The map must really be serializable (a HashMap, for example), since it is cast to
         // Serializable here and initData casts it back to HashMap.
         val intent = Intent(activity, MainWorkDrawerActivity::class.java)
         intent.putExtra("eventMsg", eventBus)
         intent.putExtra("type", type)
         //需要传回的数据
         intent.putExtra("data", map as Serializable)
         activity.startActivity(intent)
      }
   }


   override fun initView() {
      //初始化数据
      model = ViewModelProvider(this)[MainWorkDrawerModel::class.java]
      model.attachLoading(showLoading())
      // A 0x40 alpha gives roughly 25% black behind the drawer.
      binding.root.setBackgroundColor(Color.parseColor("#40000000"))
      // Turns off the system window transition so only the drawer's own animation is seen.
      overridePendingTransition(0, 0)
      // The panel is filled from the intent before it slides into view.
      initData()
      //计算抽屉滑动的距离
      animatorDistance = 3 * DisplayUtils.getScreenWidth(this) / 4f
      // Called after animatorDistance is set; otherwise the panel would start at offset 0 and not
      // slide.
      showAnim()
   }

   private fun initData(){
      val intent = intent
      // A missing extra becomes the text "null" here, not a null value.
      event = intent.getStringExtra("eventMsg").toString()
      type = intent.getIntExtra("type", -1)
      val data = intent.getSerializableExtra("data") as HashMap<String, Any>
      map = data
      binding.drawerContent.initData(data, type)
   }

   //当前已选的申请人
   @Suppress("UNCHECKED_CAST")
   private fun <T> applyUsers(): ArrayList<T>? = map?.get("apply") as ArrayList<T>?

   override fun modelChange() {
      //工作事务筛选类型
      model.taskTemplateCount.observe(this, object : BaseObserver<List<ScreenBean.ScreenClass>>() {
         override fun onSuccess(t: List<ScreenBean.ScreenClass>?) {
            if (t != null) {
               // The list must be a mutable ArrayList because entries are inserted into it. For
               // categories A [a1, a2] and B [b1], itemList becomes [blank, a1, a2, b1] and list
               // becomes [that combined class, A, B].
               val list: ArrayList<ScreenBean.ScreenClass> = t as ArrayList<ScreenBean.ScreenClass>
               //设置一个list数据，放置所有数据
               val itemList: MutableList<ScreenBean.ScreenName> = mutableListOf()
               //循环list数据，将所有数据放置到一个list中
               list.forEach { item ->
                  itemList.addAll(item.subList)
               }
               //插入一个全部
               itemList.add(0, ScreenBean.ScreenName())
               //插入到原来list数据中
               list.add(0, ScreenBean.ScreenClass(itemList))
               // The utility stores the list before the panel shows it.
               SelectMainWorkUtils.addDataScreen(list)
               binding.drawerContent.setClassData(list)
            }
         }
         override fun onReset() {
            model.loading.value = false
         }
      })
      //申请人发生变化
      LiveEventBus.get<Boolean>("main_work_select_user").observe(this, Observer<Boolean> {
         //筛选界面申请人变化
         map?.set("apply", SelectMainWorkUtils.getUserList(type))
         // The same per-type list goes into both the map and the panel, so a later applyUsers call
         // returns what the panel shows.
         binding.drawerContent.setApplyUser(SelectMainWorkUtils.getUserList(type))

      })
   }

   override fun setClickListener() {
      binding.shadow.setOnClickListener(object : SingleClickListener(){
         override fun onSingleClick(v: View?) {
            onBackPressed()
         }
      })
      binding.close.setOnClickListener(object : SingleClickListener(){
         override fun onSingleClick(v: View?) {
            onBackPressed()
         }
      })
      //筛选界面中按钮回调
      binding.drawerContent.setViewListener(object : HeaderView.HeaderViewClickListener(){
         //申请人发生变化
         override fun onApplyAdd() {
            // The current applicants are stored first so the picker opens with them; its result
            // comes back on the "main_work_select_user" channel observed in modelChange.
            SelectMainWorkUtils.setUserList(type, applyUsers())
            SelectMainWorkActivity.firstInstance(this@MainWorkDrawerActivity, "main_work_select_user", type)
         }
         override fun onApplyChange() {
            SelectMainWorkUtils.setUserList(type, applyUsers())
            SelectMainWorkActivity.firstInstance(this@MainWorkDrawerActivity, "main_work_select_user", type)
         }
         //开始时间
         override fun onTimeStart() {
            // The picked date goes straight to the panel; no start-before-end check is made here.
            TimePickerUtils.show(this@MainWorkDrawerActivity, "开始时间", object : TimePickerUtils.TimerPickerListener(){
               override fun onDatePicked(calendar: Calendar) {
                  binding.drawerContent.setStartTime(calendar)
               }
            })
         }
         //中止时间
         override fun onTimeEnd() {
            TimePickerUtils.show(this@MainWorkDrawerActivity, "结束时间", object : TimePickerUtils.TimerPickerListener(){
               override fun onDatePicked(calendar: Calendar) {
                  binding.drawerContent.setEndTime(calendar)
               }
            })
         }
      })
      binding.left.setOnClickListener(object : SingleClickListener(){
         override fun onSingleClick(v: View?) {
            //清空所有的数据
            binding.drawerContent.reset()
            // Clears both the panel and the stored per-type selection, but the drawer stays open.
            SelectMainWorkUtils.clearData(type)
         }
      })
      // The result is posted before the stored selection is cleared and the drawer closes, so the
      // event's subscriber receives the panel's values.
      binding.right.setOnClickListener(object: SingleClickListener(){
         override fun onSingleClick(v: View?) {
            //确定按钮
            LiveEventBus.get<Map<String, Any?>>(event).post(binding.drawerContent.confirm())
            SelectMainWorkUtils.clearData(type)
            onBackPressed()
         }
      })
   }

   override fun onBackPressed() {
      if (isBack) {
         return
      }
      hideAnim()
   }



   private fun showAnim() {
      val animatorSet = AnimatorSet()
      animatorSet.duration = 300
      //设置匀速加减速插值
      animatorSet.interpolator = AccelerateDecelerateInterpolator()
      // The content moves from animatorDistance (for example 810) to 0 while the shadow fades in
      // over 300 ms.
      val objectAnimator = ObjectAnimator.ofFloat(binding.content, "translationX", animatorDistance, 0f)
      val objectAnimator2 = ObjectAnimator.ofFloat(binding.shadow, "alpha", 0f, 1f)
      animatorSet.addListener(object : AnimatorListenerAdapter() {
         override fun onAnimationEnd(animation: Animator) {
            // Templates load only after the panel is fully in view, so the request's result fills
            // a visible list.
            model.loadTaskTemplate()
         }
      })
      animatorSet.play(objectAnimator).with(objectAnimator2)
      animatorSet.start()

   }

   private fun hideAnim() {
      val animatorSet = AnimatorSet()
      //过程时间
      animatorSet.duration = 300
      //设置加速减速
      animatorSet.interpolator = AccelerateDecelerateInterpolator()
      val objectAnimator = ObjectAnimator.ofFloat(binding.content, "translationX", 0f, animatorDistance)
      // The whole root fades here, not only the shadow, so the panel and the dimmed background
      // vanish together.
      val objectAnimator2 = ObjectAnimator.ofFloat(binding.root, "alpha", 1f, 0f)
      //监听动画执行过程
      animatorSet.addListener(object : AnimatorListenerAdapter() {
         override fun onAnimationStart(animation: Animator) {
            isBack = true
         }

         override fun onAnimationEnd(animation: Animator) {
            // finish runs only when the slide-out ends, and the zero transition stops a second
            // system animation.
            overridePendingTransition(0, 0)
            isBack = false
            finish()
         }
      })
      animatorSet.play(objectAnimator).with(objectAnimator2)
      animatorSet.start()
   }

   override fun setStatus() {
      StatusBarUtils.setStatusBarTransparenLight(this)
   }

   override fun isWatermark(): Int {
      return 0
   }

}
