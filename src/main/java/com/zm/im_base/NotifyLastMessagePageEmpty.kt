/*
 * Reports result 0 to the given last-page callback; a null callback does nothing.
 */
package com.zm.im_base

fun notifyLastMessagePageEmpty(
    lastPageCallback: DBManager.LastMessagePageCallback?
){
    lastPageCallback?.onResult(0)
}
