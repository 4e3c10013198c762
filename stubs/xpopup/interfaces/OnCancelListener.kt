// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the cancel button's listener.
package com.lxj.xpopup.interfaces

fun interface OnCancelListener {
    fun onCancel()
}
