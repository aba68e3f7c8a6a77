/*
 * Shows and edits who may manage, download, upload or only view one cloud file, with one
 * CloudMangerPersonFragment per permission tab. newInstance packs the file's details into the
 * launch intent, init reads them back and creates the view model, and initView requests the file's
 * details. modelChange routes the loaded details through personnelList, which fills the four tabs
 * or closes the screen when the current user may not manage the file. Members chosen in the picker
 * come back on the "cloud_manger_person" event key to the tab being shown, and a saved change
 * reloads the details.
 */
package com.zm.oa_android.activity.cloud

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.hjq.toast.ToastParams
import com.hjq.toast.ToastUtils
import com.hjq.toast.style.CustomViewToastStyle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.StringUtils
import com.ld.base.utils.ZMCommonUtil
import com.zm.oa_android.R
import com.zm.oa_android.activity.base.TabPagerActivity
import com.zm.oa_android.activity.select.DepartmentPersonnelUtils
import com.zm.oa_android.bean.CloudFileBean
import com.zm.oa_android.bean.CompanyContract
import com.zm.oa_android.bean.TabLayoutTitle
import com.zm.oa_android.databinding.ActivityCloudPermissionMangerBinding
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.dialog.CloudMangerHelperPop
import com.zm.oa_android.dialog.MyNormalDialog
import com.zm.oa_android.fragment.cloud.CloudMangerPersonFragment
import com.zm.oa_android.model.CloudPermissionMangerModel
import com.zm.oa_android.network.BaseObserver

class CloudPermissionMangerActivity :
    TabPagerActivity<ActivityCloudPermissionMangerBinding>() {

    var fileId: String = ""
    /**
     * Taken from the EDIT extra, which newInstance always supplies (default ""). Any non-empty
     * value skips the manager check in personnelList and is passed to every tab as false.
     */
    private var isEdit: String = ""
    private lateinit var model: CloudPermissionMangerModel
    private var currentFragment: CloudMangerPersonFragment? = null
    /**
     * Assigned only in personnelList once details with management users arrive; selectData calls
     * and changeUser(type, users) read it, so Kotlin throws if they run before that first load.
     */
    private lateinit var ownerId: String
    var backDialog: MyNormalDialog? = null

    companion object {

        private const val ID: String = "manger_file_id"
        private const val TYPE: String = "manger_file_type"
        private const val NAME: String = "manger_file_name"
        private const val PASSWORD: String = "manger_file_password"
        private const val CREATE: String = "manger_file_create"
        private const val EDIT: String = "manger_file_edit"

        /**
         * Starts the screen; every argument becomes an extra under the companion's keys, and edit
         * defaults to "" so that the manager check stays on.
         */
        fun newInstance(
            activity: BaseActivity<*>,
            id: String,
            type: String,
            name: String,
            isPassword: Int,
            create: String,
            edit: String = ""
        ) {
            val intent = Intent(activity, CloudPermissionMangerActivity::class.java).apply {
                putExtra(ID, id)
                putExtra(TYPE, type)
                putExtra(NAME, name)
                putExtra(PASSWORD, isPassword)
                putExtra(CREATE, create)
                putExtra(EDIT, edit)
            }
            activity.startActivity(intent)
        }
    }

    override fun getTab(): CommonTabLayout = binding.tab

    override fun getPager(): ViewPager2 = binding.page

    private val tabs: ArrayList<CustomTabEntity> = arrayListOf()
    /**
     * The four titles must stay in the same order as the fragments in getLists, because
     * personnelList fills the tabs by index: 0 manage, 1 download, 2 upload, 3 view only.
     */
    override fun getTitles(): ArrayList<CustomTabEntity> {
        tabs.add(TabLayoutTitle("可管理"))
        tabs.add(TabLayoutTitle("可下载"))
        tabs.add(TabLayoutTitle("可上传"))
        tabs.add(TabLayoutTitle("仅查看"))
        return tabs
    }

    /**
     * Indexed by the pager position in onPageSelected and by the fixed indices in personnelList.
     */
    private val list: MutableList<CloudMangerPersonFragment> = mutableListOf()
    override fun getLists(): MutableList<CloudMangerPersonFragment> {
        // The pair carries the tab index and title; the flag is true only when isEdit is empty.
        list.add(CloudMangerPersonFragment(0 to "可管理", StringUtils.isEmpty(isEdit)))
        list.add(CloudMangerPersonFragment(1 to "可下载", StringUtils.isEmpty(isEdit)))
        list.add(CloudMangerPersonFragment(2 to "可上传", StringUtils.isEmpty(isEdit)))
        list.add(CloudMangerPersonFragment(3 to "仅查看", StringUtils.isEmpty(isEdit)))
        return list
    }

    override fun isWatermark(): Int = 0

    /**
     * Creates model, which initView and modelChange use, so a call to either before this throws on
     * the lateinit property.
     */
    override fun init() {
        intent.apply {
            fileId = getStringExtra(ID).toString()
            isEdit = getStringExtra(EDIT).toString()
            ZMCommonUtil.fileIcon(binding.image, getStringExtra(TYPE).toString())
            binding.name.text = getStringExtra(NAME)
            // Only a password value of exactly 1 shows the secret marker; any other value, or a
            // missing extra, hides it.
            binding.secret.visibility = if (getIntExtra(PASSWORD, 0) == 1) View.VISIBLE else View.GONE
            binding.create.text = "${getStringExtra(CREATE)} 创建"
        }
        binding.bar.commonlyTitle.text = "权限管理"
        model = ViewModelProvider(this)[CloudPermissionMangerModel::class.java]
        model.attachLoading(showLoading())
    }

    override fun initView() {
        super.initView()
        // Swiping is turned off, so pages change only through the tab bar.
        binding.page.isUserInputEnabled = false
        model.loadDetails(fileId)
    }

    override fun setClickListener() {
        binding.bar.commonlyBack.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })
        binding.page.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The page being left gets recoverySwitch before the new page becomes
                // currentFragment; until the first selection currentFragment is null and picker
                // results are dropped.
                if (currentFragment != null) {
                    currentFragment!!.recoverySwitch()
                }
                currentFragment = list[position]
            }
        })
        binding.helper.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // The help popup is built on first tap and reused afterwards.
                if (helperPop == null) {
                    helperPop =
                        CloudMangerHelperPop(this@CloudPermissionMangerActivity, binding.helper)
                }
                helperPop?.show()
            }
        })
    }

    private var helperPop: CloudMangerHelperPop? = null
    /**
     * Holds the object_id from the last loaded details and is handed to every loadAdd call.
     */
    private val requestAdd: HashMap<String, Any> = hashMapOf()
    /**
     * Fills the tabs only when the details pass isNull(), carry management users, and the viewer
     * counts as a manager. In view mode (isEdit ""), isAll "1" makes everyone a manager, otherwise
     * CloudDiskUtils.isManger(ownerId, users) decides. Each failing branch posts fileId on
     * change_manger plus fileId and finishes.
     */
    private fun personnelList(t: CloudFileBean.CloudDetails) {
        if (!t.isNull()) {
            if (t.management?.userInfos != null) {
                requestAdd["object_id"] = t.objectId ?: ""
                binding.owner.text = "所有者：${t.owner ?: ""}"
                ownerId = t.ownerId ?: ""
                var isManger = false
                if (StringUtils.isEmpty(isEdit)) {
                    if (t.management?.isAll != "1") {
                        t.management?.userInfos?.let {
                            isManger = CloudDiskUtils.isManger(ownerId, it)
                        }
                    } else {
                        isManger = true
                    }
                } else {
                    isManger = true
                }
                if (isManger) {
                    list[0].refreshData(t.management, ownerId)
                    list[1].refreshData(t.download, ownerId)
                    list[2].refreshData(t.uploading, ownerId)
                    list[3].refreshData(t.view, ownerId)
                } else {
                    LiveEventBus.get<String>(CloudDiskUtils.change_manger + fileId).post(fileId)
                    finish()
                }
            } else {
                LiveEventBus.get<String>(CloudDiskUtils.change_manger + fileId).post(fileId)
                finish()
            }
        } else {
            LiveEventBus.get<String>(CloudDiskUtils.change_manger + fileId).post(fileId)
            finish()
        }
    }

    /**
     * Both outcomes of an add request land here; after the toast the details are reloaded so that
     * every tab redraws from the server.
     */
    fun changeUser() {
        val params = ToastParams()
        params.text = "保存成功"
        params.style = CustomViewToastStyle(R.layout.custom_toast_view)
        ToastUtils.show(params)
        model.loadDetails(fileId)
    }

    override fun modelChange() {

        // Loading is cleared on success and on error, so the spinner never stays up after a
        // details request.
        model.details.observe(this, object : BaseObserver<CloudFileBean.CloudDetails>() {
            override fun onSuccess(t: CloudFileBean.CloudDetails) {
                personnelList(t)
                model.loading.value = false
            }

            override fun onToast(msg: String?) {
                super.onToast(msg)
                model.loading.value = false
            }
        })

        model.detailsAdd.observe(this, object : BaseObserver<java.util.ArrayList<CompanyContract.CompanyBean>>() {
            override fun onSuccess(t: ArrayList<CompanyContract.CompanyBean>?) {
                changeUser()
            }

            override fun onToast(msg: String?) {
                changeUser()
            }
        })

        // The same key carries either the selected members (a map) or a string meaning "all members".
        LiveEventBus.get<MutableMap<String, CompanyContract.CompanyBean>>("cloud_manger_person")
            .observe(this, Observer<MutableMap<String, CompanyContract.CompanyBean>> {
                // An empty or null map is ignored; a non-empty one goes to the shown tab as
                // individual members with isAll false.
                if (!it.isNullOrEmpty() && currentFragment != null) {
                    currentFragment!!.selectData(java.util.ArrayList(it.values), ownerId, false)
                }
            })
        // The String form means "all members": it becomes a single placeholder entry (customType
        // 2) sent with isAll true.
        LiveEventBus.get<String>("cloud_manger_person")
            .observe(this, Observer<String> {
                val companyBean = CompanyContract.CompanyBean()
                companyBean.fRealName = "全部成员"
                companyBean.customType = 2
                if (currentFragment != null) {
                    currentFragment!!.selectData(arrayListOf(companyBean), ownerId, true)
                }
            })

    }

    /**
     * Clears the shared selection with null, then opens the picker with the event key that the two
     * observers in modelChange listen on.
     */
    fun toSelect(data: MutableList<CompanyContract.CompanyBean>?) {
        DepartmentPersonnelUtils.reply(null)
        CloudSelectPersonnelTypeActivity.newInstance(this, "cloud_manger_person")
    }

    /**
     * Forwards a tab's member change with the owner and object_id; the reply arrives through
     * detailsAdd, which then calls changeUser().
     */
    fun changeUser(type: Int, users: List<CompanyContract.CompanyBean>) {
        model.loadAdd(type, ownerId, users, requestAdd)
    }

    /**
     * A tab whose getSwitch() returns false counts as having unsaved changes. For example, if the
     * upload tab returns false, the confirm dialog appears and only its confirm action leaves the
     * screen; if all tabs return true, back proceeds at once.
     */
    override fun onBackPressed() {
        var isSwitch = false
        for (f in supportFragmentManager.fragments) {
            if (f is CloudMangerPersonFragment) {
                if (!f.getSwitch()) {
                    isSwitch = true
                    break
                }
            }
        }
        if (isSwitch) {
            backDialog = BottomDialog.showNormal(this, "页面中有修改内容尚未保存\n请确认是否返回？") {
                backDialog?.dismiss()
                super.onBackPressed()
            }
            backDialog?.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Contract each permission tab meets so that the activity can push data, read the switch state
     * and reset it without knowing the fragment's internals.
     */
    interface ConstraintManger {

        fun selectData(data: ArrayList<CompanyContract.CompanyBean>, ownerId: String, isAll: Boolean = false)

        /**
         * The switch flag defaults to true, which personnelList relies on when it refreshes all
         * four tabs after a load.
         */
        fun refreshData(date: CloudFileBean.CloudDetailsManger, ownerId: String, isSwitch: Boolean = true)

        fun getTitle(): String

        fun getSwitch(): Boolean

        /**
         * Called on the tab being left whenever the pager changes page.
         */
        fun recoverySwitch()

        fun switchStatus()

        fun getData(): MutableList<CompanyContract.CompanyBean>?

    }
}
