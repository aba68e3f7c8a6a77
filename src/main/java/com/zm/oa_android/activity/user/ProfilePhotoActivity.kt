/*
 * Lets the user change their avatar, either by picking one of a server-provided grid of default
 * heads or by taking or choosing a photo, cropping it square and uploading it. initView shows the
 * URL passed in by the launcher and builds a three-column grid, and the model fills that grid
 * through the defaultHead observer. Confirming a default head calls loadUpDefaultHead. A finished
 * crop in onActivityResult calls loadUpUriHead, whose observer reloads the user so the data
 * observer can set headUrl. Both paths end in updateImHead and then sendAvatar, which stores the
 * icon, redraws it, clears the grid selection, broadcasts the change and hides loading.
 */
package com.zm.oa_android.activity.user

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.config.GlideApp
import com.ld.base.inter.SelectCallbackOther
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.ResourceUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.yalantis.ucrop.UCrop
import com.zm.oa_android.R
import com.zm.oa_android.activity.PreviewImageActivity
import com.zm.oa_android.bean.UserBean
import com.zm.oa_android.bean.UserDefaultBean
import com.zm.oa_android.databinding.ActivityProfilePhotoBinding
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.manager.SingleItemClickListener
import com.zm.oa_android.model.UserDetailsModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.utli.MKVManger
import java.io.File
import net.csdn.roundview.RoundImageView

/**
 *
 * 修改头像页面
 *
 */
class ProfilePhotoActivity : BaseActivity<ActivityProfilePhotoBinding>() {
    //头像路径
    private var headUrl = ""

    //当前选中的item
    private var clickPosition = -1;

    //保存上一个选中的item
    private var oldPosition = -1;
    private lateinit var model: UserDetailsModel
    private lateinit var adapter: BaseCompatAdapter<UserDefaultBean.RowsBean>
    /**
     * Reassigned on every bind, so this only refers to the image view of the most recently bound
     * cell.
     */
    private lateinit var checkImage: RoundImageView

    companion object {
        /**
         * Passes the current avatar URL under the "headUrl" extra, which initView reads back.
         */
        fun newInstance(act: Activity, headUrl: String) {
            val intent = Intent(act, ProfilePhotoActivity::class.java)
            intent.putExtra("headUrl", headUrl)
            act.startActivity(intent)
        }
    }

    override fun initView() {
        model = ViewModelProvider(this).get(UserDetailsModel::class.java)
        // Lets the model drive this screen's loading indicator; every success path later sets
        // loading back to false.
        model.attachLoading(showLoading())
        binding.bar.commonlyTitle.text = "选择头像"
        // Calling toString() on the nullable extra means headUrl is never null from here on.
        headUrl = intent.getStringExtra("headUrl").toString()
        GlideEngine.userHeadIcon(this, headUrl, binding.image)
        initRecycle()
    }

    private fun initRecycle() {
        binding.recycle.layoutManager = GridLayoutManager(this, 3)
        adapter =
            object :
                BaseCompatAdapter<UserDefaultBean.RowsBean>(R.layout.item_profile_photo) {
                override fun setViewData(holder: BaseViewHolder, item: UserDefaultBean.RowsBean) {
                    checkImage = holder.getView(R.id.image)
                    // Only the cell whose position equals clickPosition gets the 2f green stroke
                    // and a visible check. For example, with clickPosition 4 only cell 4 is
                    // marked, and -1 marks none.
                    checkImage.setStrokeWidth(
                        if (holder.layoutPosition == clickPosition) 2f else 0f)
                    checkImage.setStrokeColor(
                        Color.parseColor(if (holder.layoutPosition == clickPosition) "#17B404" else "#00000000"))
                    holder.setGone(R.id.check, holder.layoutPosition != clickPosition)
                    GlideApp.with(context)
                        .load(item.headIcon)
                        .error(R.mipmap.main_user_avatar)
                        .placeholder(R.mipmap.main_user_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false)
                        .into(holder.getView(R.id.image))

                }
            }
        adapter.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping the selected cell deselects it. Tapping another cell moves the selection
                // and rebinds both cells: selecting 2 and then 5 sets oldPosition 2 and
                // clickPosition 5, and redraws cells 5 and 2.
                if (clickPosition == position) {
                    //取消选择
                    clickPosition = -1
                    adapter.notifyItemChanged(position)
                } else {
                    oldPosition = clickPosition
                    clickPosition = position
                    adapter.notifyItemChanged(position)
                    // oldPosition is -1 when nothing was selected before, so there is no previous
                    // cell to redraw.
                    if (oldPosition > -1) {
                        //刷新上个被选中的图片
                        adapter.notifyItemChanged(oldPosition)
                    }
                }
            }

        })
        (binding.recycle.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recycle.adapter = adapter
        // The result arrives asynchronously in the defaultHead observer set up in modelChange.
        model.loadDefaultHead()
    }

    override fun modelChange() {
        model.data.observe(this, object : BaseObserver<UserBean>() {
            override fun onSuccess(t: UserBean?) {
                // If the reloaded user has no fHeadIcon, the URL is built from the stored user ID
                // instead.
                headUrl = t?.fHeadIcon ?: RetrofitHelper.getImageUrl(MKVManger.getUserId())
                updateImHead();
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                // A failed reload still pushes the ID-based URL to IM, so the upload path always
                // finishes through updateImHead.
                headUrl = RetrofitHelper.getImageUrl(MKVManger.getUserId())
                updateImHead();
            }
        })

        model.defaultHead.observe(this, object : BaseObserver<UserDefaultBean>() {
            override fun onSuccess(t: UserDefaultBean?) {
                adapter.setList(t?.rows)
            }

            override fun onReset() {
                // Hides the loading indicator when this observer resets.
                model.loading.value = false
            }
        })

        model.upUriHead.observe(this, object : BaseObserver<Any>() {
            // This reload is triggered from the onToast callback, and its result lands in the data
            // observer above.
            override fun onToast(msg: String) {
                //重新加载用户信息
                model.load(MKVManger.getUserId());
            }
        })

        model.upDefaultHead.observe(this, object : BaseObserver<Any>() {
            override fun onSuccess(t: Any?) {
                // headUrl was already set to the chosen default head by the button handler before
                // the request.
                updateImHead();
            }
        })
    }

    //更新im头像
    private fun updateImHead() {
        val v2TIMUserFullInfo = V2TIMUserFullInfo()
        v2TIMUserFullInfo.faceUrl = headUrl
        // Both callbacks call sendAvatar, so local storage, the preview and other screens update
        // even if the IM profile update fails.
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
            override fun onSuccess() {
                sendAvatar(headUrl)
            }

            override fun onError(code: Int, desc: String) {
                sendAvatar(headUrl)
            }

        })
    }

    private fun sendAvatar(headPath: String) {
        MKVManger.putUserIcon(headPath)
        GlideEngine.userHeadIcon(this, headPath, binding.image)
        // The selection is cleared after a change, and the previously highlighted cell is redrawn
        // without its stroke and check.
        oldPosition = clickPosition
        clickPosition = -1
        adapter.notifyItemChanged(oldPosition)
        ToastUtils.show("更换头像成功")
        // Other screens listening on "avatar_change" receive the new URL as a Uri.
        LiveEventBus.get<Any>("avatar_change").post(Uri.parse(headPath))
        model.loading.value = false
    }

    override fun setClickListener() {
        binding.image.setOnClickListener {
            // Tapping the current avatar opens the bottom dialog, which reports back through
            // callback.
            BottomDialog.showDialog(this, callback, 0)
        }

        binding.button.setOnClickListener {
            // A default head must be selected before it can be confirmed.
            if (clickPosition < 0) {
                ToastUtils.show("请先选择一张默认头像")
                return@setOnClickListener
            }
            // headUrl is stored before the request so that the upDefaultHead observer can forward
            // the same URL to IM.
            headUrl = adapter.getItem(clickPosition).headIcon
            model.loadUpDefaultHead(headUrl)
        }
    }

    /**
     * Connects the bottom dialog to preview, camera, album and the crop step.
     */
    var callback: SelectCallbackOther =
        object : SelectCallbackOther() {
            override fun other() {
                // Opens the current avatar in the image preview screen.
                PreviewImageActivity.newInstance(this@ProfilePhotoActivity, headUrl)
            }

            override fun toSystem(
                type: Int,
                activity: Activity,
                selectedPhotos: List<Photo>,
                callback: SelectCallback
            ) {
                // Type 1 opens the camera and type 2 opens the album with a limit of one photo;
                // any other type does nothing.
                if (type == 1) {
                    BottomDialog.toCamera(
                        activity,
                        selectedPhotos,
                        callback
                    )
                } else if (type == 2) {
                    BottomDialog.toAlbum(
                        activity,
                        selectedPhotos,
                        1,
                        callback
                    )
                }
            }

            override fun onResult(photos: java.util.ArrayList<Photo>, isOriginal: Boolean) {
                //裁剪
                val destinationUri =
                    Uri.fromFile(File(cacheDir, "${System.currentTimeMillis()}_cropped.png"))
                val options = UCrop.Options()
                // Hides the bottom controls and styles the crop frame, grid, toolbar and status
                // bar.
                options.setHideBottomControls(true)
                options.setCropFrameColor(ResourceUtils.getColor(R.color.blue))
                options.setCropFrameStrokeWidth(DisplayUtils.dp2px(2f))
                options.setCropGridColor(ResourceUtils.getColor(R.color.blue))
                options.setCropGridStrokeWidth(DisplayUtils.dp2px(1f))
                options.setToolbarColor(Color.BLACK)
                options.setToolbarWidgetColor(Color.WHITE)
                options.setStatusBarColor(Color.BLACK)
                //这是裁剪的比例参数 可以不设置
                UCrop.of(photos[0].uri, destinationUri)
                    .withOptions(options)
                    .withAspectRatio(1f, 1f)
                    .start(this@ProfilePhotoActivity)
            }

            // Cancelling the picker leaves everything unchanged.
            override fun onCancel() {}
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and an output URI in the data decide whether to upload; resultCode
        // is not checked.
        if (requestCode == UCrop.REQUEST_CROP && data != null) {
            if (data.hasExtra(UCrop.EXTRA_OUTPUT_URI)) {
                // Uploads the cropped file; the upUriHead observer then reloads the user to get
                // the stored URL.
                model.loadUpUriHead(UCrop.getOutput(data))
            }
        }
    }
}
