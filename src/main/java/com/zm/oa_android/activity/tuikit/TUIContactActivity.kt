/*
 * Shows the contact list: initView places a TUIContactFragment in the framelayout container, sets
 * the title and builds a popup menu anchored to the bar's settings button. Tapping that button
 * toggles the menu. Each of its two entries opens "AddMoreActivity" through TUIUtils, with an
 * "isGroup" flag choosing between adding a friend and adding a group. The menu field is set only
 * in setContactMenu, so the toggle relies on initView having run first.
 */
package com.zm.oa_android.activity.tuikit

import android.os.Bundle
import android.text.TextUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.inter.PopActionClickListener
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.TUIContactFragment
import com.zm.oa_android.R
import com.zm.oa_android.databinding.ActivityTuiContactBinding
import com.zm.oa_android.tuiapp.menu.Menu
import com.zm.oa_android.tuiapp.utils.TUIUtils

class TUIContactActivity : BaseActivity<ActivityTuiContactBinding>() {

    override fun setClickListener() {
        binding.bar.commonlySetting.setOnClickListener {
            // Each tap flips the state: a shown menu is hidden and a hidden one is shown.
            if (menu!!.isShowing) menu!!.hide() else menu!!.show()
        }
    }

    override fun initView() {
        binding.bar.commonlyTitle.text="我的好友"
        val contactFragment = TUIContactFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.framelayout, contactFragment)
        transaction.commit()
        setContactMenu()
    }

    /**
     * Stays null until setContactMenu assigns it, and every use dereferences it with !!.
     */
    private var menu: Menu? = null
    /**
     * 添加标题栏菜单
     */
    fun setContactMenu() {
        menu = Menu(this, binding.bar.commonlySetting)
        binding.bar.commonlySetting.setText(R.string.contacts_add)
        val popMenuActions: MutableList<PopMenuAction> = ArrayList(2)
        // A single listener serves both entries. It tells them apart by comparing the action's
        // name with the same resource strings used as labels below, so each label and its check
        // must read the same string resource.
        val listener = PopActionClickListener { position: Int, action: Any? ->
            val action = action as PopMenuAction
            if (TextUtils.equals(action.actionName,  resources!!.getString(com.tencent.qcloud.tuikit.tuicontact.R.string.add_friend))) {
                val bundle = Bundle()
                bundle.putBoolean("isGroup", false)
                TUIUtils.startActivity("AddMoreActivity", bundle)
            }
            if (TextUtils.equals(action.actionName,  resources!!.getString(R.string.add_group))) {
                val bundle = Bundle()
                bundle.putBoolean("isGroup", true)
                TUIUtils.startActivity("AddMoreActivity", bundle)
            }
            // Runs whether or not a name matched, so any tap on an entry closes the menu.
            menu!!.hide()
        }
        var popAction: PopMenuAction
        popAction = PopMenuAction()
        popAction.actionName =resources!!.getString(com.tencent.qcloud.tuikit.tuicontact.R.string.add_friend)
        popAction.actionClickListener = listener
        popMenuActions.add(popAction)
        popAction = PopMenuAction()
        popAction.actionName =resources!!.getString(R.string.add_group)
        popAction.actionClickListener = listener
        popMenuActions.add(popAction)
        menu!!.setMenuAction(popMenuActions)
    }
}
