/*
 * Binds the rows of a resignation form in a RecyclerView, choosing a layout for each row type and
 * wiring each row's controls to write the user's input back into its FormResignationBean.
 * Drop-down rows fetch their options from the server on first click and cache them in the bean.
 * Date rows open a wheel date picker and store local-midnight timestamps. Text rows attach a
 * single tracked TextWatcher that copies the typed value into the bean. Upload rows send an image
 * or file under a group id kept in titleValue and list the returned attachments in a nested
 * adapter whose delete button also removes them on the server. Every network call shows the
 * activity's loading indicator first and hides it in the observer's onReset.
 */
package com.zm.oa_android.adapter

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.dialog.widget.ActionSheetDialog
import com.hjq.toast.ToastUtils
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jzxiang.pickerview.picker.DatePicker
import com.jzxiang.pickerview.picker.entity.DateEntity
import com.jzxiang.pickerview.picker.impl.UnitDateFormatter
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.adapter.BaseCompatMultiItemAdapter
import com.ld.base.bean.FormDetailsBean
import com.ld.base.utils.DateUtils
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.FileUtils
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.HardUtils
import com.ld.base.utils.LogUtils
import com.ld.base.utils.MD5Utils
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.StringUtils
import com.ld.base.utils.ZMCommonUtil
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.zm.oa_android.R
import com.zm.oa_android.activity.process.FormStatus
import com.zm.oa_android.activity.process.ResignSelectFileImpl
import com.zm.oa_android.bean.UserArea
import com.zm.oa_android.bean.process.FormResignationBean
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.manager.TextWatcherChange
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.utli.MKVManger
import java.io.File
import java.text.DecimalFormat
import java.util.Calendar
import java.util.UUID

/**
 * The activity serves as context, loading host and LifecycleOwner for the network observers, so it
 * must also be a LifecycleOwner. applySignature is the click handler the host supplies for the
 * signature row.
 */
class FormResignationAdapter(private val activity: BaseActivity<*>, private val applySignature: SingleClickListener) :
    BaseCompatMultiItemAdapter<FormResignationBean>() {
    /**
     * NOT_DEFAULT and UP_FILE share the upload layout. NOT_DEFAULT rows fall through to the else
     * branch of setItem, which hides the upload button.
     */
    override fun addItem() {
        addItemType(FormResignationBean.NOT_DEFAULT, R.layout.resignation_up_file)
        addItemType(FormResignationBean.UP_FILE, R.layout.resignation_up_file)
        addItemType(FormResignationBean.EDIT_TEXT, R.layout.resignation_edit_text)//文本框
        addItemType(FormResignationBean.CHOICE_GROUP, R.layout.resignation_choice_group)//下拉选择
        addItemType(FormResignationBean.START_END, R.layout.resignation_start_end)//离职时间
        addItemType(FormResignationBean.YEAR_MONTH, R.layout.resignation_year_month)//年月
        addItemType(FormResignationBean.APPLY_SIGNATURE, R.layout.resignation_apply_singnature)//为申请人签名
    }

    /**
     * All the row state lives in the bean, not in the view holder. Each branch therefore rebuilds
     * listeners and text from t, so a recycled holder shows the right item.
     */
    override fun setItem(hoder: BaseViewHolder, t: FormResignationBean) {
        // The required marker is hidden when the row is not mandatory.
        hoder.setText(R.id.title, t.title).setGone(R.id.must, !t.must)
        when (t.type) {
            FormResignationBean.UP_FILE -> {
                val lecyclerView = hoder.getView<RecyclerView>(R.id.up_file_recycle)
                lecyclerView.layoutManager = LinearLayoutManager(activity)
                // The attachment rows are the item's files, so a row bound again shows the uploads
                // made before.
                val adapter = UpImageOrFileAdapter(t.files)
                // When the observer reports a change and the list is empty, the list is hidden and
                // titleValue is cleared. Clearing it makes the next upload create a fresh group id
                // instead of reusing the one from the deleted files.
                adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        val visible = if (adapter.data.size > 0) View.VISIBLE else View.GONE
                        if (visible == View.GONE) {
                            t.titleValue = ""
                        }
                        lecyclerView.visibility = visible
                    }
                })
                lecyclerView.adapter = adapter
                upImageOrFile(hoder.getView(R.id.up_button), adapter, t)
            }

            FormResignationBean.EDIT_TEXT -> {
                val input = hoder.getView<EditText>(R.id.input)
                // If the row's answer is already yes on rebind, the matching watcher is
                // reattached. Otherwise passing null removes a watcher left over from another bean
                // that used this recycled EditText, so typing here can't write into that other
                // item.
                if (FormStatus.itemValueYes == t.titleValue) {
                    if (t.editTextMoney) moneyEditFocusChange(input, t) else ordinaryEditFocusChange(input, t)
                } else {
                    setInputWatcher(input, null)
                }
                // Selecting an option stores its value in titleValue. Only a yes answer shows the
                // related input group and attaches a watcher, either the money watcher or the
                // plain one depending on editTextMoney.
                choiceClick(hoder.getView(R.id.seat_view), t) {
                    hoder.setText(
                        R.id.right_text,
                        t.menuData!![it]!!.fItemName
                    ).setText(R.id.correlation_title, t.correlationTitle)
                    t.titleValue = t.menuData!![it]!!.fItemValue
                    if (FormStatus.itemValueYes == t.titleValue) {
                        hoder.setGone(R.id.correlation_group, false)
                        if (t.editTextMoney) {
                            moneyEditFocusChange(hoder.getView<EditText>(R.id.input), t)
                        } else {
                            ordinaryEditFocusChange(hoder.getView<EditText>(R.id.input), t)
                        }
                    } else {
                        hoder.setGone(R.id.correlation_group, true)
                    }
                }
            }

            FormResignationBean.CHOICE_GROUP -> {
                // Only the label and the stored value change here; this row type has no related
                // input group.
                choiceClick(hoder.getView(R.id.seat_view), t) {
                    hoder.setText(
                        R.id.right_text,
                        t.menuData?.get(it)?.fItemName
                    )
                    t.titleValue = t.menuData!![it]!!.fItemValue
                }
            }

            FormResignationBean.START_END -> {
                choiceClick(hoder.getView(R.id.seat_view), t) {
                    hoder.setText(
                        R.id.right_text,
                        t.menuData!![it]!!.fItemName
                    ).setText(R.id.correlation_title, t.correlationTitle)
                    t.titleValue = t.menuData!![it]!!.fItemValue
                    // A yes answer shows the start and end date group; any other answer hides it.
                    // The stored dates are kept either way.
                    if (FormStatus.itemValueYes == t.titleValue) {//关联文本输入框
                        hoder.setGone(R.id.correlation_group, false)
                    } else {
                        hoder.setGone(R.id.correlation_group, true)
                    }
                }
                // A value of 0 means the other end is not set yet, so the first date is always
                // accepted. For example, if the end is set to day 10 and the user picks day 12 as
                // the start, a toast is shown and the old start is kept.
                dateClick(hoder.getView(R.id.start_time), 0) {
                    val correlationEndValue = t.correlationEndValue
                    if (correlationEndValue != 0L && it > correlationEndValue) {
                        ToastUtils.show("开始时间不能大于结束时间")
                    } else {
                        t.correlationStartValue = it
                        hoder.setText(R.id.start_time, DateUtils.getDayD(it))
                    }
                }
                // This mirrors the start check: an end earlier than a set start is rejected with a
                // toast, and equal days are allowed.
                dateClick(hoder.getView(R.id.end_time), 0) {
                    val correlationStartValue = t.correlationStartValue
                    if (correlationStartValue != 0L && correlationStartValue > it) {
                        ToastUtils.show("结束时间不能小于开始时间")
                    } else {
                        t.correlationEndValue = it
                        hoder.setText(R.id.end_time, DateUtils.getDayD(it))
                    }
                }
            }

            FormResignationBean.YEAR_MONTH -> {
                // Mode 1 is paired with the month formatter DateUtils.getMonthS. The start and end
                // rows use mode 0 with the day formatter.
                dateClick(hoder.getView(R.id.date_time), 1) {
                    t.correlationDateValue = it
                    hoder.setText(R.id.date_time, DateUtils.getMonthS(it))
                }
            }

            FormResignationBean.APPLY_SIGNATURE -> {
                // The signature icon switches to the reset variant once titleValue holds a value,
                // meaning a signature has already been stored. The click is handled by the host's
                // listener, not by this adapter.
                hoder.setGone(R.id.must, !t.must).setText(R.id.title, t.title)
                    .setText(R.id.correlation_title, t.correlationTitle).setImageResource(
                        R.id.apply_signature, if (StringUtils.isEmpty(t.titleValue)) {
                            R.mipmap.ic_resignation_apply_singnature
                        } else {
                            R.mipmap.ic_resignation_apply_singnature_reset
                        }
                    )
                hoder.getView<ImageView>(R.id.apply_signature).setOnClickListener(applySignature)
            }

            else -> {
                // For unknown types the title is followed by a marker and the titleKey, so the
                // unmatched key shows up on screen.
                hoder.setGone(R.id.must, true).setText(R.id.title, t.title + "--未识别类型---" + t.titleKey)
                    .setGone(R.id.up_button, true)
            }
        }

    }

    /**
     * The first menu entry picks from the album and the second picks any file; the dialog reports
     * positions 0 and 1 in that order.
     */
    private fun upImageOrFile(view: View, adapter: UpImageOrFileAdapter, t: FormResignationBean) {
        val menu = arrayOf("图片", "文件")
        view.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                showChoiceDialog(menu) {
                    if (it == 0) {
                        selectImage(adapter, t)
                    } else {
                        selectFile(adapter, t)
                    }
                }
            }

        })
    }

    /**
     * The host activity must implement ResignSelectFileImpl, or the cast below throws
     * ClassCastException. The picked Uri returns through ResignSelectFileCall.
     */
    private fun selectFile(adapter: UpImageOrFileAdapter, t: FormResignationBean) {
        PermissionHelper.requestPermission(
            3,
            object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // The any-type openable content request lets the user choose a document of any
                    // kind.
                    intent.setType("*/*")
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    (activity as ResignSelectFileImpl).startResignSelectFile(
                        intent,
                        object : ResignSelectFileCall {
                            override fun call(uri: Uri) {
                                // Uris that can't be resolved to a local path are ignored
                                // silently, without showing loading or a toast.
                                val path = FileUtil.getPathFromUri(uri)
                                if (TextUtils.isEmpty(path)) {
                                    return
                                }
                                val file = File(path)
                                activity.showLoading().value = true
                                // titleValue is the upload group id shared by every attachment of
                                // this row. It is created once, as a name-based UUID built from
                                // the MD5 of the agent, user id and current time, and then reused
                                // for the later uploads.
                                var fileFileId = t.titleValue
                                if (StringUtils.isEmpty(fileFileId)) {
                                    t.titleValue = UUID.nameUUIDFromBytes(MD5Utils.getMD52("" + HardUtils.getAgent() + MKVManger.getUserId() + System.currentTimeMillis()).toByteArray()).toString()
                                    fileFileId = t.titleValue
                                }
                                RetrofitHelper.getProcessApi().upPhoto(fileFileId, GlideEngine.getImageBody(file))
                                    .observe(activity as LifecycleOwner, object :
                                        BaseObserver<List<FormDetailsBean.TaskAttachmentsBean>>() {
                                        // Only the first attachment in the response is added to
                                        // the list.
                                        override fun onSuccess(any: List<FormDetailsBean.TaskAttachmentsBean>) {
                                            adapter.addData(any[0])
                                        }

                                        override fun onReset() {
                                            activity.hideLoading()
                                        }
                                    })
                            }

                        })
                }

                override fun onDenied() {
                    ToastUtils.show("请打开存储权限")
                }
            })
    }

    /**
     * A callback used by the host activity to pass back the Uri that the user picked in the file
     * chooser.
     */
    interface ResignSelectFileCall {
        fun call(uri: Uri)
    }

    /**
     * This follows the same flow as selectFile but picks from the album, and it validates the
     * result step by step. An empty result, a null photo or a Uri that can't be turned into a File
     * each end with a toast and no upload.
     */
    private fun selectImage(adapter: UpImageOrFileAdapter, t: FormResignationBean) {
        PermissionHelper.requestPermission(
            3,
            object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    BottomDialog.toAlbum(activity, 1, object : SelectCallback() {
                        override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                            if (photos == null || photos.size == 0) {
                                ToastUtils.show("没有获取到相册图片数据")
                                return
                            }
                            val photo = photos[0]
                            if (photo == null) {
                                ToastUtils.show("不支持的相册图片类型")
                                return
                            }
                            val file = FileUtils.pathToFile(photo.uri)
                            if (file == null) {
                                ToastUtils.show("选择本地图片失败")
                                return
                            }
                            activity.showLoading().value = true
                            var fileFileId = t.titleValue
                            // The same group id rule as for files applies here, so images and
                            // files from one row land in one group.
                            if (StringUtils.isEmpty(fileFileId)) {
                                t.titleValue = UUID.nameUUIDFromBytes(MD5Utils.getMD52("" + HardUtils.getAgent() + MKVManger.getUserId() + System.currentTimeMillis()).toByteArray()).toString()
                                fileFileId = t.titleValue
                            }
                            RetrofitHelper.getProcessApi().upPhoto(fileFileId, GlideEngine.getImageBody(file))
                                .observe(activity as LifecycleOwner, object :
                                    BaseObserver<List<FormDetailsBean.TaskAttachmentsBean>>() {
                                    override fun onSuccess(any: List<FormDetailsBean.TaskAttachmentsBean>) {
                                        adapter.addData(any[0])
                                    }

                                    override fun onReset() {
                                        activity.hideLoading()
                                    }
                                })
                        }

                        // Cancelling the album also hides loading, even though loading is only
                        // shown after a photo is chosen.
                        override fun onCancel() {
                            activity.hideLoading()
                        }
                    })
                }

                override fun onDenied() {
                    ToastUtils.show("请打开存储权限")
                }

            })
    }

    /**
     * Options load lazily. The first click fetches them from menuItemUrl, caches a copy in
     * item.menuData and opens the dialog, and later clicks reuse the cache without a request.
     * Positions passed to itemClick index menuData directly, because the names are mapped in the
     * same order.
     */
    private fun choiceClick(view: View, item: FormResignationBean, itemClick: (Int) -> Unit) {
        view.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (item.menuData.isNullOrEmpty()) {
                    activity.showLoading().value = true
                    RetrofitHelper.getProcessApi().itemCodeData(item.menuItemUrl)
                        .observe(activity as LifecycleOwner, object :
                            BaseObserver<List<UserArea>>() {
                            // If the server returns an empty list, menuData stays empty, so the
                            // next click fetches again.
                            override fun onSuccess(t: List<UserArea>) {
                                item.menuData = ArrayList(t)
                                showChoiceDialog(item.menuData!!.map {
                                    it.fItemName
                                }.toTypedArray(), itemClick)
                            }

                            override fun onReset() {
                                activity.hideLoading()
                            }
                        })
                } else {
                    showChoiceDialog(item.menuData!!.map {
                        it.fItemName
                    }.toTypedArray(), itemClick)
                }
            }

        })
    }

    /**
     * Declared inner so it can reach the adapter's activity for loading and lifecycle. The list it
     * is given is the bean's own files list, so additions and removals change the bean's
     * attachments.
     */
    inner class UpImageOrFileAdapter(files: ArrayList<FormDetailsBean.TaskAttachmentsBean>) :
        BaseCompatAdapter<FormDetailsBean.TaskAttachmentsBean>(R.layout.item_form_details_comment_attach, files) {
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // The empty view is dropped, so an empty attachment list shows nothing. The outer
            // observer hides the RecyclerView in that case.
            removeEmptyView()
        }

        override fun setViewData(holder: BaseViewHolder, item: FormDetailsBean.TaskAttachmentsBean) {
            // The preview slot is reused as a red delete button; the file size is shown through
            // kb2mb.
            holder.setText(R.id.name, item.fileName).setText(R.id.size, FileUtils.kb2mb(item.fileSize))
                .setText(R.id.preview, "删除").setTextColor(R.id.preview, Color.parseColor("#FD513B"))
            val view = holder.getView<ImageView>(R.id.image)
            ZMCommonUtil.fileIcon(view, item.fileType, 0)
            holder.getView<TextView>(R.id.preview).setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    activity.showLoading().value = true
                    // The row is removed locally in both onSuccess and onToast. Removing it
                    // updates the adapter data that the outer observer watches.
                    RetrofitHelper.getProcessApi().deleteUpPhoto(item.fileId)
                        .observe(
                            activity as LifecycleOwner,
                            object : BaseObserver<Any>() {
                                override fun onSuccess(any: Any?) {
                                    remove(item)
                                }

                                override fun onToast(msg: String?) {
                                    remove(item)
                                }

                                override fun onReset() {
                                    activity.hideLoading()
                                }
                            }
                        )
                }

            })
            LogUtils.d("---4444444444------>" + item.fileName)
        }
    }

    /**
     * The callback runs before the dialog is dismissed, and it receives the clicked row's position
     * in menu.
     */
    fun showChoiceDialog(menu: Array<String>, itemClick: (Int) -> Unit) {
        val dialog = ActionSheetDialog(activity, menu, null)
        dialog.isTitleShow(false)
        dialog.setOnOperItemClickL { parent, view, position, id ->
            itemClick(position)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Each click builds a new picker limited to the fixed year bounds in the code, starting on
     * today. The chosen day is reported to itemSelect as epoch milliseconds.
     */
    private fun dateClick(
        view: TextView,
        dateMode: Int,
        itemSelect: (Long) -> Unit
    ) {
        view.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                val picker = DatePicker(activity)
                picker.wheelLayout.setDateMode(dateMode)
                picker.wheelLayout.setDateFormatter(UnitDateFormatter())
                picker.wheelLayout.setRange(
                    DateEntity.target(2000, 1, 1), DateEntity.target(2100, 12, 31),
                    DateEntity.today()
                )
                picker.wheelLayout.setCurtainEnabled(true)
                picker.wheelLayout.setCurtainColor(Color.WHITE)
                picker.wheelLayout.setIndicatorEnabled(true)
                picker.wheelLayout.setItemSpace(DisplayUtils.dp2px(31f))
                picker.wheelLayout.setIndicatorColor(ResourceUtils.getColor(R.color.blue))
                picker.wheelLayout.setIndicatorSize(DisplayUtils.dp2px(1f))
                picker.wheelLayout.setTextColor(ResourceUtils.getColor(R.color.c666666))
                picker.wheelLayout.setTextSize(DisplayUtils.dp2px(14f))
                picker.wheelLayout.setSelectedTextSize(DisplayUtils.dp2px(14f))
                picker.wheelLayout.setSelectedTextColor(ResourceUtils.getColor(R.color.blue))
                picker.wheelLayout?.setResetWhenLinkage(false)
                picker.setTitle("选择日期")
                picker.setBackgroundColor(1, 6, 0)
                picker.topLineView?.setBackgroundResource(R.color.white)
                picker.setHeaderShadow(R.mipmap.ic_bg_work_screen)
                picker.okView?.setTextColor(ResourceUtils.getColor(R.color.blue))
                // All time fields are zeroed, so every pick maps to local midnight of that day.
                // This makes same-day start and end values equal, and the ordering checks allow
                // that.
                picker.setOnDatePickedListener { year, month, day ->
                    val c = Calendar.getInstance()
                    c.set(Calendar.YEAR, year)
                    c.set(Calendar.MONTH, month - 1) //月份比实际小一个月，所以-1
                    c.set(Calendar.DAY_OF_MONTH, day)
                    c.set(Calendar.HOUR_OF_DAY, 0)
                    c.set(Calendar.MINUTE, 0)
                    c.set(Calendar.SECOND, 0)
                    c.set(Calendar.MILLISECOND, 0)
                    itemSelect(c.timeInMillis)
                }
                picker.show()
            }

        })
    }

    /**
     * The current watcher is stored as a tag on the EditText, keyed by R.id.input. Each call first
     * removes the previously stored watcher, so a view never holds more than one watcher from this
     * adapter, and passing null just clears it.
     */
    private fun setInputWatcher(editView: EditText, watcher: TextWatcher?) {
        (editView.getTag(R.id.input) as? TextWatcher)?.let { editView.removeTextChangedListener(it) }
        editView.setTag(R.id.input, watcher)
        if (watcher != null) editView.addTextChangedListener(watcher)
    }

    private fun ordinaryEditFocusChange(editView: EditText, t: FormResignationBean) {//普通输入框内容变化监听
        setInputWatcher(editView, object : TextWatcherChange() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke is stored raw in correlationTitleValue, with no trimming or
                // validation.
                t.correlationTitleValue = s.toString()
            }
        })
    }

    private fun moneyEditFocusChange(editView: EditText, t: FormResignationBean) {//钱输入框
        // On focus the display formatting is stripped so the user edits bare digits. On blur a
        // non-empty value is reformatted, for example 1234.5 becomes ￥1,234.5.
        editView.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                editView.setText(editView.text?.toString()?.replace(",", "")?.replace("￥", "") ?: "")
            } else {
                editView.setText(
                    if (editView.text.isNullOrEmpty()) "" else formatAmount(
                        editView.text.toString()
                    )
                )
            }
        }
        // Only digits and the dot can be typed. Text set in code, such as the formatted amount,
        // bypasses this filter.
        editView.keyListener = DigitsKeyListener.getInstance("0123456789.")
        //监听文本框内容的实时变化
        setInputWatcher(editView, object : TextWatcherChange() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {//edittext变化监听
                var str = s.toString()
                //小数点后只能输入两位
                if (str.contains(".")) {
                    if (str.indexOf(".") == 0) { //不允许使用小数点开头
                        str = str.replace(".", "")
                        // Each setText here runs this watcher again, so the corrected text is
                        // checked and stored by that nested call. For example, .5 becomes 5, and
                        // 3.456 is cut to 3.45, keeping two decimals.
                        editView.setText(str)
                        editView.setSelection(str.length)
                    } else if (str.length - 1 - str.indexOf(".") > 2) {
                        str = str.subSequence(0, str.indexOf(".") + 3).toString()
                        editView.setText(str)
                        editView.setSelection(str.length)
                    }
                }
                if (str.trim().substring(0) == ".") {
                    str = "0$str"
                    editView.setText(str)
                    editView.setSelection(2)
                }
                // A leading zero may only be followed by a dot. Typing 05 resets the text to 0 and
                // returns without storing; 0.5 passes through.
                if (str.startsWith("0")
                    && str.trim().length > 1
                ) {
                    val substring = str.substring(1, 2)
                    if (substring != ".") {
                        editView.setText(s.subSequence(0, 1))
                        editView.setSelection(1)
                        return
                    }
                }
                // The grouping commas and currency sign are removed because the blur reformat
                // passes ￥1,234.5 through this watcher. The stored value is then 1234.5.
                t.correlationTitleValue = str.replace(",", "").replace("￥", "")
            }
        })
    }

    /**
     * The pattern groups thousands and keeps at most two decimals, dropping trailing zeros: 1234
     * gives ￥1,234, and 2.50 gives ￥2.5. Text that can't be parsed is formatted as ￥0.
     */
    private fun formatAmount(amount: String): String {
        val pattern = "#,###.##"
        val formatter = (DecimalFormat(pattern))
        var sum = 0.0
        sum = try {
            amount.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }

        return "￥" + formatter.format(sum)
    }
}
