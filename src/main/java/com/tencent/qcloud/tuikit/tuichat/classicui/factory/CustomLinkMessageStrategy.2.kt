/*
 * Shared view keys, plus lookups that take a view from a key-to-view map and cast it, giving null
 * when the key is absent or the view has another type.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.factory

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import java.util.HashMap

const val msgImage = "msgImage"
const val msgContent = "msgContent"
const val msgTitle = "msgTitle"
const val msgFrame = "msgFrame"
const val msgButton = "msgButton"
const val msgStatus = "msgStatus"

fun HashMap<String, View>.getImage(key: String) = get(key) as? ImageView
fun HashMap<String, View>.getTextView(key: String) = get(key) as? TextView
