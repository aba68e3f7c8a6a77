/*
 * Contract for dialog list items: each supplies the text to display.
 */
package com.necer.entity

interface DialogItemInter {

    // 显示的文字
    val showName: String
}
